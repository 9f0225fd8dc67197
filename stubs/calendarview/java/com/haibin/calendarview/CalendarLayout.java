// Stand-in for com.haibin.calendarview.CalendarLayout (the calendarview library is not served):
// the vertical container that holds the CalendarView and the content under it. Collapsing the
// month into a week row is not part of this stand-in.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
