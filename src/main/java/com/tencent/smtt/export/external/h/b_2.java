/*
 * Abstract type that takes a PrivateKey and its X509Certificate chain through g, and exposes a
 * string, a string array, a Principal array and an int; a and f take no arguments.
 */
package com.tencent.smtt.export.external.h;

import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public abstract class b_2 {
	public abstract void a();
	public abstract void f();
	public abstract void g(PrivateKey privateKey, X509Certificate[] chain);
	
	public abstract String b();
	public abstract String[] c();
	public abstract Principal[] e();
	public abstract int d();
}
