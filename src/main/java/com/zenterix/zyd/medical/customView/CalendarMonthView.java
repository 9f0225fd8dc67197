/*
 * Draws each day cell of the calendarview library's month grid. A selected day gets a circle with
 * a blur halo, and today gets a filled circle. The day number sits above its lunar text, a small
 * dot is drawn below days with a scheme, and a colored badge with the scheme text sits in the
 * top-right corner. The constructor prepares the paints and dp sizes, and onPreviewHook derives
 * the circle radius from the cell size for the draw callbacks to use.
 */
package com.zenterix.zyd.medical.customView;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.zenterix.zyd.medical.R;

public class CalendarMonthView extends MonthView {
    private int padding;
    private float schemeTextBaseline;
    private float dotRadius;

    private static final String TEST_TAG = "lalallalala";

    private float schemeRadius;
    private Paint currentDayPaint = new Paint();
    private Paint schemePaint = new Paint();
    private Paint solarTermPaint = new Paint();
    private Paint schemeTextPaint = new Paint();
    private Paint dotPaint = new Paint();
    /**
     * Radius of the selection and today circles, set in onPreviewHook from the cell size.
     */
    private int todayRadius;

    public CalendarMonthView(Context context) {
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

        currentDayPaint.setAntiAlias(true);
        currentDayPaint.setStyle(Paint.Style.FILL);
        currentDayPaint.setColor(0xFF9CDCFD);

        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(0x88888888);

        schemeRadius = dpToPx(getContext(), 9);
        padding = dpToPx(getContext(), 3);
        dotRadius = dpToPx(context, 2f);
        Paint.FontMetrics fontMetrics = schemePaint.getFontMetrics();
        // Baseline offset from the badge's top, taken from schemePaint's font metrics plus 1 dp,
        // so text drawn at y + padding + this offset lands inside the badge circle.
        schemeTextBaseline = schemeRadius - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2 + dpToPx(getContext(), 1);

        // A software layer is used because BlurMaskFilter is not applied under hardware
        // acceleration on older Android versions; the SOLID blur of 28 adds a soft halo around the
        // solid selection circle.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(28f, BlurMaskFilter.Blur.SOLID));
        setLayerType(View.LAYER_TYPE_SOFTWARE, schemePaint);
    }

    /**
     * dp 转 px
     */
    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 9 dp at density
        // 2.75 gives 24.75 + 0.5, which truncates to 25 px.
        return (int) (dp * scale + 0.5f);
    }


    @Override
    protected void onPreviewHook() {
        solarTermPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // Integer division runs first: a 110 px cell gives 110/11*5 = 50 and a 100 px cell gives
        // 9*5 = 45, just under half the smaller side.
        todayRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Sets the badge color here for onDrawText to use. The dot sits three paddings above the
        // cell bottom, white on a selected day so it shows over the selection circle and
        // translucent grey otherwise.
        schemePaint.setColor(calendar.getSchemeColor());
        if (isSelected(calendar)) {
            dotPaint.setColor(0xFFFFFFFF);
        } else {
            dotPaint.setColor(0x88888888);
        }
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - padding * 3, dotRadius, dotPaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        float cx = x + mItemWidth / 2;
        float cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, todayRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cX = x + mItemWidth / 2;
        int cY = y + mItemHeight / 2;
        // Today's fill circle is skipped when the day is selected, since the selection circle
        // occupies the same spot.
        if (calendar.isCurrentDay() && !isSelected)
            canvas.drawCircle(cX, cY, todayRadius, currentDayPaint);
        if (isSelected) {
            // The day number is raised by a sixth of the cell height and the lunar text lowered by
            // a tenth, stacking the two around the shared baseline.
            canvas.drawText(String.valueOf(calendar.getDay()), cX, mTextBaseLine + (y - mItemHeight / 6), mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cX, mTextBaseLine + y + mItemHeight / 10, mSelectedLunarTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cX, mTextBaseLine + (y - mItemHeight / 6), calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

            // Lunar text paint priority: today first, then current-month days with a solar term,
            // then other current-month days, then days of neighboring months.
            canvas.drawText(calendar.getLunar(), cX, mTextBaseLine + y + mItemHeight / 10, calendar.isCurrentDay() ? mCurDayLunarTextPaint :
                    calendar.isCurrentMonth() ? !TextUtils.isEmpty(calendar.getSolarTerm()) ? solarTermPaint : mCurMonthLunarTextPaint : this.mOtherMonthLunarTextPaint);
        }
        String scheme = calendar.getScheme();
        // A scheme whose text is 无 (none) gets no badge.
        if (hasScheme && !scheme.equals("无")) {//绘制标记
            canvas.drawCircle(x + mItemWidth - padding - (schemeRadius / 2), y + padding + schemeRadius, schemeRadius, schemePaint);
            canvas.drawText(calendar.getScheme(), x + mItemWidth - padding - schemeRadius, y + padding + schemeTextBaseline, schemeTextPaint);
        }
    }
}
