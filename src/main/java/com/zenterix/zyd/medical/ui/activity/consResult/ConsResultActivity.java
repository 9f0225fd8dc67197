package com.zenterix.zyd.medical.ui.activity.consResult;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.ConsBean;
import com.zenterix.zyd.medical.databinding.ActivityConsResultBinding;

/**
 * 会诊结果（会诊聊天打开，extra "consInfo"）
 */
public class ConsResultActivity extends BaseActivity implements View.OnClickListener {

    ActivityConsResultBinding binding;
    ConsBean.ConsInfo consInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cons_result);
        consInfo = (ConsBean.ConsInfo) getIntent().getSerializableExtra("consInfo");
        binding.image.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.image) {
            onBackPressed();
        }
    }
}
