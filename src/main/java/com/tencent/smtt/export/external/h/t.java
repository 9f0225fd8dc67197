/*
 * Two-action handler, cancel or confirm, given to m's f, i and u and extended by s.
 */
package com.tencent.smtt.export.external.h;

public abstract interface t
{
	public abstract void cancel();

	public abstract void confirm();
}
