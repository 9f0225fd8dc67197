/*
 * Client callback interface that a p receives through c0. Most methods take the p they concern,
 * such as progress (t), title (p) and icon (h). The url-and-message calls f, A, i and u return a
 * boolean and receive a t handler, or for A an s, which adds a string-taking a to cancel and
 * confirm. The quota calls e and l report through the a(long) of a y listener. Nested b_2 carries
 * the file chooser parameters for r, and a_2 is a one-method callback passed with a View to c and
 * n.
 */
package com.tencent.smtt.export.external.h;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

public interface m {
	public abstract static class b_2
	{
		public static final int d = 3;
		public static final int b = 1;
		public static final int c = 2;
		public static final int a = 0;

		/**
		 * Ignores both arguments and returns null for any result code and Intent.
		 */
		public static Uri[] g(int resultCode, Intent data)
		{
			return null;
		}

		public abstract String[] b();

		public abstract Intent a();

		public abstract String c();

		public abstract int d();

		public abstract CharSequence e();

		public abstract boolean f();
	}

	public static abstract interface a_2
	{
		public abstract void a();
	}

	public void a(p view);

	public void d();

	public void j(ValueCallback<String[]> callback);

	/**
	 * Returns a boolean, unlike the deprecated v, which takes the message text, line number and
	 * source as separate values.
	 */
	public boolean y(c_2 message);

	@Deprecated
	public void v(String message, int lineNumber, String sourceId);

	public void e(String url, String databaseIdentifier, long quota,
			long estimatedDatabaseSize, long totalQuota, y listener);

	public void q(ValueCallback<Location> locationCallback,
			ValueCallback<Bundle> extraCallback);

	public Bitmap b();

	public void g();

	public void s(String result, e_2 info);

	public void t(p view, int newProgress);

	public void l(long currentQuota, long requiredSize,
			y listener);

	public void x(p view, String url, boolean flag);

	public void p(p view, String title);

	public void h(p view, Bitmap icon);

	public void k();

	public void c(View view, a_2 callback);

	public void n(View view, int orientation, a_2 callback);

	public boolean f(p view, String url, String message, t handler);

	public boolean A(p view, String url, String message,
			String defaultValue, s handler);

	public boolean i(p view, String url, String message, t handler);

	public boolean u(p view, String url, String message, t handler);

	public boolean o();

	public boolean m(p view, boolean dialog,
			boolean userGesture, Message resultMsg);

	public void z(p view);

	public void w(ValueCallback<Uri[]> callback,
			String acceptType, String capture, boolean multiple);

    /**
     * Receives the chooser parameters as a b_2, whose int constants 0 to 3 sit alongside its
     * int-returning d.
     */
    public boolean r(p view, ValueCallback<Uri[]> uploadMsg,
                                     b_2 fileChooserParams);
}
