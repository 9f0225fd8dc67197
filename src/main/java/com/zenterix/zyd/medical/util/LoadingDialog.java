/*
 * Shows a centred, non-focusable popup with a spinner and a message over a screen while work runs.
 * The popup is built on the first show and reused afterwards. Calling show again only changes the
 * text, and dismiss hides the popup if it is showing. If rootView has no window yet, showing is
 * deferred through a post on anchorView.
 */
package com.zenterix.zyd.medical.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Blocking "please wait" box over a screen while a request runs: a spinner and a line of text,
 * shown centred over rootView's window until dismiss.
 */
public class LoadingDialog {

    /**
     * Protected so subclasses can reach it; also the view the popup is shown relative to.
     */
    protected final View rootView;
    private final View anchorView;
    /**
     * Built lazily on the first show; textView is set at the same time, so it is non-null once
     * popupWindow exists.
     */
    private PopupWindow popupWindow;
    private TextView textView;

    /**
     * @param rootView   页面的根布局
     * @param anchorView 页面中的任一视图（窗口未就绪时用来等待布局完成）
     */
    public LoadingDialog(View rootView, View anchorView) {
        this.rootView = rootView;
        this.anchorView = anchorView;
    }

    public void show(String text) {
        if (popupWindow == null) {
            popupWindow = createPopup(rootView.getContext());
        }
        // The text is updated before the isShowing check, so calling show on a visible dialog just
        // changes its message.
        textView.setText(text);
        if (popupWindow.isShowing()) {
            return;
        }
        // A null window token means the view is not attached to a window yet, and showing a popup
        // against it would fail, so the show is posted to run later.
        if (rootView.getWindowToken() != null) {
            popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        } else {
            anchorView.post(() -> {
                // Checked again when the posted task runs, because the view may still be detached
                // or the popup may have been shown in the meantime.
                if (rootView.getWindowToken() != null && !popupWindow.isShowing()) {
                    popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                }
            });
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private PopupWindow createPopup(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        // Padding is given in dp and scaled by density, so 20 dp at density 3 becomes 60 px.
        int padding = (int) (20 * density);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        fill(box, textView, density);
        // Created non-focusable and wrapped to its content, so its size comes from the box that
        // fill lays out.
        PopupWindow popup = new PopupWindow(box, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(false);
        return popup;
    }

    /** Lays out the box: a spinner above the text. */
    protected void fill(LinearLayout box, TextView text, float density) {
        box.setGravity(Gravity.CENTER);
        box.addView(new ProgressBar(box.getContext()));
        text.setPadding(0, (int) (10 * density), 0, 0);
        box.addView(text);
    }
}
