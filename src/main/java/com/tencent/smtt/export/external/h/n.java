/*
 * Item with a title, a URL, a bitmap and strings; i takes a Canvas and a flag and returns a
 * boolean, m takes a favicon, and k takes an Object while l returns one.
 */
package com.tencent.smtt.export.external.h;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface n {

	String getTitle();
	String getUrl();
	Bitmap e();
	String d();
	String f();
	int a();
	boolean i(Canvas canvas,boolean flag);
	boolean h();
	boolean j();
	void m(Bitmap favicon);
	void g(String title);
	void k(Object extra);
	Object l();
	
}
