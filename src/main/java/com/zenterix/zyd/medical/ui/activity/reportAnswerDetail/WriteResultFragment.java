/*
 * Shows one report's summary and problem description and lets the user write an interpretation
 * conclusion, or shows an earlier result read-only. Tapping submit with non-empty text opens a
 * confirmation popup, which is stored in the host ReportAnswerActivity's popupWindow field, so the
 * host must be that activity. Confirming runs two requests in a fixed order: submitConclusion
 * sends the text with updateReport, and only when that returns code 0 does finishInterpretation
 * close the application with finishApply. When both succeed, the page closes through the
 * activity's back handling. One loadingDialog covers both requests and is dismissed in each of
 * their callbacks.
 */
package com.zenterix.zyd.medical.ui.activity.reportAnswerDetail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.ReportAnswerBean;
import com.zenterix.zyd.medical.databinding.FragmentWriteResultBinding;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.ui.activity.selectReport.ReportListAdapter;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.rentario.libcommon.util.DateUtils;
import com.rentario.libcommon.util.ToolUtil;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener only for the three popup buttons; the submit button has its own
 * anonymous listener.
 */
public class WriteResultFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The report data comes only through this constructor; the no-argument constructor below
     * leaves reportInfo null, so a fragment recreated by the system shows no report data.
     */
    @SuppressLint("ValidFragment")
    public WriteResultFragment(ReportAnswerBean.ReportAnswerInfo reportInfo) {
        this.reportInfo = reportInfo;
    }

    /**
     * Created in onCreateView and read in onActivityCreated, so it is only valid between those
     * callbacks and the view's destruction.
     */
    FragmentWriteResultBinding binding;
    /**
     * Built on the binding's customLayout and rootView, so it can only exist after inflation; both
     * network steps show and dismiss this same instance.
     */
    com.zenterix.zyd.medical.util.LoadingDialog loadingDialog;

    /**
     * Holds the report passed to the constructor; onActivityCreated and both requests read its id,
     * applyId and report fields.
     */
    ReportAnswerBean.ReportAnswerInfo reportInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentWriteResultBinding.inflate(inflater, container, false);

        loadingDialog = new com.zenterix.zyd.medical.util.LoadingDialog(binding.customLayout, binding.rootView);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before the null check, so the summary row uses show mode even when there is no
        // report to fill in.
        binding.setReportType(ReportListAdapter.MODE_SHOW);
        if (reportInfo == null) {
            return;
        }
        binding.selectReportItem.noteText.setText(DataBindUtil.orEmpty(reportInfo.report.suffererName));
        binding.selectReportItem.statusText.setText(DataBindUtil.orEmpty(reportInfo.report.hospitalName));
        binding.selectReportItem.actionText.setText(DateUtils.formatDate(reportInfo.report.inspectionTime));
        binding.selectReportItem.detailText.setText(DataBindUtil.orEmpty(reportInfo.report.treateName));
        binding.selectReportItem.titleText.setText(DataBindUtil.orEmpty(reportInfo.report.reportTag));
        // Uses the placeholder "无" when problemDesc is null or has zero length.
        binding.titleText.setText(TextUtils.isEmpty(reportInfo.problemDesc) ? "无" : reportInfo.problemDesc);
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty accepts a null or zero-length text only, so a conclusion made
                // of spaces still reaches the popup.
                if (TextUtils.isEmpty(binding.inputText.getText())) {
                    showToast("请书写解读结论");
                    return;
                }

                showTipsWindow();
            }
        });

        // An existing reportResult means the report was already answered: layoutB is hidden, the
        // saved text is shown, the field is disabled and the heading becomes the result label.
        if (!TextUtils.isEmpty(reportInfo.reportResult)) {
            binding.layoutB.setVisibility(View.GONE);
            binding.inputText.setText(reportInfo.reportResult);
            binding.inputText.setEnabled(false);
            binding.textC.setText("解读结果");
        }
    }

    /**
     * Inflated once on the first showTipsWindow call and reused; a new CommonPopupWindow wraps it
     * on each call.
     */
    View tipsView;

    private void showTipsWindow() {
        // The popup reference lives on the activity, so any popup the activity is showing there
        // blocks a second one from opening on top of it.
        if (((ReportAnswerActivity)context).popupWindow != null && ((ReportAnswerActivity)context).popupWindow.isShowing()) {
            return;
        }
        if (tipsView == null) {
            tipsView = LayoutInflater.from(context).inflate(R.layout.window_tips, null);
            // Measures the view before the window is built, so getMeasuredHeight below returns a
            // real height instead of 0.
            PopupHelper.measureView(tipsView);
            // The cancel button is made visible explicitly, and all three buttons route to this
            // fragment's onClick.
            tipsView.findViewById(R.id.window_tips_cancel).setVisibility(View.VISIBLE);
            tipsView.findViewById(R.id.window_tips_sure).setOnClickListener(this);
            tipsView.findViewById(R.id.window_tips_cancel).setOnClickListener(this);
            tipsView.findViewById(R.id.window_tips_close).setOnClickListener(this);
        }

        ((ReportAnswerActivity)context).popupWindow = new CommonPopupWindow.Builder(context)
                .setContentView(tipsView)
                .setSize(ToolUtil.getDisplayMetrics2(context).widthPixels - 240, tipsView.getMeasuredHeight())
                .setAlpha(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setOutsideTouchable(false)
                .build();
        ((ReportAnswerActivity)context).popupWindow.setFocusable(true);
        ((ReportAnswerActivity)context).popupWindow.showAtLocation((View) ((ReportAnswerActivity)context).findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * Handles the confirmation popup's buttons: sure starts the submission and dismisses the popup
     * there, while cancel or close only dismisses it.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.window_tips_sure) {
            if (((ReportAnswerActivity)context).popupWindow != null) {
                submitConclusion();
            }
        } else if (v.getId() == R.id.window_tips_cancel || v.getId() == R.id.window_tips_close) {
            if (((ReportAnswerActivity)context).popupWindow != null) {
                ((ReportAnswerActivity)context).popupWindow.dismiss();
            }
        }
    }

    /**
     * 提交结论
     */
    private void submitConclusion() {
        ((ReportAnswerActivity)context).popupWindow.dismiss();

        // Shown here and dismissed in both callbacks; on success, finishInterpretation shows it
        // again with its own message.
        loadingDialog.show("解读结论提交中...");
        // The holder comes from RetrofitManager and is handed back through releaseService in both
        // callbacks.
        final com.zenterix.zyd.medical.network.ServiceHolder holder = RetrofitManager.getBusinessService();
        final com.zenterix.zyd.medical.network.ApiService service = holder.getRetrofit().create(com.zenterix.zyd.medical.network.ApiService.class);
        JSONObject params = new JSONObject();
        // fromId is the report answer's own id and applyId identifies the application that
        // finishInterpretation later closes.
        params.put("fromId", reportInfo.id);
        params.put("applyId", reportInfo.applyId);
        params.put("reportResult", binding.inputText.getText());
        service.updateReport(RetrofitManager.jsonObjectBody(params)).enqueue(new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // Releases the holder before anything else, so it is returned on every path,
                // including the failure toast.
                RetrofitManager.releaseService(holder);
                showToast(com.rentario.libcommon.app.AppContext.getContext().getString(R.string.network_error));
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                RetrofitManager.releaseService(holder);
                loadingDialog.dismiss();
                if (response.isSuccessful()) {
                    // Code 0 means the conclusion was saved; only then does the second request
                    // start, so a rejected save never finishes the application.
                    if (response.body().code == 0) {
                        finishInterpretation();
                    } else {
                        showToast(""+response.body().msg);
                    }
                } else {
                    // Appends the HTTP status to the service error text, so a 500 response shows
                    // that message followed by 500.
                    showToast(com.rentario.libcommon.app.AppContext.getContext().getString(R.string.service_error)+response.code());
                }
            }
        });
    }

    /**
     * 解读完结
     */
    private void finishInterpretation() {
        // Reached only after updateReport returns code 0, and sends applyId alone.
        loadingDialog.show("解读完结中...");
        final com.zenterix.zyd.medical.network.ServiceHolder holder = RetrofitManager.getWorkflowService();
        final com.zenterix.zyd.medical.network.ApplyApi service = holder.getRetrofit().create(com.zenterix.zyd.medical.network.ApplyApi.class);
        JSONObject params = new JSONObject();
        params.put("applyId", reportInfo.applyId);
        service.finishApply(RetrofitManager.jsonObjectBody(params)).enqueue(new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                RetrofitManager.releaseService(holder);
                showToast(getString(R.string.network_error));
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Released first here as in submitConclusion, so the holder goes back whichever
                // branch follows.
                RetrofitManager.releaseService(holder);
                loadingDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        // The success toast appears only after both requests succeed, and then the
                        // host activity's back handling leaves the page.
                        showToast("结论提交成功");
                        ((ReportAnswerActivity)context).onBackPressed();
                    } else {
                        showToast(response.body().msg);
                    }
                } else {
                    showToast(getString(R.string.service_error)+response.code());
                }
            }
        });
    }

    public WriteResultFragment() {}
}
