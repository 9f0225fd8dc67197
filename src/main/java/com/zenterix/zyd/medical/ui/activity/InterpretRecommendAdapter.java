/*
 * Shows interpretation recommendations as one kind of data-bound row, backed by the base adapter's
 * item list. Each row keeps its position as a tag. A single shared click handler reads that tag
 * and passes it to the base class's listener, so the owner turns the index back into an item.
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
import com.zenterix.zyd.medical.databinding.ItemAInterpretRecommendBinding;

import java.util.List;

/**
 * 推荐解读（item_a_interpret_recommend），点击交给 listener.onItemClick
 */
public class InterpretRecommendAdapter extends BaseRecyclerAdapter<InterpretDetailsBean.DataBean.RelevantContentBean> implements View.OnClickListener {

    /**
     * Fills the context and inflater fields held by the base adapter. createItemHolder needs the
     * inflater, so the adapter must be built through this constructor.
     */
    public InterpretRecommendAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindItem(int position, ViewDataBinding binding, List<Object> payloads, BindingViewHolder holder) {
        ItemAInterpretRecommendBinding recommendBinding = (ItemAInterpretRecommendBinding) binding;
        // The position stored in the tag is the one at bind time. onClick casts that tag back to
        // Integer.
        recommendBinding.setRelevantContent(getItems().get(position));
        recommendBinding.getRoot().setTag(position);
        recommendBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public int getItemType(int position) {
        // Every row has the same view type, so the constant 1 is enough.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_a_interpret_recommend, parent, false);
        return new BindingViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        // There is no extra footer row, so the count is exactly the item count.
        return getItems().size();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, a click does nothing.
        if (listener != null) {
            listener.onItemClick((Integer) v.getTag());
        }
    }
}
