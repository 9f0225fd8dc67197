/*
 * Holds two settings sets as LiveData: a global set of server-defined report types and price
 * ranges, and the user's own switches and prices. loadGlobalSet and loadUserSet fetch each set
 * over Retrofit and post the result. updatePrice and toggleSwitch change the user set in place and
 * post it again, and submit normalizes it, sends it as JSON and, on success, stores it in
 * AppState.userSetInfo. Both LiveData fields are created lazily by their getters and seeded from
 * AppState, while the load callbacks post to the fields directly, so the matching getter must have
 * run before a load replies.
 */
package com.zenterix.zyd.medical.ui.activity.diagSet;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.GlobalSetBean;
import com.zenterix.zyd.medical.bean.UserSetBean;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.rentario.libcommon.app.AppContext;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiagSetViewModel extends ViewModel {

    /**
     * Both stay null until their getter runs; the load callbacks use the fields directly rather
     * than through the getters.
     */
    private MutableLiveData<GlobalSetBean.GlobalSetInfo> globalSetLiveData;
    private MutableLiveData<UserSetBean.UserSetInfo> userSetLiveData;

    /**
     * updatePrice and toggleSwitch compare against string literals with the same text as these
     * keys, so a value changed here no longer matches there unless the literal changes too.
     */
    public String diagFastKey = "diagFast";
    public String womanKey = "woman";
    public String manKey = "man";
    public String babyKey = "baby";
    public String adultKey = "adult";
    public String diagKey = "diag";
    public String diagImgKey = "diag_img";
    public String diagPhoneKey = "diag_phone";
    public String diagVideoKey = "diag_video";
    public String consKey = "cons";
    public String reportAnswerKey = "reportAnswer";
    public String followUpKey = "followUp";
    public String reportImgKey = "reportImg";
    public String reportEcgKey = "reportEcg";

    /**
     * Used only by submit to turn the user set into the request body.
     */
    private Gson gson = new Gson();

    /**
     * Scans the global report list for the first entry of the given type and returns the part of
     * its price before the first "-", so "20-50" gives "20" and "30" gives "30". It returns ""
     * when no entry matches, and it needs the global LiveData to already hold a value whose list
     * is not null.
     */
    private String getReportPrice(String type) {
        List<GlobalSetBean.GlobalSetInfo.ReportAnswerSetBean> answerSetList = getGlobalSetLiveData().getValue().reportAnswerSet;
        for (int j = 0; j < answerSetList.size(); j++) {
            if (type.equals(answerSetList.get(j).reportAnswerType)) {
                return answerSetList.get(j).price.split("-")[0];
            }
        }
        return "";
    }

    /**
     * On first call this seeds the LiveData with AppState.doctorInfo through setValue, so that
     * first call must come from the main thread.
     */
    public MutableLiveData<GlobalSetBean.GlobalSetInfo> getGlobalSetLiveData() {
        if (globalSetLiveData == null) {
            globalSetLiveData = new MutableLiveData<>();
            globalSetLiveData.setValue(AppState.doctorInfo);
        }
        return globalSetLiveData;
    }

    /**
     * Fetches the global set for the current user's job title. On code 0 it replaces
     * AppState.doctorInfo and posts it; otherwise the callback gets the server message, the
     * service_error text plus the HTTP code (for 404, that text followed by "404"), or the
     * network_error text.
     */
    public void loadGlobalSet(RetrofitManager.ServiceCallback callback) {
        ServiceHolder serviceHolder = RetrofitManager.getUserService();
        serviceHolder.getRetrofit()
                .create(ApiService2.class)
                .getGlobalSet(AppState.userInfo.jobTitle)
                .enqueue(new Callback<GlobalSetBean>() {
                    @Override
                    public void onResponse(Call<GlobalSetBean> call, Response<GlobalSetBean> response) {
                        // The holder is released first in each branch and in onFailure, so it goes
                        // back to RetrofitManager whatever the outcome.
                        RetrofitManager.releaseService(serviceHolder);
                        if (response.isSuccessful()) {
                            // An HTTP success with a nonzero code in the body still counts as a
                            // failure and reaches the callback through onResult, not onComplete.
                            if (response.body().code == 0) {
                                AppState.doctorInfo = response.body().data;
                                globalSetLiveData.postValue(AppState.doctorInfo);
                                if (callback != null) {
                                    callback.onComplete();
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResult("" + response.body().msg);
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(AppContext.getContext().getString(R.string.service_error) + response.code());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GlobalSetBean> call, Throwable t) {
                        RetrofitManager.releaseService(serviceHolder);
                        if (callback != null) {
                            callback.onResult(AppContext.getContext().getString(R.string.network_error));
                        }
                    }
                });
    }

    /**
     * Seeds the LiveData with a clone of AppState.userSetInfo, so edits made here do not touch the
     * stored set until submit succeeds. If clone throws, the stack trace is printed and the
     * LiveData starts with null.
     */
    public MutableLiveData<UserSetBean.UserSetInfo> getUserSetLiveData() {
        if (userSetLiveData == null) {
            userSetLiveData = new MutableLiveData<>();
            UserSetBean.UserSetInfo loginUserSet = null;
            try {
                loginUserSet = AppState.userSetInfo.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            userSetLiveData.setValue(loginUserSet);
        }
        return userSetLiveData;
    }

    /**
     * Same flow as loadGlobalSet, but a code-0 reply is only posted to the LiveData;
     * AppState.userSetInfo changes only when submit succeeds.
     */
    public void loadUserSet(RetrofitManager.ServiceCallback callback) {
        ServiceHolder serviceHolder = RetrofitManager.getUserService();
        serviceHolder.getRetrofit()
                .create(ApiService2.class)
                .getUserSet()
                .enqueue(new Callback<UserSetBean>() {
                    @Override
                    public void onResponse(Call<UserSetBean> call, Response<UserSetBean> response) {
                        RetrofitManager.releaseService(serviceHolder);
                        if (response.isSuccessful()) {
                            if (response.body().code == 0) {
                                userSetLiveData.postValue(response.body().data);
                                if (callback != null) {
                                    callback.onComplete();
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResult("" + response.body().msg);
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(AppContext.getContext().getString(R.string.service_error) + response.code());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UserSetBean> call, Throwable t) {
                        RetrofitManager.releaseService(serviceHolder);
                        if (callback != null) {
                            callback.onResult(AppContext.getContext().getString(R.string.network_error));
                        }
                    }
                });
    }

    /**
     * Writes the price into the entry chosen by key; for the diag_img, diag_phone and diag_video
     * keys every cost entry of the matching type (NORMAL, PHONE, VIDEO) gets it. An unknown key
     * changes nothing, but the set is still posted.
     */
    public void updatePrice(String key, String price) {
        UserSetBean.UserSetInfo user = getUserSetLiveData().getValue();
        if (key.equals("diagFast")) {
            user.diagFastSet.price = price;
        } else if (key.equals("diag_img")) {
            for (int j = 0; j < user.diagCostSetEntity.size(); j++) {
                if ("NORMAL".equals(user.diagCostSetEntity.get(j).diagType)) {
                    user.diagCostSetEntity.get(j).price = price;
                }
            }
        } else if (key.equals("diag_phone")) {
            for (int j = 0; j < user.diagCostSetEntity.size(); j++) {
                if ("PHONE".equals(user.diagCostSetEntity.get(j).diagType)) {
                    user.diagCostSetEntity.get(j).price = price;
                }
            }
        } else if (key.equals("diag_video")) {
            for (int j = 0; j < user.diagCostSetEntity.size(); j++) {
                if ("VIDEO".equals(user.diagCostSetEntity.get(j).diagType)) {
                    user.diagCostSetEntity.get(j).price = price;
                }
            }
        } else if (key.equals("reportImg") || key.equals("reportEcg")) {
            // reportImg and reportEcg share one report entry, so the price lands in whichever type
            // it currently holds; it is created first when absent.
            if (user.reportAnswerSet == null) {
                user.reportAnswerSet = new UserSetBean.UserSetInfo.ReportAnswerSetBean();
            }
            user.reportAnswerSet.price = price;
        } else if (key.equals("cons")) {
            user.consPrice = price;
        }
        // The posted object is the same one read above, changed in place, so observers get that
        // same instance back.
        getUserSetLiveData().postValue(user);
    }

    /**
     * Flips one switch between "open" and "close" and then applies the auto-close rules. A field
     * read with equals on the field itself must not be null; the "open".equals forms turn any
     * value other than "open", null included, into "open".
     */
    public void toggleSwitch(String key) {
        UserSetBean.UserSetInfo user = getUserSetLiveData().getValue();
        boolean autoCloseDiagFast = false;
        boolean autoCloseDiag = false;
        if (key.equals("diagFast")) {
            user.diagFast = user.diagFast.equals("open") ? "close" : "open";
        } else if (key.equals("woman")) {
            user.woman = user.woman.equals("open") ? "close" : "open";
            autoCloseDiagFast = true;
        } else if (key.equals("man")) {
            user.man = user.man.equals("open") ? "close" : "open";
            autoCloseDiagFast = true;
        } else if (key.equals("baby")) {
            user.baby = user.baby.equals("open") ? "close" : "open";
            autoCloseDiagFast = true;
        } else if (key.equals("adult")) {
            user.adult = user.adult.equals("open") ? "close" : "open";
            autoCloseDiagFast = true;
        } else if (key.equals("diag")) {
            user.diag = user.diag.equals("open") ? "close" : "open";
        } else if (key.equals("diag_img")) {
            // Every cost entry of type NORMAL is flipped, and each flips on its own state, so two
            // entries that differ stay different.
            for (int j = 0; j < user.diagCostSetEntity.size(); j++) {
                if ("NORMAL".equals(user.diagCostSetEntity.get(j).diagType)) {
                    user.diagCostSetEntity.get(j).diagSwitch = "open".equals(user.diagCostSetEntity.get(j).diagSwitch) ? "close" : "open";

                }
            }
            // Any change to a cost entry sets this flag so that diag gets rechecked below.
            autoCloseDiag = true;
        } else if (key.equals("diag_phone")) {
            for (int j = 0; j < user.diagCostSetEntity.size(); j++) {
                if ("PHONE".equals(user.diagCostSetEntity.get(j).diagType)) {
                    user.diagCostSetEntity.get(j).diagSwitch = "open".equals(user.diagCostSetEntity.get(j).diagSwitch) ? "close" : "open";
                }
            }
            autoCloseDiag = true;
        } else if (key.equals("diag_video")) {
            for (int j = 0; j < user.diagCostSetEntity.size(); j++) {
                if ("VIDEO".equals(user.diagCostSetEntity.get(j).diagType)) {
                    user.diagCostSetEntity.get(j).diagSwitch = "open".equals(user.diagCostSetEntity.get(j).diagSwitch) ? "close" : "open";
                }
            }
            autoCloseDiag = true;
        } else if (key.equals("cons")) {
            user.cons = "open".equals(user.cons) ? "close" : "open";
        } else if (key.equals("reportAnswer")) {
            user.reportAnswer = user.reportAnswer.equals("open") ? "close" : "open";
        } else if (key.equals("reportImg")) {
            if (user.reportAnswerSet == null) {
                user.reportAnswerSet = new UserSetBean.UserSetInfo.ReportAnswerSetBean();
            }
            // Copies partNum from the global IMAGE entry; the loop does not stop at a match, so
            // with several IMAGE entries the last one wins.
            List<GlobalSetBean.GlobalSetInfo.ReportAnswerSetBean> answerSetList = AppState.doctorInfo.reportAnswerSet;
            for (int j = 0; j < answerSetList.size(); j++) {
                if ("IMAGE".equals(answerSetList.get(j).reportAnswerType)) {
                    user.reportAnswerSet.partNum = answerSetList.get(j).partNum;
                }
            }
            // When the single report entry already holds IMAGE, only its report switch flips. When
            // it holds another type or none, the entry is switched to IMAGE, opened, and its price
            // reset to the lower bound of the global IMAGE price, such as "20" for "20-50".
            if ("IMAGE".equals(user.reportAnswerSet.reportAnswerType)) {
                user.reportAnswerSet.report = "open".equals(user.reportAnswerSet.report) ? "close" : "open";
            } else {
                user.reportAnswerSet.report = "open";
                user.reportAnswerSet.price = getReportPrice("IMAGE");
            }
            user.reportAnswerSet.reportAnswerType = "IMAGE";
        } else if (key.equals("reportEcg")) {
            if (user.reportAnswerSet == null) {
                user.reportAnswerSet = new UserSetBean.UserSetInfo.ReportAnswerSetBean();
            }
            // Same handling as reportImg but for ECG; choosing one type replaces the other, since
            // there is only one report entry.
            List<GlobalSetBean.GlobalSetInfo.ReportAnswerSetBean> answerSetList = AppState.doctorInfo.reportAnswerSet;
            for (int j = 0; j < answerSetList.size(); j++) {
                if ("ECG".equals(answerSetList.get(j).reportAnswerType)) {
                    user.reportAnswerSet.partNum = answerSetList.get(j).partNum;
                }
            }
            if ("ECG".equals(user.reportAnswerSet.reportAnswerType)) {
                user.reportAnswerSet.report = "open".equals(user.reportAnswerSet.report) ? "close" : "open";
            } else {
                user.reportAnswerSet.report = "open";
                user.reportAnswerSet.price = getReportPrice("ECG");
            }
            user.reportAnswerSet.reportAnswerType = "ECG";
        } else if (key.equals("followUp")) {
            if (user.followUpSet == null) {
                user.followUpSet = new UserSetBean.UserSetInfo.FollowUpSetBean();
            }
            // The followUpSet created just above has to carry a non-null followUp, or this equals
            // call throws.
            user.followUpSet.followUp = user.followUpSet.followUp.equals("open") ? "close" : "open";
        }
        if (autoCloseDiagFast) {
            //关闭所有类型，快速问诊也就跟着关闭
            if ("close".equals(user.woman) && "close".equals(user.baby)
                    && "close".equals(user.adult) && "open".equals(user.diagFast)) {
                user.diagFast = "close";
            }
        }
        if (autoCloseDiag) {
            // close diag when none of its cost types is open
            boolean diagClose = true;
            // With an empty cost list diagClose stays true, so diag is closed if it was open.
            for (int i = 0; i < user.diagCostSetEntity.size(); i++) {
                if ("open".equals(user.diagCostSetEntity.get(i).diagSwitch)) {
                    diagClose = false;
                    break;
                }
            }
            if (diagClose && "open".equals(user.diag)) {
                user.diag = "close";
            }
        }
        getUserSetLiveData().postValue(user);
    }

    /**
     * Fills in reportType, normalizes the set, sends it and, on code 0, stores it as the new
     * AppState.userSetInfo. Failures reach the callback the same way as in the load methods.
     */
    public void submit(RetrofitManager.ServiceCallback callback) {
        UserSetBean.UserSetInfo commitData = getUserSetLiveData().getValue();
        // reportType is "YES" when the user holds the report-doctor role and "NO" otherwise.
        if (DataBindUtil.hasReportDoctorRole()) {
            commitData.reportType = "YES";
        } else {
            commitData.reportType = "NO";
        }
        // The same auto-close rules as toggleSwitch are applied again here, but only for users
        // without that role; for users with it the set is sent as it stands.
        if (!DataBindUtil.hasReportDoctorRole()) {
            if ("close".equals(commitData.woman) && "close".equals(commitData.baby)
                    && "close".equals(commitData.adult) && "open".equals(commitData.diagFast)) {
                commitData.diagFast = "close";
            }
            boolean diagClose = true;
            for (int i = 0; i < commitData.diagCostSetEntity.size(); i++) {
                if ("open".equals(commitData.diagCostSetEntity.get(i).diagSwitch)) {
                    diagClose = false;
                    break;
                }
            }
            if (diagClose && "open".equals(commitData.diag)) {
                commitData.diag = "close";
            }
            getUserSetLiveData().postValue(commitData);
        }
        // The JSON is built from the object just normalized, so the request carries those changes
        // even before the posted value reaches observers.
        String json = gson.toJson(commitData);
        Log.e("DiagSetActivity", "submit: " + json);
        ServiceHolder serviceHolder = RetrofitManager.getUserService();
        serviceHolder.getRetrofit()
                .create(ApiService2.class)
                .submitUserSet(RetrofitManager.jsonStringBody(json))
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        RetrofitManager.releaseService(serviceHolder);
                        if (response.isSuccessful()) {
                            if (response.body().code == 0) {
                                // AppState is set to the LiveData's value object, so later edits
                                // through this ViewModel also change AppState.userSetInfo.
                                AppState.userSetInfo = getUserSetLiveData().getValue();
                                if (callback != null) {
                                    callback.onComplete();
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResult(response.body().msg);
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(AppContext.getContext().getString(R.string.service_error) + response.code());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        RetrofitManager.releaseService(serviceHolder);
                        if (callback != null) {
                            callback.onResult(AppContext.getContext().getString(R.string.network_error));
                        }
                    }
                });
    }
}
