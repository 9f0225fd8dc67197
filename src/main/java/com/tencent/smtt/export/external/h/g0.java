/*
 * Request with a Uri, three flags, a string and a string map; it is passed to q callbacks and to
 * z.a.
 */
package com.tencent.smtt.export.external.h;

import android.net.Uri;

import java.util.Map;

public interface g0{
	public Uri getUrl();
	public boolean c();
	public boolean d();
	public boolean e();
	public String b();
	public Map<String, String> a();
}
