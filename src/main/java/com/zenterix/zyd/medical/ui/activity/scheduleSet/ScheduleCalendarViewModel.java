/*
 * Builds the data behind a schedule calendar screen for the logged-in user
 * (`AppState.userInfo.id`). A per-month summary request marks each returned day with a color and a
 * one-character label. A per-day request fills the list of entries for one date. A delete request
 * removes one entry from that list. Two lazily created LiveData objects hold this state. Creating
 * the scheme map also starts the summary load for the current month, and every summary response is
 * merged into that same map.
 */
package com.zenterix.zyd.medical.ui.activity.scheduleSet;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.haibin.calendarview.Calendar;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.ScheduleDayBean;
import com.zenterix.zyd.medical.bean.ScheduleSummaryBean;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.rentario.libcommon.app.AppContext;
import com.rentario.libcommon.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 日程中心-日历
 */
public class ScheduleCalendarViewModel extends ViewModel {
    /**
     * Entries for the day last passed to loadDayList. `removeSchedule` reads its ids from this
     * list by position.
     */
    private MutableLiveData<List<ScheduleDayBean.DataBean>> dayListLiveData;
    /**
     * Calendar markers to draw, keyed by each Calendar's `toString()`. Later summaries add to this
     * map or overwrite entries; nothing is removed from it.
     */
    private MutableLiveData<Map<String, Calendar>> schemeLiveData;

    /**
     * Which color a day gets is chosen in `applySummaryList`: `emptyColor` when `maatNumber` is 0,
     * `pastColor` for earlier days, and `diagnosisColor` otherwise.
     */
    int pastColor = 0xFFCFCED0;
    int diagnosisColor = 0xFFAACC44;
    int emptyColor = 0xFFFFFFFF;

    /**
     * Each part goes through `Integer.parseInt`, so a non-numeric part throws
     * `NumberFormatException`.
     */
    private Calendar createSchemeDay(String yearDate, String monthDate, String dayDate, int color, String text) {
        Calendar scheme = new Calendar();
        scheme.setYear(Integer.parseInt(yearDate));
        scheme.setMonth(Integer.parseInt(monthDate));
        scheme.setDay(Integer.parseInt(dayDate));
        scheme.setSchemeColor(color);
        scheme.setScheme(text);
        return scheme;
    }

    /**
     * A null list leaves the map untouched and posts nothing.
     */
    private void applySummaryList(List<ScheduleSummaryBean.DataBean> list) {
        if (list != null) {
            // Calling the getter makes sure the map exists. New markers are put into that same map
            // instance and then re-posted, so markers from months loaded earlier stay in it.
            Map<String, Calendar> maps = getSchemeLiveData().getValue();
            Calendar scheme = null;
            for (ScheduleSummaryBean.DataBean bean : list) {
                // `yearDate` must have at least three dash-separated numeric parts (year, month,
                // day), or the `splits[2]` access below fails.
                String[] splits = bean.yearDate.split("-");
                int color = 0;
                String tip = "";
                if (bean.maatNumber == 0) {
                    color = emptyColor;
                    tip = "无";
                } else {
                    // Both dates become integers once their dashes are removed, and then compared.
                    // A day equal to today is not "past", so it gets `diagnosisColor` and "诊".
                    if (Integer.parseInt(DateUtils.formatCurrentDate().replace("-", ""))
                            > Integer.parseInt(bean.yearDate.replace("-", ""))) {
                        color = pastColor;
                        tip = "过";
                    } else {
                        color = diagnosisColor;
                        tip = "诊";
                    }
                }
                scheme = createSchemeDay(splits[0], splits[1], splits[2], color, tip);
                // Two summary entries whose Calendars share a `toString()` collapse into one key.
                // The last one wins.
                maps.put(scheme.toString(), scheme);
            }
            // `postValue` is used so the update is delivered through LiveData from the callback
            // thread.
            schemeLiveData.postValue(maps);
            Log.e("lalallalala", "postValue:-----------------------------------------------------------");
        }
    }

    /**
     * Deletes the entry at index `pos` of the current day list and reports through `callback`. It
     * calls `onComplete` on success and `onResult(message)` otherwise.
     */
    public void removeSchedule(int pos, String checkType, String checkRemark,
                               RetrofitManager.ServiceCallback callback) {
        ServiceHolder serviceHolder = RetrofitManager.getUserService();
        ApiService2 userService = serviceHolder.getRetrofit().create(ApiService2.class);
        // `pos` must be a valid index into `getDayList().getValue()`. Both ids come from that
        // element.
        Call<BaseBean> call = userService.removeSchedule(
                getDayList().getValue().get(pos).scheduleId,
                getDayList().getValue().get(pos).scheduleSonId,
                checkType,
                checkRemark);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // The service holder is released first in every callback path, whatever the
                // outcome.
                RetrofitManager.releaseService(serviceHolder);
                if (callback != null) {
                    callback.onResult(AppContext.getContext().getString(R.string.network_error));
                }
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                RetrofitManager.releaseService(serviceHolder);
                // Success means both an HTTP success status and a body `code` of 0.
                if (response.isSuccessful() && response.body().code == 0) {
                    if (callback != null) {
                        callback.onComplete();
                    }
                } else {
                    if (callback != null) {
                        // With no body, the message is the generic service error plus the HTTP
                        // status code. Otherwise the server's `msg` is passed on.
                        callback.onResult(response.body() == null ? AppContext.getContext().getString(R.string.service_error) + response.code() : response.body().msg);
                    }
                }
            }
        });
    }

    /**
     * Created on first access with an empty list, so `getValue()` is non-null before any load
     * finishes.
     */
    public MutableLiveData<List<ScheduleDayBean.DataBean>> getDayList() {
        if (dayListLiveData == null) {
            dayListLiveData = new MutableLiveData<>();
            dayListLiveData.setValue(new ArrayList<>());
        }
        return dayListLiveData;
    }

    /**
     * Fetches the entries for `day` for the current user and replaces the day list.
     */
    public void loadDayList(String day, RetrofitManager.ServiceCallback callback) {
        ServiceHolder serviceHolder = RetrofitManager.getUserService();
        ApiService2 userService = serviceHolder.getRetrofit().create(ApiService2.class);
        Call<ScheduleDayBean> call = userService.getDaySchedule(day, AppState.userInfo.id);
        call.enqueue(new Callback<ScheduleDayBean>() {
            @Override
            public void onFailure(Call<ScheduleDayBean> call, Throwable t) {
                RetrofitManager.releaseService(serviceHolder);
                if (callback != null) {
                    callback.onResult(AppContext.getContext().getString(R.string.network_error));
                }
            }

            @Override
            public void onResponse(Call<ScheduleDayBean> call, Response<ScheduleDayBean> response) {
                RetrofitManager.releaseService(serviceHolder);
                if (response.isSuccessful() && response.body().code == 0) {
                    // The list is posted before `onComplete`, so a caller reacting to completion
                    // can already observe the new value.
                    getDayList().postValue(response.body().data);
                    if (callback != null) {
                        callback.onComplete();
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(response.body() == null ? AppContext.getContext().getString(R.string.service_error) + response.code() : response.body().msg);
                    }
                }
            }
        });
    }

    /**
     * The first call seeds an empty map and starts loading the current month's summary. The result
     * arrives later through `postValue`.
     */
    public MutableLiveData<Map<String, Calendar>> getSchemeLiveData() {
        if (schemeLiveData == null) {
            schemeLiveData = new MutableLiveData<>();
            schemeLiveData.setValue(new HashMap<>());
            loadSummary(DateUtils.formatCurrentMonth());
        }
        return schemeLiveData;
    }

    /**
     * `month` gets "-01" appended, so the request names the first day of that month.
     */
    public void loadSummary(String month) {
        ServiceHolder serviceHolder = RetrofitManager.getUserService();
        ApiService2 userService = serviceHolder.getRetrofit().create(ApiService2.class);
        Call<ScheduleSummaryBean> call = userService.getScheduleSummary(month + "-01", AppState.userInfo.id);
        call.enqueue(new Callback<ScheduleSummaryBean>() {
            @Override
            public void onFailure(Call<ScheduleSummaryBean> call, Throwable t) {
                // Summary failures are dropped without a message. The map keeps whatever it held
                // before.
                RetrofitManager.releaseService(serviceHolder);
            }

            @Override
            public void onResponse(Call<ScheduleSummaryBean> call, Response<ScheduleSummaryBean> response) {
                RetrofitManager.releaseService(serviceHolder);
                if (response.isSuccessful() && response.body().code == 0) {
                    applySummaryList(response.body().data);
                }
            }
        });
    }
}
