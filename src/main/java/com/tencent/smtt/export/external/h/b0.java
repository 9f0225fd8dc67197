/*
 * Exposes an SslCertificate, a URL and checks on integer codes; q.v receives one together with a
 * c0 handler.
 */
package com.tencent.smtt.export.external.h;

import android.net.http.SslCertificate;

public interface b0 {
	int b();
	boolean a(int code);
	boolean c(int code);
	SslCertificate h();
	String getUrl();
}
