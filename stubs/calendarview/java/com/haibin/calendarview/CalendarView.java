// Stand-in for com.haibin.calendarview.CalendarView (the calendarview library is not served): a
// month calendar drawn through the MonthView skin named by the XML attribute month_view, with the
// marks given to setSchemeDate. A tap selects a day; a horizontal swipe shows the next or previous
// month and selects the same day there. Each selection is reported to the listener, with isClick
// true only for taps. Attributes are read by name from the AttributeSet (month_view, week_view,
// calendar_height, current_month_text_color, other_month_text_color, current_month_lunar_text_color,
// current_day_text_color, selected_text_color, selected_theme_color, scheme_theme_color).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    static final class Colors {
        int currentMonthText = 0xFF333333;
        int otherMonthText = 0xFFCCCCCC;
        int currentMonthLunarText = 0xFF999999;
        int currentDayText = 0xFF3A8EF6;
        int selectedText = Color.WHITE;
        int selectedTheme = 0xFF3A8EF6;
        int schemeTheme = 0xFF3A8EF6;
    }

    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private final Calendar today = new Calendar();
    Calendar selected;
    private int shownYear;
    private int shownMonth;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener listener;
    private final MonthView monthView;
    private final int rowHeight;
    private final GestureDetector gestureDetector;
    private BaseView touchedView;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = copyOf(today);
        shownYear = today.getYear();
        shownMonth = today.getMonth();

        Colors colors = new Colors();
        int defaultRow = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        String monthClass = null;
        if (attrs != null) {
            monthClass = attrs.getAttributeValue(NS, "month_view");
            colors.currentMonthText = color(attrs, "current_month_text_color", colors.currentMonthText);
            colors.otherMonthText = color(attrs, "other_month_text_color", colors.otherMonthText);
            colors.currentMonthLunarText = color(attrs, "current_month_lunar_text_color", colors.currentMonthLunarText);
            colors.currentDayText = color(attrs, "current_day_text_color", colors.currentDayText);
            colors.selectedText = color(attrs, "selected_text_color", colors.selectedText);
            colors.selectedTheme = color(attrs, "selected_theme_color", colors.selectedTheme);
            colors.schemeTheme = color(attrs, "scheme_theme_color", colors.schemeTheme);
        }
        rowHeight = attrs == null ? defaultRow : dimension(attrs, "calendar_height", defaultRow);
        monthView = createMonthView(context, monthClass);
        monthView.owner = this;
        monthView.applyColors(colors);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight * 6));

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(e2.getX() - e1.getX()) < Math.abs(e2.getY() - e1.getY())) {
                    return false;
                }
                showMonth(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
    }

    private MonthView createMonthView(Context context, String className) {
        if (className != null) {
            try {
                if (className.startsWith(".")) {
                    className = context.getPackageName() + className;
                }
                return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (Exception e) {
                throw new IllegalArgumentException("month_view " + className + " cannot be created", e);
            }
        }
        return new DefaultMonthView(context);
    }

    private int color(AttributeSet attrs, String name, int def) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) {
            return getResources().getColor(res);
        }
        String value = attrs.getAttributeValue(NS, name);
        if (value != null && value.startsWith("#")) {
            return Color.parseColor(value);
        }
        return def;
    }

    /**
     * Unlike the library, which reads calendar_height through styled attributes and so accepts any
     * dimension unit, this stub takes only a dimension resource or a literal ending in dip, dp or
     * px; anything else, such as "60sp" or a value that does not parse, falls back to def, the
     * 56dp default row height.
     */
    private int dimension(AttributeSet attrs, String name, int def) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) {
            return getResources().getDimensionPixelSize(res);
        }
        String value = attrs.getAttributeValue(NS, name);
        if (value == null) {
            return def;
        }
        float density = getResources().getDisplayMetrics().density;
        try {
            if (value.endsWith("dip")) {
                return (int) (Float.parseFloat(value.substring(0, value.length() - 3)) * density);
            } else if (value.endsWith("dp")) {
                return (int) (Float.parseFloat(value.substring(0, value.length() - 2)) * density);
            } else if (value.endsWith("px")) {
                return (int) Float.parseFloat(value.substring(0, value.length() - 2));
            }
        } catch (NumberFormatException e) {
            return def;
        }
        return def;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    /**
     * 设置监听后立即回报当前选中的日期（isClick 为 false）
     */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onCalendarSelect(copyOf(selected), false);
        }
    }

    /**
     * 标记的日期，键为 Calendar.toString()（yyyyMMdd）
     */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : schemeDates;
        monthView.invalidate();
    }

    /**
     * 当前显示月份的 42 个格子，从 1 日所在周的周日开始
     */
    List<Calendar> monthDays() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        return days(c, 42);
    }

    /**
     * 选中日期所在的一周，从周日开始
     */
    List<Calendar> weekDays() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(selected.getYear(), selected.getMonth() - 1, selected.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        return days(c, 7);
    }

    private List<Calendar> days(java.util.Calendar start, int count) {
        List<Calendar> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            Calendar day = new Calendar();
            day.setYear(start.get(java.util.Calendar.YEAR));
            day.setMonth(start.get(java.util.Calendar.MONTH) + 1);
            day.setDay(start.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getYear() == shownYear && day.getMonth() == shownMonth);
            day.setCurrentDay(day.sameDay(today));
            Calendar scheme = schemes.get(day.toString());
            if (scheme != null) {
                day.setScheme(scheme.getScheme());
                day.setSchemeColor(scheme.getSchemeColor());
            }
            list.add(day);
            start.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    boolean handleTouch(BaseView view, MotionEvent event) {
        touchedView = view;
        return gestureDetector.onTouchEvent(event);
    }

    private void onTap(float x, float y) {
        BaseView view = touchedView;
        if (view == null || view.mItemWidth == 0 || view.mItemHeight == 0) {
            return;
        }
        int column = Math.min(6, (int) (x / view.mItemWidth));
        int row = (int) (y / view.mItemHeight);
        List<Calendar> days = view instanceof MonthView ? monthDays() : weekDays();
        int index = row * 7 + column;
        if (index < 0 || index >= days.size()) {
            return;
        }
        Calendar day = days.get(index);
        shownYear = day.getYear();
        shownMonth = day.getMonth();
        select(day, true);
    }

    private void showMonth(int step) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        c.add(java.util.Calendar.MONTH, step);
        shownYear = c.get(java.util.Calendar.YEAR);
        shownMonth = c.get(java.util.Calendar.MONTH) + 1;
        Calendar day = new Calendar();
        day.setYear(shownYear);
        day.setMonth(shownMonth);
        day.setDay(Math.min(selected.getDay(), c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)));
        select(day, false);
    }

    private void select(Calendar day, boolean isClick) {
        selected = copyOf(day);
        selected.setCurrentMonth(true);
        selected.setCurrentDay(selected.sameDay(today));
        monthView.invalidate();
        if (listener != null) {
            listener.onCalendarSelect(copyOf(selected), isClick);
        }
    }

    private static Calendar copyOf(Calendar day) {
        Calendar copy = new Calendar();
        copy.setYear(day.getYear());
        copy.setMonth(day.getMonth());
        copy.setDay(day.getDay());
        copy.setCurrentMonth(day.isCurrentMonth());
        copy.setCurrentDay(day.isCurrentDay());
        copy.setScheme(day.getScheme());
        copy.setSchemeColor(day.getSchemeColor());
        return copy;
    }

    /**
     * Skin used when the layout names none: the day number, a filled circle when selected and a
     * dot for a mark.
     */
    private static final class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 4, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            mSchemePaint.setColor(calendar.getSchemeColor());
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 8, 4, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
