/*
 * Draws a circular text wheel. The centre entry of items is largest and most opaque, and up to
 * three neighbours per side shrink and fade with distance. handleMove accumulates the drag offset,
 * and past half an item spacing it rotates the list one step, so selectedIndex keeps naming the
 * centre slot. On release, a Timer ticks a main-thread Handler that eases offset back to zero,
 * then reports the centred item to OnItemSelectListener.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 作用描述：自定义滚轮
 */
public class PickView extends View{
    public static final String TAG="PickerView1";
    /**
     * 滑动的最小距离
     */
    public static final float MIN_SCROLL_DISTANCE = 2f;
    /**
     * Spacing between neighbouring items, as a multiple of minTextSize. With the default 30 px it
     * is 96 px, and half of that, 48 px, is the drag that triggers a rotation.
     */
    public static final float ITEM_SPACING_RATIO = 3.2f;

    private List<String> items;
    //选择项数
    private int selectedIndex;
    private Paint paint;
    private float lastY;
    private int touchSlop;
    private int viewHeight;
    private int viewWidth;
    private Timer timer;
    private ScrollTask scrollTask;

    //最大文字尺寸
    private int maxTextSize;
    //最小文字尺寸
    private int minTextSize;
    //颜色
    private int textColor;

    OnItemSelectListener listener;

    //文字移动的距离
    private float offset = 0.0f;

    //最亮、最暗的透明度
    private float maxAlpha=255.0f;
    private float minAlpha=120.0f;

    public PickView(Context context) {
        super(context);
    }

    boolean ready=false;
    /**
     * 处理滑动
     *
     * @param event
     */
    private void handleMove(MotionEvent event) {
        offset += event.getY() - lastY;
        // Dragging down 50 px with 96 px spacing passes 48. The last item moves to the front,
        // which puts the previous entry under selectedIndex, and offset becomes 50 - 96 = -46.
        // That entry was drawn at centre - 46, so nothing jumps on screen.
        if (offset > minTextSize*ITEM_SPACING_RATIO / 2) {
            //	向下滑动(后移一项)
            moveTailToHead();
            //	刷新后显示的文字位置正好在中间（当前选中），且之前的位置差值就是偏离一个选项的距离，因此需要手动校准
            offset -= minTextSize*ITEM_SPACING_RATIO;
        } else if (offset < -minTextSize *ITEM_SPACING_RATIO/ 2) {
            //	向上滑动(前移一项)
            moveHeadToTail();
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
        // A release within the touch slop snaps back and reports at once. Larger offsets replace
        // any running ScrollTask with a new one firing every 10 ms.
        if (Math.abs(offset) < touchSlop) {
            offset = 0;
            if (listener != null) {
                listener.onItemSelected(items.get(selectedIndex),PickView.this);
            }
        } else {
            if (scrollTask != null) {
                scrollTask.cancel();
                scrollTask = null;
            }
            scrollTask = new ScrollTask(handler);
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
                        listener.onItemSelected(items.get(selectedIndex),PickView.this);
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
     *
     * @param canvas
     */
    private void drawContent(Canvas canvas) {
        //中间显示的尺寸和透明度
        float scale=computeScale(viewHeight/4.0f,offset);
        // Size and alpha interpolate by computeScale over a quarter of the view height. With
        // height 400 and offset 50, scale is 1 - (50/100)^2 = 0.75. That gives a size of 30 + 10 *
        // 0.75 = 37.5 and an alpha of 120 + 135 * 0.75, truncated to 221.
        paint.setTextSize(minTextSize+(maxTextSize - minTextSize)*scale);
        paint.setAlpha((int)(minAlpha+(maxAlpha -minAlpha)*scale));
        //绘制中间的
        float centerX=(float) (viewWidth/2.0);
        float baseLineY = (float) (viewHeight/2.0+offset);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Subtracting the mean of the font's top and bottom metrics centres the glyphs vertically
        // on the target y. With top -30 and bottom 8, the baseline drops by 11 px.
        baseLineY=(float) (baseLineY-(fontMetricsInt.bottom/2.0+fontMetricsInt.top/2.0));
        canvas.drawText(items.get(selectedIndex),centerX,baseLineY,paint);

        //绘制上下部分
        for (int i=1;i<= 3;i++) {
            drawAdjacentItem(canvas,i,-1);
        }
        for (int i=1;i<= 3;i++) {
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
        //不越界
        if (selectedIndex+position*relative>=0 && selectedIndex+position*relative<items.size()) {
            float numYOffset = minTextSize*ITEM_SPACING_RATIO * position+offset*relative;
            float scale=computeScale(viewHeight/4.0f,numYOffset);
            paint.setTextSize(minTextSize + (maxTextSize - minTextSize)*scale);
            paint.setAlpha((int)(minAlpha + (maxAlpha -minAlpha)*scale));
            float baseLineY = (float) (viewHeight/2.0+numYOffset*relative);
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            float centerX=(float) (viewWidth/2.0);
            //此处求出文字偏移值
            baseLineY=(float) (baseLineY - (fontMetricsInt.bottom/2.0+fontMetricsInt.top/2.0));
            canvas.drawText(items.get(selectedIndex+relative*position),centerX,baseLineY,paint);
        }
    }

    /**
     * 读取自定义属性
     * @param context
     * @param attrs
     */
    private void readAttributes(Context context,AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PickView);
        maxTextSize=typedArray.getDimensionPixelSize(0,40);
        minTextSize=typedArray.getDimensionPixelSize(1,30);
        textColor=typedArray.getColor(2,ColorStateList.valueOf(Color.BLACK).getDefaultColor());
        typedArray.recycle();
    }

    /**
     * 初始化数据
     * @param context
     */
    private void initData(Context context) {
        timer=new Timer();
        items=new ArrayList<>();
        paint=new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 数据循环上移
     */
    private void moveHeadToTail() {
        Log.i(TAG,"moveHeadToTail: ");
        String head = items.get(0);
        items.remove(0);
        items.add(head);
    }

    /**
     * 数据循环下移
     */
    private void moveTailToHead() {
        Log.i(TAG,"moveTailToHead: ");
        String tail = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, tail);
    }

    /**
     * 返回值在1~0的正常值
     * @param centralPart 中心占据的尺寸
     * @param offset 离中心项中心位置的偏移值
     * @return 随offset绝对值增大，值由1减小至0，小于0时取0
     */
    private float computeScale(float centralPart,float offset){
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
        // Sizes are captured only while still 0, so the first layout fixes them. ready then lets
        // onDraw call drawContent.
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
        // onDetachedFromWindow cancels the timer, and a cancelled Timer cannot schedule again, so
        // re-attaching creates a fresh one.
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
        return true;
    }

    public void setData(List<String> data) {
        Log.i(TAG,"setData: ");
        // The list is kept, not copied, so rotations made while scrolling reorder the caller's
        // list. It must be non-empty before drawing, since the centre is read with
        // get(selectedIndex). With 5 items selectedIndex is 2, and with 4 it is also 2.
        items = data;
        selectedIndex=items.size()/2;
        invalidate();
    }

    public void setMySelectListener(OnItemSelectListener onSelectListener) {
        listener = onSelectListener;
    }

    public void setSelected(int position) {
        selectedIndex=position;
        //循环移动数据，保证对应项位于中间
        int p = items.size() / 2 - selectedIndex;
        if (p < 0) {
            for (int i = 0; i < -p; i++) {
                moveHeadToTail();
                selectedIndex--;
            }
        } else if (p > 0) {
            for (int i = 0; i < p; i++) {
                moveTailToHead();
                selectedIndex++;
            }
        }
        invalidate();
    }

    public interface OnItemSelectListener {
        void onItemSelected(String selectItem,View view);
    }

    class ScrollTask extends TimerTask {
        Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    public PickView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
        initData(context);
    }

    public PickView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context,attrs);
        initData(context);
    }
}
