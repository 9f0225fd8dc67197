package com.zenterix.zyd.medical.ui.activity;

import android.os.Bundle;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;

/**
 * 用户协议: shows the user agreement (started from login, certification and the about page).
 */
public class ProtocolActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        // The back view acts like the system back key.
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
    }
}
