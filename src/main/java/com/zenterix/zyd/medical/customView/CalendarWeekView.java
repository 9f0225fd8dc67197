/*
 * Renders one week row with the same paints, dp sizes and drawing steps as the month renderer. The
 * library passes only an x offset here, so every y is measured from the row's top. Unlike the
 * month view, it adds no blur mask to the selected paint and draws a badge for every scheme.
 */
package com.zenterix.zyd.medical.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.zenterix.zyd.medical.R;

public class CalendarWeekView extends WeekView {
    private int padding;
    private float schemeTextBaseline;
    private float dotRadius;
    private float schemeRadius;
    private Paint currentDayPaint = new Paint();
    private Paint schemePaint = new Paint();
    private Paint solarTermPaint = new Paint();
    private Paint schemeTextPaint = new Paint();
    private Paint dotPaint = new Paint();
    /**
     * Radius of the selection and today circles, recomputed in onPreviewHook as min(cell width,
     * height)/11*5 with integer division first.
     */
    private int radius;

    public CalendarWeekView(Context context) {
        super(context);
        schemeTextPaint.setTextSize(dpToPx(context, 9));
        schemeTextPaint.setColor(0xFFFFFFFF);
        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setFakeBoldText(true);

        solarTermPaint.setColor(context.getResources().getColor(R.color.solarTerm));
        solarTermPaint.setAntiAlias(true);
        solarTermPaint.setTextAlign(Paint.Align.CENTER);
        //scheme paint
        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setFakeBoldText(true);

        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(0x88888888);

        currentDayPaint.setAntiAlias(true);
        currentDayPaint.setStyle(Paint.Style.FILL);
        currentDayPaint.setColor(0xFF9CDCFD);

        schemeRadius = dpToPx(getContext(), 9);
        padding = dpToPx(getContext(), 3);
        dotRadius = dpToPx(context, 2f);
        Paint.FontMetrics fontMetrics = schemePaint.getFontMetrics();
        // Badge text baseline offset taken from schemePaint's font metrics plus 1 dp; added to
        // padding, it places the text within the badge circle.
        schemeTextBaseline = schemeRadius - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2 + dpToPx(getContext(), 1);

        // Both calls put the view on a software layer, and the layer paint is whichever one is
        // passed last.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        setLayerType(View.LAYER_TYPE_SOFTWARE, schemePaint);
    }

    /**
     * dp 转 px
     */
    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel; for example, 3 dp at density 3 gives 9.5, which truncates
        // to 9.
        return (int) (dp * scale + 0.5f);
    }


    @Override
    protected void onPreviewHook() {
        solarTermPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        radius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // Badge color is stored here for onDrawText. The dot is drawn three paddings above the row
        // bottom, white when selected and translucent grey otherwise.
        schemePaint.setColor(calendar.getSchemeColor());
        if (isSelected(calendar)) {
            dotPaint.setColor(0xFFFFFFFF);
        } else {
            dotPaint.setColor(0x88888888);
        }
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - padding * 3, dotRadius, dotPaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        float cx = x + mItemWidth / 2;
        // A week view is a single row, so the circle's center height is half the item height with
        // no y offset.
        float cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, radius, this.mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cX = x + mItemWidth / 2;
        int cY = mItemHeight / 2;
        // Today's fill circle is drawn only when the day is not selected, so it never stacks under
        // the selection circle.
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cX, cY, radius, currentDayPaint);
        }
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cX, mTextBaseLine - mItemHeight / 6, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cX, mTextBaseLine + mItemHeight / 10, mSelectedLunarTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cX, mTextBaseLine - mItemHeight / 6, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

            // Here a solar term outranks month membership, so neighboring-month days with a solar
            // term also use the solar-term color; only today ranks higher.
            canvas.drawText(calendar.getLunar(), cX, mTextBaseLine + mItemHeight / 10, calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                    !TextUtils.isEmpty(calendar.getSolarTerm()) ? solarTermPaint : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : this.mOtherMonthLunarTextPaint);
        }
        // Draws the badge circle in the cell's top-right corner, with the scheme text centered at
        // schemeRadius in from the right padding.
        if (hasScheme) {//绘制标记
            canvas.drawCircle(x + mItemWidth - padding - (schemeRadius / 2), padding + schemeRadius, schemeRadius, schemePaint);
            canvas.drawText(calendar.getScheme(), x + mItemWidth - padding - schemeRadius, padding + schemeTextBaseline, schemeTextPaint);
        }
    }
}
