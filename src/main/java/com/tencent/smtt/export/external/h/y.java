/*
 * Single callback a that takes a long quota; m's e and l pass one in as the listener.
 */
package com.tencent.smtt.export.external.h;

public interface y
{
	public abstract void a(long quota);
}
