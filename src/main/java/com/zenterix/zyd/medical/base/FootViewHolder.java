/*
 * Holds the load-more footer's views and switches them between a no-more-data layout, a loading
 * layout with spinner, and a tap-to-retry error text, driven by two flags the adapter sets.
 */
package com.zenterix.zyd.medical.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;

public class FootViewHolder extends RecyclerView.ViewHolder {
    private boolean noMore = false;
    private boolean error = false;
    public RelativeLayout parentLayout;
    LinearLayout loadingLayout;

    RelativeLayout noMoreLayout;

    ProgressBar progressBar;
    public TextView statusText;

    public FootViewHolder(View itemView) {
        super(itemView);
        parentLayout = itemView.findViewById(R.id.foot_prantview);
        loadingLayout = itemView.findViewById(R.id.foot_view_layout);
        noMoreLayout = itemView.findViewById(R.id.foot_view_layout1);
        progressBar = itemView.findViewById(R.id.foot_view_pb);
        statusText = itemView.findViewById(R.id.foot_view_tv);
    }

    /**
     * Reads only noMore; the error flag is left as it is, so callers clear it with setError(false)
     * before redrawing, as the adapter's retry tap does.
     */
    public void updateState() {
        if (noMore == true) {
            noMoreLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        } else {
            loadingLayout.setVisibility(View.VISIBLE);
            noMoreLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            statusText.setText("加 载 中. . .");
        }
    }

    public boolean isError() {
        return error;
    }

    /**
     * Changes only the spinner and text inside the loading layout, so the error is visible only
     * while that layout is shown, that is, while noMore is false.
     */
    public void showError() {
        error = true;
        progressBar.setVisibility(View.GONE);
        statusText.setText("加载失败 点击重试");
    }

    /**
     * Stores the flag only; nothing changes on screen until updateState runs.
     */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}
