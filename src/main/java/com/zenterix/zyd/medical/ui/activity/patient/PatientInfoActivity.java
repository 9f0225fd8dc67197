/*
 * Shows one patient's profile, taken from the serializable "userInfo" extra, and offers three
 * actions: go back, open the chat, or edit the remark. Editing goes through SetRemarkActivity
 * under request code 555. When that succeeds, the new remark is written into the same bean and the
 * bean is bound again, so the screen updates.
 */
package com.zenterix.zyd.medical.ui.activity.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.databinding.PatientInfo1Binding;
import com.zenterix.zyd.medical.ui.activity.friendRequest.SetRemarkActivity;
import com.zenterix.zyd.medical.ui.activity.im.deprecated.BaseImActivity;

public class PatientInfoActivity extends BaseActivity implements View.OnClickListener {

    PatientInfo1Binding binding;
    FriendBean.DataBean patientInfo;

    private void initViews() {

        binding.backIcon.setOnClickListener(this);

        binding.remarksLabel.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 555 pairs this result with the request started in onClick. A cancelled edit leaves the
        // remark unchanged.
        if (requestCode == 555 && resultCode == RESULT_OK) {

            // When the result is RESULT_OK, the data intent is expected to be present, because it
            // is dereferenced here.
            String newRemark = data.getStringExtra("remarks");
            patientInfo.remarks = newRemark;

            binding.setBean(patientInfo);

        }

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.back:
                onBackPressed();
                break;

            case R.id.send:
                // The chat id is the doctor's id followed directly by the patient's userId with no
                // separator. For example, ids "12" and 345 give "12345".
                BaseImActivity.startImActivity(this, AppState.userInfo.id + patientInfo.userId, "vipChat");
                break;

            case R.id.setRemark:

                Intent intent = new Intent(this, SetRemarkActivity.class);
                intent.putExtra("type", "update");
                intent.putExtra("friendId", patientInfo.userId + "");
                intent.putExtra("remarks", patientInfo.remarks);
                startActivityForResult(intent, 555);

                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_info1);
        // Later code dereferences patientInfo, so the caller has to supply this extra.
        patientInfo = (FriendBean.DataBean) getIntent().getSerializableExtra("userInfo");
        binding.setBean(patientInfo);

        initViews();

    }
}
