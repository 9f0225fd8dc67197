/*
 * Shows the doctor's own QR code for patients to add them as a friend. The code is a fastjson
 * string with the doctor's id and name from AppState.userInfo plus the fixed addFriendWay
 * "QRCODE", drawn once in onCreate. AppState.userInfo must already be set before this screen
 * opens.
 */
package com.zenterix.zyd.medical.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.databinding.MyCodeBinding;
import com.rentario.libcommon.util.QrCodeUtils;

/**
 * 我的二维码（工作台打开）：医生名片（头像、姓名、职称、医院科室由布局绑定 AppState.userInfo）和患者扫码
 * 添加医生为好友的二维码
 */
public class MyQRCodeActivity extends BaseActivity implements View.OnClickListener {

    MyCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_code);
        // The bitmap is made once here, so a later change to AppState.userInfo shows only when the
        // activity is created again.
        binding.shareImage.setImageBitmap(QrCodeUtils.createQrCode(codeText()));
        binding.backImage.setOnClickListener(this);
    }

    /**
     * 二维码内容：医生 id、姓名与添加方式（QRCODE，好友申请中显示为“二维码扫描”）
     */
    private static String codeText() {
        // Reads AppState.userInfo directly, so a null userInfo throws here before any bitmap
        // exists.
        JSONObject code = new JSONObject();
        code.put("doctorId", AppState.userInfo.id);
        code.put("name", AppState.userInfo.name);
        code.put("addFriendWay", "QRCODE");
        return code.toJSONString();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backImage) {
            onBackPressed();
        }
    }
}
