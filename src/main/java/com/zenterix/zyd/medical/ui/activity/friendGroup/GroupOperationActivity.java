package com.zenterix.zyd.medical.ui.activity.friendGroup;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.databinding.GroupOperationBinding;

/**
 * 分组操作：extra pageType 1 移动患者到分组（friendId、groupList），2 管理分组（groupList），
 * 3 为好友选择分组（friendId，返回结果）
 */
public class GroupOperationActivity extends BaseActivity implements View.OnClickListener {

    GroupOperationBinding binding;
    int pageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_operation);
        pageType = getIntent().getIntExtra("pageType", 1);
        binding.iconImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.iconImage) {
            onBackPressed();
        }
    }
}
