package com.zenterix.zyd.medical.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.databinding.MyCodeBinding;

/**
 * 我的二维码（工作台打开）
 */
public class MyQRCodeActivity extends BaseActivity implements View.OnClickListener {

    MyCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_code);
        binding.backImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backImage) {
            onBackPressed();
        }
    }
}
