package com.zenterix.zyd.medical.ui.activity.userManager;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.databinding.ActivityUserManagerBinding;

/**
 * 账号管理（工作台头像、我的 打开）
 */
public class UserManagerActivity extends BaseActivity implements View.OnClickListener {

    ActivityUserManagerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_manager);
        binding.imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imageView) {
            onBackPressed();
        }
    }
}
