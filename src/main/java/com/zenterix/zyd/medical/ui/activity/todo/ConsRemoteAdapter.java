/*
 * Adapts remote consultation entries to a list with one trailing footer row. Each item binding
 * gets its entry and a click listener, and a click reports the row position to the adapter's
 * listener.
 */
package com.zenterix.zyd.medical.ui.activity.todo;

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
import com.zenterix.zyd.medical.bean.ConsRemoteBean;
import com.zenterix.zyd.medical.databinding.ConsRemoteBaseBinding;

import java.util.List;

public class ConsRemoteAdapter extends BaseRecyclerAdapter<ConsRemoteBean.ConsRemoteInfo>
        implements View.OnClickListener {
    public ConsRemoteAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindItem(int position, ViewDataBinding binding, List<Object> payloads,
            BaseRecyclerAdapter<ConsRemoteBean.ConsRemoteInfo>.BindingViewHolder holder) {
        // Bindings of any other type are left untouched here.
        if (binding instanceof ConsRemoteBaseBinding) {
            ConsRemoteBaseBinding itemBinding = (ConsRemoteBaseBinding) binding;
            itemBinding.setConsRemoteInfo(getItems().get(position));
            // The position is stored as the row tag so the shared onClick can recover which row
            // was tapped.
            itemBinding.getRoot().setTag(position);
            itemBinding.getRoot().setOnClickListener(this);

        }
    }

    /**
     * Example with 3 items: getItemCount is 4, positions 0 to 2 give type 1 and position 3 gives
     * type 2; with no items the single row gives type 0.
     */
    @Override
    public int getItemType(int position) {
        // the extra last position is the footer row
        if (getItems().size() == 0) {
            return 0;
        } else if (position+1 == getItemCount()) {
            return 2;

        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // The same item layout is inflated whatever viewType is passed.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_f_cons_info, parent, false);
        return new BindingViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        // One more than the item count, reserving the last position for the footer.
        return getItems().size() + 1;
    }

    @Override
    public void onClick(View v) {
        if(listener!=null){
            // Unboxes the Integer tag set in bindItem; the click does nothing when no listener is
            // registered.
            listener.onItemClick((int) v.getTag());
        }
    }
}
