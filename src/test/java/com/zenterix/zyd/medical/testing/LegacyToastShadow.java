package com.zenterix.zyd.medical.testing;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Toast.makeText as a device gives it to an app targeting 29: a toast with its text view
 * (android.R.id.message), which BaseActivity.showShortToast reads. Robolectric's own makes one
 * without a view.
 */
@Implements(Toast.class)
public class LegacyToastShadow extends ShadowToast {

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        // Built by Robolectric's own makeText first, so the toast keeps what ShadowToast records;
        // only the view is added.
        Toast toast = ShadowToast.makeText(context, text, duration);
        TextView message = new TextView(context);
        // The id showShortToast looks up to read the text.
        message.setId(android.R.id.message);
        message.setText(text);
        toast.setView(message);
        return toast;
    }
}
