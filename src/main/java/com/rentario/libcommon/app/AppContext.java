package com.rentario.libcommon.app;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application for code that has no Context of its own; set once by the application's
 * onCreate through init.
 */
public class AppContext {

    /**
     * Null until init runs; every getter below returns this same object, or null before init.
     */
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }

    public static Application get() {
        return application;
    }

    public static Context getInstance() {
        return application;
    }
}
