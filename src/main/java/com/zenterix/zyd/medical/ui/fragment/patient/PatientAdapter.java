/*
 * Adapts a list of friend beans to item_f_friend rows for a RecyclerView and forwards row clicks,
 * by position, to the base adapter's listener. An empty list still reports one item with view type
 * 0; otherwise there is one row per friend with view type 1. Every view type inflates the same
 * layout.
 */
package com.zenterix.zyd.medical.ui.fragment.patient;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.databinding.ItemFriendBinding;

import java.util.List;

public class PatientAdapter extends BaseRecyclerAdapter<FriendBean.DataBean> implements View.OnClickListener {
    public PatientAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindItem(int position, ViewDataBinding itemBinding, List<Object> payloads, BindingViewHolder vh) {
        if (itemBinding instanceof ItemFriendBinding) {
            ItemFriendBinding binding = (ItemFriendBinding) itemBinding;
            binding.setFriendData(getItems().get(position));
            binding.getRoot().setOnClickListener(this);
            // The position is stored as the row's tag so the single shared click listener can tell
            // which row was tapped; onClick casts it back to int.
            binding.getRoot().setTag(position);
        }
    }

    @Override
    public int getItemType(int position) {
        // View type 0 marks the empty state and 1 a normal row; createItemHolder ignores the type.
        if (getItems().size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_f_friend, parent, false);
        return new BindingViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        // An empty list yields a count of 1: 0 friends give 1 row, and 4 friends give 4.
        return getItems().size() == 0 ? 1 : getItems().size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null)
            listener.onItemClick((int) v.getTag());
    }
}
