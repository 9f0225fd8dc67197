/*
 * Adapts View clicks to a callback that also receives a position fixed at construction, so one
 * ClickCallback can serve many list items.
 */
package com.zenterix.zyd.medical.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public static interface ClickCallback {
        void onItemClick(int pos, View v);
    }
}
