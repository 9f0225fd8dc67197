/*
 * Holds the diagnosis being viewed and makes the two network calls for it. loadDiagInfo fetches it
 * by the stored fromId and publishes the result through the diagInfo LiveData, while acceptApply
 * sends the apply id. Both report through the same callback contract: onComplete when the body
 * code is 0, otherwise onResult with the server message, an HTTP error text or a network error
 * text.
 */
package com.zenterix.zyd.medical.ui.activity.patientInfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.DiagBean;
import com.zenterix.zyd.medical.network.ApiService;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.rentario.libcommon.app.AppContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PatientInfoViewModel extends ViewModel {
    /**
     * Created lazily in getDiagInfo; the field stays null until that getter runs, so code should
     * go through it.
     */
    private MutableLiveData<DiagBean.DiagInfo> diagInfo;


    /**
     * loadDiagInfo reads this field directly, so setFromId or getFromId must have run first.
     */
    private MutableLiveData<String> fromId;

    public void acceptApply(long applyId, RetrofitManager.ServiceCallback callback) {
        // The holder is handed back with releaseService in both onResponse and onFailure.
        ServiceHolder holder = RetrofitManager.getBusinessService();
        JSONObject jo = new JSONObject();
        // The request body is {"applyId": <id>}.
        jo.put("applyId", applyId);

        holder.getRetrofit().create(ApiService.class).updateDiagOrder(RetrofitManager.jsonObjectBody(jo))
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        RetrofitManager.releaseService(holder);
                        if (response.isSuccessful()) {
                            // An HTTP success can still carry a business error; only code 0 counts
                            // as accepted.
                            if (response.body().code == 0) {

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
                                // For HTTP 500, the message is the service_error string followed
                                // by "500".
                                callback.onResult(AppContext.getContext().getString(R.string.service_error) + response.code());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        RetrofitManager.releaseService(holder);
                        if (callback != null) {
                            callback.onResult(AppContext.getContext().getString(R.string.network_error));
                        }
                    }
                });
    }

    public MutableLiveData<DiagBean.DiagInfo> getDiagInfo() {
        if (diagInfo == null) {
            diagInfo = new MutableLiveData<>();
        }
        return diagInfo;
    }

    public void loadDiagInfo(RetrofitManager.ServiceCallback callback) {
        ServiceHolder holder = RetrofitManager.getBusinessService();
        holder.getRetrofit().create(ApiService.class).getDiagByFromId(fromId.getValue())
                .enqueue(new Callback<DiagBean>() {
                    @Override
                    public void onResponse(Call<DiagBean> call, Response<DiagBean> response) {
                        RetrofitManager.releaseService(holder);
                        if (response.isSuccessful()) {
                            if (response.body().code == 0) {
                                // postValue delivers on a later main-thread pass, so the
                                // onComplete below runs before observers see the data.
                                getDiagInfo().postValue(response.body().data);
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

                    // A transport failure gets the network_error text; no LiveData value is
                    // posted.
                    @Override
                    public void onFailure(Call<DiagBean> call, Throwable t) {
                        if (callback != null) {
                            callback.onResult(AppContext.getContext().getString(R.string.network_error));
                        }
                        RetrofitManager.releaseService(holder);
                    }
                });
    }

    public MutableLiveData<String> getFromId() {
        if (fromId == null) {
            fromId = new MutableLiveData<>();
            // Starts as an empty string rather than null.
            fromId.setValue("");
        }
        return fromId;
    }

    public void setFromId(String fromId) {
        // A null extra is stored as null and sent as is.
        getFromId().setValue(fromId);
    }
}
