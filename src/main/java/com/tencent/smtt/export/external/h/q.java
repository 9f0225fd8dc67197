/*
 * Page client callbacks that a p receives through v; every method takes the p it concerns.
 * Interception returns an h0: i by URL, r by g0, and p by g0 plus a Bundle, while g and x return
 * booleans for a g0 or a URL. Errors arrive through d, s and k (a g0 with an f0), v passes a c0
 * with a b0, and e passes a handler with host and realm.
 */
package com.tencent.smtt.export.external.h;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

public interface q {
    /**
     * Negative int codes from -1 down to -16 in steps of one; d and s both take an int errorCode.
     */
    public static final int a = -1;
    public static final int b = -2;
    public static final int c = -3;
    public static final int d = -4;
    public static final int e = -5;
    public static final int f = -6;
    public static final int g = -7;
    public static final int h = -8;
    public static final int i = -9;
    public static final int j = -10;
    public static final int k = -11;
    public static final int l = -12;
    public static final int m = -13;
    public static final int n = -14;
    public static final int o = -15;
    public static final int p = -16;

	/**
	 * Deprecated; y takes the same view and two Messages.
	 */
	@Deprecated
	void a(p view, Message dontResend,
			Message resend);

	void b(p view,
			KeyEvent event);

	void c(p view,
			String url, boolean isReload);

	void d(p view, int errorCode,
			int value, String description);

	void e(p view,
			f_2 handler, String host,
			String realm);

	void f(p view,
			String realm, String account, String args);

	boolean g(p view,
			g0 request);

	void h(p view,
			String url, Bitmap favicon);

	h0 i(p view,
			String url);

	void j(p view,
			String url, int type);

	void k(p view, g0 request, f0 error);

	void l(p view, float oldScale, float newScale);

	void m(p view,
			b_2 request);

	void n(p view,
			int value1, int value2);

	void o(p view,
			int value1, int value2, String url, Bitmap bmp);

	h0 p(p view, g0 request, Bundle bundle);

	boolean q(p view,
			KeyEvent event);

	h0 r(p view, g0 request);

	void s(p view,
			int errorCode, String description, String failingUrl);

	void t(p view,
			String url);

	void u(p view, String url);

	void v(p view,
			c0 handler,
			b0 securityInfo);

	void w(p view, final String url);

	boolean x(p view,
			String url);

	void y(p view, Message dontResend, Message resend);

	void z(p view, g0 request, h0 response);
}
