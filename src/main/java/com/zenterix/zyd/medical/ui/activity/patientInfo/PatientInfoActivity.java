/*
 * Shows one diagnosis request, loaded by the "fromId" extra, and lets the user accept it. onCreate
 * sets up the view model, starts the load under a page-state controller, builds a report list and
 * a four-column image grid, and observes the diagnosis LiveData to fill both. Tapping a report
 * opens a viewer chosen from its primary key, and tapping an image opens a full-screen image list
 * window. The submit button accepts the order and, on success, opens the chat screen and finishes.
 */
package com.zenterix.zyd.medical.ui.activity.patientInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.base.ShowImgListWindowUtils;
import com.zenterix.zyd.medical.bean.DiagBean;
import com.zenterix.zyd.medical.bean.SelectReportBean;
import com.zenterix.zyd.medical.databinding.ActivityPatientInfoBinding;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.ui.activity.im.deprecated.BaseImActivity;
import com.zenterix.zyd.medical.ui.activity.reportInfo.ReportImgActivity;
import com.zenterix.zyd.medical.ui.activity.reportInfo.ReportJYActivityNew;
import com.zenterix.zyd.medical.ui.activity.selectReport.ReportListAdapter;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.zenterix.zyd.medical.util.PageStateController;

import java.util.ArrayList;
import java.util.List;

public class PatientInfoActivity extends BaseActivity implements
        ReportListAdapter.ReportItemListener,
        View.OnClickListener, PageStateController.ConsActionListener {
    ActivityPatientInfoBinding binding;

    /**
     * Switches the page between loading, error and content states; its retry action calls onRetry.
     */
    PageStateController statusHelper;
    /**
     * Progress dialog shown only while the accept request runs.
     */
    LoadingDialog loadingHelper;
    ReportListAdapter reportAdapter;
    ShowImgAdapter imgAdapter;

    PatientInfoViewModel viewModel;

    /**
     * A phone number is required because the chat peer id is built from it; without one the
     * request is never sent.
     */
    private void confirmReceive() {
        // getDiagInfo().getValue() is null until loading succeeds, so a tap before then would fail on
        // this line.
        if (TextUtils.isEmpty(viewModel.getDiagInfo().getValue().userPhone)) {
            showShortToast("数据异常，请联系客服");
            return;
        }

        loadingHelper.show("订单接受中...");
        // onResult covers both a server message and a failure: the dialog is closed, the text is
        // shown and the screen stays open.
        viewModel.acceptApply(viewModel.getDiagInfo().getValue().applyId, new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String result) {
                loadingHelper.dismiss();
                showShortToast(result);
            }

            @Override
            public void onComplete() {
                loadingHelper.dismiss();
                // The chat is keyed by the apply id as text and the peer "patient-" plus the
                // phone; finish then removes this screen from the back stack.
                BaseImActivity.startImActivityFirst(PatientInfoActivity.this,
                        viewModel.getDiagInfo().getValue().applyId + "", "diagQuick",
                        "patient-" + viewModel.getDiagInfo().getValue().userPhone);
                finish();
            }
        });
    }

    private void loadDiagnosis() {
        // The loading state holds until the callback; on error the message is shown with a retry
        // action that re-enters this method through onRetry.
        statusHelper.showLoading();
        viewModel.loadDiagInfo(new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String result) {
                statusHelper.showError(result);
            }

            @Override
            public void onComplete() {
                statusHelper.showContent();
            }
        });
    }

    private void initReportViews() {
        // Starts with no items; the diagnosis observer fills it through updateItems.
        reportAdapter = new ReportListAdapter(this, null);
        reportAdapter.setEmptyText("患者未选报告数据");
        reportAdapter.setListener(this);
        reportAdapter.setMode(ReportListAdapter.MODE_SHOW);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        binding.gridView.setLayoutManager(linearLayoutManager);
        binding.gridView.setAdapter(reportAdapter);

        imgAdapter = new ShowImgAdapter(this);
        imgAdapter.setListener(new BaseRecyclerAdapter.OnAdapterListener() {
            @Override
            public void onItemClick(int position) {
                // Each click builds a new window from the adapter's current URLs, opened at the
                // tapped position.
                ShowImgListWindowUtils showImgListWindowUtils =
                        new ShowImgListWindowUtils(PatientInfoActivity.this, imgAdapter.getItems(), 1, position);
                showImgListWindowUtils.show();
                showImgListWindowUtils.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Four images per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(imgAdapter);
    }

    private void bindClickListeners() {
        statusHelper.setActionListener(this);
        binding.imageLeft.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    public void onRetry() {
        loadDiagnosis();
    }

    @Override
    public void onClick(View v) {
        // Both views share this activity as their listener, so the view is matched by identity.
        if (v == binding.imageLeft) {
            onBackPressed();
        } else if (v == binding.submitButton) {
            confirmReceive();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_info);
        viewModel = ViewModelProviders.of(this).get(PatientInfoViewModel.class);
        setStatusBarLightMode(false);
        statusHelper = new PageStateController(binding.rootLayout, binding.dividerTop);
        loadingHelper = new LoadingDialog(binding.rootLayout, binding.dividerBottom);

        // Must be set before loadDiagnosis, because the request reads this id.
        viewModel.setFromId(getIntent().getStringExtra("fromId"));
        // The request is asynchronous, and LiveData hands its latest value to an observer once
        // that observer is active, so the observer registered below still gets the result.
        loadDiagnosis();
        initReportViews();
        bindClickListeners();

        viewModel.getDiagInfo().observe(this, new Observer<DiagBean.DiagInfo>() {
            @Override
            public void onChanged(DiagBean.DiagInfo diagInfo) {
                // Nothing has been loaded yet.
                if (diagInfo == null) {
                    return;
                }
                binding.setDiagInfo(diagInfo);
                reportAdapter.updateItems(diagInfo.report);

                // Without image paths, the grid keeps whatever it held before.
                if (diagInfo.treaterImg != null) {
                    List<String> imgUrls = new ArrayList<>();
                    String[] imgs = diagInfo.treaterImg.split(";");
                    for (int i = 0; i < imgs.length; i++) {
                        // A fixed base is used here with no system property lookup; "a.png;b.png"
                        // yields two URLs in that order.
                        String url = "https://images.example/" + imgs[i];
                        imgUrls.add(url);
                    }
                    imgAdapter.updateItems(imgUrls);
                }
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the same report list that the observer passed to reportAdapter.
        List<SelectReportBean.ReportInfo> data = viewModel.getDiagInfo().getValue().report;
        if (data == null) {
            return;
        }

        SelectReportBean.ReportInfo reportInfo = data.get(position);
        if (reportInfo == null) {
            return;
        }

        // the second '|'-separated part of the primary key tells the report type
        String[] primaryKeys = reportInfo.primaryKey.split("\\|");
        // split takes a regex, hence the escaped '|'. A key like "123|CSK" gives "CSK" at index 1,
        // and a key with no '|' is ignored.
        if (primaryKeys.length < 2) {
            return;
        }

        Intent intent = null;
        // "JYK" opens ReportJYActivityNew; "CSK" and "FSK" both open ReportImgActivity, with type
        // "img" or "dcm". Any other code leaves intent null and nothing opens.
        if (primaryKeys[1].equals("JYK")) {

            intent = new Intent(this, ReportJYActivityNew.class);
        } else if (primaryKeys[1].equals("CSK")) {

            intent = new Intent(this, ReportImgActivity.class);
            intent.putExtra("type", "img");
        } else if (primaryKeys[1].equals("FSK")) {

            intent = new Intent(this, ReportImgActivity.class);
            intent.putExtra("type", "dcm");
        }

        if (intent == null) {
            return;
        }

        // Whichever viewer is chosen receives the full key and the hospital name.
        intent.putExtra("primaryKey", reportInfo.primaryKey);
        intent.putExtra("hospitalName", reportInfo.hospitalName);
        startActivity(intent);
    }

    /**
     * Selection and deletion have no effect on this screen.
     */
    @Override
    public void onSelectClick(int position) {

    }

    @Override
    public void onDeleteClick(int position) {
    }

    /**
     * No paging: the whole report list comes with the diagnosis.
     */
    @Override
    public void onLoadMore() {
    }
}
