/*
 * Builds a read-only record page by appending views to recordLayout in call order. First comes a
 * header bound to the report's publicReport and the hospital name, then two title/content rows.
 * Both values come from the two-argument constructor. After the no-argument constructor
 * reportDetail is null and onActivityCreated adds nothing.
 */
package com.zenterix.zyd.medical.ui.activity.reportAnswerDetail;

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
import com.zenterix.zyd.medical.databinding.BasicInfoViewBinding;
import com.zenterix.zyd.medical.databinding.FragmentRecordBinding;
import com.zenterix.zyd.medical.databinding.InclueOneViewBinding;

public class RecordFragment extends BaseFragment
{
    FragmentRecordBinding binding;

    ReportDetailBean.DataBean reportDetail;
    String hospitalName;

    @SuppressLint("ValidFragment")
    public RecordFragment(ReportDetailBean.DataBean reportDetail, String h_name)
    {
        this.reportDetail = reportDetail;
        hospitalName = h_name;
    }

    public RecordFragment()
    {
    }

    private void addBasicInfoView()
    {
        // Inflated with attachToRoot false, so the layout params come from recordLayout. The view
        // is only attached by the explicit addView below.
        BasicInfoViewBinding basicInfoView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.inclue_basic_info_view, binding.recordLayout, false);
        basicInfoView.setPublicReport(reportDetail.publicReport);
        basicInfoView.setReportTitle(hospitalName);
        binding.recordLayout.addView(basicInfoView.getRoot());
    }

    private void addInfoRow(String title, String content)
    {
        InclueOneViewBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.inclue_one_view, binding.recordLayout, false);
        // The title goes into tvSecond and the content into tvFirst.
        viewBinding.tvSecond.setText(title);
        viewBinding.tvFirst.setText(content);
        binding.recordLayout.addView(viewBinding.getRoot());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = FragmentRecordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Guards the case where the no-argument constructor was used. The page then stays empty
        // instead of dereferencing a null reportDetail.
        if (reportDetail == null) {
            return;
        }
        addBasicInfoView();
        // Both rows always show fixed content rather than data from reportDetail.
        addInfoRow("病史摘要", "无");
        addInfoRow("临床诊断", "无");
    }
}
