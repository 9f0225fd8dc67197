/*
 * Binds a phone number to the account with an SMS code, using one of two layouts picked in
 * onCreate from whether AppState.userInfo.userPhone is empty. Both layouts are mapped onto the
 * same fields (phoneInput, codeInput, getCodeText, backView, submitView), so the remaining methods
 * work the same for either. The get-code view runs sendCode, which starts a 60-second countdown
 * before the request. The submit view runs bindPhone, which on success stores the phone in
 * AppState and the chat credentials in AppConstants and swaps in the success layout. done then
 * leaves for the main or account screen.
 */
package com.zenterix.zyd.medical.ui.activity.phoneBind;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.rentario.libcommon.constant.AppConstants;
import com.rentario.libcommon.util.CommonUtils;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.databinding.ActivityBingPhoneBinding;
import com.zenterix.zyd.medical.databinding.ActivityBingReplaceBinding;
import com.zenterix.zyd.medical.databinding.BindSuccessBinding;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.network.SmsApi;
import com.zenterix.zyd.medical.ui.activity.userManager.UserManagerActivity;
import com.zenterix.zyd.medical.util.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Binds a phone to the account with an SMS code: after login when the account has none
 * (activity_bing_phone, then on to the main screen), or replacing the bound one after the identity
 * check (activity_bing_replace, then back to the account screen); activity_bing_suc confirms.
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {

    /** True when the account has no phone yet (the login path). */
    boolean firstBind;
    EditText phoneInput;
    EditText codeInput;
    TextView getCodeText;
    View backView;
    View submitView;
    LoadingDialog loadingDialog;
    /**
     * Gate for sendCode: cleared when a send starts, set again when the countdown ends or the send
     * fails.
     */
    boolean canSendCode = true;
    /**
     * Counts 60 s in 1 s ticks; onTick shows whole seconds left, e.g. 42500 ms left shows 42秒后可重发.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getCodeText.setText(millisUntilFinished / 1000 + "秒后可重发");
        }

        @Override
        public void onFinish() {
            canSendCode = true;
            getCodeText.setText("重新获取");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNeedAuth(false);
        // Decided once per activity; firstBind also picks where done leads after success.
        firstBind = TextUtils.isEmpty(AppState.userInfo.userPhone);
        if (firstBind) {
            ActivityBingPhoneBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_bing_phone);
            // the binding names the phone field etCode and the code field etPhone
            phoneInput = binding.etCode;
            codeInput = binding.etPhone;
            getCodeText = binding.tvTitle;
            backView = binding.ivBack;
            submitView = binding.btnSubmit;
            loadingDialog = new LoadingDialog(binding.layoutCustom, binding.viewDivider);
        } else {
            ActivityBingReplaceBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_bing_replace);
            phoneInput = binding.newPhoneInput;
            codeInput = binding.oldPhoneInput;
            getCodeText = binding.oldPhoneLabel;
            backView = binding.backImage;
            submitView = binding.confirmButton;
            loadingDialog = new LoadingDialog(binding.formLayout, binding.divider);
        }
        backView.setOnClickListener(this);
        getCodeText.setOnClickListener(this);
        submitView.setOnClickListener(this);
    }

    /** The login screen's checks; null when the phone may be used. */
    private String checkPhone(String phone) {
        // Returns the first failing message, so an empty phone never reaches the format check.
        if (TextUtils.isEmpty(phone)) {
            return "请输入手机号";
        }
        if (!CommonUtils.isPhoneNumber(phone)) {
            return "手机号格式错误，请确认手机号";
        }
        return null;
    }

    /**
     * Stops the timer and reopens sending at once, so after a failed send the user need not wait
     * out the 60 s.
     */
    private void resetCountDown() {
        countDownTimer.cancel();
        canSendCode = true;
        getCodeText.setText("重新获取");
    }

    private void sendCode() {
        if (!canSendCode) {
            return;
        }
        String phone = phoneInput.getText().toString();
        String error = checkPhone(phone);
        if (error != null) {
            showShortToast(error);
            return;
        }
        // The countdown and gate start before the request, so taps during the call are ignored;
        // resetCountDown undoes both if the send fails.
        countDownTimer.start();
        canSendCode = false;
        final ServiceHolder holder = RetrofitManager.getUserService();
        JSONObject json = new JSONObject();
        json.put("userPhone", phone);
        holder.getRetrofit().create(SmsApi.class).sendCode(RetrofitManager.jsonObjectBody(json)).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                RetrofitManager.releaseService(holder);
                // Only a 2xx response with code 0 counts as sent; anything else resets the
                // countdown and shows msg or the service_error text plus the HTTP code.
                if (response.isSuccessful() && response.body().code == 0) {
                    showShortToast("验证码已发送，请注意短信查收");
                } else {
                    resetCountDown();
                    showShortToast(response.isSuccessful() ? response.body().msg : getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                RetrofitManager.releaseService(holder);
                resetCountDown();
                showShortToast(getString(R.string.network_error));
            }
        });
    }

    private void bindPhone() {
        final String phone = phoneInput.getText().toString();
        String error = checkPhone(phone);
        if (error != null) {
            showShortToast(error);
            return;
        } else if (TextUtils.isEmpty(codeInput.getText())) {
            showShortToast("请输入验证码");
            return;
        }
        loadingDialog.show("绑定中...");
        final ServiceHolder holder = RetrofitManager.getUserService();
        JSONObject json = new JSONObject();
        json.put("userPhone", phone);
        json.put("code", codeInput.getText().toString());
        holder.getRetrofit().create(ApiService2.class).bindPhone(RetrofitManager.jsonObjectBody(json)).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                RetrofitManager.releaseService(holder);
                loadingDialog.dismiss();
                if (response.isSuccessful() && response.body().code == 0) {
                    // The countdown stops because the form is about to be replaced by the success
                    // layout.
                    countDownTimer.cancel();
                    // Local state changes only after the server confirms; imUserName becomes
                    // doctor- followed by the phone, and imPassword the phone itself.
                    AppState.userInfo.userPhone = phone;
                    // the chat account follows the phone, as the login sets it
                    AppConstants.imUserName = "doctor-" + phone;
                    AppConstants.imPassword = phone;
                    showSuccess();
                } else {
                    showShortToast(response.isSuccessful() ? response.body().msg : getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                RetrofitManager.releaseService(holder);
                loadingDialog.dismiss();
                showShortToast(getString(R.string.network_error));
            }
        });
    }

    private void showSuccess() {
        // Replaces the whole content view, so the form is no longer shown; both the image and the
        // button lead to done.
        BindSuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_bing_suc);
        binding.imageView.setOnClickListener(v -> done());
        binding.confirmButton.setOnClickListener(v -> done());
    }

    /** On to the main screen after the login's binding; back to the account screen after a change. */
    private void done() {
        // With CLEAR_TOP and SINGLE_TOP, an existing UserManagerActivity in the task is brought
        // back and the activities above it are closed.
        if (firstBind) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, UserManagerActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == backView) {
            onBackPressed();
        } else if (v == getCodeText) {
            sendCode();
        } else if (v == submitView) {
            bindPhone();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so it cannot tick on the views of a destroyed activity.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
