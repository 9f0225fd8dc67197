package com.zenterix.zyd.medical.network;

import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.IncomeBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The pay service (RetrofitManager.getPayService): the doctor's income and pay orders.
 */
public interface IncomeApi {

    /**
     * Takes no parameters, so the caller does not choose whose income is returned.
     */
    @GET("pay-api/income")
    Call<IncomeBean> getIncome();

    // 生成待支付订单, body 为订单数组
    @POST("pay-api/payOrder")
    Call<BaseBean> createPayOrders(@Body RequestBody requestBody);
}
