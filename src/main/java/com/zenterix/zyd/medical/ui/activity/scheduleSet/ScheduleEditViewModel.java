/*
 * Holds the editable state of one schedule entry as lazily created LiveData and sends it to the
 * server as a new or updated schedule. The getters create each LiveData with a default on first
 * use, so every field read through them is non-null. The people count and the two times feed both
 * the per-person duration text and the people limits. The repeat rule is kept twice: as a label
 * and as repeatType plus selectedDays. parseRepeat or applyRepeat must fill these before
 * buildRepeatParam, setDate must come before addSchedule or updateSchedule, and setActivity must
 * come before the toggles.
 */
package com.zenterix.zyd.medical.ui.activity.scheduleSet;

import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.AnimBean;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.network.ApiService;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.rentario.libcommon.app.AppContext;
import com.rentario.libcommon.util.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RequiresApi(api = Build.VERSION_CODES.M)
public class ScheduleEditViewModel extends ViewModel {
    private BaseActivity activity;
    /**
     * Day the schedule belongs to; only its date part is used, as the prefix of the start and end
     * timestamps sent to the server.
     */
    private Date date;

    private MutableLiveData<String> wayType;
    private MutableLiveData<String> startTime;
    private MutableLiveData<String> endTime;
    private MutableLiveData<String> peopleCount;
    private MutableLiveData<String> actionType;
    private MutableLiveData<String> repeatText;
    private MutableLiveData<String> durationText;
    private MutableLiveData<String> todayDate;

    /**
     * For repeatType 1 this holds one marker, 0 for no repeat or 1 for every day; for repeatType 2
     * it holds zero-based weekday indexes into weekNames. applyRepeat can replace it with the
     * caller's list object.
     */
    private List<Integer> selectedDays = new ArrayList<>();
    /**
     * Stays 0 until applyRepeat runs, and in that state buildRepeatParam returns an empty string.
     */
    private int repeatType;
    private MutableLiveData<AnimBean> animState;
    /**
     * Index 0 is Monday and index 6 is Sunday, matching the zero-based values in selectedDays.
     */
    String[] weekNames = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    public void toggleVideo() {
        // The value is read once before any change, so the checks below act on the old value: ALL
        // becomes VIDEO, and VIDEO becomes ALL only when switch 2 is on. With switch 2 off, the
        // toast is shown even after the ALL-to-VIDEO change.
        String tempWayType = getWayType().getValue();
        if (tempWayType.equals("ALL")) {
            getWayType().setValue("VIDEO");
        }
        if (DataBindUtil.isDiagSwitchOn(AppState.userSetInfo.diagCostSetEntity, 2)) {
            if (tempWayType.equals("VIDEO")) {
                getWayType().setValue("ALL");
            }
        } else {
            activity.showShortToast("您当前暂未开启电话咨询");
        }
    }

    public void togglePhone() {
        // Same pattern as toggleVideo but checks switch 3: ALL becomes PHONE, and PHONE goes back
        // to ALL only when that switch is on.
        String tempWayType = getWayType().getValue();
        if (tempWayType.equals("ALL")) {
            getWayType().setValue("PHONE");
        }
        if (DataBindUtil.isDiagSwitchOn(AppState.userSetInfo.diagCostSetEntity, 3)) {
            if (tempWayType.equals("PHONE")) {
                getWayType().setValue("ALL");
            }
        } else {
            activity.showShortToast("您当前暂未开启视频咨询");
        }
    }

    /**
     * 更新时间跨度
     */
    public void updateDuration() {
        try {
            // Integer minutes are divided as floats and the result is truncated, so 09:00 to 10:30
            // with 4 people gives 90 / 4 = 22.5, shown as "22分钟/人".
            int minutes = DateUtils.getMinutesBetween(getStartTime().getValue(), getEndTime().getValue());
            float people = Float.parseFloat(getPeopleCount().getValue());
            float duration = minutes / people;
            getDurationText().setValue((int) duration + "分钟/人");
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparsable time, such as the empty default, clears the text instead of leaving a
            // stale value.
            getDurationText().setValue("");
        }
    }

    /**
     * 设置重复
     */
    public void applyRepeat(int repeatType, List<Integer> dayList) {
        // 当重复类型为第二种并且包含了一周的内容时，修正反馈值
        if (repeatType == 2 && dayList.size() == 7) {
            // Clears the caller's list in place and puts in the every-day marker, so a
            // Monday-to-Sunday pick is shown and sent as "每天".
            dayList.removeAll(dayList);
            dayList.add(1);
            repeatType = 1;
        }
        int size = dayList.size();
        // In-place bubble sort with an early exit when a pass swaps nothing, so the labels and the
        // repeat parameter come out in weekday order. For example [4, 0, 2] becomes [0, 2, 4].
        for (int i = 0; i < size - 1; i++) {
            boolean changed = false;
            for (int k = 0; k < size - i - 1; k++) {
                if (dayList.get(k) > dayList.get(k + 1)) {
                    int temp = dayList.get(k);
                    dayList.remove(k);
                    dayList.add(k + 1, temp);
                    changed = true;
                }
            }
            if (!changed) {
                break;
            }
        }

        // 更新展示文本
        if (repeatType == 1) {
            // Only the first element is read for type 1, because that list holds a single marker.
            if (dayList.get(0) == 0) {
                getRepeatText().setValue("不重复");
            } else if (dayList.get(0) == 1) {
                getRepeatText().setValue("每天");
            }
        } else if (repeatType == 2) {
            StringBuffer sb = new StringBuffer("");
            for (Integer index : dayList) {
                sb.append(weekNames[index] + " ");
            }
            // Removes the trailing space, so [0, 2, 4] is shown as "周一 周三 周五".
            String showText = sb.substring(0, sb.length() - 1);
            getRepeatText().setValue(showText);
        }

        // 记录当前选择的重复类型数据
        this.repeatType = repeatType;
        // Stores the list reference itself, not a copy, so later changes the caller makes to
        // dayList also change selectedDays.
        selectedDays = dayList;
    }

    /**
     * 解析参数，得到重复信息
     */
    public void parseRepeat(String repeatNum) {
        // Empties the existing list rather than replacing it, so a list earlier returned by
        // getSelectedDays sees the new content.
        selectedDays.removeAll(selectedDays);
        // 取重复参数
        String[] repeatStrings = repeatNum.split(",");
        // "0" means no repeat. Any seven comma-separated entries count as every day, whatever
        // their values.
        if (repeatStrings.length == 1 && repeatStrings[0].equals("0")) {
            repeatType = 1;
            selectedDays.add(0);
        } else if (repeatStrings.length == 7) {
            repeatType = 1;
            selectedDays.add(1);
        } else {
            repeatType = 2;
            // 填充日期选择数据（精确到天）
            for (String intString : repeatStrings) {
                try {
                    // Server days are 1 to 7 and stored indexes are 0 to 6, so "1,3,5" becomes [0,
                    // 2, 4]. Entries that fail to parse are skipped.
                    selectedDays.add(Integer.parseInt(intString) - 1);
                } catch (Exception e) {
                    // do nothing
                }
            }
        }
        // Sorts the days and refreshes repeatText. A type 2 list with all seven days is collapsed
        // to type 1 there.
        applyRepeat(repeatType, selectedDays);
    }

    /**
     * 增加人数
     */
    public void increasePeople() {
        try {
            int minutes = DateUtils.getMinutesBetween(getStartTime().getValue(), getEndTime().getValue());
            Integer current = Integer.parseInt(getPeopleCount().getValue());
            // Integer division caps the count so each person gets at least 10 minutes. A 60-minute
            // slot allows up to 6 people, and a 59-minute slot up to 5.
            if (minutes / 10 > current) {
                current++;
                getPeopleCount().setValue(current + "");
                updateDuration();
            }
        } catch (ParseException e) {
            // When the times cannot be parsed, the count is left unchanged.
            e.printStackTrace();
        }
    }

    /**
     * 减少人数
     */
    public void decreasePeople() {
        Integer current = Integer.parseInt(getPeopleCount().getValue());
        // Keeps the count at 1 or more, which also keeps the divisor in updateDuration above zero.
        if (current > 1) {
            current--;
            getPeopleCount().setValue(current + "");
            updateDuration();
        }

    }

    public void addSchedule() {
        final ServiceHolder holder = RetrofitManager.getUserService();
        JSONObject queryObject = new JSONObject();
        queryObject.put("wayType", getWayType().getValue());
        // The date part of date is joined with the chosen time and ":00" seconds to form a full
        // timestamp.
        queryObject.put("startTime", DateUtils.formatDate(date.getTime()) + " " + getStartTime().getValue() + ":00");
        queryObject.put("endTime", DateUtils.formatDate(date.getTime()) + " " + getEndTime().getValue() + ":00");
        queryObject.put("people", getPeopleCount().getValue());
        // Reads repeatType and selectedDays, so the repeat rule must be set through parseRepeat or
        // applyRepeat beforehand.
        queryObject.put("repeat", buildRepeatParam());

        // The same AnimBean object is changed and published again for each state, so observers see
        // loading first and then success or failure.
        final AnimBean anim = getAnimState().getValue();
        anim.status = AppState.STATUS_LOADING;
        getAnimState().setValue(anim);

        ApiService service = holder.getRetrofit().create(ApiService.class);

        service.addSchedule(RetrofitManager.jsonObjectBody(queryObject)).enqueue(new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // The holder is released in both callbacks, so it is returned whichever way the
                // request ends.
                RetrofitManager.releaseService(holder);
                anim.status = AppState.STATUS_FAIL;
                anim.tips = AppContext.getContext().getString(R.string.network_error);
                getAnimState().postValue(anim);
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                RetrofitManager.releaseService(holder);
                // Success needs an HTTP success code and a business code of 0. When the HTTP call
                // fails, the short-circuit stops body().code from being read.
                if (response.isSuccessful() && response.body().code == 0) {
                    anim.status = AppState.STATUS_SUCCESS;

                } else {
                    anim.status = AppState.STATUS_FAIL;
                    // When there is no body, the message is the generic service error with the
                    // HTTP status appended; otherwise it is the server's own message.
                    anim.tips = null == response.body() ? AppContext.getContext().getString(R.string.service_error) + response.code() :
                            response.body().msg;
                }
                getAnimState().postValue(anim);
            }
        });
    }

    /**
     * Sends the same fields as addSchedule plus the schedule id, sub-id and relevancyType given by
     * the caller, and reports progress through animState in the same way.
     */
    public void updateSchedule(long scheduleId, long scheduleSonId, String relevancyType) {
        final ServiceHolder holder = RetrofitManager.getUserService();
        JSONObject queryObject = new JSONObject();
        queryObject.put("scheduleId", scheduleId);
        queryObject.put("scheduleSonId", scheduleSonId);
        queryObject.put("wayType", getWayType().getValue());
        queryObject.put("relevancyType", relevancyType);
        queryObject.put("startTime", DateUtils.formatDate(date.getTime()) + " " + getStartTime().getValue() + ":00");
        queryObject.put("endTime", DateUtils.formatDate(date.getTime()) + " " + getEndTime().getValue() + ":00");
        queryObject.put("people", getPeopleCount().getValue());
        queryObject.put("repeat", buildRepeatParam());

        final AnimBean anim = getAnimState().getValue();
        anim.status = AppState.STATUS_LOADING;
        getAnimState().setValue(anim);

        ApiService service = holder.getRetrofit().create(ApiService.class);
        service.updateSchedule(RetrofitManager.jsonObjectBody(queryObject)).enqueue(new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                RetrofitManager.releaseService(holder);
                anim.status = AppState.STATUS_FAIL;
                anim.tips = AppContext.getContext().getString(R.string.network_error);
                getAnimState().postValue(anim);
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                RetrofitManager.releaseService(holder);
                if (response.isSuccessful() && response.body().code == 0) {
                    anim.status = AppState.STATUS_SUCCESS;

                } else {
                    anim.status = AppState.STATUS_FAIL;
                    anim.tips = null == response.body() ? AppContext.getContext().getString(R.string.service_error) + response.code() :
                            response.body().msg;
                }
                getAnimState().postValue(anim);
            }
        });
    }

    public MutableLiveData<AnimBean> getAnimState() {
        if (this.animState == null) {
            this.animState = new MutableLiveData<>();
            // Seeded with an empty AnimBean so that addSchedule and updateSchedule always get a
            // non-null bean to change.
            this.animState.setValue(new AnimBean());
        }
        return this.animState;
    }

    public MutableLiveData<String> getWayType() {
        if (this.wayType == null) {
            this.wayType = new MutableLiveData<>();
            // The default follows the two switches: both on gives ALL, only 2 gives PHONE, only 3
            // gives VIDEO, and neither gives an empty string.
            if (DataBindUtil.isDiagSwitchOn(AppState.userSetInfo.diagCostSetEntity, 2)
                    && DataBindUtil.isDiagSwitchOn(AppState.userSetInfo.diagCostSetEntity, 3)) {
                this.wayType.setValue("ALL");
            } else if (DataBindUtil.isDiagSwitchOn(AppState.userSetInfo.diagCostSetEntity, 2)) {
                this.wayType.setValue("PHONE");
            } else if (DataBindUtil.isDiagSwitchOn(AppState.userSetInfo.diagCostSetEntity, 3)) {
                this.wayType.setValue("VIDEO");
            } else {
                this.wayType.setValue("");
            }
        }
        return wayType;
    }

    public MutableLiveData<String> getEndTime() {
        if (this.endTime == null) {
            this.endTime = new MutableLiveData<>();
            this.endTime.setValue("");
        }
        return endTime;
    }

    public MutableLiveData<String> getActionType() {
        if (this.actionType == null) {
            this.actionType = new MutableLiveData<>();
            this.actionType.setValue("save");
        }
        return actionType;
    }

    public MutableLiveData<String> getPeopleCount() {
        if (this.peopleCount == null) {
            this.peopleCount = new MutableLiveData<>();
            this.peopleCount.setValue("1");
        }
        return peopleCount;
    }

    public MutableLiveData<String> getDurationText() {
        if (this.durationText == null) {
            this.durationText = new MutableLiveData<>();
            // The field is assigned before updateDuration runs, so that method's call to
            // getDurationText returns this instance instead of recursing. The empty default times
            // make the initial text empty.
            updateDuration();
        }
        return durationText;
    }

    public MutableLiveData<String> getRepeatText() {
        if (this.repeatText == null) {
            this.repeatText = new MutableLiveData<>();
            repeatText.setValue("不重复");
        }
        return repeatText;
    }

    public MutableLiveData<String> getTodayDate() {
        if (this.todayDate == null) {
            this.todayDate = new MutableLiveData<>();
            this.todayDate.setValue(DateUtils.formatMonthDayWithWeekday(new Date(System.currentTimeMillis())));
        }
        return todayDate;
    }

    public List<Integer> getSelectedDays() {
        // Returns the live list, not a copy.
        return selectedDays;
    }

    /**
     * 构建重复参数
     */
    public String buildRepeatParam() {
        // Inverse of parseRepeat: marker 0 gives "0", marker 1 gives "1,2,3,4,5,6,7", and type 2
        // indexes [0, 2, 4] give "1,3,5".
        String scheduleRepeat = "";
        // 判断类型
        if (repeatType == 1) {
            if (selectedDays.get(0) == 0) {
                scheduleRepeat = "0";
            } else if (selectedDays.get(0) == 1) {
                scheduleRepeat = "1,2,3,4,5,6,7";
            }
        } else if (repeatType == 2) {
            StringBuffer sb = new StringBuffer("");
            for (Integer index : selectedDays) {
                sb.append((index + 1) + ",");
            }
            scheduleRepeat = sb.substring(0, sb.length() - 1);
        }

        return scheduleRepeat;
    }

    public MutableLiveData<String> getStartTime() {
        if (this.startTime == null) {
            this.startTime = new MutableLiveData<>();
            this.startTime.setValue("");
        }
        return startTime;
    }

    public int getRepeatType() {
        return repeatType;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
