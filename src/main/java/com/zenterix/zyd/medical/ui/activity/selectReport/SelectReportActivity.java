package com.zenterix.zyd.medical.ui.activity.selectReport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.bean.SelectReportBean;
import com.zenterix.zyd.medical.databinding.SelectReportBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 报告列表：extra "type" 为 "dataShow" 时展示 extra "report" 中的报告（聊天打开）；为 "dataReview" 时
 * 选择报告（会诊申请打开，extras "selectReport" 已选、"patientInfo"），确定后以 "selectReport" 返回所选
 */
public class SelectReportActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerAdapter.OnAdapterListener {

    SelectReportBinding binding;
    ReportListAdapter adapter;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_report);
        type = getIntent().getStringExtra("type");
        List<SelectReportBean.ReportInfo> reports;
        if ("dataReview".equals(type)) {
            List<SelectReportBean.ReportInfo> selected = (List<SelectReportBean.ReportInfo>) getIntent().getSerializableExtra("selectReport");
            adapter = new ReportListAdapter(this, selected == null ? null : new ArrayList<>(selected));
            adapter.setMode(ReportListAdapter.MODE_SELECT);
            reports = selected;
        } else {
            adapter = new ReportListAdapter(this, null);
            adapter.setMode(ReportListAdapter.MODE_SHOW);
            reports = (List<SelectReportBean.ReportInfo>) getIntent().getSerializableExtra("report");
            binding.button.setVisibility(View.GONE);
        }
        adapter.setListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        if (reports != null) {
            adapter.updateItems(new ArrayList<>(reports));
        }
        adapter.setNoMore(true);
        binding.imageView.setOnClickListener(this);
        binding.button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imageView) {
            onBackPressed();
        } else if (v == binding.button) {
            Intent intent = new Intent();
            intent.putExtra("selectReport", (Serializable) adapter.getSelected());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onItemClick(int position) {
    }
}
