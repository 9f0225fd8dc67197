/*
 * Wraps a PopupWindow around a given content view and closes it on the back key or on a touch that
 * reaches the content view's listener. Its show methods do nothing while the window is already
 * open. The window is created once in the constructor and reused by every later show and dismiss
 * call.
 */
package com.rentario.libcommon.util;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupWindowHelper {

    private Context context;
    private PopupWindow popupWindow;

    public PopupWindowHelper(Context context, View contentView) {
        // Without a size the popup fills its parent in both directions.
        this(context, contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public PopupWindowHelper(Context context, View contentView, int width, int height) {
        init(context, contentView, width, height);
    }

    private void init(Context context, View contentView, int width, int height) {
        this.context = context;
        // The content view must be focusable to receive the key events the back-key listener below
        // relies on; the PopupWindow itself is also created focusable.
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        popupWindow = new PopupWindow(contentView, width,
                height, true);
        popupWindow.setFocusable(true);
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        // While the window is showing, any touch delivered to this listener dismisses it and is
        // consumed; otherwise the event passes on.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showAsDropDown(View anchor) {
        showAsDropDownWithOffset(anchor, 0, 0);
    }

    public void showAsDropDownWithOffset(View anchor, int xoff, int yoff) {
        // Returning early avoids showing a visible window a second time, so a new anchor or offset
        // is ignored until it is dismissed.
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
    }
}
