/*
 * Adapts the record list for a RecyclerView, always reporting one more row than it has items so
 * that the last row can serve as footer or, when the list is empty, as the only row. Every view
 * type inflates the same item layout, and bindItem binds nothing.
 */
package com.zenterix.zyd.medical.ui.activity.getMoney;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;

import java.util.List;

public class MoneyRecordAdapter extends BaseRecyclerAdapter<Object> {

    public MoneyRecordAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return getItems().size() + 1;
    }

    @Override
    public int getItemType(int position) {
        // 0: no data, 2: footer, 1: list item
        if (getItems().size() == 0)
            return 0;
        // With 3 items the count is 4: positions 0 to 2 are type 1 and position 3 is type 2; with
        // no items the count is 1 and that row is type 0.
        if (position + 1 == getItemCount())
            return 2;
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_a_money_get, parent, false);

        return new BindingViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void bindItem(int position,
                         ViewDataBinding binding,
                         List<Object> items,
                         BindingViewHolder bindingViewHolder) {
    }
}
