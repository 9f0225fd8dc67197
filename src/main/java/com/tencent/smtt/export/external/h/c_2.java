/*
 * Message with a level from the nested enum a_2, an int, a string and its text; m.y receives one.
 */
package com.tencent.smtt.export.external.h;

public interface c_2 {
	
	 public enum a_2 {
	        TIP,LOG, WARNING, ERROR, DEBUG
	    }
	 
	public a_2 a();
	public int c();
	public String b();
	public String message();
	
}
