package com.zenterix.zyd.medical.network;

import com.zenterix.zyd.medical.bean.BaseBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The SMS service (RetrofitManager.obtainSms): sends a login code to a phone.
 */
public interface SmsApi {

    /**
     * Only a status comes back; the code itself reaches the phone by SMS.
     */
    @POST("message-api/sms/code")
    Call<BaseBean> sendCode(@Body RequestBody requestBody);
}
