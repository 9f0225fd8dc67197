/*
 * Static helpers that set an activity's status bar: transparent with content drawn under it, light
 * or dark icons, or a colour. Both flag methods read the decor view's current system UI flags and
 * change only their own bits, so calls in either order keep each other's settings.
 */
package com.zenterix.zyd.medical.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look: transparent bar drawn over the layout, light or dark icons, colour.
 */
public class StatusBarUtil {

    /**
     * 状态栏透明，内容延伸到状态栏下面
     */
    public static void setTransparentStatusBar(Activity activity, boolean transparent) {
        Window window = activity.getWindow();
        // The translucent flag would override the colour set below, and the system-bar-backgrounds
        // flag is what makes setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (transparent) {
            // LAYOUT_FULLSCREEN lets content draw under the bar; LAYOUT_STABLE keeps the reported
            // insets from changing.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Only the layout flags are cleared; the bar colour is left as it was.
            flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * 内容区域留出状态栏的高度
     */
    public static void setStatusBarLayout(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Before setContentView the content frame has no child, and the call then does nothing.
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(true);
        }
    }

    /**
     * 浅色状态栏（深色图标）；系统不支持时返回 false
     */
    public static boolean setLightMode(Activity activity, boolean light) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23; below that the flags are untouched and
        // false is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
