package com.zenterix.zyd.medical.ui.activity.userManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.hyphenate.chat.EMClient;
import com.rentario.libcommon.util.ToolUtil;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.databinding.ActivityUserManagerBinding;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.ui.activity.cert.CertificationActivity;
import com.zenterix.zyd.medical.ui.activity.login.LoginActivity;
import com.zenterix.zyd.medical.ui.activity.myInfo.MyInfoActivity;
import com.zenterix.zyd.medical.ui.activity.phoneBind.IdentityVerificationActivity;
import com.zenterix.zyd.medical.util.PreferenceUtil;

import java.util.ArrayList;

/**
 * 账号管理 (from the 工作台 avatar and the 我的 tab): the doctor's photo and name, the
 * certification state, the bound phone (changed after an identity check) and signing out.
 */
public class UserManagerActivity extends BaseActivity implements View.OnClickListener {

    ActivityUserManagerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_manager);
        binding.imageView.setOnClickListener(this);
        binding.idRow.setOnClickListener(this);
        binding.headerRow.setOnClickListener(this);
        binding.statusRow.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }

    /** The photo, name, state and phone are read again on each return (certification, new phone). */
    @Override
    protected void onResume() {
        super.onResume();
        // Without user info (a cleared session) the screen keeps what it shows, and the lookups
        // below are skipped.
        if (AppState.userInfo == null) {
            return;
        }
        // Makes the binding evaluate its expressions again, so values changed in AppState while
        // away are picked up.
        binding.invalidateAll();
        binding.nameText.setText(authText(AppState.authStatus));
        String phone = AppState.userInfo.userPhone;
        // A null or empty phone shows 未绑定; any other phone is shown masked by ToolUtil.maskMiddle.
        binding.roleText.setText(TextUtils.isEmpty(phone) ? "未绑定" : ToolUtil.maskMiddle(phone));
    }

    /**
     * Any status other than the three known ones, null included, reads 未认证.
     */
    private static String authText(String authStatus) {
        if ("okAuth".equals(authStatus)) {
            return "已认证";
        } else if ("inAuth".equals(authStatus)) {
            return "审核中";
        } else if ("failAuth".equals(authStatus)) {
            return "认证失败";
        }
        return "未认证";
    }

    /** Ends the session as a forced logout does, on this thread, and returns to the login screen. */
    private void signOut() {
        // The stored id and token are set to empty strings, not removed.
        PreferenceUtil.setPrefString(this, "userSave", "userId", "");
        PreferenceUtil.setPrefString(this, "userSave", "userToken", "");
        RetrofitManager.clearCache();
        AppState.clearSession();
        EMClient.getInstance().logout(true);
        // Walks a copy, so finish() can change activityStack without disturbing the loop; this
        // screen is finished last, after login is started.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != this) {
                activity.finish();
            }
        }
        // Login is started before this screen finishes, so the task is never left without an
        // activity.
        startActivityNoCert(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imageView) {
            onBackPressed();
        } else if (v == binding.idRow) {
            startActivity(new Intent(this, MyInfoActivity.class));
        } else if (v == binding.headerRow) {
            startActivityNoCert(new Intent(this, CertificationActivity.class));
        } else if (v == binding.statusRow) {
            // a new phone is bound only after the name and ID number are checked
            startActivity(new Intent(this, IdentityVerificationActivity.class));
        } else if (v == binding.submitButton) {
            signOut();
        }
    }
}
