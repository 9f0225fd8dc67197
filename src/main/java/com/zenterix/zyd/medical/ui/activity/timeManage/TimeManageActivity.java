/*
 * Lets the user edit time slots. A map of string keys to string lists arrives under the
 * "timePartInfo" extra and is shown by the time-part layout. The layout's current selection goes
 * back under the same key when the user leaves through the back key or the top icon.
 */
package com.zenterix.zyd.medical.ui.activity.timeManage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.databinding.TimeManageBinding;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeManageActivity extends BaseActivity {
    TimeManageBinding binding;

    //上次展示的时间
    private Map<String, List<String>> selectedTimeParts = new HashMap<>();
    @Override
    public void onBackPressed() {
        //将选择好的参数传给上一个页面
       Map<String, List<String>> selectTimePart = binding.timePartLayout.getSelectTimePart();

        Intent intent = new Intent();
        // The cast requires the map from the layout to be Serializable at runtime, or it throws
        // ClassCastException.
        intent.putExtra("timePartInfo", (Serializable) selectTimePart);
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_time_manage);

        // Replaces the empty default map; it is null if the caller sent no extra.
        selectedTimeParts = (Map<String, List<String>>) getIntent()
                .getSerializableExtra("timePartInfo");
        binding.timePartLayout.setShowTimeData(selectedTimeParts);
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


}
