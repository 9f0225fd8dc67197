/*
 * Searches patient friends by keyword and puts the result in a LiveData list, telling the caller
 * how it went through a RetrofitManager.ServiceCallback. Each call to searchPatient enqueues one
 * request. On success the list is replaced before onComplete runs; every failure is reported
 * through onResult with a message.
 */
package com.zenterix.zyd.medical.ui.fragment.patient;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rentario.libcommon.app.AppContext;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 患者搜索：按关键字查找患者好友；成功时 onComplete，否则以提示文字回调 onResult
 */
public class SearchPatientViewModel extends ViewModel {
    private MutableLiveData<List<FriendBean.DataBean>> patientList;

    /**
     * Created on first use with an empty list, so observers start from an empty result and not
     * from null.
     */
    public MutableLiveData<List<FriendBean.DataBean>> getPatientList() {
        if (patientList == null) {
            patientList = new MutableLiveData<>();
            patientList.setValue(new ArrayList<>());
        }
        return patientList;
    }

    /**
     * Each call issues a fresh request; results are not merged, and a later response replaces the
     * list.
     */
    public void searchPatient(String key, RetrofitManager.ServiceCallback callback) {
        ServiceHolder holder = RetrofitManager.getUserService();
        holder.getRetrofit().create(ApiService2.class).getFriendList("PATIENT", key)
                .enqueue(new Callback<FriendBean>() {
                    @Override
                    public void onResponse(Call<FriendBean> call, Response<FriendBean> response) {
                        RetrofitManager.releaseService(holder);
                        if (response.isSuccessful()) {
                            if (response.body().code == 0) {
                                // The list is set before onComplete, so the callback already sees
                                // the new results.
                                getPatientList().setValue(response.body().data);
                                callback.onComplete();
                            } else {
                                // A business code other than 0 passes the server's msg to the
                                // caller unchanged.
                                callback.onResult(response.body().msg);
                            }
                        } else {
                            callback.onResult(AppContext.getInstance().getString(R.string.service_error) + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<FriendBean> call, Throwable t) {
                        RetrofitManager.releaseService(holder);
                        // A transport failure is reported with the generic network_error text, not
                        // with the exception's own message.
                        callback.onResult(AppContext.getInstance().getString(R.string.network_error));
                    }
                });
    }
}
