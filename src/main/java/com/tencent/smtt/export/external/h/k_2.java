/*
 * Indexed collection of n items: d returns the item at an index, c returns a single n, and a and b
 * return ints.
 */
package com.tencent.smtt.export.external.h;

public interface k_2
{
	n d(int index);
	int a();
	int b();
	n c();
}
