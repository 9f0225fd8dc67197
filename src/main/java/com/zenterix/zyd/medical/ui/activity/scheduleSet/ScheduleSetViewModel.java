/*
 * Loads the list of schedule settings for a date into LiveData and saves a grid of day and time
 * selections to the server. The list LiveData is created with an empty list and loads the current
 * date the first time it is read; later loads replace it only on a successful response that
 * carries data. Saving builds one send bean per day from the map and reports the outcome through
 * an optional callback, not through LiveData.
 */
package com.zenterix.zyd.medical.ui.activity.scheduleSet;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.ScheduleSendBean;
import com.zenterix.zyd.medical.bean.ScheduleSetBean;
import com.zenterix.zyd.medical.network.ApiService;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.rentario.libcommon.app.AppContext;
import com.rentario.libcommon.util.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleSetViewModel extends ViewModel {
    private MutableLiveData<List<ScheduleSetBean.ScheduleSetInfo>> scheduleList;

    public MutableLiveData<List<ScheduleSetBean.ScheduleSetInfo>> getScheduleList() {
        if (scheduleList == null) {
            scheduleList = new MutableLiveData<>();
            scheduleList.setValue(new ArrayList<ScheduleSetBean.ScheduleSetInfo>());
            // Starts the load right after the empty seed, so observers first see an empty list and
            // then the server data.
            loadScheduleSets(DateUtils.formatCurrentDate());
        }
        return scheduleList;
    }

    public void loadScheduleSets(String date) {
        final ServiceHolder holder = RetrofitManager.getUserService();
        ApiService service = holder.getRetrofit().create(ApiService.class);
        service.getScheduleSetList(date, AppState.userInfo.id).enqueue(new Callback<ScheduleSetBean>() {
            @Override
            public void onFailure(Call<ScheduleSetBean> call, Throwable t) {
                // A failed request leaves the current list unchanged; only the holder is released.
                RetrofitManager.releaseService(holder);
            }

            @Override
            public void onResponse(Call<ScheduleSetBean> call, Response<ScheduleSetBean> response) {
                RetrofitManager.releaseService(holder);
                if (response.isSuccessful() && response.body().code == 0) {
                    List<ScheduleSetBean.ScheduleSetInfo> scheduleList = response.body().data;
                    if (scheduleList != null) {
                        // postValue is used inside the callback. A null data list is ignored, so
                        // the previous list stays on screen.
                        ScheduleSetViewModel.this.scheduleList.postValue(scheduleList);
                    }
                }
            }
        });
    }

    /**
     * Maps each day key to its selected time strings. A null map still sends a request, with an
     * empty JSON array. A null callback is allowed.
     */
    public void submitSchedule(Map<String, List<String>> map, String date, final RetrofitManager.ServiceCallback callback) {
        final ServiceHolder holder = RetrofitManager.getUserService();
        List<ScheduleSendBean> gridScheduleList = new ArrayList<>();
        if (map != null) {
            Iterator iter = map.keySet().iterator();
            while (iter.hasNext()) {
                String day = (String) iter.next();
                List<ScheduleSendBean.ScheduleTimePart> timeList = new ArrayList<>();
                // The day order follows the map's key iteration order.
                for (String time : map.get(day)) {
                    timeList.add(new ScheduleSendBean.ScheduleTimePart(time));
                }
                // The time parts are serialized on their own first, so each bean carries them as a
                // JSON string inside the outer array, along with the date, the day and the number
                // of parts.
                ScheduleSendBean bean = new ScheduleSendBean(date, day, timeList.size(), JSON.toJSONString(timeList));
                gridScheduleList.add(bean);
            }
        }
        String beanString = JSON.toJSONString(gridScheduleList);
        ApiService service = holder.getRetrofit().create(ApiService.class);
        service.saveScheduleSetList(RetrofitManager.jsonStringBody(beanString)).enqueue(new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                RetrofitManager.releaseService(holder);
                if (callback != null) {
                    callback.onResult(AppContext.getContext().getString(R.string.network_error));
                }
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                RetrofitManager.releaseService(holder);
                // onComplete is called only for an HTTP success with business code 0. Otherwise
                // onResult gets either the server's message or the generic service error with the
                // HTTP status appended.
                if (response.isSuccessful()) {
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
                        callback.onResult(AppContext.getContext().getString(R.string.service_error) + response.code());
                    }
                }
            }
        });
    }
}
