/*
 * Shows a report list in one of two modes picked by the "type" extra, with the single selectReport
 * list acting as the shared selection for the main list, the selected-reports popup, both counters
 * and the outgoing intents. In "dataShow" mode the list is fixed and comes from the intent. In
 * "dataReview" mode it is fetched through ReportDetailApi on create, on pull-to-refresh, on
 * load-more and on retry. The avatar opens a bottom popup over the same list, where reports can be
 * removed. Each change to the selection ends in updateSelectedCount so the two counters agree.
 */
package com.zenterix.zyd.medical.ui.activity.selectReport;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.SelectReportBean;
import com.zenterix.zyd.medical.databinding.SelectReportBinding;
import com.zenterix.zyd.medical.databinding.WindowShowReportBinding;
import com.zenterix.zyd.medical.network.ReportDetailApi;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.ui.activity.consDetail.ConsDetailActivity;
import com.zenterix.zyd.medical.ui.activity.selectDoctor.SelectDoctorActivity;
import com.zenterix.zyd.medical.util.PageStateController;
import com.rentario.libcommon.app.AppContext;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;
import com.rentario.libcommon.util.ToolUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 报告列表：extra "type" 为 "dataShow" 时展示 extra "report" 中的报告（聊天打开），下一步以这些报告发起远程会诊
 * （患者信息取自报告，患者本人付费）；为 "dataReview" 时从患者（extra "patientInfo"）的全部报告中选择
 * （会诊申请打开，extra "selectReport" 已选），确定后以 "selectReport" 返回所选
 */
public class SelectReportActivity extends BaseActivity implements View.OnClickListener,
        ReportListAdapter.ReportItemListener, PageStateController.ConsActionListener {

    SelectReportBinding binding;
    PageStateController stateView;
    ReportListAdapter adapter;
    ReportListAdapter selectedAdapter;
    WindowShowReportBinding selectedBinding;
    /**
     * Replaced from the intent in onCreate, so it may become null; every comparison puts the
     * literal first, so a missing or unknown type simply matches neither mode and nothing is
     * loaded.
     */
    String type = "";
    /**
     * Passed into both adapters' constructors and sent as the intent extra, so its size is the
     * count shown and its contents are what gets forwarded or returned.
     */
    List<SelectReportBean.ReportInfo> selectReport = new ArrayList<>();
    /**
     * Set only in "dataReview" mode; its "treaterId" entry is the id that loadReports fetches
     * reports for.
     */
    Map<String, String> patientInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_report);
        // The page-state controller must exist before loadReports runs, because the fetch calls
        // showLoading on it straight away.
        stateView = new PageStateController(binding.constraintLayout2, binding.relativeLayout);
        stateView.setActionListener(this);
        type = getIntent().getStringExtra("type");

        adapter = new ReportListAdapter(this, selectReport);
        adapter.setReportItemListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // In "dataShow" mode the reports are fixed, so the list is marked as having no more pages
        // and pull-to-refresh is turned off.
        if ("dataShow".equals(type)) {
            binding.textView.setText("查看报告");
            adapter.setMode(ReportListAdapter.MODE_SHOW);
            List<SelectReportBean.ReportInfo> report = (List<SelectReportBean.ReportInfo>) getIntent().getSerializableExtra("report");
            if (report != null) {
                selectReport.addAll(report);
            }
            adapter.updateItems(selectReport);
            adapter.setNoMore(true);
            binding.swipeRefreshLayout.setEnabled(false);
        } else if ("dataReview".equals(type)) {
            binding.button.setText("确定");
            adapter.setMode(ReportListAdapter.MODE_SELECT);
            // Reports already chosen on the calling screen are preloaded here, so they count as
            // selected before the full list arrives.
            List<SelectReportBean.ReportInfo> report = (List<SelectReportBean.ReportInfo>) getIntent().getSerializableExtra("selectReport");
            if (report != null) {
                selectReport.addAll(report);
            }
            patientInfo = (Map<String, String>) getIntent().getSerializableExtra("patientInfo");
            binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadReports();
                }
            });
            loadReports();
        }
        // Runs after either branch so the counter starts from the preloaded size; for example, two
        // reports passed in show "已选择 2 份报告".
        updateSelectedCount();

        binding.imageView.setOnClickListener(this);
        binding.button.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
    }

    /**
     * 患者的全部报告
     */
    private void loadReports() {
        stateView.showLoading();
        // The holder is released first in both callbacks, so each enqueued call hands it back
        // whether it succeeds, fails or returns an error code.
        final ServiceHolder holder = RetrofitManager.getRecordService();
        holder.getRetrofit().create(ReportDetailApi.class).getPatientReports(patientInfo.get("treaterId"))
                .enqueue(new Callback<SelectReportBean>() {
                    @Override
                    public void onResponse(Call<SelectReportBean> call, Response<SelectReportBean> response) {
                        RetrofitManager.releaseService(holder);
                        // Stops the pull-to-refresh spinner on every outcome, not only on success.
                        binding.swipeRefreshLayout.setRefreshing(false);
                        if (response.isSuccessful()) {
                            // An HTTP success can still carry a non-zero business code; only code
                            // 0 replaces the list, and the server's msg is shown otherwise.
                            if (response.body().code == 0) {
                                adapter.updateItems(response.body().data);
                                // The patient's reports arrive in one response, so the list is
                                // marked as complete straight away.
                                adapter.setNoMore(true);
                                stateView.showContent();
                            } else {
                                stateView.showError(response.body().msg);
                            }
                        } else {
                            // For example, an HTTP 500 shows the service_error text followed by
                            // "500".
                            stateView.showError(AppContext.getContext().getString(R.string.service_error) + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<SelectReportBean> call, Throwable t) {
                        RetrofitManager.releaseService(holder);
                        binding.swipeRefreshLayout.setRefreshing(false);
                        stateView.showError(AppContext.getContext().getString(R.string.network_error));
                    }
                });
    }

    private void updateSelectedCount() {
        // The popup title is updated only once the popup layout has been inflated.
        binding.textView2.setText("已选择 " + selectReport.size() + " 份报告");
        if (selectedBinding != null) {
            selectedBinding.reportTitle.setText("已选报告（" + selectReport.size() + "）");
        }
    }

    /**
     * 以报告中的患者信息发起会诊，患者本人付费
     */
    private Map<String, String> buildPatientInfo() {
        // Reached only after onClick has checked that the list is non-empty, so index 0 exists;
        // the patient is taken from the first report alone.
        SelectReportBean.ReportInfo info = selectReport.get(0);
        Map<String, String> map = new HashMap<>();
        map.put("name", info.suffererName);
        map.put("idCard", info.idCard);
        map.put("treaterId", info.treaterId);
        // The payer id is the patient's own treaterId, so the patient pays for the consultation.
        map.put("payerId", info.treaterId);
        return map;
    }

    /**
     * 已选报告弹窗，可移除
     */
    private void showSelectedPopup() {
        // Returns early so a second tap cannot stack another popup over one that is already open.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        // The layout and its adapter are built on the first open and reused after that; later
        // opens only refresh the items.
        if (selectedBinding == null) {
            selectedBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.window_show_report, null, false);
            selectedAdapter = new ReportListAdapter(this, selectReport);
            selectedAdapter.setMode(ReportListAdapter.MODE_REVIEW);
            selectedAdapter.setReportItemListener(new ReportListAdapter.ReportItemListener() {
                @Override
                public void onSelectClick(int position) {
                }

                @Override
                public void onDeleteClick(int position) {
                    // Removes the report by position from the shared list, re-sets the popup's
                    // items, redraws the main list so its selection marks match, and recounts.
                    selectReport.remove(position);
                    selectedAdapter.setItems(selectReport);
                    adapter.refresh();
                    updateSelectedCount();
                }

                @Override
                public void onLoadMore() {
                }

                @Override
                public void onItemClick(int position) {
                    // Opens the report at this position of the selection itself, which is what the
                    // popup lists.
                    ConsDetailActivity.openReport(SelectReportActivity.this, selectReport.get(position));
                }
            });
            selectedBinding.reportList.setLayoutManager(new LinearLayoutManager(this));
            selectedBinding.reportList.setAdapter(selectedAdapter);
            selectedBinding.reportIcon.setOnClickListener(this);
            // Measures the content before the popup is built, so getMeasuredHeight below returns a
            // real height for setSize.
            PopupHelper.measureView(selectedBinding.getRoot());
        }
        selectedAdapter.updateItems(selectReport);
        selectedAdapter.setNoMore(true);
        updateSelectedCount();
        // A new popup is built on each open: full screen width, the measured content height, a 0.5
        // background alpha, and closing on an outside touch.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(selectedBinding.getRoot())
                .setSize(ToolUtil.getDisplayMetrics2(this).widthPixels, selectedBinding.getRoot().getMeasuredHeight())
                .setAlpha(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setOutsideTouchable(true)
                .build();
        popupWindow.setFocusable(true);
        // Anchored to the bottom of the activity's content view so the AnimUp style slides it up
        // from the bottom edge.
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imageView) {
            onBackPressed();
        } else if (v == binding.avatarImage) {
            // The avatar opens the popup only when something is selected; otherwise a toast is
            // shown.
            if (selectReport.size() != 0) {
                showSelectedPopup();
            } else {
                showShortToast("当前未选择报告");
            }
        } else if (selectedBinding != null && v == selectedBinding.reportIcon) {
            popupWindow.dismiss();
        } else if (v == binding.button) {
            if (selectReport.size() == 0) {
                showShortToast("当前未选择报告");
            } else if ("dataShow".equals(type)) {
                Intent intent = new Intent(this, SelectDoctorActivity.class);
                intent.putExtra("type", "dataSelect");
                intent.putExtra("selectReport", (Serializable) selectReport);
                intent.putExtra("patientInfo", (Serializable) buildPatientInfo());
                startActivity(intent);
            } else if ("dataReview".equals(type)) {
                // In "dataReview" mode the whole selection goes back to the caller as RESULT_OK
                // under "selectReport".
                Intent intent = new Intent();
                intent.putExtra("selectReport", (Serializable) selectReport);
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        }
    }

    @Override
    public void onSelectClick(int position) {
        // 选中状态由列表在 selectReport 中切换
        updateSelectedCount();
    }

    /**
     * Removal is handled by the popup's own listener; the main list ignores delete clicks.
     */
    @Override
    public void onDeleteClick(int position) {
    }

    @Override
    public void onItemClick(int position) {
        // Uses the main adapter's items, not selectReport, because in "dataReview" mode the main
        // list shows every report and not just the selected ones.
        ConsDetailActivity.openReport(this, adapter.getItems().get(position));
    }

    @Override
    public void onLoadMore() {
        // The fetch is not paged, so load-more simply reloads the full list.
        loadReports();
    }

    @Override
    public void onRetry() {
        // Retry from the error state runs the same fetch again.
        loadReports();
    }
}
