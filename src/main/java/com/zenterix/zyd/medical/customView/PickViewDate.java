/*
 * Draws a date wheel that extends its list instead of rotating it. dates starts as five entries
 * centred on the current time, or on the date passed to setDate. Dragging past half an item
 * spacing adds the entry DateUtils.getPreviousDay gives for the head, or getNextDay gives for the
 * tail, and moves the selection one entry that way. The centre and two neighbours per side are
 * drawn with DateUtils.formatMonthDayWithWeekday, shrinking and fading away from the centre. After
 * release, a Timer-driven Handler eases the offset to zero and reports the centred date to
 * OnDateSelectListener.
 */
package com.zenterix.zyd.medical.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.zenterix.zyd.medical.R;
import com.rentario.libcommon.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 作用描述：自定义日期滚轮
 */
public class PickViewDate extends View{
    public static final String TAG="PickerView1";
    /**
     * 滑动的最小距离
     */
    public static final float MIN_SCROLL_DISTANCE = 2f;
    public static final float ITEM_SPACING_RATIO = 3.2f;

    private List<java.util.Date> dates;
    private int selectedIndex;
    private Paint paint;
    private float lastY;
    private int touchSlop;
    private int viewHeight;
    private int viewWidth;
    private Timer timer;
    private DateScrollTask scrollTask;

    //最大文字尺寸
    private int maxTextSize;
    //最小文字尺寸
    private int minTextSize;
    //颜色
    private int textColor;

    OnDateSelectListener listener;

    //文字移动的距离
    private float offset = 0.0f;

    //最亮、最暗的透明度
    private float maxAlpha=255.0f;
    private float minAlpha=120.0f;

    public PickViewDate(Context context) {
        super(context);
    }

    boolean ready=false;

    /**
     * 在前方添加更早的日期
     */
    private void prependEarlierDate() {
        // selectedIndex is left unchanged, so after inserting at index 0 it points one entry
        // earlier. [a,b,c,d,e] with index 2 on c becomes [z,a,b,c,d,e] with index 2 on b, and two
        // entries still lie before it.
        java.util.Date previousDate=dates.get(0);
        java.util.Date newPreviousDate= DateUtils.getPreviousDay(previousDate);
        dates.add(0,newPreviousDate);
    }

    /**
     * 在后方添加更晚的日期
     */
    private void appendLaterDate() {
        java.util.Date nextDate=dates.get(dates.size()-1);
        java.util.Date newNextDate= DateUtils.getNextDay(nextDate);
        dates.add(newNextDate);
        // Incrementing selectedIndex moves the selection one entry later and keeps two entries
        // after it. Index 2 on c in [a,b,c,d,e] becomes index 3 on d in [a,b,c,d,e,f].
        selectedIndex++;
    }

    /**
     * 处理滑动
     * @param event
     */
    private void handleMove(MotionEvent event) {
        offset += event.getY() - lastY;
        // A downward drag past half a spacing (48 px at the default 30 px text) selects the
        // earlier entry, and an upward one selects the later entry. offset is shifted by a full
        // spacing so the text keeps its place on screen.
        if (offset > minTextSize*ITEM_SPACING_RATIO / 2) {
            //	向下滑动(需要更早的日期)
            prependEarlierDate();
            //	刷新后显示的文字位置正好在中间（当前选中），且之前的位置差值就是偏离一个选项的距离，因此需要手动校准
            offset -= minTextSize*ITEM_SPACING_RATIO;
        } else if (offset < -minTextSize *ITEM_SPACING_RATIO/ 2) {
            //	向上滑动(需要更晚的日期)
            appendLaterDate();
            //	刷新后显示的文字位置正好在中间（当前选中），且之前的位置差值就是偏离一个选项的距离，因此需要手动校准
            offset += minTextSize *ITEM_SPACING_RATIO;
        }
        lastY = event.getY();
        //	刷新显示
        invalidate();
    }

    /**
     * 启动滚动事件
     */
    private void startSmoothScroll() {
        // A release within the touch slop snaps back and reports the centred date at once.
        // Otherwise any running DateScrollTask is replaced by a new one ticking every 10 ms.
        if (Math.abs(offset) < touchSlop) {
            offset = 0;
            if (listener != null) {
                listener.onDateSelected(dates.get(selectedIndex));
            }
        } else {
            if (scrollTask != null) {
                scrollTask.cancel();
                scrollTask = null;
            }
            scrollTask = new DateScrollTask(handler);
            //	定时器协助回复到中间位置
            timer.schedule(scrollTask, 0, 10);
        }
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //	处理循环滚动事件
            if (Math.abs(offset) < MIN_SCROLL_DISTANCE) {
                offset = 0;
                if (scrollTask != null) {
                    //	停止了	调用自动调节
                    scrollTask.cancel();
                    scrollTask = null;
                    if (listener != null){
                        listener.onDateSelected(dates.get(selectedIndex));
                    }
                }
            } else {
                //	启动调整
                offset = offset - offset / Math.abs(offset) * MIN_SCROLL_DISTANCE;
            }
            invalidate();
        }
    };

    /**
     * 绘制外部内容
     * @param canvas
     */
    private void drawContent(Canvas canvas) {
        //中间显示的尺寸和透明度
        float scale=computeScale(viewHeight/4.0f,offset);
        // At rest (offset 0), computeScale returns 1, so the centre date gets maxTextSize and the
        // full alpha of 255.
        paint.setTextSize(minTextSize+(maxTextSize - minTextSize)*scale);
        paint.setAlpha((int)(minAlpha+(maxAlpha -minAlpha)*scale));
        //绘制中间的
        float centerX=(float) (viewWidth/2.0);
        float baseLineY = (float) (viewHeight/2.0+offset);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        baseLineY=(float) (baseLineY-(fontMetricsInt.bottom/2.0+fontMetricsInt.top/2.0));
        canvas.drawText(DateUtils.formatMonthDayWithWeekday(dates.get(selectedIndex)),centerX,baseLineY,paint);

        //绘制上下部分，此处绘制2个
        for (int i=1;i<3;i++) {
            drawAdjacentItem(canvas,i,-1);
        }
        for (int i=1;i<3;i++) {
            drawAdjacentItem(canvas,i,1);
        }
    }

    /**
     * 绘制其他位置下的项
     * @param canvas
     * @param position
     * @param relative 相对于中心项的位置，1表示下方，-1表示上方
     */
    private void drawAdjacentItem(Canvas canvas, int position, int relative) {
        Log.i(TAG,"drawOtherText: ");
        // Indices selectedIndex ± 1 and ± 2 are always valid. initData and setDate start with two
        // entries per side. prependEarlierDate adds before the selection without moving the index,
        // and appendLaterDate adds after it while moving the index, so both sides keep at least
        // two. Distance from the centre is position spacings plus the drag offset in this
        // neighbour's direction.
        float numYOffset = minTextSize*ITEM_SPACING_RATIO * position+offset*relative;
        float scale=computeScale(viewHeight/4.0f,numYOffset);
        paint.setTextSize(minTextSize + (maxTextSize - minTextSize)*scale);
        paint.setAlpha((int)(minAlpha + (maxAlpha -minAlpha)*scale));
        float baseLineY = (float) (viewHeight/2.0+numYOffset*relative);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        float centerX=(float) (viewWidth/2.0);
        //此处求出文字偏移值
        baseLineY=(float) (baseLineY - (fontMetricsInt.bottom/2.0+fontMetricsInt.top/2.0));
        canvas.drawText(DateUtils.formatMonthDayWithWeekday(dates.get(selectedIndex+relative*position)),centerX,baseLineY,paint);
    }

    /**
     * 读取自定义属性
     * @param context
     * @param attrs
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Reads the PickView styleable, so both wheels share the same size and colour attributes
        // and the 40 and 30 px defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PickView);
        maxTextSize=typedArray.getDimensionPixelSize(0,40);
        minTextSize=typedArray.getDimensionPixelSize(1,30);
        textColor=typedArray.getColor(2,ColorStateList.valueOf(Color.BLACK).getDefaultColor());
        typedArray.recycle();
    }

    /**
     * 初始化数据
     * 数据格式：当前日期基准、前2~1天、后1~2天
     * @param context
     */
    private void initData(Context context) {
        timer=new Timer();
        dates=new ArrayList<>();
        // The starting window is built from the current time, so the wheel opens on it with two
        // entries before and two after.
        java.util.Date today= new java.util.Date(System.currentTimeMillis());
        java.util.Date tomorrow= DateUtils.getNextDay(today);
        java.util.Date afterTomorrow= DateUtils.getNextDay(tomorrow);
        java.util.Date yesterday= DateUtils.getPreviousDay(today);
        java.util.Date beforeYesterday= DateUtils.getPreviousDay(yesterday);
        dates.add(beforeYesterday);
        dates.add(yesterday);
        dates.add(today);
        dates.add(tomorrow);
        dates.add(afterTomorrow);
        selectedIndex=2;//保持居中
        paint=new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 返回值在1~0的正常值
     * @param centralPart 中心占据的尺寸
     * @param offset 离中心项中心位置的偏移值
     * @return 随offset绝对值增大，值由1减小至0，小于0时取0
     */
    private float computeScale(float centralPart,float offset){
        // With a quarter height of 100 and a distance of 96, the result is 1 - 0.9216 = 0.0784. An
        // adjacent date at rest therefore gets a size of about 30.8 px and an alpha of 130.
        float scale= (float) (1-Math.pow(offset / centralPart,2));
        if(scale<0){
            scale=0;
        }

        return scale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(ready){
            drawContent(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Width and height are taken only on the first layout, while they are still 0. ready then
        // lets onDraw proceed.
        if(viewWidth==0){
            viewWidth=getMeasuredWidth();
        }
        if(viewHeight==0){
            viewHeight=getMeasuredHeight();
        }
        ready=true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A Timer cancelled in onDetachedFromWindow cannot be reused, so re-attaching creates a
        // new one.
        if (timer == null) {
            timer = new Timer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                break;
            case MotionEvent.ACTION_UP:
                startSmoothScroll();
                break;
            default:
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the MOVE and UP events arriving here.
        return true;
    }

    public void setDate(java.util.Date date) {
        // Replaces the list with a fresh five-entry window centred on date, dropping any entries
        // added by scrolling.
        dates=new ArrayList<>();
        java.util.Date tomorrow= DateUtils.getNextDay(date);
        java.util.Date afterTomorrow= DateUtils.getNextDay(tomorrow);
        java.util.Date yesterday= DateUtils.getPreviousDay(date);
        java.util.Date beforeYesterday= DateUtils.getPreviousDay(yesterday);
        dates.add(beforeYesterday);
        dates.add(yesterday);
        dates.add(date);
        dates.add(tomorrow);
        dates.add(afterTomorrow);
        selectedIndex=2;//保持居中
        invalidate();
    }

    public void setMySelectListener(OnDateSelectListener onSelectListener) {
        listener = onSelectListener;
    }

    public interface OnDateSelectListener {
        void onDateSelected(java.util.Date selectedDate);
    }

    class DateScrollTask extends TimerTask {
        Handler handler;

        public DateScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    public PickViewDate(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
        initData(context);
    }

    public PickViewDate(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context,attrs);
        initData(context);
    }
}
