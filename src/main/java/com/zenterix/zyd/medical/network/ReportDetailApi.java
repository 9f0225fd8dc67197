/*
 * Declares the record-api endpoints as Retrofit calls. Three GETs fetch a report, a patient's
 * reports or an interpretation, each keyed by one query string. One PUT changes report permissions
 * from a body the caller builds, and answers with a BaseBean status.
 */
package com.zenterix.zyd.medical.network;

import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.InterpretDetailsBean;
import com.zenterix.zyd.medical.bean.ReportDetailBean;
import com.zenterix.zyd.medical.bean.SelectReportBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * The record service (RetrofitManager.getRecordService): report contents and their permissions.
 */
public interface ReportDetailApi {

    @GET("record-api/report/detail")
    Call<ReportDetailBean> getReportDetail(@Query("primaryKey") String primaryKey);

    // 患者的全部报告
    @GET("record-api/report")
    Call<SelectReportBean> getPatientReports(@Query("treaterId") String treaterId);

    /**
     * The permission fields are set by the caller's body, not by this declaration.
     */
    @PUT("record-api/report/permission")
    Call<BaseBean> updateReportPermission(@Body RequestBody requestBody);

    @GET("record-api/interpret")
    Call<InterpretDetailsBean> getInterpretDetail(@Query("inspectSonId") String inspectSonId);
}
