/*
 * Holds the empty-state row's image and two text views, and fills the texts from one string split
 * on a newline.
 */
package com.zenterix.zyd.medical.base;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public static int STYLE_DEFAULT = 1;
    public static int STYLE_ALT = 2;
    public static int STYLE_COMPACT = 3;
    AppCompatImageView imageView;
    AppCompatTextView titleText, subtitleText;

    public EmptyViewHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.view_empty_img);
        titleText = itemView.findViewById(R.id.view_empty_text);
        subtitleText = itemView.findViewById(R.id.view_empty_text1);

    }

    /**
     * Example: "No records\nPull to refresh" sets the title to No records and the subtitle to Pull
     * to refresh. With no newline, arr has one entry: the title is set, arr[1] throws, the
     * exception is printed and the subtitle keeps its old text. Null or empty text leaves both
     * views unchanged. The views of the passed holder are written, not those of this.
     */
    public void bindEmptyView(EmptyViewHolder holder, String emptyText, int emptyType, int emptyStyle) {
        if (!TextUtils.isEmpty(emptyText)) {
            String[] arr = emptyText.split("\n");
            //这里主要是显示两行字，一个是主标题，一个是副标题
            try {
                //主标题值
                holder.titleText.setText(arr[0]);
                //副标题
                holder.subtitleText.setText(arr[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same split as bindEmptyView, but applied to this holder; the adapter calls it when the text
     * changes after the row already exists.
     */
    public void setEmptyText(String emptyText) {
        if (!TextUtils.isEmpty(emptyText)) {
            String[] arr = emptyText.split("\n");
            //这里主要是显示两行字，一个是主标题，一个是副标题
            try {
                //主标题值
                titleText.setText(arr[0]);
                //副标题
                subtitleText.setText(arr[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
