/*
 * Mutable response holder; q.i, q.p, q.r and z.a return it. The six-argument constructor chains to
 * the three-argument one and then sets status and headers through k and j, so both constructors go
 * through the same setters. The no-argument constructor leaves every reference null and the status
 * 0.
 */
package com.tencent.smtt.export.external.h;

import java.io.InputStream;
import java.util.Map;

// a: MIME type, b: encoding, f: body stream, c/d: status code and reason, e: headers
public class h0 {
	private String a;
	private String b;
	private InputStream f;
	private int c;
	private String d;
	private Map<String, String> e;

	public h0(String mimeType, String encoding,
			InputStream data) {
		this.a = mimeType;
		this.b = encoding;
		g(data);
	}

	public h0(String mimeType, String encoding, int statusCode,
			String reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
		this(mimeType, encoding, data);
		k(statusCode, reasonPhrase);
		j(responseHeaders);
	}

	public h0() {

	}

	public InputStream a() {
		return f;
	}

	public String c() {
		return a;
	}

	public String b() {
		return b;
	}

	public String d() {
		return d;
	}

	/**
	 * Returns the stored map itself, not a copy, so changes made by a caller show up in this
	 * object.
	 */
	public Map<String, String> e() {
		return e;
	}

	public int f() {
		return c;
	}

	public void g(InputStream data) {
		this.f = data;
	}

	public void i(String mimeType) {
		this.a = mimeType;
	}

	public void h(String encoding) {
		this.b = encoding;
	}

	public void j(Map<String, String> responseHeaders) {
		this.e = responseHeaders;
	}

	/**
	 * Code and reason are always set together; no setter changes only one of them.
	 */
	public void k(int statusCode, String reasonPhrase) {
		this.c = statusCode;
		this.d = reasonPhrase;
	}
}
