/*
 * Loads a lab report by the primaryKey intent extra and shows it. The hospital name is the title,
 * publicReport is bound to the layout, and reportList is shown in a RecyclerView through
 * ReportJYAdapter. PageStateController swaps between loading, error and content, and its retry
 * hook calls loadReport again.
 */
package com.zenterix.zyd.medical.ui.activity.reportInfo;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.ReportDetailBean;
import com.zenterix.zyd.medical.databinding.ReportJyNewBinding;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.zenterix.zyd.medical.util.PageStateController;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 检验报告详情页
 */
public class ReportJYActivityNew extends BaseActivity implements PageStateController.ConsActionListener {

    ReportJyNewBinding binding;
    PageStateController stateView;
    /**
     * Replaced with a new instance on every successful load by showReportList.
     */
    ReportJYAdapter adapter;
    String primaryKey;
    String hospitalName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_jy_new);
        // Wraps layoutContent so loading, error and content states replace each other there, and
        // reports retries to onRetry.
        stateView = new PageStateController(binding.layoutContent, binding.viewDivider);
        stateView.setActionListener(this);
        primaryKey = DataBindUtil.orEmpty(getIntent().getStringExtra("primaryKey"));
        hospitalName = DataBindUtil.orEmpty(getIntent().getStringExtra("hospitalName"));
        // Binds the hospital name from the intent as the page title before any data arrives.
        binding.setTitle(hospitalName);
        // The request is asynchronous, so the back listener below is attached before any callback
        // runs.
        loadReport();

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Called from the error state and repeats the full request.
     */
    @Override
    public void onRetry() {
        loadReport();
    }

    private void loadReport() {
        stateView.showLoading();
        // The holder is released at the top of both callbacks, so it is returned on every outcome.
        final com.zenterix.zyd.medical.network.ServiceHolder holder = RetrofitManager.getRecordService();
        final com.zenterix.zyd.medical.network.ReportDetailApi service = holder.getRetrofit().create(com.zenterix.zyd.medical.network.ReportDetailApi.class);
        service.getReportDetail(primaryKey).enqueue(new Callback<ReportDetailBean>() {
            @Override
            public void onFailure(Call<ReportDetailBean> call, Throwable t) {
                RetrofitManager.releaseService(holder);
                stateView.showError(com.rentario.libcommon.app.AppContext.getContext().getString(R.string.network_error));
            }

            @Override
            public void onResponse(Call<ReportDetailBean> call, Response<ReportDetailBean> response) {
                RetrofitManager.releaseService(holder);
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        // Binds the header data and the list before switching to the content
                        // state, so the content never appears half-filled.
                        binding.setPublicReport(response.body().data.publicReport);
                        showReportList(response.body().data.reportList);
                        stateView.showContent();
                    } else {
                        // A non-zero code shows the server's msg in the error state, from which
                        // the user can retry.
                        stateView.showError(response.body().msg);
                    }
                } else {
                    // Appends the HTTP status to the service error text, so a 404 response shows
                    // that message followed by 404.
                    stateView.showError(com.rentario.libcommon.app.AppContext.getContext().getString(R.string.service_error)+response.code());
                }
            }
        });
    }

    /**
     * Creates a new adapter and layout manager on each call, so a later successful load replaces
     * the list instead of adding to it.
     */
    private void showReportList(List<ReportDetailBean.DataBean.ReportListBean> reportList) {
        adapter = new ReportJYAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Data is set after the adapter is attached, so the RecyclerView picks up the rows through
        // the adapter.
        adapter.setData(reportList);
    }
}
