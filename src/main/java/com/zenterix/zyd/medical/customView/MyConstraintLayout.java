/*
 * When switched on, the layout takes every touch for itself, so its children receive none; when
 * off, it behaves as a plain ConstraintLayout.
 */
package com.zenterix.zyd.medical.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout that can be told to swallow every touch, like MyRelativeLayout.
 */
public class MyConstraintLayout extends ConstraintLayout {

    private boolean interception;

    public MyConstraintLayout(Context context) {
        super(context);
    }

    public MyConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInterception(boolean interception) {
        this.interception = interception;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true here stops events from reaching any child view.
        return interception || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true here also consumes touches on empty areas, so they do not fall through to
        // views behind the layout.
        return interception || super.onTouchEvent(event);
    }
}
