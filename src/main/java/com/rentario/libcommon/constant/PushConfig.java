package com.rentario.libcommon.constant;

/**
 * Ids and keys of the phone makers' push services, as issued by each maker's developer console;
 * empty until the app is registered there.
 */
public class PushConfig {
    /**
     * Compile-time constants, inlined into callers; rebuild every module using them after filling
     * one in.
     */
    public static final String HMS_APP_ID = "";
    public static final String MEIZU_APP_ID = "";
    public static final String MEIZU_APP_KEY = "";
    public static final String MI_APP_ID = "";
    public static final String MI_APP_KEY = "";
    public static final String OPPO_APP_KEY = "";
    public static final String OPPO_APP_SECRET = "";
}
