/*
 * Abstract pair of a CharSequence and an int; q.k receives one together with the g0 request.
 */
package com.tencent.smtt.export.external.h;

public abstract class f0 {
	public abstract CharSequence a();
	public abstract int b();
}
