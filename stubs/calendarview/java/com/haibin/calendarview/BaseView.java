// Stand-in for the calendarview library's common cell-drawing base (the library is not served):
// the paints, cell sizes and hooks that MonthView and WeekView skins draw with.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public abstract class BaseView extends View {

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView owner;

    public BaseView(Context context) {
        super(context);
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint, mSchemeTextPaint}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            // The size is fixed at 16sp here, while the library takes it from the day_text_size
            // attribute.
            p.setTextSize(16 * scaled);
        }
        for (Paint p : new Paint[]{mCurMonthLunarTextPaint, mOtherMonthLunarTextPaint, mCurDayLunarTextPaint, mSelectedLunarTextPaint}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(10 * scaled);
        }
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
    }

    void applyColors(CalendarView.Colors colors) {
        mCurMonthTextPaint.setColor(colors.currentMonthText);
        mOtherMonthTextPaint.setColor(colors.otherMonthText);
        mCurMonthLunarTextPaint.setColor(colors.currentMonthLunarText);
        mOtherMonthLunarTextPaint.setColor(colors.otherMonthText);
        mCurDayTextPaint.setColor(colors.currentDayText);
        mCurDayLunarTextPaint.setColor(colors.currentDayText);
        mSelectTextPaint.setColor(colors.selectedText);
        mSelectedLunarTextPaint.setColor(colors.selectedText);
        mSelectedPaint.setColor(colors.selectedTheme);
        mSchemePaint.setColor(colors.schemeTheme);
    }

    /**
     * 行数与列数确定后计算格子大小与文字基线，然后调用 onPreviewHook
     */
    void measureCells(int width, int height, int rows) {
        mItemWidth = width / 7;
        mItemHeight = rows == 0 ? 0 : height / rows;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        onPreviewHook();
    }

    protected void onPreviewHook() {
    }

    protected boolean isSelected(Calendar calendar) {
        return owner != null && calendar.sameDay(owner.selected);
    }

    /**
     * 画一个格子：有标记时先画标记，选中时先画选中背景，最后画文字
     */
    void drawCell(Canvas canvas, Calendar calendar, int x, int y) {
        boolean hasScheme = calendar.hasScheme();
        boolean selected = isSelected(calendar);
        if (selected) {
            boolean drawSchemeToo = drawSelected(canvas, calendar, x, y, hasScheme);
            if (hasScheme && drawSchemeToo) {
                drawScheme(canvas, calendar, x, y);
            }
        } else if (hasScheme) {
            drawScheme(canvas, calendar, x, y);
        }
        drawText(canvas, calendar, x, y, hasScheme, selected);
    }

    abstract boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    abstract void drawScheme(Canvas canvas, Calendar calendar, int x, int y);

    abstract void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return owner != null && owner.handleTouch(this, event) || super.onTouchEvent(event);
    }
}
