/*
 * Abstract channel, together with a builder and a callback set. Each setter on the builder a_2
 * returns the builder, so the URL (e), name/value and key/value pairs (a, d), frame bytes (h), a
 * millisecond timeout (f) and a protocol (g) can be chained before b builds the d0. Each callback
 * in b_2 receives the channel and an e0 response.
 */
package com.tencent.smtt.export.external.h;

import java.nio.ByteBuffer;
import java.util.HashMap;

public abstract class d0 {

    // Builder that configures and creates a d0
    public abstract static class a_2 {

    	public static final int a = 0;
    	public static final int b = 1;
    	public static final int c = 2;
    	public static final int d = 3;
    	public static final int e = 4;

        public abstract d0 b();

        public abstract a_2 e(String url);

        public abstract a_2 a(String name, String value);
        public abstract a_2 d(String key, String value);
        public abstract a_2 c();

        public abstract a_2 h(byte[]  frameData);

        public abstract a_2 f(int timeoutInMilliseconds);

        public abstract a_2 g(String urlProtocol);
    }



	// Callbacks for events of a d0 channel
	public static abstract class b_2 {

		/**
		 * Empty default, like a, so a subclass overrides only the events it needs, while b, c, d,
		 * e and f must always be implemented.
		 */
		public void g(d0 channel, HashMap<String, String> headerMap){
		}

		/**
		 * Failures carry an i0, so the exception handed over here is always an IOException
		 * subtype.
		 */
		public abstract void b(d0 channel, e0 response, i0 exception);

        public void a(d0 channel, e0 response) {
        }

        public abstract void c(d0 channel, e0 response, ByteBuffer bytes) throws Exception;

        public abstract void d(d0 channel, e0 response, String text) throws Exception;

        public abstract void e(d0 channel, e0 response) throws Exception;

        public abstract void f(d0 channel, e0 response);
	}


    public abstract void a();

    public abstract void b();

	public abstract boolean c();

	public abstract void d(final ByteBuffer bytes);

	public abstract void e();

}
