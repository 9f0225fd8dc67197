package com.zenterix.zyd.medical.network;

import com.zenterix.zyd.medical.bean.BaseBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The workflow service (RetrofitManager.getWorkflowService): steps of an order's workflow.
 */
public interface ApplyApi {

    // 完结申请单
    @POST("workflow-api/apply/finish")
    Call<BaseBean> finishApply(@Body RequestBody requestBody);

    // 取消申请单
    @POST("workflow-api/apply/cancel")
    Call<BaseBean> cancelApply(@Body RequestBody requestBody);

    // 关闭问诊室
    @POST("workflow-api/apply/closeRoom")
    Call<BaseBean> closeRoom(@Body RequestBody requestBody);

    // 会诊流程意见
    @POST("workflow-api/flow/opinion")
    Call<BaseBean> submitFlowOpinion(@Body RequestBody requestBody);
}
