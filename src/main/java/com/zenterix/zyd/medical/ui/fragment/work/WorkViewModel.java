/*
 * Loads the workbench's schedule days and in-progress consultation tasks with asynchronous
 * Retrofit calls and publishes them as LiveData. Each getter creates its LiveData lazily with an
 * empty list as the first value. Each load borrows a ServiceHolder from RetrofitManager and
 * releases it in both the response and the failure callback before posting a result. An
 * unsuccessful or non-zero-code response becomes an empty list, and so does a failed call, except
 * that a task load failing with anything but a JSON parse error leaves the previous tasks in
 * place.
 */
package com.zenterix.zyd.medical.ui.fragment.work;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonSyntaxException;

import com.zenterix.zyd.medical.bean.DiagListBean;
import com.zenterix.zyd.medical.bean.WorkScheduleBeanNew;
import com.zenterix.zyd.medical.network.ApiService;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WorkViewModel extends ViewModel {
    /**
     * Created only in getSchedules, so that must run before a loadSchedules response arrives; the
     * callbacks post to this field directly.
     */
    private MutableLiveData<List<WorkScheduleBeanNew.DataBean>> schedules;

    public MutableLiveData<List<WorkScheduleBeanNew.DataBean>> getSchedules() {
        if (schedules == null) {
            schedules = new MutableLiveData<>();
            schedules.setValue(new ArrayList<>());
        }
        return schedules;
    }

    public void loadSchedules() {
        final ServiceHolder serviceHolder = RetrofitManager.getUserService();
        Retrofit retrofit = serviceHolder.getRetrofit();
        ApiService2 service = retrofit.create(ApiService2.class);
        Call<WorkScheduleBeanNew> call = service.getWorkSchedule();
        call.enqueue(new Callback<WorkScheduleBeanNew>() {

            @Override
            public void onResponse(
                    Call<WorkScheduleBeanNew> call,
                    Response<WorkScheduleBeanNew> response) {
                RetrofitManager.releaseService(serviceHolder);
                // The result is data only when the HTTP call succeeded and the body's code is 0; a
                // null data field also becomes an empty list, so observers get a list rather than
                // null.
                List<WorkScheduleBeanNew.DataBean> workScheduleBean =
                        response.isSuccessful() && response.body().code == 0 ?
                                response.body().data : null;
                workScheduleBean = workScheduleBean == null ? new ArrayList<>() : workScheduleBean;
                // postValue works from any thread and hands the value to observers on the main
                // thread.
                schedules.postValue(workScheduleBean);
            }

            @Override
            public void onFailure(Call<WorkScheduleBeanNew> call, Throwable t) {
                RetrofitManager.releaseService(serviceHolder);
                schedules.postValue(new ArrayList<>());
            }
        });
    }

    private MutableLiveData<List<DiagListBean.DiagInfo>> diagTasks;

    public MutableLiveData<List<DiagListBean.DiagInfo>> getDiagTasks() {
        if (diagTasks == null) {
            diagTasks = new MutableLiveData<>();
            diagTasks.setValue(new ArrayList<>());
        }
        return diagTasks;
    }

    public void loadDiagTasks() {
        final ServiceHolder serviceHolder = RetrofitManager.getBusinessService();
        // Asks for tasks in status DOING; the other arguments are fixed.
        serviceHolder.getRetrofit().create(ApiService.class).getAllDiagList(1, 3, "", "", "DOING")
                .enqueue(new Callback<DiagListBean>() {
                    @Override
                    public void onResponse(Call<DiagListBean> call, Response<DiagListBean> response) {
                        RetrofitManager.releaseService(serviceHolder);
                        List<DiagListBean.DiagInfo> list
                                = response.isSuccessful() && response.body().code == 0 ?
                                response.body().data : null;
                        list = list == null ? new ArrayList<>() : list;
                        // Goes through getDiagTasks, so this works even if no observer called it
                        // first.
                        getDiagTasks().postValue(list);
                    }

                    @Override
                    public void onFailure(Call<DiagListBean> call, Throwable t) {
                        RetrofitManager.releaseService(serviceHolder);
                        // Only a parse failure clears the list; network and other errors post
                        // nothing, so the last shown tasks stay.
                        if (t instanceof JsonSyntaxException) {
                            getDiagTasks().postValue(new ArrayList<>());
                        }
                    }
                });
    }
}
