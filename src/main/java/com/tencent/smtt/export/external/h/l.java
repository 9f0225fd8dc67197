/*
 * Listener for events on an n item; a also receives an int progress, while b and c receive only
 * the item.
 */
package com.tencent.smtt.export.external.h;

public interface l {
	void a(n item, int progress);
	void b(n item);
	void c(n item);
}
