/*
 * Accepts a z, whose a maps a g0 request to an h0, through b, and returns an a0 through a.
 */
package com.tencent.smtt.export.external.h;

public interface h_2 {
	void b(z interceptor);
	a0 a() ;
}
