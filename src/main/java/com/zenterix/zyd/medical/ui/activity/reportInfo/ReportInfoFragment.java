/*
 * Renders a diagnosis report from the DataBean handed to the constructor: a heading built from the
 * checked item name, then rows appended to contentLayout. The rows are two label-and-value rows
 * for the examined part and the findings, and one diagnosis row that also carries the doctor's
 * name and the report time.
 */
package com.zenterix.zyd.medical.ui.activity.reportInfo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.bean.ReportDetailBean;
import com.zenterix.zyd.medical.databinding.InclueOneViewBinding;
import com.zenterix.zyd.medical.databinding.InclueOneViewHasNameBinding;
import com.zenterix.zyd.medical.databinding.FragmentReportInfoBinding;
import com.zenterix.zyd.medical.util.DataBindUtil;

public class ReportInfoFragment extends BaseFragment {

    @SuppressLint("ValidFragment")
    public ReportInfoFragment(ReportDetailBean.DataBean reportData) {
        this.reportData = reportData;
    }

    FragmentReportInfoBinding binding;
    com.zenterix.zyd.medical.util.LoadingDialog loadingDialog;

    /**
     * Set only by the one-argument constructor; when null, onActivityCreated leaves the inflated
     * layout empty.
     */
    ReportDetailBean.DataBean reportData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentReportInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (reportData == null) {
            return;
        }
        // Reads publicReport and report without null checks, so both must be present whenever
        // reportData is.
        binding.reportText.setText(reportData.publicReport.jcxm + "诊断报告书");

        addSimpleItem("检查部位及方式", reportData.publicReport.jcxm);
        addSimpleItem("CT所见", reportData.report.jcms);
        addDiagnosisItem("CT诊断", reportData.report.zdyj,
                reportData.publicReport.bgys, "报告时间：" + reportData.publicReport.shsj);
    }

    /**
     * Appends one label and value row; the label goes into tvSecond and the value into tvFirst.
     */
    private void addSimpleItem(String first, String second) {
        first = DataBindUtil.orEmpty(first);
        second = DataBindUtil.orEmpty(second);
        // Inflated with contentLayout as parent only for layout parameters and then added by hand,
        // so rows appear in call order.
        InclueOneViewBinding rowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.inclue_one_view, binding.contentLayout, false);
        rowBinding.tvSecond.setText(first);
        rowBinding.tvFirst.setText(second);
        binding.contentLayout.addView(rowBinding.getRoot());
    }

    /**
     * Parameters map to views as follows: fourth is the label, third the diagnosis text, first the
     * doctor's name and second the time line.
     */
    private void addDiagnosisItem(String fourth, String third, String first, String second) {
        fourth = DataBindUtil.orEmpty(fourth);
        third = DataBindUtil.orEmpty(third);
        first = DataBindUtil.orEmpty(first);
        second = DataBindUtil.orEmpty(second);
        InclueOneViewHasNameBinding rowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.inclue_one_view_has_name, binding.contentLayout, false);
        rowBinding.fourthText.setText(fourth);
        // Turns each literal backslash followed by n into a line break, so a stored "A\nB" with a
        // real backslash shows as two lines.
        rowBinding.thirdText.setText(third.replace("\\n", "\n"));
        // The doctor's name is prefixed with its label after null handling, so the prefix always
        // appears.
        rowBinding.firstText.setText("诊断医生：" + first);
        rowBinding.secondText.setText(second);
        binding.contentLayout.addView(rowBinding.getRoot());
    }

    /**
     * Leaves reportData null, so onActivityCreated returns before building any rows.
     */
    public ReportInfoFragment() {}
}
