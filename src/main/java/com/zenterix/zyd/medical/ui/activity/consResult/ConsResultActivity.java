/*
 * Lists a consultation's written results as plain text lines added at run time to a container. The
 * first line is the applicant's result, then one opinion line for each invited doctor, in list
 * order. The button passes the same ConsInfo object on to the detail screen in show-only mode.
 */
package com.zenterix.zyd.medical.ui.activity.consResult;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.ConsBean;
import com.zenterix.zyd.medical.databinding.ActivityConsResultBinding;
import com.zenterix.zyd.medical.ui.activity.consDetail.ConsDetailActivity;

import java.io.Serializable;

/**
 * 会诊结果（会诊聊天打开，extra "consInfo"）：申请医生的会诊结果和各受邀医生的会诊意见，
 * "查看会诊详情" 以只读方式打开会诊详情
 */
public class ConsResultActivity extends BaseActivity implements View.OnClickListener {

    ActivityConsResultBinding binding;
    ConsBean.ConsInfo consInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cons_result);
        // The extra must be present. A null consInfo would throw at the first field read below.
        consInfo = (ConsBean.ConsInfo) getIntent().getSerializableExtra("consInfo");
        binding.image.setOnClickListener(this);
        binding.button.setOnClickListener(this);
        // An empty or null consResult shows the waiting text instead.
        addText(TextUtils.isEmpty(consInfo.consResult) ? "会诊结果待申请医生书写" : consInfo.consResult);
        // consDoctor must not be null. An empty list leaves only the result line.
        for (ConsBean.ConsInfo.ConsDoctorBean doctor : consInfo.consDoctor) {
            // For a doctor named X with no opinion, the line reads "X的会诊意见：待书写".
            addText(doctor.acceptName + "的会诊意见：" + (TextUtils.isEmpty(doctor.consOpinion) ? "待书写" : doctor.consOpinion));
        }
    }

    /**
     * Each call makes a new TextView in text_color and appends it below the earlier ones. The 20
     * top padding is in pixels, because setPadding takes pixels.
     */
    private void addText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(getResources().getColor(R.color.text_color));
        view.setPadding(0, 20, 0, 0);
        binding.container.addView(view);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.image) {
            onBackPressed();
        } else if (v == binding.button) {
            Intent intent = new Intent(this, ConsDetailActivity.class);
            intent.putExtra("showType", ConsDetailActivity.MODE_ONLY_SHOW);
            // The cast is needed because putExtra has to pick the Serializable overload. The same
            // consInfo object read from this screen's intent is passed on.
            intent.putExtra("consInfo", (Serializable) consInfo);
            startActivity(intent);
        }
    }
}
