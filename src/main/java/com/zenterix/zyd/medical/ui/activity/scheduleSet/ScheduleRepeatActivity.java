package com.zenterix.zyd.medical.ui.activity.scheduleSet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.databinding.ScheduleRepeatBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 日程重复设置：不重复、每天，或每周的几天。
 * In and out: "type" 1 with "select" [0] (不重复) or [1] (每天), type 2 with the picked week days
 * (0 = 周一 … 6 = 周日), as ScheduleEditViewModel keeps them. 完成 returns them, back drops them.
 */
public class ScheduleRepeatActivity extends BaseActivity implements View.OnClickListener {
    ScheduleRepeatBinding binding;
    int repeatType;
    ArrayList<Integer> selectedDays = new ArrayList<>();
    /**
     * 周一到周日的行和勾选图标
     */
    View[] dayRows;
    View[] dayIcons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_repeat);
        repeatType = getIntent().getIntExtra("type", 1);
        List<Integer> select = (List<Integer>) getIntent().getSerializableExtra("select");
        if (select != null) {
            selectedDays.addAll(select);
        }
        if (selectedDays.isEmpty()) {
            repeatType = 1;
            selectedDays.add(0);
        }
        dayRows = new View[]{binding.item6Row, binding.item10Row, binding.item9Row, binding.item3Row,
                binding.item2Row, binding.item8Row, binding.item7Row};
        dayIcons = new View[]{binding.item6Icon, binding.item10Icon, binding.item9Icon, binding.item4Icon,
                binding.item3Icon, binding.item8Icon, binding.item7Icon};
        for (View row : dayRows) {
            row.setOnClickListener(this);
        }
        binding.item5Row.setOnClickListener(this);
        binding.item1Row.setOnClickListener(this);
        binding.item1Icon.setOnClickListener(this);
        binding.item6Label.setOnClickListener(this);
        showSelection();
    }

    private void showSelection() {
        binding.item5Icon.setVisibility(repeatType == 1 && selectedDays.get(0) == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.item2Icon.setVisibility(repeatType == 1 && selectedDays.get(0) == 1 ? View.VISIBLE : View.INVISIBLE);
        for (int i = 0; i < dayIcons.length; i++) {
            dayIcons[i].setVisibility(repeatType == 2 && selectedDays.contains(i) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void selectOnly(int type, int value) {
        repeatType = type;
        selectedDays.clear();
        selectedDays.add(value);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                return;
            case R.id.save:
                Intent intent = new Intent();
                intent.putExtra("type", repeatType);
                intent.putIntegerArrayListExtra("select", selectedDays);
                setResult(RESULT_OK, intent);
                finish();
                return;
            case R.id.noRepeatLayout:
                selectOnly(1, 0);
                break;
            case R.id.everyDayLayout:
                selectOnly(1, 1);
                break;
            default:
                int day = Arrays.asList(dayRows).indexOf(v);
                if (repeatType == 1) {
                    selectOnly(2, day);
                } else if (selectedDays.contains(day)) {
                    selectedDays.remove(Integer.valueOf(day));
                    // 一天都不选即不重复
                    if (selectedDays.isEmpty()) {
                        selectOnly(1, 0);
                    }
                } else {
                    selectedDays.add(day);
                }
                break;
        }
        showSelection();
    }
}
