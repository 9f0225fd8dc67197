/*
 * URL-loading view interface. It loads through loadUrl, through m with a header map and through E
 * with post data, runs script through T or u0, reports find results to an a_2 and accepts clients
 * through c0 (an m) and v (a q). Nested c_2 and b_2 are data holders; the inner classes of b_2 get
 * their bitmap from the enclosing instance's a(). e_2 holds one p behind synchronized accessors.
 */
package com.tencent.smtt.export.external.h;

import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.Point;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

import java.io.BufferedWriter;
import java.io.File;
import java.util.Map;

public interface p {

	/**
	 * Int constants 0, 1 and 2; as interface fields they are implicitly static and final.
	 */
	public static final int a = 0;
	public static final int b = 1;
	public static final int c = 2;


	public int A();
	public void A0(String url);
	@Deprecated
	public void B(boolean flag);
	public int B0();
	public boolean C(int steps);
	public void C0(Message msg);
	public String[] D(String host, String realm);
	public void D0(String val1, String val2, String val3, String val4);
	/**
	 * Sends the URL with a byte array of post data, where m sends it with a header map.
	 */
	public void E(String url, byte[] postData);
	public void E0(boolean flag);
	public void F(Message msg);
	public void F0(BufferedWriter buffer, int level);
	public k_2 G();
	public void H(Message msg);
	public void I(String val1, String val2, String val3, String val4, String val5);
	public void J(String url);
	public void K(boolean flag);
	public void L(SslCertificate cert);
	public void M();
	public boolean N();
	@Deprecated
	public void O();
	public boolean P();
	public void Q(a_2 listener);
	public void R();
	public View S(String name, int value);
	/**
	 * The script result arrives later through the ValueCallback, whereas u0 returns an Object
	 * directly.
	 */
	public void T(String script, boolean flag, ValueCallback<String> callback);
	@Deprecated
	public void U(String val1, String val2, String val3);
	@Deprecated
	public float V();
	public void W(boolean flag);
	public void X();
	public boolean Y(boolean flag, int value);
	public boolean Z();
	public void a();
	public int a0();
	public void b();
	/**
	 * b0 and f0 both take a Bundle and return a k_2, the indexed collection of n items that G also
	 * returns.
	 */
	public k_2 b0(Bundle bundle);
	public void c(Object obj, String name);
	public void c0(m client);
	public String d();
	@Deprecated
	public boolean d0(String path, boolean flag);
	public Bitmap e();
	public void e0();
	public void f(String url);
	public k_2 f0(Bundle bundle);
	public View g();
	public boolean g0();
	public String getTitle();
	public String getUrl();
	public SslCertificate h();
	public void h0();
	@Deprecated
	public boolean i(Bundle bundle, File file);
	@Deprecated
	public int i0(String url);
	public boolean j();
	public void j0();
	public void k(com.tencent.smtt.export.external.h.d_2 listener);
	@Deprecated
	public boolean k0();
	public void l();
	public boolean l0();
	public void loadUrl(String url);
	public void m(String url, Map<String, String> headers);
	public com.tencent.smtt.export.external.g.a.d_2 m0();
	public void n(int x, int y);
	public void n0(int value);
	public void o(int value);
	public void o0();
	public void onPause();
	public void p();
	@Deprecated
	public View p0();
	public void q(boolean flag);
	public void q0(boolean flag);
	public b_2 r();
	public int r0();
	public void s(String val1, String val2, String val3);
	public void s0();
	public o t();
	@Deprecated
	public boolean t0(Bundle bundle, File file);
	public boolean u();
	public Object u0(String script);
	public void v(q client);
	public void v0();
	public Picture w();
	public void w0(d_2 listener);
	@Deprecated
	public boolean x();
	public boolean x0(boolean flag, int value);
	public void y(int value);
	public void y0();
	public void z();
	public void z0(boolean flag);
	
	
	/**
	 * Listener for Picture updates on a view; the deprecated a takes an extra flag and b does not,
	 * and w0 takes a listener of this type.
	 */
	@Deprecated
	public static interface d_2 {
		@Deprecated
		public void a(p view, Picture picture, boolean flag);
		public void b(p view, Picture picture);
	}

	/**
	 * Receives the active match ordinal, the total number of matches and whether counting has
	 * finished; Q registers it.
	 */
	public static interface a_2 {
		
		void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches,
				boolean isDoneCounting);
	}
	
	/**
	 * Plain holder with public fields. a() returns field b and b() returns field a, so the getter
	 * names do not match the fields they read.
	 */
	public static class c_2 {
		public String a;
		public long b;
		public boolean c;
		
		public long a() {
			return b;
		}
		public String b() {
			return a;
		}
		public boolean c() {
			return c;
		}
	}
	
	/**
	 * Mutable holder for an int type, a focus flag, a Point, an extra string and an extra Object.
	 * Its inner classes are non-static, so each one needs an enclosing b_2 instance to be created.
	 */
	public static class b_2 {
		public class b_3{
			public String a;
			public boolean b;
		}
		public class a_2 {
			public String a;
			public String b;
		}
		public class c_2 {
			public String a;
			public String b;
			public Bitmap c;
			public long d;

			public c_2() {
			}
			
			/**
			 * Delegates to the enclosing b_2's a(), which returns null unless a subclass overrides
			 * it.
			 */
			public Bitmap a() {
				return b_2.this.a();
			}
		}
		public class d_2 {
			public String a;
			public Bitmap b;
			public long c;
			public int d;
			public int e;

			public d_2() {
			}
			
			public Bitmap a() {
				return b_2.this.a();
			}
		}
		/**
		 * Codes 0 to 10 for the type; the constructor starts the type at f (0), and g (1) and l
		 * (6) are deprecated.
		 */
		public static final int f = 0;
		@Deprecated
		public static final int g = 1;
		public static final int h = 2;
		public static final int i = 3;
		public static final int j = 4;
		public static final int k = 5;
		@Deprecated
		public static final int l = 6;
		public static final int m = 7;
		public static final int n = 8;
		public static final int o = 9;
		public static final int p = 10;
		/**
		 * The private fields c, d, b, e and a are declared on both sides of the methods and are
		 * reachable only through the getters and setters here.
		 */
		private Object c;
		
		public String c() {
			return e;
		}

		public boolean f() {
			return b;
		}

		public void j(boolean focused) {
			this.b = focused;
		}

		public void k(int type) {
			this.a = type;
		}

		public void i(Point point) {
			this.d = point;
		}

		public void h(String extraValue) {
			this.e = extraValue;
		}

		public void g(Object extra) {
			this.c = extra;
		}

		private Point d;
		private boolean b;
		private String e;

		private int a;
		
		public Object b() {
			return c;
		}

		public Point d() {
			// Returns a new Point copied from the stored one, so callers cannot change the stored
			// point; since d starts null, calling this before i dereferences null and throws
			// NullPointerException.
			return new Point(d);
		}

		public int e() {
			return a;
		}

		/**
		 * Returns null here, and c_2.a and d_2.a both delegate to it, so they return a bitmap only
		 * when a subclass overrides this.
		 */
		protected Bitmap a() {
			return null;
		}
		
		/**
		 * Starts with type f (0) and not focused; d, e and c stay null until their setters run.
		 */
		public b_2() {
			a = b_2.f;
			b = false;
		}
	}
	
	/**
	 * Holds one p; both accessors synchronize on this instance, so a view stored by b on one
	 * thread is visible to a on another.
	 */
	public static class e_2	{
		
	    private p a;

		public synchronized p a()
		{
			return this.a;
		}

		public synchronized void b(p view)
		{
			this.a = view;
		}
	}
}
