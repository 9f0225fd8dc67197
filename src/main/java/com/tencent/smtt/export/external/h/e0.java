/*
 * Abstract response that exposes a multi-valued string map (a), ordered string entries (b), an
 * int, strings, a long, a list and a flag. h and i have default bodies, so a subclass need not
 * override them.
 */
package com.tencent.smtt.export.external.h;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class e0 {

    public abstract Map<String, List<String>> a();

    public abstract List<Map.Entry<String, String>> b();

	public abstract int c();

	public abstract String d();

	public abstract String e();

	public abstract long g();

	public abstract String f();

	public abstract String j();

	public abstract List<String> k();

	public abstract boolean l();

	/**
	 * Builds a new empty HashMap on each call, so one caller's additions never show in the map
	 * another call returns.
	 */
	public Map<String, List<String>> h() {
		return new HashMap<String, List<String>>();
	}


    public String i() {
        return "";
    };

    public static abstract class a_2 {

        public abstract Map<String, List<String>> b();

        public abstract List<Map.Entry<String, String>> a();

    }

}
