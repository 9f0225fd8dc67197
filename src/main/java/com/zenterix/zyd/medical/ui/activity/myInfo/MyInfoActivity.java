/*
 * Shows the signed-in user's "good at" and specialty text from AppState.userInfo in two disabled
 * fields, along with a fixed row of five labels. A back control closes the screen.
 */
package com.zenterix.zyd.medical.ui.activity.myInfo;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.databinding.MyInfoBinding;
import com.zenterix.zyd.medical.util.DataBindUtil;

import java.util.ArrayList;
import java.util.List;

public class MyInfoActivity extends BaseActivity implements View.OnClickListener {

    MyInfoBinding binding;

    private void initViews() {
        binding.backIcon.setOnClickListener(this);
        binding.labelText.setOnClickListener(this);

        binding.inputEditText.setText(DataBindUtil.orEmpty(AppState.userInfo.goodAt));
        binding.remarkEditText.setText(DataBindUtil.orEmpty(AppState.userInfo.specialty));

        // Disabling both fields makes them display-only, so this screen never edits the values it
        // shows.
        binding.inputEditText.setEnabled(false);
        binding.remarkEditText.setEnabled(false);


        List<String> labels = new ArrayList<>();
        labels.add("教授解读");
        labels.add("从业10年以上");
        labels.add("专业性强");
        labels.add("行业大咖");
        labels.add("高级医师");

        // The label list is built fresh on each call and passed to textBlock together with this
        // activity.
        binding.textBlock.setItems(labels, this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding has to be set before initViews, which dereferences it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_info);
        initViews();
    }
}
