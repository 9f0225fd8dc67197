/*
 * Builds one TextView per string in a horizontal row, tagging each with its position. setItems
 * only shows the texts, while setData also sets the selected colour and background and wires
 * clicks to the OnItemClickListener. Selection is left to the caller through selectItem, which
 * toggles an index and restyles that piece. Every rebuild clears the previous views and selection.
 */
package com.zenterix.zyd.medical.customView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of short texts (time pieces, profile labels). With setData the pieces can be selected:
 * a selected piece takes the given background drawable and text colour.
 */
public class ShowTextLinearLayout extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    private static final int PLAIN_TEXT_COLOR = 0xFF333333;

    private final List<String> showList = new ArrayList<>();
    private final List<Integer> selectIndexList = new ArrayList<>();
    private final List<TextView> textViews = new ArrayList<>();
    private List<String> states = new ArrayList<>();
    private OnItemClickListener listener;
    private int selectTextColor = Color.WHITE;
    private Drawable selectDrawable;

    public ShowTextLinearLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public ShowTextLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * 显示可选择的文字；states 与 texts 一一对应，drawableName 为选中时的背景
     */
    public void setData(List<String> texts, Context context, List<String> states, int textColor, String drawableName) {
        this.states = states;
        this.selectTextColor = textColor;
        int resId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        // getIdentifier returns 0 when no drawable has that name; selected pieces then change only
        // their text colour.
        selectDrawable = resId == 0 ? null : context.getResources().getDrawable(resId);
        fill(texts, context);
        for (TextView tv : textViews) {
            // Click listeners are attached only here, so rows built by setItems do not respond to
            // clicks. The listener receives the clicked view, whose tag holds its index.
            tv.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v);
                }
            });
        }
    }

    /**
     * 只显示文字，不可选择
     */
    public void setItems(List<String> texts, Context context) {
        fill(texts, context);
    }

    private void fill(List<String> texts, Context context) {
        removeAllViews();
        showList.clear();
        textViews.clear();
        selectIndexList.clear();
        // 6dp in pixels: at density 2 that is 12 px on the left and right and as the end margin,
        // and 6 px at the top and bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        for (int i = 0; i < texts.size(); i++) {
            TextView tv = new TextView(context);
            tv.setText(texts.get(i));
            tv.setTextColor(PLAIN_TEXT_COLOR);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padding, padding / 2, padding, padding / 2);
            // The tag holds the position so that a click handler can turn the view back into an
            // index for selectItem.
            tv.setTag(i);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMarginEnd(padding);
            addView(tv, lp);
            showList.add(texts.get(i));
            textViews.add(tv);
        }
    }

    /**
     * 切换第 index 个文字的选中状态
     */
    public void selectItem(int index) {
        // Out-of-range indices, including any index passed before data is set, are ignored.
        if (index < 0 || index >= textViews.size()) {
            return;
        }
        // Boxing makes remove take the element rather than a position, so toggling 3 removes the
        // value 3, not the fourth entry.
        Integer boxed = index;
        if (selectIndexList.contains(boxed)) {
            selectIndexList.remove(boxed);
        } else {
            selectIndexList.add(boxed);
        }
        applyState(index);
    }

    public void resetState() {
        selectIndexList.clear();
        for (int i = 0; i < textViews.size(); i++) {
            applyState(i);
        }
    }

    private void applyState(int index) {
        TextView tv = textViews.get(index);
        boolean selected = selectIndexList.contains(index);
        tv.setTextColor(selected ? selectTextColor : PLAIN_TEXT_COLOR);
        // Each selected view gets its own copy from the constant state, so pieces do not share one
        // drawable instance.
        tv.setBackground(selected && selectDrawable != null ? selectDrawable.getConstantState().newDrawable() : null);
    }

    public List<Integer> getSelectIndexList() {
        // Returns a copy in selection order, so callers cannot change the selection through it.
        return new ArrayList<>(selectIndexList);
    }

    public List<String> getShowList() {
        // Unlike the selection, this returns the live list, which fill clears on the next rebuild.
        return showList;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
