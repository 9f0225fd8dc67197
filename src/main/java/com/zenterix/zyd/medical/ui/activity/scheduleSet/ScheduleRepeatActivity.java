/*
 * Lets the user pick how a schedule repeats and returns the choice in the type and select extras.
 * The state is the pair type and selected: type 1 holds a single entry, 0 or 1, for the two fixed
 * rows, and type 2 holds the indexes of ticked weekdays. onCreate restores the pair from the
 * intent, each click edits it and calls showSelection to redraw the ticks, and the save label
 * returns it.
 */
package com.zenterix.zyd.medical.ui.activity.scheduleSet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.databinding.ScheduleRepeatBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 排班重复设置（TimeSetActivity 打开，请求码 444）：extra/结果 "type" 1 时 "select" 为 [0] 不重复或
 * [1] 每天；type 2 时 "select" 为所选星期（0 为周一 … 6 为周日）
 */
public class ScheduleRepeatActivity extends BaseActivity implements View.OnClickListener {

    ScheduleRepeatBinding binding;
    int type;
    /**
     * Never left empty: onCreate and onClick fall back to type 1 with [0], which showSelection
     * needs because it reads selected.get(0) whenever type is 1.
     */
    ArrayList<Integer> selected = new ArrayList<>();
    /**
     * Index i in both arrays is weekday i, 0 for Monday to 6 for Sunday, the same values kept in
     * selected.
     */
    View[] dayRows;
    View[] dayImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_repeat);
        type = getIntent().getIntExtra("type", 1);
        List<Integer> select = (List<Integer>) getIntent().getSerializableExtra("select");
        if (select != null) {
            selected.addAll(select);
        }
        // An empty or missing select extra resets to type 1 with [0], whatever type was passed.
        if (selected.isEmpty()) {
            type = 1;
            selected.add(0);
        }
        // 周一 … 周日
        dayRows = new View[]{binding.item6Row, binding.item10Row, binding.item9Row, binding.item3Row,
                binding.item2Row, binding.item8Row, binding.item7Row};
        dayImages = new View[]{binding.item6Icon, binding.item10Icon, binding.item9Icon, binding.item4Icon,
                binding.item3Icon, binding.item8Icon, binding.item7Icon};
        binding.item1Icon.setOnClickListener(this);
        binding.item6Label.setOnClickListener(this);
        binding.item5Row.setOnClickListener(this);
        binding.item1Row.setOnClickListener(this);
        for (View row : dayRows) {
            row.setOnClickListener(this);
        }
        showSelection();
    }

    private void showSelection() {
        binding.item5Icon.setVisibility(type == 1 && selected.get(0) == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.item2Icon.setVisibility(type == 1 && selected.get(0) == 1 ? View.VISIBLE : View.INVISIBLE);
        for (int i = 0; i < dayImages.length; i++) {
            dayImages[i].setVisibility(type == 2 && selected.contains(i) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.item1Icon) {
            onBackPressed();
            return;
        }
        if (v == binding.item6Label) {
            Intent intent = new Intent();
            intent.putExtra("type", type);
            // Returns the selected list itself as the select extra.
            intent.putIntegerArrayListExtra("select", selected);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // The two fixed rows switch to type 1 with one value: 0 for item5Row, 1 for item1Row.
        if (v == binding.item5Row || v == binding.item1Row) {
            type = 1;
            selected.clear();
            selected.add(v == binding.item5Row ? 0 : 1);
        } else {
            for (int i = 0; i < dayRows.length; i++) {
                if (v == dayRows[i]) {
                    // The first weekday tap after a type 1 choice clears that choice, e.g. type 1
                    // with [1] becomes type 2 with [2] after tapping Wednesday's row.
                    if (type != 2) {
                        type = 2;
                        selected.clear();
                    }
                    if (selected.contains(i)) {
                        // Integer.valueOf makes remove drop the value i rather than the element at
                        // index i.
                        selected.remove(Integer.valueOf(i));
                    } else {
                        selected.add(i);
                    }
                }
            }
            // Unticking the last weekday falls back to type 1 with [0].
            if (selected.isEmpty()) {
                type = 1;
                selected.add(0);
            }
        }
        showSelection();
    }
}
