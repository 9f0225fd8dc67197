package com.zenterix.zyd.medical.util;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Box shown during an upload: a title, a progress bar in percent and the current step text
 * ("当前上传进度1/3").
 */
public class UploadProgressDialog extends LoadingDialog {

    /**
     * Set in fill, which runs on the first show; both are null before that.
     */
    private TextView stepText;
    private ProgressBar progressBar;

    public UploadProgressDialog(View rootView, View anchorView) {
        super(rootView, anchorView);
    }

    @Override
    public void show(String title) {
        // super.show runs first, so fill has already created stepText and progressBar.
        super.show(title);
        stepText.setText("");
        progressBar.setProgress(0);
    }

    /**
     * OSS 的进度回调在子线程，这里切回主线程更新
     */
    public void updateProgress(String step, int percent) {
        rootView.post(() -> {
            // Progress may arrive before the first show, while the views do not yet exist.
            if (stepText != null) {
                stepText.setText(step);
                progressBar.setProgress(percent);
            }
        });
    }

    @Override
    public void dismiss() {
        // Posted, so a dismiss from the upload thread runs on the main thread after progress
        // updates already queued.
        rootView.post(super::dismiss);
    }

    /** Lays out the box: the title, the progress bar, the step text. */
    @Override
    protected void fill(LinearLayout box, TextView title, float density) {
        box.addView(title);
        progressBar = new ProgressBar(box.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        // percent is expected in 0..100.
        progressBar.setMax(100);
        box.addView(progressBar, new LinearLayout.LayoutParams((int) (200 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        stepText = new TextView(box.getContext());
        stepText.setTextColor(Color.WHITE);
        box.addView(stepText);
    }
}
