/*
 * A vertical day timeline: a ScrollView holding one ConstraintLayout with 25 hour lines, their
 * labels, schedule blocks and a tap overlay. Attributes are read first; init then builds the
 * lines, labels, overlay views and listeners. setSchedules later replaces the blocks, converting
 * each entry's start time and length to pixels through minuteHeight. A short tap on the timeline
 * turns the touch position plus scrollY into an hour and minute, then shows a highlighted start
 * and end label pair and a new-schedule button. A tap on that button reports the two label texts
 * to ScheduleEventListener, and a tap while the overlay is open only hides it.
 */
package com.zenterix.zyd.medical.customView;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.ScheduleDayBean;
import com.zenterix.zyd.medical.databinding.ViewLineVerticalGreenBinding;
import com.zenterix.zyd.medical.databinding.ViewScheduleTimeBinding;
import com.rentario.libcommon.util.DateUtils;
import com.rentario.libcommon.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 日程点击操作控件
 */

@SuppressLint("ViewConstructor")
@RequiresApi(api = Build.VERSION_CODES.M)
public class ScheduleEventOperation extends ScrollView implements View.OnScrollChangeListener, View.OnClickListener {

    private static final String LOG_TAG = "ScheduleEventOperation1";

    // 存储日程数据列表
    List<ScheduleDayBean.DataBean> scheduleData = new ArrayList<>();

    /**
     * Line width in pixels; it stays 0 until getLineWidth first computes it from the screen width.
     */
    int cachedLineWidth = 0;

    /**
     * Receives block clicks, long clicks and new-schedule taps. It may stay null, and every call
     * site checks for that.
     */
    ScheduleEventListener listener;


    /**
     * 点击时间文本
     */
    private AppCompatTextView startTimeView;
    /**
     * The text of this label is reported as the end time by onClick, while startTimeView supplies
     * the start.
     */
    private AppCompatTextView endTimeView;

    /**
     * 新建按钮
     */
    private AppCompatTextView newScheduleButton;


    /**
     * Vertical bar placed left of the hour line beside the new-schedule button; it is shown and
     * hidden together with the button.
     */
    private View indicatorLine;

    /**
     * 显示文本的大小,默认是 30px
     */
    private int timeTextSize;

    /**
     * 显示标题的时间
     */
    private int hourTextSize;

    /**
     * 显示较小的时间
     */
    private int smallTextSize;

    /**
     * 显示按钮的文本大小，默认是 36px
     */
    private int buttonTextSize;

    /**
     * 时间文本的颜色
     */
    private int timeTextColor;

    /**
     * 线条的颜色
     */
    private int lineColor;


    /**
     * 点击时间文本的颜色
     */
    private int accentColor;

    /**
     * 按钮文本颜色，默认是白色
     */
    private int buttonTextColor;

    /**
     * 分钟对应的高度，默认是 2px
     */
    private int minuteHeight;

    /**
     * Refers to this view itself; set in init.
     */
    private ScheduleEventOperation scrollView;

    /**
     * The only child of the scroll view. It carries the id parentLayout that every constraint in
     * this class refers to.
     */
    private ConstraintLayout contentLayout;

    /**
     * Views added for the current schedule blocks. They are kept so that setSchedules can remove
     * exactly these and leave the lines and labels in place.
     */
    private List<View> timeViews = new ArrayList<>();

    private List<View> lineViews = new ArrayList<>();

    /**
     * True while the tap overlay, made up of the range labels, the button and the bar, is visible.
     */
    private boolean overlayVisible = false;

    /**
     * False only between a touch-down that dismissed the overlay and its release, so that the
     * release does not open a new overlay. A scroll also sets it back to true.
     */
    private boolean clickable=true;

    private Context context;

    /**
     * Touch-down position, compared with the release point to tell a tap from a drag.
     */
    float downX;
    float downY;

    /**
     * Distance in pixels a finger may move and still count as a tap, as defined by the system.
     */
    private int touchSlop;
    /**
     * Latest vertical scroll offset; it is added to a touch's y to get a position within the
     * content.
     */
    int scrollY;

    public ScheduleEventOperation(Context context) {
        super(context);
        init(context);
    }

    public ScheduleEventOperation(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before init, because init builds the lines and labels with the
        // colors and sizes read here.
        initAttributes(context, attrs);
        init(context);
    }

    public ScheduleEventOperation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        init(context);
    }

    /**
     * 设置自定义监听
     */
    public void setMyScheduleListener(ScheduleEventListener listener) {
        this.listener = listener;
    }


    /**
     * The new-schedule button is the only view given this click listener. Scroll changes go to
     * onScrollChange, which keeps scrollY current.
     */
    private void bindListeners() {
        newScheduleButton.setOnClickListener(this);
        scrollView.setOnScrollChangeListener(this);
    }

    /**
     * Builds one block and its green side bar from a schedule entry and adds both to the layout at
     * the entry's start time.
     */
    private void addScheduleItem(ScheduleDayBean.DataBean dataBean, int position) {
        ViewScheduleTimeBinding timeTextViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_schedule_time, null, false);
        ViewLineVerticalGreenBinding lineTextViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_line_vertical_green, null, false);
        // The views are tracked before the try block, so setSchedules can remove them even when
        // the parsing below fails.
        timeViews.add(timeTextViewBinding.getRoot());
        lineViews.add(lineTextViewBinding.getRoot());
        try {
            // Each time drops its last three characters before the minutes are counted, so
            // "09:30:00" becomes "09:30". The block height is then max(minutes, 15) *
            // minuteHeight.
            int minutesBetween = DateUtils.getMinutesBetween(dataBean.startTime.substring(0, dataBean.startTime.length() - 3), dataBean.endTime.substring(0, dataBean.endTime.length() - 3));

            // The first two colon-separated fields of the start time give the hour and minute,
            // which fix the block's vertical position.
            String[] split = dataBean.startTime.split(":");
            int hour = Integer.parseInt(split[0]);
            int minute = Integer.parseInt(split[1]);

            // The block is as wide as an hour line, and the bar wraps its own width. Both are as
            // tall as the entry's duration.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(getLineWidth(), getHeightForMinutes(minutesBetween));

            ConstraintLayout.LayoutParams lineParamsGreen = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, getHeightForMinutes(minutesBetween));

            // The duration decides how much fits. At 15 minutes or less the fonts shrink and the
            // date text and avatar are hidden. Up to 30 minutes, only those two views are hidden.
            // Longer entries keep them, and the booked count moves from the time text to the date
            // text.
            if (minutesBetween <= 15) {
                timeTextViewBinding.statusText.setTextSize(COMPLEX_UNIT_PX, hourTextSize);
                timeTextViewBinding.timeText.setTextSize(COMPLEX_UNIT_PX, smallTextSize);
                timeTextViewBinding.dateText.setVisibility(GONE);
                timeTextViewBinding.avatarImage.setVisibility(GONE);
                timeTextViewBinding.timeText.setText("（" + dataBean.startTime.substring(0, dataBean.startTime.length() - 3) + "-" + dataBean.endTime.substring(0, dataBean.endTime.length() - 3) + "） 已预约" + dataBean.maatNumber + "人");
            } else if (minutesBetween <= 30) {
                timeTextViewBinding.dateText.setVisibility(GONE);
                timeTextViewBinding.avatarImage.setVisibility(View.GONE);
                timeTextViewBinding.timeText.setText("（" + dataBean.startTime.substring(0, dataBean.startTime.length() - 3) + "-" + dataBean.endTime.substring(0, dataBean.endTime.length() - 3) + "） 已预约" + dataBean.maatNumber + "人");
            } else {
                timeTextViewBinding.timeText.setText("（" + dataBean.startTime.substring(0, dataBean.startTime.length() - 3) + "-" + dataBean.endTime.substring(0, dataBean.endTime.length() - 3) + "）");
            }

            timeTextViewBinding.dateText.setText("已预约" + dataBean.maatNumber + "人，可预约" + dataBean.people + "人");

            // "ALL" maps to the video/phone label, "VIDEO" to video only, and any other value to
            // phone.
            String types = dataBean.wayType.equals("ALL") ? "视频/电话问诊" : dataBean.wayType.equals("VIDEO") ? "视频问诊" : "电话问诊";
            timeTextViewBinding.statusText.setText(types);
            layoutParams.topToTop = R.id.parentLayout;
            layoutParams.rightToRight = R.id.parentLayout;
            layoutParams.rightMargin = 40;
            // The offset matches the hour line's position plus minutes times minuteHeight. Example
            // at the default 2 px: a 9:30 start gives 9 * 120 + 20 + 30 * 2 = 1160 px, halfway
            // between lineView9 at 1100 and lineView10 at 1220.
            layoutParams.topMargin = getLineTopMargin(hour) + minute * minuteHeight;

            lineParamsGreen.topToTop = R.id.parentLayout;
            lineParamsGreen.topMargin = getLineTopMargin(hour) + minute * minuteHeight;
            // The block has the line's width and the same right margin, so its left edge matches
            // the line's. Anchoring the bar to the left of the start hour's line therefore puts it
            // just beside the block.
            lineParamsGreen.rightToLeft = getLineViewId("lineView" + hour);
            lineParamsGreen.rightMargin = 10;

            contentLayout.addView(timeTextViewBinding.getRoot());
            timeTextViewBinding.getRoot().setLayoutParams(layoutParams);

            contentLayout.addView(lineTextViewBinding.getRoot());
            lineTextViewBinding.getRoot().setLayoutParams(lineParamsGreen);

            // position is the index in the list passed to setSchedules, not an index of a view.
            timeTextViewBinding.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onScheduleClick(position);
                    }
                }
            });

            timeTextViewBinding.getRoot().setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onScheduleLongClick(position);
                    }
                    // The long-press is consumed, so no click opens the slot after it.
                    return true;
                }
            });

        } catch (Exception e) {

        }
    }


    /**
     * 获取时间 间隔线的 距离父视图上间距
     */
    private int getLineTopMargin(int minute) {
        // Top of the line for hour index h: h hours of height plus a 20 px top gap. Example at 2
        // px per minute: h = 9 gives 9 * 120 + 20 = 1100.
        int topMargin = minute * getHeightForMinutes(60) + 20;
        Log.i(LOG_TAG, "getLineTopMargin: top " + topMargin);
        return topMargin;

    }

    /**
     * 通过字符串拼接获取对应的id
     */
    private int getLineViewId(String str) {
        // Looks up, at run time, an id resource named like "lineView9". These ids must exist in
        // the app's resources; getIdentifier returns 0 for a name it cannot find.
        return getResources().getIdentifier(str, "id", this.context.getPackageName());
    }

    /**
     * 生成时间文本
     */
    private String formatTime(int hour, String minute) {
        // Hours below 10 are zero-padded, and 24 is written as "00". For example, formatTime(9,
        // "30") gives "09:30" and formatTime(24, "00") gives "00:00".
        String hourString;
        if (hour < 10) {
            hourString = "0" + hour;
        } else {
            if (hour == 24) {
                hourString = "00";
            } else {
                hourString = hour + "";
            }
        }
        return hourString + ":" + minute;
    }


    /**
     * 显示时间范围文本
     */
    private String formatTimeRange(int startHour, int startMinute) {
        String starString;
        String endString;
        if (startMinute >= 30) {
            if (startHour > 10) {
                starString = startHour + "";
            } else {
                starString = "0" + startHour + ":00";
            }
            int endHour = startHour + 1;
            if (endHour > 10) {
                endString = endHour + "";
            } else {
                endString = "0" + endHour + ":00";
            }
        } else {
            if (startHour == 0 || startHour == 24) {  // 点击时间为 0 或是 24 点时的情况
                if (startHour == 24) {
                    startHour = 23;
                }
                if (startHour > 10) {
                    starString = startHour + "";
                } else {
                    starString = "0" + startHour + ":00";
                }
                int endHour = startHour + 1;
                if (endHour > 10) {
                    endString = endHour + "";
                } else {
                    endString = "0" + endHour + ":00";
                }
            } else {
                int leftStartHourTime = startHour - 1;
                if (leftStartHourTime > 10) {
                    starString = leftStartHourTime + "";
                } else {
                    starString = "0" + leftStartHourTime + ":30";
                }
                if (startHour > 10) {
                    endString = startHour + "";
                } else {
                    endString = "0" + startHour + ":30";
                }
            }
        }
        return starString + "-" + endString;
    }

    /**
     * 获取当前渲染的线条的长度
     */
    private int getLineWidth() {
        // Computed once as 78% of the screen width in pixels; for example, 1080 px gives 842. The
        // hour lines, blocks and button all use this width.
        if (cachedLineWidth == 0) {
            DisplayMetrics metrics = ToolUtil.getDisplayMetrics2(context);
            int pixel = metrics.widthPixels;
            cachedLineWidth = (int) (pixel * 0.78);
            Log.i(LOG_TAG, "getLineWidth: lineWidth " + cachedLineWidth);
        }
        return cachedLineWidth;
    }

    /**
     * 根据时间分钟数 高度 ,比如 45分钟  45 * 2
     */
    private int getHeightForMinutes(int minutes) {
        // Durations under 15 minutes count as 15. Example at 2 px per minute: 5 minutes gives 15 *
        // 2 = 30 px, and 45 minutes gives 90 px.
        return (minutes < 15 ? 15 : minutes) * minuteHeight;
    }


    /**
     * 初始控件属性
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // Each unset attribute falls back to the given default, with sizes in pixels and colors
        // from the app's color resources. minuteHeight defaults to 2 px, so one hour is 120 px.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScheduleEventOperation);
        timeTextSize = typedArray.getDimensionPixelSize(8, 30);
        hourTextSize = typedArray.getDimensionPixelSize(1, 28);
        smallTextSize = typedArray.getDimensionPixelSize(2, 26);
        buttonTextSize = typedArray.getDimensionPixelSize(6, 36);
        timeTextColor = typedArray.getColor(7, context.getResources().getColor(R.color.text_hint_color));
        lineColor = typedArray.getColor(0, context.getResources().getColor(R.color.line_color));
        accentColor = typedArray.getColor(4, context.getResources().getColor(R.color.schedule_view_blue));
        buttonTextColor = typedArray.getColor(5, context.getResources().getColor(R.color.white));
        minuteHeight = typedArray.getDimensionPixelSize(3, 2);
        typedArray.recycle();
    }

    /**
     * 隐藏遮罩，主要就是把小的遮罩设置隐藏
     */
    private void hideOverlay() {
        // Clearing the flag along with hiding the four overlay views lets the next tap on the
        // timeline open a new overlay.
        overlayVisible = false;
        startTimeView.setVisibility(GONE);
        endTimeView.setVisibility(GONE);
        indicatorLine.setVisibility(GONE);
        newScheduleButton.setVisibility(GONE);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void init(Context context) {
        this.context = context;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scrollView = this;

        // A ScrollView takes a single child, so everything goes into this one ConstraintLayout. It
        // wraps its content height, so the 24-hour timeline sets the scroll range.
        contentLayout = new ConstraintLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLayout.setId(R.id.parentLayout);
        contentLayout.setLayoutParams(params);
        contentLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
        scrollView.addView(contentLayout);


        /*  添加线条  */
        addLines();

        /*  添加时间文本  */
        addTimeLabels();

        /* 绑定监听  */
        bindListeners();

    }


    /**
     * 添加线条 ，直接使用 View，但是设置高度为 1
     */
    private void addLines() {

        // Creates 25 lines for hours 0 through 24. Each gets its lineView id so that labels,
        // blocks and the overlay can constrain to it by hour.
        for (int i = 0; i < 25; i++) {
            View line = new View(context);
            int lineId = getLineViewId("lineView" + i);
            line.setId(lineId);
            line.setBackgroundColor(lineColor);
            contentLayout.addView(line);
            // The lines for hours 0 and 24 are INVISIBLE rather than GONE, so they keep their
            // place in the layout as anchors.
            if (i == 0 || i == 24) {
                line.setVisibility(View.INVISIBLE);
            }
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(getLineWidth(), 1);
            layoutParams.topToTop = R.id.parentLayout;
            layoutParams.rightToRight = R.id.parentLayout;
            layoutParams.rightMargin = 40;
            layoutParams.topMargin = getLineTopMargin(i);
            // The last line is also tied to the parent's bottom with a 20 px margin. This gives
            // the content its height: at 2 px per minute, 2900 + 1 + 20 px.
            if (i == 24) {
                layoutParams.bottomToBottom = R.id.parentLayout;
                layoutParams.bottomMargin = 20;
            }
            line.setLayoutParams(layoutParams);
        }

        // The bar is added once here and later moved by showNewScheduleButton.
        indicatorLine = LayoutInflater.from(context).inflate(R.layout.view_line_vertical_blue, null);
        indicatorLine.setVisibility(View.GONE);
        contentLayout.addView(indicatorLine);
    }

    /**
     * 添加时间文本
     * <p>
     * 提前定义好 0 ～ 24的时间点文本，通过点击事件去设置 容器文本的位置
     */
    private void addTimeLabels() {

        // Each hour label is vertically centred on its line, with its top and bottom tied to it.
        // It sits between the parent's left edge, plus 20 px, and the line.
        for (int i = 0; i < 25; i++) {
            AppCompatTextView amTextView = new AppCompatTextView(context);
            amTextView.setText(formatTime(i, "00"));
            amTextView.setTextSize(COMPLEX_UNIT_PX, timeTextSize);
            amTextView.setTextColor(timeTextColor);
            if (i == 0 || i == 24) {
                amTextView.setVisibility(View.INVISIBLE);
            }
            ConstraintLayout.LayoutParams amLayoutParam = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            amLayoutParam.topToTop = getLineViewId("lineView" + i);
            amLayoutParam.bottomToBottom = getLineViewId("lineView" + i);
            amLayoutParam.rightToLeft = getLineViewId("lineView" + i);

            amLayoutParam.leftToLeft = R.id.parentLayout;
            amLayoutParam.leftMargin = 20;
            amTextView.setLayoutParams(amLayoutParam);
            contentLayout.addView(amTextView);
        }

        // This label is added after the hour labels, so it draws above any grey label in the same
        // place, and its white background covers it.
        startTimeView = new AppCompatTextView(context);
        startTimeView.setTextSize(COMPLEX_UNIT_PX, timeTextSize);
        startTimeView.setTextColor(accentColor);
        startTimeView.setBackgroundColor(context.getResources().getColor(R.color.white));
        startTimeView.setVisibility(GONE);

        contentLayout.addView(startTimeView);


        endTimeView = new AppCompatTextView(context);
        endTimeView.setTextSize(COMPLEX_UNIT_PX, timeTextSize);
        endTimeView.setTextColor(accentColor);
        endTimeView.setBackgroundColor(context.getResources().getColor(R.color.white));
        endTimeView.setVisibility(GONE);
        contentLayout.addView(endTimeView);

        /*添加新建日程按钮*/


        newScheduleButton = new AppCompatTextView(context);
        // The button's text asks for a second tap to create a schedule; the first tap on the
        // timeline only shows the button.
        newScheduleButton.setTextSize(COMPLEX_UNIT_PX, buttonTextSize);
        newScheduleButton.setText("再次点击新建日程");
        newScheduleButton.setPadding(40, 22, 40, 22);
        newScheduleButton.setTextColor(buttonTextColor);
        Drawable bg = context.getResources().getDrawable(R.drawable.shape_blue_bg_7);
        newScheduleButton.setBackground(bg);
        newScheduleButton.setVisibility(GONE);
        contentLayout.addView(newScheduleButton);
    }

    /**
     * 点击事件生成的时间文本  主要是设置位置
     *
     * @param hour   24小时
     * @param minute 分钟
     */
    private void showTimeLabels(int hour, int minute) {
        // A tap in the second half of an hour selects that whole hour. For example, minute 40 at
        // hour 10 shows 10:00 on lineView10 and 11:00 on lineView11.
        if (minute >= 30) {
            startTimeView.setText(formatTime(hour, "00"));
            endTimeView.setText(formatTime(hour + 1, "00"));
            ConstraintLayout.LayoutParams startLayoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            startLayoutParams.topToTop = getLineViewId("lineView" + hour);
            startLayoutParams.bottomToBottom = getLineViewId("lineView" + hour);
            startLayoutParams.rightToLeft = getLineViewId("lineView" + hour);
            startLayoutParams.leftToLeft = R.id.parentLayout;
            startLayoutParams.leftMargin = 20;
            startTimeView.setLayoutParams(startLayoutParams);
            startTimeView.setVisibility(VISIBLE);

            ConstraintLayout.LayoutParams endLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            endLayoutParams.topToTop = getLineViewId("lineView" + (hour + 1));
            endLayoutParams.bottomToBottom = getLineViewId("lineView" + (hour + 1));
            endLayoutParams.rightToLeft = getLineViewId("lineView" + (hour + 1));
            endLayoutParams.leftToLeft = R.id.parentLayout;
            endLayoutParams.leftMargin = 20;
            endTimeView.setLayoutParams(endLayoutParams);
        } else {
            ConstraintLayout.LayoutParams startLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            ConstraintLayout.LayoutParams endLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            // A first-half tap normally selects a range centred on the hour. At hour 0 or 24 it
            // instead selects 00:00–01:00, or 23:00–00:00 once 24 is moved to 23.
            if (hour == 0 || hour == 24) {  // 点击时间为 0 或是 24 点时的情况
                if (hour == 24) {
                    hour = 23;
                }
                startTimeView.setText(formatTime(hour, "00"));
                endTimeView.setText(formatTime(hour + 1, "00"));
                startLayoutParams.topToTop = getLineViewId("lineView" + hour);
                startLayoutParams.bottomToBottom = getLineViewId("lineView" + hour);
                startLayoutParams.rightToLeft = getLineViewId("lineView" + hour);
                endLayoutParams.topToTop = getLineViewId("lineView" + (hour + 1));
                endLayoutParams.bottomToBottom = getLineViewId("lineView" + (hour + 1));
                endLayoutParams.rightToLeft = getLineViewId("lineView" + (hour + 1));
            } else {
                // Hour 10, minute 10 gives 09:30 and 10:30. Tying the start label between
                // lineView9 and lineView10 centres it on the half hour, and the end label sits
                // between lineView10 and lineView11.
                startTimeView.setText(formatTime(hour - 1, "30"));
                endTimeView.setText(formatTime(hour, "30"));
                startLayoutParams.topToTop = getLineViewId("lineView" + (hour - 1));
                startLayoutParams.bottomToBottom = getLineViewId("lineView" + hour);
                startLayoutParams.rightToLeft = getLineViewId("lineView" + hour);
                endLayoutParams.topToTop = getLineViewId("lineView" + hour);
                endLayoutParams.bottomToBottom = getLineViewId("lineView" + (hour + 1));
                endLayoutParams.rightToLeft = getLineViewId("lineView" + hour);
            }
            startLayoutParams.leftToLeft = R.id.parentLayout;
            startLayoutParams.leftMargin = 20;
            startTimeView.setLayoutParams(startLayoutParams);

            endLayoutParams.leftToLeft = R.id.parentLayout;
            endLayoutParams.leftMargin = 20;
            endTimeView.setLayoutParams(endLayoutParams);
        }
        // Visibility is set here for both branches; the second-half branch also made startTimeView
        // visible earlier.
        startTimeView.setVisibility(View.VISIBLE);
        endTimeView.setVisibility(View.VISIBLE);
    }

    /**
     * 生成新的日程离按钮
     */
    private void showNewScheduleButton(int hour, int minute) {
        // The button matches an hour line's width and is one hour tall, 120 px at 2 px per minute,
        // so it covers the selected range.
        ConstraintLayout.LayoutParams buttonLayoutParams = new ConstraintLayout.LayoutParams(getLineWidth(), getHeightForMinutes(60));
        ConstraintLayout.LayoutParams newScheduleButtonLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, getHeightForMinutes(60));
        // For a second-half tap, the button's top aligns with the hour's line and the button runs
        // down to the next line.
        if (minute >= 30) { // 整点1小时的情况
            buttonLayoutParams.topToTop = getLineViewId("lineView" + hour);
            newScheduleButtonLayoutParams.topToTop = getLineViewId("lineView" + hour);
        } else { // 半整点的情况
            if (hour == 0 || hour == 24) {
                if (hour == 24) {
                    hour = 23;
                }
                buttonLayoutParams.topToTop = getLineViewId("lineView" + hour);
                newScheduleButtonLayoutParams.topToTop = getLineViewId("lineView" + hour);
            } else {
                // Tying the top and bottom to the same line centres the hour-tall button on that
                // line. It then covers half an hour on either side, matching the labels.
                buttonLayoutParams.topToTop = getLineViewId("lineView" + hour);
                buttonLayoutParams.bottomToBottom = getLineViewId("lineView" + hour);
                newScheduleButtonLayoutParams.topToTop = getLineViewId("lineView" + hour);
                newScheduleButtonLayoutParams.bottomToBottom = getLineViewId("lineView" + hour);
            }
        }
        buttonLayoutParams.rightToRight = R.id.parentLayout;
        buttonLayoutParams.rightMargin = 40;
        // The bar stays just left of the hour's line, using the same hour as the constraints
        // above, which is 23 after the hour-24 adjustment.
        newScheduleButtonLayoutParams.rightToLeft = getLineViewId("lineView" + hour);
        newScheduleButtonLayoutParams.rightMargin = 10;
        newScheduleButton.setLayoutParams(buttonLayoutParams);
        indicatorLine.setLayoutParams(newScheduleButtonLayoutParams);

        newScheduleButton.setVisibility(View.VISIBLE);
        indicatorLine.setVisibility(View.VISIBLE);
    }


    /**
     * 填充每日日程数据
     */
    public void setSchedules(List<ScheduleDayBean.DataBean> scheduleList) {
        // A null list keeps the current blocks; an empty list removes them all.
        if (scheduleList == null) return;
        // A copy of the entries is kept in scheduleData. The old block views are then removed from
        // the layout and from the tracking lists before the new ones are built.
        scheduleData.removeAll(scheduleData);
        scheduleData.addAll(scheduleList);

        for (View v : timeViews) {
            contentLayout.removeView(v);
        }
        for (View v : lineViews) {
            contentLayout.removeView(v);
        }
        timeViews.removeAll(timeViews);
        lineViews.removeAll(lineViews);

        //每日的开始时间数据
        for (int i = 0; i < scheduleList.size(); i++) {
            // The index i becomes the position reported by the block's click and long click.
            ScheduleDayBean.DataBean dataBean = scheduleList.get(i);
            addScheduleItem(dataBean ,i );
        }
    }

    /**
     * 定位跳到某一个具体的时间
     *
     * @param hour 小时
     */
    public void scrollToHour(int hour) {
        // Scroll offset for the given hour: the number of hours times one hour of height. For
        // example, hour 8 gives 960 px at 2 px per minute; the line itself sits 20 px lower
        // because of its top gap.
        int y = getHeightForMinutes(60) * hour;
        Log.e("ScheduleEventOperation1", "scrollHour  y = " + y);
        scrollTo(0, y);
    }


    @Override
    public void onClick(View v) {
        // Any click hides the overlay first. Only the new-schedule button then reports the range
        // shown in the two labels, such as "10:00" and "11:00".
        hideOverlay();
        if (newScheduleButton != null) {
            if (newScheduleButton == v) {
                if (listener != null) {
                    listener.onNewScheduleClick(startTimeView.getText().toString(), endTimeView.getText().toString());
                }
            }
        }
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Log.e(LOG_TAG, "onScrollChange");
        // A scroll ends any pending dismiss, so the next short tap can open an overlay.
        if(!clickable){
            clickable =true;
        }
        // Stored for onTouchEvent, which adds it to the touch y to find the tapped time.
        this.scrollY = scrollY;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // The down point is recorded so that ACTION_UP can measure movement. When the overlay
            // is open, this touch only dismisses it: setting clickable to false makes the matching
            // release skip the time lookup.
            case MotionEvent.ACTION_DOWN:
                Log.i(LOG_TAG, "onTouchEvent:  down    viewShowStatus = " + overlayVisible);
                this.downX = ev.getX();
                this.downY = ev.getY();
                if (overlayVisible) {
                    hideOverlay();
                    clickable = false;
                    return super.onTouchEvent(ev);
                } else {
                    return super.onTouchEvent(ev);
                }

            case MotionEvent.ACTION_UP:
                float deltaX = ev.getX() - downX;
                float deltaY = ev.getY() - downY;
                double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY); // 计算移动的总距离
                // A move of at least touchSlop is a drag or scroll and goes to ScrollView
                // unchanged. A short release right after a dismiss only resets the flag.
                if (distance < touchSlop) {
                    if(!clickable){
                        clickable = true;
                        return super.onTouchEvent(ev);
                    }
                } else {
                    return super.onTouchEvent(ev);
                }
                // Content y is the scroll offset plus the touch y. The 20 px top gap is taken off,
                // whole hours are divided out, and the remainder becomes minutes at 2 px each.
                // Example: scrollY 1000 and y 300 give 1300 - 20 = 1280, hour 1280 / 120 = 10, and
                // minute (1280 - 1200) / 2 = 40.
                int offset = (int) (scrollY + ev.getY());
                Log.i(LOG_TAG, "onTouchEvent: 总距离 " + offset);
                int second = offset - 10 - 10;
                int hour = second / getHeightForMinutes(60);
                int minute = (second - hour * getHeightForMinutes(60)) / 2;
                Log.i(LOG_TAG, "onTouchEvent: 当前点击时间 " + hour + "时" + minute + "分");
                String timeRange = formatTimeRange(hour, minute);
                String[] split = timeRange.split("-");
                // The flag is set before the views are shown, so the next touch-down hides them.
                overlayVisible = true;
                showTimeLabels(hour, minute);
                showNewScheduleButton(hour, minute);
                break;
            default:
                break;
        }

        // Every path ends in ScrollView's own handling, so scrolling and flinging keep working.
        return super.onTouchEvent(ev);
    }


    /**
     * 自定义监听接口
     */
    public interface ScheduleEventListener {
        /**
         * start and end are the label texts produced by formatTime, such as "09:30" and "10:30".
         */
        void onNewScheduleClick(String start, String end);

        /**
         * pos is the entry's index in the list last given to setSchedules, for both click and long
         * click.
         */
        void onScheduleClick(int pos);

        void onScheduleLongClick(int pos);
    }

}
