package com.zenterix.zyd.medical.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that can be told to swallow every touch, so nothing inside it reacts (used while a
 * forced update is pending).
 */
public class MyRelativeLayout extends RelativeLayout {

    private boolean interception;

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInterception(boolean interception) {
        this.interception = interception;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With interception on, children never see the touch, and onTouchEvent consumes it. When
        // off, the layout behaves like a plain RelativeLayout.
        return interception || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // True here keeps the rest of the gesture in this layout.
        return interception || super.onTouchEvent(event);
    }
}
