/*
 * Switches a page between loading, error and content by laying one white, clickable FrameLayout
 * over contentLayout. ensureLayer builds the layer, spinner and message on the first showLoading
 * or showError call and reuses them; showContent only hides an existing layer. A tap reaches the
 * retry listener only while the message is visible, which only showError makes so.
 */
package com.zenterix.zyd.medical.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Page states over a screen's content: loading (spinner), error (message; a tap asks the listener
 * to retry) and content (the state layer hidden). The state layer is added to contentLayout as
 * its last, full-size child, so it covers the content.
 */
public class PageStateController {

    public interface ConsActionListener {
        void onRetry();
    }

    private final ViewGroup contentLayout;
    private final View anchorView;
    /**
     * Null until the first showLoading or showError; showContent checks for this, and the other
     * fields are built together with it.
     */
    private FrameLayout stateLayer;
    private ProgressBar progressBar;
    private TextView messageText;
    /**
     * May stay null, and then a tap in the error state does nothing.
     */
    private ConsActionListener listener;

    /**
     * @param contentLayout 页面内容的根布局
     * @param anchorView    状态层从此视图的下边开始（标题栏下的分隔线等），可为 null
     */
    public PageStateController(View contentLayout, View anchorView) {
        // The cast throws ClassCastException for a view that is not a ViewGroup, so callers must
        // pass a container.
        this.contentLayout = (ViewGroup) contentLayout;
        this.anchorView = anchorView;
    }

    public void setActionListener(ConsActionListener listener) {
        this.listener = listener;
    }

    public void showLoading() {
        ensureLayer();
        progressBar.setVisibility(View.VISIBLE);
        // Hiding the message also disables retry, because the click handler checks the message's
        // visibility.
        messageText.setVisibility(View.GONE);
        stateLayer.setVisibility(View.VISIBLE);
    }

    public void showError(String message) {
        ensureLayer();
        progressBar.setVisibility(View.GONE);
        // String concatenation turns a null message into the text null, followed by the retry
        // prompt on a second line.
        messageText.setText(message + "\n点击重试");
        messageText.setVisibility(View.VISIBLE);
        stateLayer.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        if (stateLayer != null) {
            stateLayer.setVisibility(View.GONE);
        }
    }

    private void ensureLayer() {
        if (stateLayer != null) {
            placeBelowAnchor();
            return;
        }
        Context context = contentLayout.getContext();
        stateLayer = new FrameLayout(context);
        stateLayer.setBackgroundColor(Color.WHITE);
        // Clickable so taps never fall through to the content underneath, even while loading.
        stateLayer.setClickable(true);
        progressBar = new ProgressBar(context);
        stateLayer.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        messageText = new TextView(context);
        messageText.setGravity(Gravity.CENTER);
        messageText.setTextColor(0xFF666666);
        stateLayer.addView(messageText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        stateLayer.setOnClickListener(v -> {
            if (messageText.getVisibility() == View.VISIBLE && listener != null) {
                listener.onRetry();
            }
        });
        // Added as the last child so it is drawn above the existing children.
        contentLayout.addView(stateLayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        placeBelowAnchor();
    }

    private void placeBelowAnchor() {
        // getBottom is relative to the anchor's own parent, so it matches the layer's coordinates
        // only when both share contentLayout.
        if (anchorView == null || anchorView.getParent() != contentLayout) {
            return;
        }
        // Posted so it runs after layout, when getBottom has a real value: an anchor ending at
        // 120px moves the layer's top to 120px.
        anchorView.post(() -> stateLayer.setTranslationY(anchorView.getBottom()));
    }
}
