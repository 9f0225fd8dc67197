/*
 * Lookups where c returns a long and b a string for an index, and a returns an int for a long.
 */
package com.tencent.smtt.export.external.h;

public interface i_2{
	public long c(int index);
	
	public String b(int index);
	
	public int a(long value);
}
