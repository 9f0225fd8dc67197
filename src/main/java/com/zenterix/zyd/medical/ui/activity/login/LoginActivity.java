/*
 * Login screen with two modes, SMS code and account/password, plus a user-agreement toggle and an
 * SMS send button throttled by a 60-second countdown. A successful login runs a chain of calls: it
 * stores the token and user in AppState and preferences, fetches global settings, fetches user
 * settings only for verified users, then opens the phone-binding or main screen. Each request
 * takes a ServiceHolder from RetrofitManager and releases it in both onResponse and onFailure.
 * Fields such as loginType, agreedProtocol and canSendCode are shared between the click handlers
 * and these callbacks.
 */
package com.zenterix.zyd.medical.ui.activity.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.medical.MainActivity;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.GlobalSetBean;
import com.zenterix.zyd.medical.bean.LoginBean;
import com.zenterix.zyd.medical.bean.UserSetBean;
import com.zenterix.zyd.medical.databinding.ActivityLoginBinding;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.network.SmsApi;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.zenterix.zyd.medical.util.PreferenceUtil;
import com.zenterix.zyd.medical.ui.activity.ProtocolActivity;
import com.zenterix.zyd.medical.ui.activity.phoneBind.BindPhoneActivity;
import com.rentario.libcommon.constant.AppConstants;
import com.rentario.libcommon.util.CommonUtils;
import com.rentario.libcommon.util.ToolUtil;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity implements View.OnClickListener {


    private static final int LOGIN_TYPE_SMS = 1;
    private static final int LOGIN_TYPE_PASSWORD = 2;

    ActivityLoginBinding binding;
    LoadingDialog loadingHelper;

    /**
     * Login is refused until this is true; only toggleProtocol flips it.
     */
    boolean agreedProtocol = false;
    /**
     * False from the moment a code request starts until the countdown finishes or the request
     * fails.
     */
    boolean canSendCode = true;
    /**
     * The screen starts in SMS mode; switchLoginType flips it.
     */
    int loginType = LOGIN_TYPE_SMS;
    /**
     * Runs 60 seconds with a 1-second tick; onTick shows whole seconds left, for example 59400 ms
     * shows 59.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvRegister.setText(millisUntilFinished / 1000 + "秒后可重发");
        }

        @Override
        public void onFinish() {
            canSendCode = true;
            binding.tvRegister.setText("重新获取");
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarLightMode(false);
        setNeedAuth(false);

        // Only the first matching "yes" extra produces a toast; the forced-offline reasons share
        // one message.
        if ("yes".equals(getIntent().getStringExtra("isRestLogin"))) {
            showShortToast("您的账号在其他手机登录，当前账号自动下线");
        } else if ("yes".equals(getIntent().getStringExtra("imRemoteLogin"))) {
            showShortToast("您的账号在其他手机登录，当前账号自动下线");
        } else if ("yes".equals(getIntent().getStringExtra("dataError"))) {
            showShortToast("数据异常~");
        } else if ("yes".equals(getIntent().getStringExtra("loginFail"))) {
            showShortToast("自动登录失败，请重新登录");
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // Created after the binding so it can attach to the root layout and divider views.
        loadingHelper = new LoadingDialog(binding.rootLayout, binding.viewDividerTop);

        bindClickListeners();

    }

    /**
     * 设置点击监听
     */
    private void bindClickListeners() {
        binding.tvRegister.setOnClickListener(this);
        binding.ivTogglePassword.setOnClickListener(this);
        binding.tvTitle.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
    }

    /**
     * 切换登录方式
     */
    private void switchLoginType() {
        // The hints, limits and input types are set for the mode being entered, and loginType
        // flips last. Starting from SMS, the first call sets an account hint, a 12-character
        // text-password field and a hidden send button, then loginType becomes PASSWORD. The next
        // call sets a 6-digit numeric code field.
        binding.etPassword.setHint(loginType == LOGIN_TYPE_SMS ? "请输入账号" : "请输入手机号码");
        binding.etPassword.setInputType(loginType == LOGIN_TYPE_SMS ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_NUMBER);
        binding.etPhone.setHint(loginType == LOGIN_TYPE_SMS ? "请输入密码" : "请输入验证码");
        binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(loginType == LOGIN_TYPE_SMS ? 12 : 6)});
        binding.etPhone.setInputType(
                loginType == LOGIN_TYPE_SMS ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_NUMBER);
        binding.tvRegister.setVisibility(loginType == LOGIN_TYPE_SMS ? View.GONE : View.VISIBLE);
        binding.tvAgreement.setText(loginType == LOGIN_TYPE_SMS ? "使用手机号登录" : "使用账号密码登录");
        loginType = loginType == LOGIN_TYPE_SMS ? LOGIN_TYPE_PASSWORD : LOGIN_TYPE_SMS;
    }

    /**
     * 登录
     */
    private void attemptLogin() {

        ToolUtil.hideKeyboard(binding.etPassword, this);

        ToolUtil.hideKeyboard(binding.etPhone, this);

        // The username is read from etPassword and the password from etPhone; in SMS mode these
        // are the phone number and the code.
        String username = binding.etPassword.getText().toString();
        String password = binding.etPhone.getText().toString();
        if (loginType == LOGIN_TYPE_SMS) {
            if (TextUtils.isEmpty(username)) {
                showShortToast("请输入手机号");
                return;
            }

            if (!CommonUtils.isPhoneNumber(username)) {
                showShortToast("手机号格式错误，请确认手机号");
                return;
            }

            if (TextUtils.isEmpty(password)) {
                showShortToast("请输入验证码");
                return;
            }

        } else if (loginType == LOGIN_TYPE_PASSWORD) {
            if (TextUtils.isEmpty(username)) {
                showShortToast("请输入账号");
                return;
            }

            if (TextUtils.isEmpty(password)) {
                showShortToast("请输入密码");
                return;
            }
        }

        // The agreement is checked after the fields, so field errors are shown first.
        if (!agreedProtocol) {
            showShortToast("请阅读并同意用户协议");
            return;
        }
        doLogin(username, password);
    }

    /**
     * 执行登录请求发送
     */
    private void doLogin(String username, String password) {
        // The body fields depend on the mode: SMS login sends phone, code, user type and device
        // details, while password login sends only account and password.
        loadingHelper.show("登录中");
        final ServiceHolder holder = RetrofitManager.getUserService();
        Call<LoginBean> call;
        JSONObject json = new JSONObject();
        if (loginType == LOGIN_TYPE_SMS) {
            json.put("userPhone", username);
            json.put("code", password);
            json.put("userType", "DOCTOR");
            json.put("deviceBrand", Build.BRAND);
            json.put("deviceType", Build.MODEL);
            json.put("operatingSystem", "ANDROID");
            json.put("systemVersion", Build.VERSION.RELEASE);
            json.put("channel", "APP");
            json.put("macAddress", com.rentario.libcommon.util.DeviceUtils.getMacAddress(this));
            RequestBody body = RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8"), json.toJSONString());
            call = holder.getRetrofit().create(ApiService2.class).loginByCode(body);
        } else if (loginType == LOGIN_TYPE_PASSWORD) {
            json.put("account", username);
            json.put("password", password);
            RequestBody body = RequestBody
                    .create(MediaType.parse("application/json; charset=utf-8"), json.toJSONString());
            call = holder.getRetrofit().create(ApiService2.class).loginByPassword(body);
        } else {
            return;
        }

        call.enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                // The holder is released first in every callback branch, whatever the outcome.
                RetrofitManager.releaseService(holder);
                loadingHelper.dismiss();
                //请求处理,输出结果
                if (response.isSuccessful()) {
                    // A code of 0 means success; a missing user or empty token counts as bad data,
                    // and nothing is stored.
                    if (response.body().code == 0) {
                        if (response.body().data.user == null || TextUtils.isEmpty(response.body().data.token)) {
                            showShortToast("数据异常");
                            return;
                        }
                        // This status later decides whether user settings are fetched.
                        AppState.authStatus = response.body().data.user.verifiedStatus;      // 认证状态
                        AppState.token = response.body().data.token;
                        AppState.userInfo = response.body().data.user;
                        // The chat account is derived from the phone, for example "doctor-" followed
                        // by the number, and its password is the phone itself. Both are set before
                        // settings are fetched so MainActivity can log in to chat.
                        AppConstants.imUserName = "doctor-" + AppState.userInfo.userPhone;
                        AppConstants.imPassword = AppState.userInfo.userPhone;
                        // Token and user id are kept in the "userSave" preferences as well as in
                        // AppState.
                        PreferenceUtil.setPrefString(LoginActivity.this, "userSave", "userToken", AppState.token);
                        PreferenceUtil.setPrefString(LoginActivity.this, "userSave", "userId", AppState.userInfo.id);
                        // The loading dialog is shown again by the next request, so the user sees
                        // one continuous wait.
                        fetchGlobalSettings();
                    } else {
                        showShortToast(response.body().msg);
                    }
                } else {
                    // HTTP errors show the service-error text followed by the status code, for
                    // example 500.
                    showShortToast(getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                //请求处理,输出结果
                RetrofitManager.releaseService(holder);
                loadingHelper.dismiss();
                showShortToast(getString(R.string.network_error));
                Log.i("LoginActivity", "onFailure -- " + t.getMessage());
            }
        });
    }

    /**
     * 获取全局设置信息(全局设置)
     */
    private void fetchGlobalSettings() {
        loadingHelper.show("信息设置获取中...");
        final ServiceHolder holder = RetrofitManager.getUserService();
        // The global settings are requested for the user's jobTitle, so AppState.userInfo must
        // already be set.
        holder.getRetrofit().create(ApiService2.class).getGlobalSet(AppState.userInfo.jobTitle)
                .enqueue(new Callback<GlobalSetBean>() {
                    @Override
                    public void onResponse(Call<GlobalSetBean> call, Response<GlobalSetBean> response) {
                        RetrofitManager.releaseService(holder);
                        loadingHelper.dismiss();
                        //请求处理,输出结果
                        if (response.isSuccessful()) {
                            if (response.body().code == 0) {
                                AppState.doctorInfo = response.body().data;
                                // Only "okAuth" users get server user settings; anyone else gets a
                                // fresh empty UserSetInfo and goes straight on.
                                if (AppState.authStatus.equals("okAuth")) {
                                    fetchUserSettings();
                                } else {
                                    // This replaces any earlier value, so later screens see an
                                    // empty settings object, not stale data.
                                    AppState.userSetInfo = new UserSetBean.UserSetInfo();
                                    navigateAfterLogin();
                                }
                            } else {
                                showShortToast(response.body().msg);
                            }
                        } else {
                            showShortToast(getString(R.string.service_error) + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<GlobalSetBean> call, Throwable t) {
                        //请求处理,输出结果
                        RetrofitManager.releaseService(holder);
                        loadingHelper.dismiss();
                        showShortToast(getString(R.string.network_error));
                        Log.i("LoginActivity", "onFailure -- " + t.getMessage());
                    }
                });
    }

    /**
     * 获取用户设置信息(用户设置)
     */
    private void fetchUserSettings() {
        loadingHelper.show("信息设置获取中...");
        final ServiceHolder holder = RetrofitManager.getUserService();
        holder.getRetrofit().create(ApiService2.class).getUserSet()
                .enqueue(new Callback<UserSetBean>() {
                    @Override
                    public void onResponse(Call<UserSetBean> call, Response<UserSetBean> response) {
                        RetrofitManager.releaseService(holder);
                        loadingHelper.dismiss();
                        //请求处理,输出结果
                        if (response.isSuccessful()) {
                            if (response.body().code == 0) {
                                // The last step of the chain; navigation happens only after all
                                // earlier requests succeeded.
                                AppState.userSetInfo = response.body().data;
                                navigateAfterLogin();
                            } else {
                                showShortToast(response.body().msg);
                            }
                        } else {
                            showShortToast(getString(R.string.service_error) + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserSetBean> call, Throwable t) {
                        //请求处理,输出结果
                        RetrofitManager.releaseService(holder);
                        loadingHelper.dismiss();
                        showShortToast(getString(R.string.network_error));
                        Log.i("LoginActivity", "onFailure -- " + t.getMessage());
                    }
                });
    }

    /**
     * 导航至验证通过后的界面
     */
    private void navigateAfterLogin() {
        // Users with no phone on record must bind one before they can reach the main screen. The
        // main screen gets this screen's extras, so a notification tap that started the app
        // (sysTypeZmc and data, handed on by WelcomeActivity) is handled once logged in.
        if (TextUtils.isEmpty(AppState.userInfo.userPhone)) {
            startActivity(new Intent(this, BindPhoneActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class).putExtras(getIntent()));
        }
        // Finishing removes the login screen, so Back from the next screen does not return here.
        finish();
    }

    /**
     * 请求短信验证码
     */
    private void onSendCodeClicked() {
        // Ignores taps while a countdown or request is in progress.
        if (!canSendCode)
            return;

        String username = binding.etPassword.getText().toString();

        if (TextUtils.isEmpty(username)) {
            showShortToast("请输入手机号");
            return;
        }

        if (!CommonUtils.isPhoneNumber(username)) {
            showShortToast("手机号格式错误，请确认手机号");
            return;
        }

        requestSmsCode(username);
    }

    /**
     * 请求验证码
     */
    private void requestSmsCode(final String phone) {
        // The countdown starts before the request, so a double tap cannot send twice. Every
        // failure path below cancels it, restores canSendCode and resets the label so the user can
        // retry at once.
        countDownTimer.start();
        canSendCode = false;
        ToolUtil.hideKeyboard(binding.etPassword, this);
        final ServiceHolder holder = RetrofitManager.getUserService();
        JSONObject json = new JSONObject();
        json.put("userPhone", phone);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), json.toJSONString());
        holder.getRetrofit().create(SmsApi.class).sendCode(body)
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        RetrofitManager.releaseService(holder);
                        if (response.isSuccessful()) {
                            if (response.body().code == 0) {
                                // On success the countdown keeps running, and another code can be
                                // sent only after 60 seconds.
                                showShortToast("验证码已发送，请注意短信查收");
                            } else {
                                countDownTimer.cancel();
                                canSendCode = true;
                                binding.tvRegister.setText("重新获取");
                                showShortToast(response.body().msg);
                            }
                        } else {
                            countDownTimer.cancel();
                            canSendCode = true;
                            binding.tvRegister.setText("重新获取");
                            showShortToast(getString(R.string.service_error) + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        RetrofitManager.releaseService(holder);
                        countDownTimer.cancel();
                        canSendCode = true;
                        binding.tvRegister.setText("重新获取");
                        showShortToast(getString(R.string.network_error));
                        Log.i("LoginActivity", "onFailure -- " + t.getMessage());
                    }
                });
    }

    /**
     * 切换是否同意用户协议
     */
    private void toggleProtocol() {
        agreedProtocol = !agreedProtocol;
        // The selected state of the view mirrors the flag, so the check image follows each tap.
        binding.ivTogglePassword.setSelected(agreedProtocol);

    }

    @Override
    public void onClick(View v) {
        // One listener serves all clickable views and dispatches on the view id.
        switch (v.getId()) {
            case R.id.login_getCode:
                //获取验证码
                onSendCodeClicked();
                break;
            case R.id.login_img:
                //是否同意用户协议
                toggleProtocol();
                break;
            case R.id.login_xieyi:
                //跳转协议界面
                startActivity(new Intent(this, ProtocolActivity.class));
                break;
            case R.id.activity_login_btn:
                //登录
                attemptLogin();
                break;
            case R.id.loginType:
                //验证码登录和密码登录切换
                switchLoginType();
                break;
        }
    }
}
