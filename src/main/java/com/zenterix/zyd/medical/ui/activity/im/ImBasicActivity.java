/*
 * Runs the chat screen for one consultation order. It reads the order number, the type and a
 * first-visit flag from the launching intent, titles the header by type, and installs an
 * ImBasicFrag that shares both view models with this activity. Diagnosis info is loaded through
 * refreshStatus, either as a full-page state (mode 0) or behind a loading dialog (mode 1).
 * Observers tie the parts together: when anything sets the submitting flag to true, a mode-1
 * reload runs and the flag is reset, and each diagnosis update rebinds the header. Header taps go
 * through onClick, and most of them are gated by the fragment's checkEnabled.
 */
package com.zenterix.zyd.medical.ui.activity.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.AnimBean;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.DiagBean;
import com.zenterix.zyd.medical.bean.SelectReportBean;
import com.zenterix.zyd.medical.databinding.ImBasicBinding;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.zenterix.zyd.medical.util.PageStateController;
import com.zenterix.zyd.medical.util.PreferenceUtil;
import com.zenterix.zyd.medical.ui.activity.diagWrite.DiagWriteActivity;
import com.zenterix.zyd.medical.ui.activity.patientInfo.PatientDetailActivity;
import com.zenterix.zyd.medical.ui.activity.selectReport.SelectReportActivity;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImBasicActivity extends BaseActivity implements PageStateController.ConsActionListener, View.OnClickListener, BaseImFrag.WriteResultListener {

    /**
     * Request code used to recognise the return from DiagWriteActivity in onActivityResult.
     */
    public static final int REQUEST_CODE_DIAG_WRITE = 444;

    /**
     * Shows progress over the loaded page (mode-1 reloads and animation events), unlike
     * statusPresenter, which swaps the whole page between loading, error and content.
     */
    protected LoadingDialog loadingView2;

    String orderNumber = "";
    String imType = "";
    /**
     * Passed to the fragment, which sends its greeting only on a first visit.
     */
    boolean isFirst;

    ImBasicFrag imFrag;
    ImViewModel imViewModel;
    ImViewModel2 basicViewModel;

    protected PageStateController statusPresenter;

    ImBasicBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_im_basic);
        imViewModel = ViewModelProviders.of(this).get(ImViewModel.class);
        basicViewModel = ViewModelProviders.of(this).get(ImViewModel2.class);
        statusPresenter = new PageStateController(binding.searchLayout, binding.topDivider);
        statusPresenter.setActionListener(this);
        loadingView2 = new LoadingDialog(binding.searchLayout, binding.bottomDivider);
        this.orderNumber = getIntent().getStringExtra("orderNumber");
        // The intent must carry imType, because it is dereferenced straight away when choosing the
        // title.
        this.imType = getIntent().getStringExtra("imType");
        // A screen the system recreates is no first visit: its greeting has been sent.
        this.isFirst = savedInstanceState == null && getIntent().getBooleanExtra("isFirst", false);

        // Only "diagQuick" gets the quick-consultation title; any other type, specialist included,
        // gets the expert-consultation title.
        if (imType.equals("diagQuick")) {
            binding.tipText.setText("快速咨询");
        } else {
            binding.tipText.setText("专家问诊");
        }
        // This activity is passed both as the host and as the WriteResultListener, so the
        // fragment's write request comes back to onWriteResult.
        imFrag = new ImBasicFrag(orderNumber, imType, isFirst, imViewModel, basicViewModel, this, this);
        if (isFirst) {
            // Until diagnosis info arrives, this intent value is the chat peer for the first-visit
            // greeting; the fragment's diagnosis observer later overwrites msgTo.
            imFrag.msgTo = getIntent().getStringExtra("msgTo");
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.imContainer, imFrag).commit();
        bindClickListeners();
        observeViewModel();
        // The first load uses mode 0, so the whole page shows loading and then an error or the
        // content.
        refreshStatus(0);
    }

    @Override
    public void onRetry() {
        // Retrying from the error page repeats the full-page load.
        refreshStatus(0);
    }

    @Override
    public void onWriteResult() {
        Intent intent = new Intent(ImBasicActivity.this, DiagWriteActivity.class);
        // Needs the diagnosis info to be loaded already, because its id and the whole object are
        // read without a null check.
        intent.putExtra("fromId", "" + imViewModel.getDiagInfo().getValue().id);
        intent.putExtra("applyId", orderNumber);
        // The phone and video flags come from the fragment's initToolbar, which turns both off.
        intent.putExtra("canPhone", imFrag.phoneEnabled);
        intent.putExtra("canVideo", imFrag.videoEnabled);
        intent.putExtra("imInfo", (Serializable) imViewModel.getDiagInfo().getValue());
        startActivityForResult(intent, REQUEST_CODE_DIAG_WRITE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_DIAG_WRITE:
                // Any return from the write screen, whatever its resultCode, sets submitting, and
                // the observer turns that into a mode-1 status reload.
                imViewModel.getSubmitting().setValue(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (imFrag.handleBackPress()) {
            super.onBackPressed();
        }
    }

    /**
     * Mode 0 drives statusPresenter, mode 1 drives the dialog, and any other value loads silently.
     * onResult carries an error message, which is shown on the page in mode 0 and only closes the
     * dialog in mode 1.
     */
    private void refreshStatus(int mode) {
        if (mode == 0) {
            statusPresenter.showLoading();
        } else if (mode == 1) {
            loadingView2.show("问诊状态更新中...");
        }
        imViewModel.loadDiagnosis(orderNumber, new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String result) {
                if (mode == 0) {
                    statusPresenter.showError(result);
                } else if (mode == 1) {
                    loadingView2.dismiss();
                }
            }

            @Override
            public void onComplete() {
                if (mode == 0) {
                    statusPresenter.showContent();
                } else if (mode == 1) {
                    loadingView2.dismiss();
                }
            }
        });
    }

    private void sendSmsReminder() {
        // a reminder already sent for this order is remembered in preferences
        String isSend = PreferenceUtil.getPrefString2(ImBasicActivity.this, "userSave", orderNumber);
        // Any non-empty stored value means a reminder was already sent for this order, so the user
        // is told to wait and no request is made.
        if (!TextUtils.isEmpty(isSend)) {
            showShortToast("您已发送过提醒，请耐心等候");
            return;
        }
        // The holder is released in both the response and the failure callbacks.
        final ServiceHolder holder = RetrofitManager.getUserService();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("applyId", orderNumber);
        jsonObject.put("userType", "PATIENT");
        holder.getRetrofit().create(ApiService2.class).sendSmsReminder(RetrofitManager.jsonObjectBody(jsonObject)).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                RetrofitManager.releaseService(holder);
                if (response.isSuccessful()) {
                    // Only code 0 stores the "isSend" marker. Any other outcome leaves it unset,
                    // so the user can tap again.
                    if (response.body().code == 0) {
                        showShortToast("短信提醒成功~~");
                        PreferenceUtil.setPrefString2(ImBasicActivity.this, "userSave", orderNumber, "isSend");
                    } else {
                        showShortToast(response.body().msg);
                    }
                } else {
                    // An HTTP failure shows the service-error text followed by the status code,
                    // for example the text plus "500".
                    showShortToast(getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                RetrofitManager.releaseService(holder);
                showShortToast(getString(R.string.network_error));
            }
        });
    }

    private void bindClickListeners() {
        binding.backIcon.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.nameText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    private void showSelectReport() {
        final List<SelectReportBean.ReportInfo> report = imViewModel.getDiagInfo().getValue().report;
        // A null report list does nothing. An empty list still opens the screen.
        if (report == null) {
            return;
        }
        Intent intent = new Intent(this, SelectReportActivity.class);
        intent.putExtra("report", (Serializable) report);
        // "dataShow" tells SelectReportActivity to display the reports rather than let the user
        // pick.
        intent.putExtra("type", "dataShow");
        startActivity(intent);
    }

    protected void observeViewModel() {
        imViewModel.getSubmitting().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                if (loading) {
                    refreshStatus(1);
                    // Resetting to false lets the next true trigger again. The observer then
                    // receives the false and ignores it.
                    imViewModel.getSubmitting().setValue(false);
                }
            }
        });
        imViewModel.getAnimData().observe(this, new Observer<AnimBean>() {
            @Override
            public void onChanged(AnimBean anim) {
                // Statuses other than start, finish and error are ignored.
                if (anim.status == AppState.ANIM_START) {
                    loadingView2.show(anim.tips);
                } else if (anim.status == AppState.ANIM_FINISH) {
                    loadingView2.dismiss();
                } else if (anim.status == AppState.ANIM_ERROR) {
                    loadingView2.dismiss();
                    showShortToast(anim.tips);
                }
            }
        });

        imViewModel.getDiagInfo().observe(this, new Observer<DiagBean.DiagInfo>() {
            @Override
            public void onChanged(DiagBean.DiagInfo diagInfo) {
                binding.setDiagInfo(diagInfo);
                List<SelectReportBean.ReportInfo> report = diagInfo.report;
                // The report button is only ever hidden here, never shown again, once an update
                // arrives without reports.
                if (report == null || report.size() == 0) {
                    binding.confirmButton.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.message_reminder:
                // The reminder and report actions run only while the fragment says the
                // consultation is open.
                if (imFrag.checkEnabled()) {
                    sendSmsReminder();
                }
                break;
            case R.id.phone_reminder:
                if (imFrag.checkEnabled()) {
                    // The phone reminder just shows a "coming soon" toast.
                    showShortToast("敬请期待");
                }
                break;
            case R.id.record:
                if (imFrag.checkEnabled()) {
                    showSelectReport();
                }
                break;

            case R.id.patientDetail:
                DiagBean.DiagInfo diagInfo = imViewModel.getDiagInfo().getValue();
                // Before the diagnosis info loads, tapping the patient area does nothing.
                if (diagInfo == null) {
                    return;
                }
                Intent intent = new Intent(this, PatientDetailActivity.class);
                intent.putExtra("name", "" + diagInfo.treater);
                // "woman" maps to the female label and any other value to male; sexType must not
                // be null.
                intent.putExtra("sex", diagInfo.sexType.equals("woman") ? "女" : "男");
                // The age gets the years suffix, for example 35 becomes "35岁".
                intent.putExtra("age", diagInfo.age + "岁");
                intent.putExtra("desc", "" + diagInfo.diseasesDesc);
                String treaterImg = diagInfo.treaterImg;
                // A missing image URL is passed on as an empty string.
                intent.putExtra("imgUrl", treaterImg != null ? treaterImg : "");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
