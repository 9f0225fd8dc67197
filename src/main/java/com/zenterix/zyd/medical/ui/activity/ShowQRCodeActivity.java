/*
 * Builds the consultation QR card in code from AppState.userInfo: name, hospital and department
 * subtitle, auth status, avatar and a QR bitmap. The layout's recent-patient row is hidden. The QR
 * content differs from the friend code only in carrying "page":"cons" instead of an add-friend
 * way.
 */
package com.zenterix.zyd.medical.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.databinding.ActivityShowCodeBinding;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.rentario.libcommon.util.QrCodeUtils;

/**
 * 会诊二维码（工作台打开，远程会诊服务开启时）：医生的头像、姓名、医院科室、认证状态和二维码，
 * 扫码即可向该医生发起远程会诊
 */
public class ShowQRCodeActivity extends BaseActivity {
    ActivityShowCodeBinding binding;

    /**
     * 二维码内容：医生 id、姓名与会诊入口
     */
    private static String codeText() {
        // The keys are doctorId, name and page. A null AppState.userInfo throws here.
        JSONObject code = new JSONObject();
        code.put("doctorId", AppState.userInfo.id);
        code.put("name", AppState.userInfo.name);
        code.put("page", "cons");
        return code.toJSONString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_code);
        binding.valueText.setText("会诊二维码");
        // Name and status go through DataBindUtil.orEmpty before they are shown. The subtitle is
        // built by appendParenthesized from hospital and department names.
        binding.nameText.setText(DataBindUtil.orEmpty(AppState.userInfo.name));
        binding.subtitleText.setText(DataBindUtil.appendParenthesized(AppState.userInfo.hospitalName, AppState.userInfo.deptName));
        binding.statusText.setText(DataBindUtil.authStatusText(DataBindUtil.orEmpty(AppState.userInfo.verifiedStatus)));
        // img_default_doctor is passed along with the icon URL as the third argument.
        CircleImageView.loadImage(binding.avatarView1, AppState.userInfo.iconUrl, getResources().getDrawable(R.drawable.img_default_doctor));
        // The QR bitmap is drawn once, when the activity is created.
        binding.avatarImage.setImageBitmap(QrCodeUtils.createQrCode(codeText()));
        binding.hintText.setText("扫一扫上面的二维码，即可向您发起远程会诊");
        // 最近添加的患者一栏没有数据来源，不显示
        binding.divider.setVisibility(View.GONE);
        // The time text and the other two avatars belong to the same hidden row as the divider.
        binding.timeText.setVisibility(View.GONE);
        binding.avatarView2.setVisibility(View.GONE);
        binding.avatarView3.setVisibility(View.GONE);
        // The icon at the top works as the back button.
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
