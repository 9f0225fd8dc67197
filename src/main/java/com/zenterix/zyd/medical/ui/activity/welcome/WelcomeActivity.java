/*
 * Forwards straight to the login screen, carrying along every extra it was started with.
 */
package com.zenterix.zyd.medical.ui.activity.welcome;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenterix.zyd.medical.ui.activity.login.LoginActivity;

/**
 * 启动页：直接进入登录。通知点击（NotificationClickReceiver）带来的 sysTypeZmc、data 随之传给登录页，
 * 登录后由 MainActivity 处理。
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // putExtras copies all extras of the launching intent, and finish removes this screen so
        // Back from login does not return here.
        startActivity(new Intent(this, LoginActivity.class).putExtras(getIntent()));
        finish();
    }
}
