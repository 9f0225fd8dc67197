package com.zenterix.zyd.medical.network;

import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.CommonWordBean;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.bean.FriendBean1;
import com.zenterix.zyd.medical.bean.FriendGroupBean;
import com.zenterix.zyd.medical.bean.GlobalSetBean;
import com.zenterix.zyd.medical.bean.HosAndDeptBean;
import com.zenterix.zyd.medical.bean.LoginBean;
import com.zenterix.zyd.medical.bean.NumberBean;
import com.zenterix.zyd.medical.bean.RequestBean;
import com.zenterix.zyd.medical.bean.ScheduleDayBean;
import com.zenterix.zyd.medical.bean.ScheduleSummaryBean;
import com.zenterix.zyd.medical.bean.SelectDoctorBean;
import com.zenterix.zyd.medical.bean.UserBean;
import com.zenterix.zyd.medical.bean.UserSetBean;
import com.zenterix.zyd.medical.bean.VersionBean;
import com.zenterix.zyd.medical.bean.WorkScheduleBeanNew;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Calls of the user service (RetrofitManager.getUserService / obtain): login, account, settings,
 * friends, schedules, common phrases and the app version.
 */
public interface ApiService2 {

    @POST("account-api/login/code")
    Call<LoginBean> loginByCode(@Body RequestBody requestBody);

    @POST("account-api/login/password")
    Call<LoginBean> loginByPassword(@Body RequestBody requestBody);

    @GET("account-api/user")
    Call<UserBean> getUserInfo(@Query("userId") String userId);

    @POST("account-api/user/cert")
    Call<BaseBean> submitCertification(@Body RequestBody requestBody);

    // 绑定或更换手机号
    @PUT("account-api/user/phone")
    Call<BaseBean> bindPhone(@Body RequestBody requestBody);

    @GET("account-api/hospital/dept")
    Call<HosAndDeptBean> getHospitalsAndDepts();

    @GET("account-api/set/global")
    Call<GlobalSetBean> getGlobalSet(@Query("jobTitle") String jobTitle);

    @GET("account-api/set/user")
    Call<UserSetBean> getUserSet();

    @PUT("account-api/set/user")
    Call<BaseBean> submitUserSet(@Body RequestBody requestBody);

    @POST("account-api/feedback")
    Call<BaseBean> postFeedback(@Body RequestBody requestBody);

    @GET("account-api/version")
    Call<VersionBean> getVersion(@Query("systemName") String systemName, @Query("appType") String appType, @Query("appVersion") String appVersion);

    // 短信提醒患者
    @POST("account-api/msg/remind")
    Call<BaseBean> sendSmsReminder(@Body RequestBody requestBody);

    @GET("account-api/doctor")
    Call<SelectDoctorBean> selectDoctor(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("deptName") String deptName, @Query("name") String name, @Query("hospitalName") String hospitalName, @Query("minPrice") String minPrice, @Query("maxPrice") String maxPrice, @Query("hasHospital") String hasHospital, @Query("searchText") String searchText);

    @GET("account-api/sentence")
    Call<CommonWordBean> getCommonWords(@Query("doctorId") String doctorId);

    @POST("account-api/sentence")
    Call<BaseBean> addSentence(@Body RequestBody requestBody);

    @PUT("account-api/sentence")
    Call<BaseBean> updateSentence(@Body RequestBody requestBody);

    @DELETE("account-api/sentence")
    Call<BaseBean> deleteSentence(@Query("doctorId") String doctorId, @Query("sentenceId") String sentenceId);

    @GET("account-api/friend")
    Call<FriendBean> getFriendList(@Query("userType") String userType, @Query("keyword") String keyword);

    @GET("account-api/friend/detail")
    Call<FriendBean1> getFriendDetail(@Query("userId") String userId);

    @GET("account-api/friend/number")
    Call<NumberBean> getPatientNumber();

    @PUT("account-api/friend/remarks")
    Call<BaseBean> updateRemarks(@Body RequestBody requestBody);

    @GET("account-api/friend/request")
    Call<RequestBean> getFriendRequests();

    // 同意好友申请
    @POST("account-api/friend/request/accept")
    Call<BaseBean> postBody(@Body RequestBody requestBody);

    @GET("account-api/friend/group")
    Call<FriendGroupBean> getGroupList(@Query("userType") String userType);

    @POST("account-api/friend/group")
    Call<BaseBean> saveFriendGroup(@Body RequestBody requestBody);

    @GET("account-api/schedule/week")
    Call<WorkScheduleBeanNew> getWorkSchedule();

    @GET("account-api/schedule/month")
    Call<ScheduleSummaryBean> getScheduleSummary(@Query("date") String monthFirstDay, @Query("doctorId") String doctorId);

    @GET("account-api/schedule/day")
    Call<ScheduleDayBean> getDaySchedule(@Query("date") String day, @Query("doctorId") String doctorId);

    @DELETE("account-api/schedule")
    Call<BaseBean> removeSchedule(@Query("scheduleId") long scheduleId, @Query("scheduleSonId") long scheduleSonId, @Query("everyday") String everyday, @Query("isDelete") String isDelete);
}
