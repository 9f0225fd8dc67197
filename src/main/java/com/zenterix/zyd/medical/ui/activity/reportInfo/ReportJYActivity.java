/*
 * Builds a lab-result page entirely from fixed values in the code, with no network request. It
 * appends items to binding.container in the order onCreate calls the helpers: two range items, one
 * check item, then one item holding four period rows. Each helper inflates its layout against the
 * container without attaching it and then adds the root itself.
 */
package com.zenterix.zyd.medical.ui.activity.reportInfo;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.databinding.ActivityReportJyBinding;
import com.zenterix.zyd.medical.databinding.JyDataCheckViewBinding;
import com.zenterix.zyd.medical.databinding.IncludeJyDataMoreBinding;
import com.zenterix.zyd.medical.databinding.IncludeJyDataSingleViewBinding;
import com.zenterix.zyd.medical.databinding.JyDataSingleViewChildBinding;

public class ReportJYActivity extends BaseActivity {

    ActivityReportJyBinding binding = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_jy);
        // Limits 3.5 to 9.5 with current 6, which lies inside the range; the next item has current
        // 18.6 against 9.5 to 15.5, which lies above the upper limit.
        addRangeItem("白细胞数", "（*10^9/L）", 3.5f, 9.5f, 6);
        addRangeItem("血小板分布宽度", "（fL）", 9.5f, 15.5f, 18.6f);
        addCheckItem();
        addMultiItem();
    }

    /**
     * 添加正常值范围可视化项目
     */
    private void addRangeItem(String title, String unit, float minValue, float maxValue, float currentValue) {
        // Inflated without attaching, then added below, so each call appends one item after the
        // earlier ones.
        IncludeJyDataSingleViewBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.include_jy_data_single_view, binding.container, false);
        itemBinding.titleText.setText(title);
        itemBinding.valueText.setText(unit);
        // Arguments go in the order minimum, maximum, current, as received by addRangeItem.
        itemBinding.axisView.setValues(minValue, maxValue, currentValue);
        binding.container.addView(itemBinding.getRoot());
    }

    /**
     * 添加范围检查项目
     */
    private void addCheckItem() {
        // Fills a single check item with fixed texts; its look depends on the selected state set
        // on layoutA and viewSep2.
        JyDataCheckViewBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.include_jy_data_check_view, binding.container, false);
        itemBinding.textValue1.setText("白细胞数");
        itemBinding.textValue4.setText("（*10^9/L）");
        itemBinding.textValue3.setText("正常值阴性");
        itemBinding.layoutA.setSelected(true);
        itemBinding.viewSep2.setSelected(true);
        binding.container.addView(itemBinding.getRoot());
    }

    /**
     * 添加多时期数据项目
     */
    private void addMultiItem() {
        // The outer item holds a title and unit, and its moreLayout receives the four period rows
        // built below.
        IncludeJyDataMoreBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.include_jy_data_more_view, binding.container, false);
        itemBinding.moreTitleText.setText("白细胞数");
        itemBinding.moreValueText.setText("（*10^9/L）");
        // Inflated against binding.container only for layout parameters; the row is added to
        // moreLayout, not to the container.
        JyDataSingleViewChildBinding firstPeriodBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.include_jy_data_single_view_child, binding.container, false);
        firstPeriodBinding.valueText.setText("观察期");
        // Every row uses the range 3.5 to 9.5; the current values are 7 inside, 12 and 26 above
        // and 1 below, and the first and fourth rows share the same label.
        firstPeriodBinding.axisData.setValues(3.5f, 9.5f, 7);
        JyDataSingleViewChildBinding secondPeriodBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.include_jy_data_single_view_child, binding.container, false);
        secondPeriodBinding.valueText.setText("复查期");
        secondPeriodBinding.axisData.setValues(3.5f, 9.5f, 12);
        JyDataSingleViewChildBinding thirdPeriodBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.include_jy_data_single_view_child, binding.container, false);
        thirdPeriodBinding.valueText.setText("排查期");
        thirdPeriodBinding.axisData.setValues(3.5f, 9.5f, 26);
        JyDataSingleViewChildBinding fourthPeriodBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.include_jy_data_single_view_child, binding.container, false);
        fourthPeriodBinding.valueText.setText("观察期");
        fourthPeriodBinding.axisData.setValues(3.5f, 9.5f, 1);
        // Rows appear in the order they are added here: first, second, third, fourth.
        itemBinding.moreLayout.addView(firstPeriodBinding.getRoot());
        itemBinding.moreLayout.addView(secondPeriodBinding.getRoot());
        itemBinding.moreLayout.addView(thirdPeriodBinding.getRoot());
        itemBinding.moreLayout.addView(fourthPeriodBinding.getRoot());
        binding.container.addView(itemBinding.getRoot());
    }
}
