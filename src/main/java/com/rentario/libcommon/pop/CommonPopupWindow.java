/*
 * Builds a PopupWindow from settings gathered in a Builder and undoes the host activity's dimming
 * when the popup closes. build creates the window and applies the collected PopupParams through
 * its PopupController: content, size, touch handling, optional dimming and optional animation. It
 * then hands the content view to an optional callback and passes it to PopupHelper.measureView.
 * Reported width and height are read from that content view's measured size, not from the window's
 * size settings.
 */
package com.rentario.libcommon.pop;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import com.rentario.libcommon.util.ToolUtil;

public class CommonPopupWindow extends PopupWindow {

    final PopupController popupController;

    public interface ChildViewCallback{
        void getChildView(View view);
    }
    /**
     * Alpha is reset to 1 after every dismiss, which undoes any dimming from setAlpha and is
     * harmless when none was set.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        popupController.setWindowAlpha(1.0f);
    }

    @Override
    public int getHeight() {
        return popupController.contentView.getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        return popupController.contentView.getMeasuredWidth();
    }

    private CommonPopupWindow(Context context) {
        popupController = new PopupController(context, this);
    }

    public static class Builder {
        private final PopupController.PopupParams P;
        private  ChildViewCallback childViewCallback;

        public Builder(Context context) {
            P = new PopupController.PopupParams(context);
        }

        /**
         * Params are applied before the callback runs, so the content view already exists when the
         * callback receives it. The view reaches PopupHelper.measureView only after the callback
         * has had it. On API levels above 21 clipping is switched off; on older levels the height
         * is first set to the display height.
         */
        public CommonPopupWindow build() {
            CommonPopupWindow popupWindow = new CommonPopupWindow(P.context);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                popupWindow.setClippingEnabled(false);
            } else {
                popupWindow.setHeight(ToolUtil.getDisplayMetrics2(P.context).heightPixels);
            }
            P.apply(popupWindow.popupController);
            if (childViewCallback!=null) {
                childViewCallback.getChildView(popupWindow.popupController.contentView);
            }
            PopupHelper.measureView(popupWindow.popupController.contentView);
            return popupWindow;
        }


        public Builder setAnimationStyle(int animationStyle) {
            P.animationEnabled = true;
            P.animationStyle = animationStyle;
            return this;
        }

        public Builder setAlpha(float alpha) {
            P.alphaEnabled = true;
            P.alpha = alpha;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            P.outsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * Setting a layout id clears any custom view, and setContentView clears the id, so
         * whichever is called last decides the content.
         */
        public Builder setContentLayoutId(int layoutId) {
            P.customView = null;
            P.layoutId = layoutId;
            return this;
        }

        public Builder setContentView(View view) {
            P.customView = view;
            P.layoutId = 0;
            return this;
        }

        /**
         * 获取子view的回调
         */
        public Builder setChildViewCallback(ChildViewCallback chil) {
             this.childViewCallback = chil;
            return this;
        }

        /**
         * 设置宽高
         */
        public Builder setSize(int width, int height){
            // A 0 in either value makes the controller use WRAP_CONTENT for both sides; for
            // example, setSize(300, 0) gives a wrap-content popup.
            P.width = width;
            P.height = height;
            return this;
        }

    }
}
