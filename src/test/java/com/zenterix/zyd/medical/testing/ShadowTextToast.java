package com.zenterix.zyd.medical.testing;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Text toasts as a device makes them for an app that targets SDK 29 (the manifest's): with a view
 * holding the message in android.R.id.message, which BaseActivity.showShortToast sizes.
 * Robolectric's own toasts have no view, and then showShortToast falls into its other-thread path
 * on the main thread. For tests that show toasts: {@code @Config(shadows = ShadowTextToast.class)}.
 */
@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = ShadowToast.makeText(context, text, duration);
        TextView message = new TextView(context);
        message.setId(android.R.id.message);
        message.setText(text);
        FrameLayout view = new FrameLayout(context);
        view.addView(message);
        toast.setView(view);
        return toast;
    }
}
