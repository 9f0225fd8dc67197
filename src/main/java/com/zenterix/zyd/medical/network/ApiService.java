/*
 * Declares Retrofit endpoints under the business-api and account-api paths, covering cons, report,
 * diag, room, msg and schedule resources. Each returns a Call that the caller executes or
 * enqueues. Paths are relative, so they resolve against the base URL of whichever Retrofit
 * instance creates the service. List endpoints share the pageIndex and pageSize query pair. Write
 * endpoints take a prebuilt RequestBody, such as one from RetrofitManager's JSON helpers, and most
 * reply with a BaseBean.
 */
package com.zenterix.zyd.medical.network;

import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.ConsBean;
import com.zenterix.zyd.medical.bean.ConsRemoteBean;
import com.zenterix.zyd.medical.bean.ConsSubmitBean;
import com.zenterix.zyd.medical.bean.DiagBean;
import com.zenterix.zyd.medical.bean.DiagListBean;
import com.zenterix.zyd.medical.bean.DiagRecordBean;
import com.zenterix.zyd.medical.bean.DiagRoomBean;
import com.zenterix.zyd.medical.bean.ReportAnswerBean;
import com.zenterix.zyd.medical.bean.ReportAnswerBean1;
import com.zenterix.zyd.medical.bean.ScheduleSetBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Looks up one record by applyId; the same applyId query pattern recurs for the report, diag
     * and room lookups.
     */
    @GET("business-api/cons/applyId")
    Call<ConsBean> getConsByApplyId(@Query("applyId") String applyId);

    /**
     * applyFinishType is sent as a string. Retrofit omits a query parameter whose value is null,
     * so passing null drops that filter.
     */
    @GET("business-api/cons/iCons")
    Call<ConsRemoteBean> getRemoteCons(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("applyFinishType") String applyFinishType);

    @GET("business-api/cons")
    Call<ConsRemoteBean> getRemoteConsList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("applyFinishType") String applyFinishType, @Query("applyName") String applyName);

    /**
     * POST creates and PUT updates on the same path, told apart only by the HTTP method.
     */
    @POST("business-api/cons")
    Call<ConsSubmitBean> submitCons(@Body RequestBody requestBody);

    @PUT("business-api/cons")
    Call<BaseBean> updateCons(@Body RequestBody requestBody);

    @GET("business-api/report")
    Call<ReportAnswerBean> getReportList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("applyFinishType") String applyFinishType);

    @PUT("business-api/report")
    Call<BaseBean> updateReport(@Body RequestBody requestBody);

    @GET("business-api/report/applyId")
    Call<ReportAnswerBean1> getReportByApplyId(@Query("applyId") String applyId);

    @GET("business-api/diag/diagOrderList")
    Call<DiagListBean> getDiagOrderList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("applyName") String applyName, @Query("jobTitle") String jobTitle);

    @GET("business-api/diag")
    Call<DiagListBean> getDiagList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("applyType") String applyType, @Query("applyName") String applyName, @Query("applyFinishType") String applyFinishType);

    @PUT("business-api/diag")
    Call<BaseBean> updateDiag(@Body RequestBody requestBody);

    @PUT("business-api/diag/diagOrder")
    Call<BaseBean> updateDiagOrder(@Body RequestBody requestBody);

    /**
     * Same query shape as getDiagList, but on the business-api/all path and decoded into the same
     * DiagListBean.
     */
    @GET("business-api/all")
    Call<DiagListBean> getAllDiagList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("applyType") String applyType, @Query("applyName") String applyName, @Query("applyFinishType") String applyFinishType);

    @GET("business-api/diag/applyId")
    Call<DiagBean> getDiagByApplyId(@Query("applyId") String applyId);

    // 获取会诊室
    @GET("business-api/diag/room/roomDoing")
    Call<DiagRecordBean> getRoomDoing(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("business-api/diag/room/applyId")
    Call<DiagRoomBean> getRoomByApplyId(@Query("applyId") String applyId);

    @PUT("business-api/diag/room")
    Call<BaseBean> updateRoom(@Body RequestBody requestBody);

    @POST("business-api/diag/room/nextPatient")
    Call<BaseBean> nextPatient(@Body RequestBody requestBody);

    @GET("business-api/diag/room/roomDoneAll")
    Call<DiagRecordBean> getDoneRoomRecords(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("business-api/diag/fromId")
    Call<DiagBean> getDiagByFromId(@Query("fromId") String fromId);

    /**
     * Uses the account-api prefix like the schedule endpoints below, so one base URL must serve
     * both prefixes for this interface.
     */
    @GET("account-api/msg/room")
    Call<BaseBean> getMessageRoom(@Query("userPhone") String userPhone, @Query("applyId") String applyId);

    @POST("account-api/schedule")
    Call<BaseBean> addSchedule(@Body RequestBody requestBody);

    @PUT("account-api/schedule")
    Call<BaseBean> updateSchedule(@Body RequestBody requestBody);

    /**
     * date and doctorId are passed through as raw strings, in whatever format the caller supplies,
     * with no conversion here.
     */
    @GET("account-api/schedule/set")
    Call<ScheduleSetBean> getScheduleSetList(@Query("date") String date, @Query("doctorId") String doctorId);

    @POST("account-api/schedule/set")
    Call<BaseBean> saveScheduleSetList(@Body RequestBody requestBody);
}
