/*
 * Binds ContentBean items into item_a_interpret_details rows with one view type, and reports taps
 * on each row's cover image to the listener with that row's position. The adapter itself is the
 * click listener for every cover, telling rows apart by the position stored in the view's tag.
 */
package com.zenterix.zyd.medical.ui.activity;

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
import com.zenterix.zyd.medical.bean.InterpretDetailsBean;
import com.zenterix.zyd.medical.databinding.ItemInterpretDetailsBinding;

import java.util.List;

public class InterpretDetailsAdapter extends BaseRecyclerAdapter<InterpretDetailsBean.DataBean.ContentBean> implements View.OnClickListener {

    public InterpretDetailsAdapter(Context context) {
        // The inflater set here is the one createItemHolder uses.
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindItem(int position, ViewDataBinding binding, List<Object> payloads, BindingViewHolder holder) {
        // Only the expected binding type is filled; other bindings are left untouched.
        if (binding instanceof ItemInterpretDetailsBinding) {

            ItemInterpretDetailsBinding interpretDetailsBinding = (ItemInterpretDetailsBinding) binding;

            interpretDetailsBinding.setContent(getItems().get(position));

            // The tag holds the position as of this bind, and onClick reads it back as an Integer.
            interpretDetailsBinding.ivCover.setTag(position);
            interpretDetailsBinding.ivCover.setOnClickListener(this);
        }
    }

    @Override
    public int getItemType(int position) {
        return 1;
    }


    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_a_interpret_details, parent, false);
        return new BindingViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, cover taps do nothing.
        if (listener != null) {
            listener.onItemClick((Integer) v.getTag());
        }
    }
}
