package com.zenterix.zyd.medical.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zenterix.zyd.medical.base.BaseActivity;

/**
 * 用户服务协议（登录、认证、关于页面打开）
 */
public class ProtocolActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNeedAuth(false);
        TextView textView = new TextView(this);
        textView.setText("《用户服务协议》");
        setContentView(textView);
    }
}
