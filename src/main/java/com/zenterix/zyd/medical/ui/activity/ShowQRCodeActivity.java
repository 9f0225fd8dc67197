package com.zenterix.zyd.medical.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.databinding.ActivityShowCodeBinding;

/**
 * 会诊二维码（工作台打开）
 */
public class ShowQRCodeActivity extends BaseActivity {

    ActivityShowCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_code);
    }
}
