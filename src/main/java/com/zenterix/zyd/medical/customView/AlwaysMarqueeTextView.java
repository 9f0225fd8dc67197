/*
 * A text view that always reports itself as focused, so a marquee ellipsize applied to it can keep
 * scrolling without holding real focus.
 */
package com.zenterix.zyd.medical.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AlwaysMarqueeTextView extends AppCompatTextView {
    public AlwaysMarqueeTextView(Context context) {
        super(context);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns true unconditionally, because TextView only runs a marquee while the view counts as
     * focused.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
