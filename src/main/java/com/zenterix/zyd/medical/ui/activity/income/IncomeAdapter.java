/*
 * Lists income entries with one extra footer row at the end for the load-more status. The item
 * count is the data size plus one. The view type says whether the list is empty, the row is a
 * normal item, or it is the footer. Every type is inflated from the same item layout.
 */
package com.zenterix.zyd.medical.ui.activity.income;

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

public class IncomeAdapter extends BaseRecyclerAdapter<Object> {


    public IncomeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    //0:无数据 1:普通条目 2:底部提示区域
    @Override
    public int getItemType(int position) {
        // With no data the only row, position 0, is type 0; otherwise the last position is the
        // footer, for example 3 items give positions 0 to 2 as type 1 and position 3 as type 2.
        if (getItems().size() == 0)
            return 0;
        else if (position + 1 == getItemCount())
            return 2;
        else
            return 1;
    }

    @Override
    public void bindItem(int position, ViewDataBinding binding, List<Object> items, BindingViewHolder holder) {

    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_a_income, parent, false);
        return new BindingViewHolder(itemBinding.getRoot(), itemBinding);
    }

    @Override
    public int getItemCount() {
        //总数=数据数量+底部提示区域
        return getItems().size() + 1;
    }

}
