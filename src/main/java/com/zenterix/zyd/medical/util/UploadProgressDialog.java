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
 * Box shown during an upload: a title, a progress bar in percent and the current step text
 * ("当前上传进度1/3").
 */
public class UploadProgressDialog {

    private final View rootView;
    private final View anchorView;
    private PopupWindow popupWindow;
    private TextView titleText;
    private TextView stepText;
    private ProgressBar progressBar;

    public UploadProgressDialog(View rootView, View anchorView) {
        this.rootView = rootView;
        this.anchorView = anchorView;
    }

    public void show(String title) {
        if (popupWindow == null) {
            popupWindow = createPopup(rootView.getContext());
        }
        titleText.setText(title);
        stepText.setText("");
        progressBar.setProgress(0);
        if (!popupWindow.isShowing()) {
            if (rootView.getWindowToken() != null) {
                popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
            } else {
                anchorView.post(() -> {
                    if (rootView.getWindowToken() != null && !popupWindow.isShowing()) {
                        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                    }
                });
            }
        }
    }

    /**
     * OSS 的进度回调在子线程，这里切回主线程更新
     */
    public void updateProgress(String step, int percent) {
        rootView.post(() -> {
            if (popupWindow != null) {
                stepText.setText(step);
                progressBar.setProgress(percent);
            }
        });
    }

    public void dismiss() {
        rootView.post(() -> {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        });
    }

    private PopupWindow createPopup(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (20 * density);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        titleText = new TextView(context);
        titleText.setTextColor(Color.WHITE);
        box.addView(titleText);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        box.addView(progressBar, new LinearLayout.LayoutParams((int) (200 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        stepText = new TextView(context);
        stepText.setTextColor(Color.WHITE);
        box.addView(stepText);
        PopupWindow popup = new PopupWindow(box, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(false);
        return popup;
    }
}
