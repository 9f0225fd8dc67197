package com.zenterix.zyd.medical;

import android.app.Application;

import com.rentario.libcommon.app.AppContext;

public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.init(this);
    }
}
