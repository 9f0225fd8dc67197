/*
 * Shows a screen whose onCreate inflates the layout and routes the ivBack and btnConfirm clicks to
 * onClick, which goes back for the back id and opens MoneyRecordActivity for the record id.
 */
package com.zenterix.zyd.medical.ui.activity.getMoney;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.databinding.ActivityGetMoneyBinding;

public class GetMoneyActivity extends BaseActivity implements View.OnClickListener {

    ActivityGetMoneyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_money);

        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id; ids without a case are ignored.
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.record:
                // Opened with no extras; the record screen loads its own list.
                startActivity(new Intent(this, MoneyRecordActivity.class));
                break;
        }
    }
}
