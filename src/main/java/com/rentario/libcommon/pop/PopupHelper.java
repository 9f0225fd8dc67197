package com.rentario.libcommon.pop;

import android.view.View;

/**
 * Measures a popup's content view before it is shown, so its measured size can size the window.
 */
public class PopupHelper {

    public static void measureView(View view) {
        // UNSPECIFIED lets the view take its natural size; read getMeasuredWidth/Height after this
        // call.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }
}
