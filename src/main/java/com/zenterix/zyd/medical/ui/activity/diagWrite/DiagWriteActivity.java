package com.zenterix.zyd.medical.ui.activity.diagWrite;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.DiagBean;
import com.zenterix.zyd.medical.bean.DiagRoomBean;
import com.zenterix.zyd.medical.databinding.DiagWriteBinding;

/**
 * 书写诊断（问诊、问诊室聊天打开，请求码 444）：extras fromId、fromSonId、applyId、canPhone、canVideo，
 * 问诊的 "imInfo"（DiagBean.DiagInfo）或问诊室患者 "userInfo"（RoomUserBean）
 */
public class DiagWriteActivity extends BaseActivity implements View.OnClickListener {

    DiagWriteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diag_write);
        binding.setDiagInfo((DiagBean.DiagInfo) getIntent().getSerializableExtra("imInfo"));
        binding.setRoomUser((DiagRoomBean.DataBean.RoomUserBean) getIntent().getSerializableExtra("userInfo"));
        binding.avatarImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.avatarImage) {
            onBackPressed();
        }
    }
}
