/*
 * Applies popup settings to one PopupWindow and dims or restores the host activity's window.
 * PopupParams.apply drives the sequence: content from a custom view or a layout resource, then
 * size, touch behaviour, optional alpha and optional animation. contentView is package-visible so
 * CommonPopupWindow can read and measure it once the content step has run.
 */
package com.rentario.libcommon.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupController {
    private Context context;
    private PopupWindow popupWindow;
    private Window window;
    private int layoutId;
    private View customView;
    View contentView;


    PopupController(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    /**
     * Inflating with a null parent means the root's layout_ attributes are not applied. If neither
     * an id nor a view is set, the previous contentView is passed on unchanged.
     */
    private void inflateContentView() {
        if (layoutId != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        } else if (customView != null) {
            contentView = customView;
        }
        popupWindow.setContentView(contentView);
    }

    private void applyAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
    }

    /**
     * Focusability follows the same flag as outside touch, so a popup that is touchable outside is
     * also focusable and one that is not is neither.
     */
    private void applyTouchable(boolean outsideTouchable) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable);
        popupWindow.setFocusable(outsideTouchable);
    }

    /**
     * Both sides fall back to WRAP_CONTENT when either is 0, so a half-set size never produces a
     * zero-wide or zero-tall window.
     */
    private void applySize(int width, int height) {
        if (width == 0 || height == 0) {
            popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        }
    }

    /**
     * The context is cast to Activity, and the alpha is written into that activity's window
     * attributes, so the whole activity behind the popup is dimmed or restored.
     */
    void setWindowAlpha(float alpha) {
        window = ((Activity) context).getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    /**
     * Each setter clears the other content source, so inflateContentView uses the one just given.
     */
    public void setLayoutId(int layoutId) {
        this.customView = null;
        this.layoutId = layoutId;
        inflateContentView();
    }

    public void setCustomView(View customView) {
        this.customView = customView;
        this.layoutId = 0;
        inflateContentView();
    }

    static class PopupParams {
        public Context context;
        public View customView;
        public int layoutId;
        public boolean animationEnabled;
        public float alpha;
        public int animationStyle;
        /**
         * Defaults to true, so an untouched builder gives a popup that is outside-touchable and
         * focusable.
         */
        public boolean outsideTouchable = true;
        public int width;
        public int height;
        public boolean alphaEnabled;

        public PopupParams(Context context) {
            this.context = context;
        }

        /**
         * A custom view wins over a layout id. With neither, apply throws IllegalArgumentException
         * before any size or touch setting reaches the window. Alpha and animation are applied
         * only when their setters raised the flags, so the zero values of untouched fields are
         * never used.
         */
        public void apply(PopupController controller) {
            if (customView != null) {
                controller.setCustomView(customView);
            } else {
                if (layoutId == 0) {
                    throw new IllegalArgumentException("PopupView's contentView is null");
                }
                controller.setLayoutId(layoutId);
            }
            controller.applySize(width,height);
            controller.applyTouchable(outsideTouchable);
            if (alphaEnabled)
                controller.setWindowAlpha(alpha);
            if (animationEnabled)
                controller.applyAnimationStyle(animationStyle);
        }
    }
}
