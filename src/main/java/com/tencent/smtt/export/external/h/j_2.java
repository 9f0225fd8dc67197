/*
 * Callback that receives new and old left, top, right and bottom bounds plus a changed flag, and
 * returns a boolean.
 */
package com.tencent.smtt.export.external.h;

public interface j_2 {	
	public boolean a(int left, int top, int right, int bottom, int oldLeft,
			int oldTop, int oldRight, int oldBottom, boolean changed);
}
