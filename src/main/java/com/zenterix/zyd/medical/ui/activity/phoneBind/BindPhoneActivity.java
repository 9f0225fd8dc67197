package com.zenterix.zyd.medical.ui.activity.phoneBind;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.databinding.ActivityBingPhoneBinding;

/**
 * 绑定手机号（登录后账号无手机号时、身份校验后打开）
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {

    ActivityBingPhoneBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNeedAuth(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bing_phone);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivBack) {
            onBackPressed();
        }
    }
}
