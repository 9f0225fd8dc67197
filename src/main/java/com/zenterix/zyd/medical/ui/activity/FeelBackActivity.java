/*
 * Collects feedback text and a contact phone and checks that both are filled. It then posts them
 * as a JSON body through the user service and closes the screen when the server answers with code
 * 0. A LoadingDialog is shown for the duration of the request, and the ServiceHolder taken for the
 * call is released in both callbacks.
 */
package com.zenterix.zyd.medical.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.databinding.ActivityFeedbackBinding;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.rentario.libcommon.app.AppContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeelBackActivity extends BaseActivity implements View.OnClickListener {
    ActivityFeedbackBinding binding;

    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feelback);
        // Created once per activity and reused by every submit.
        loadingDialog = new LoadingDialog(binding.editContainer, binding.placeholderView);
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.backImage.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }

    /**
     * Content is checked before phone, so with both empty only the feedback prompt appears; either
     * failure returns before the dialog shows or any request starts.
     */
    private void submitFeedback() {
        String content = binding.feedbackContent.getText();
        String phone = binding.feedbackInput.getText().toString();

        if (TextUtils.isEmpty(content)) {
            showShortToast("请填写反馈意见");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            showShortToast("请留下联系方式");
            return;
        }

        loadingDialog.show("意见提交中...");

        ServiceHolder serviceHolder = RetrofitManager.getUserService();

        // The body carries the raw input under "userPhone" and "opinion"; nothing is trimmed, so a
        // phone made only of spaces passes the isEmpty check.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userPhone", phone);
        jsonObject.put("opinion", content);

        serviceHolder.getRetrofit()
                .create(ApiService2.class)
                .postFeedback(RetrofitManager.jsonObjectBody(jsonObject))
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        // Released first in each callback so the holder goes back whatever the
                        // outcome.
                        RetrofitManager.releaseService(serviceHolder);
                        loadingDialog.dismiss();
                        showShortToast(AppContext.getInstance().getString(R.string.network_error));
                    }

                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        RetrofitManager.releaseService(serviceHolder);
                        loadingDialog.dismiss();
                        // A successful HTTP status with a nonzero body code shows the server's msg
                        // and keeps the form open. A non-2xx status shows the service error text
                        // followed directly by the HTTP code, so a 500 response ends in 500.
                        if (response.isSuccessful()) {
                            if (response.body().code == 0) {
                                showShortToast("意见反馈成功，感谢您的建议");
                                finish();
                            } else
                                showShortToast(response.body().msg);
                        } else {
                            showShortToast(AppContext.getInstance().getString(R.string.service_error) + response.code());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity with the binding's fields rather than by id.
        if (v == binding.backImage) {
            onBackPressed();
        } else if (v == binding.submitButton) {
            submitFeedback();
        }
    }
}
