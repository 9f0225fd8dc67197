/*
 * Shows a list of strings as single text rows and reports a tap by its position. bindItem stores
 * each row's position as the root view's tag and sets the adapter itself as click listener, and
 * onClick reads that tag back and passes it to the item listener if one is set.
 */
package com.zenterix.zyd.medical.ui.activity.diagSet;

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
import com.zenterix.zyd.medical.databinding.ItemTextViewBinding;

import java.util.List;

public class PriceAdapter extends BaseRecyclerAdapter<String> implements View.OnClickListener {

    /**
     * context and inflater are inherited fields; createItemHolder uses the inflater, so it must be
     * set here before rows are made.
     */
    public PriceAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindItem(int position, ViewDataBinding binding, List<Object> payloads, BindingViewHolder holder) {
        // The position is stored as an Integer tag because onClick casts the tag back to Integer.
        if (binding instanceof ItemTextViewBinding) {
            ((ItemTextViewBinding) binding).textView.setText("" + getItems().get(position));
            ((ItemTextViewBinding) binding).getRoot().setTag(position);
            ((ItemTextViewBinding) binding).getRoot().setOnClickListener(this);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int itemType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_text_view, parent, false);
        return new BindingViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemType(int position) {
        // Every row uses the same type, so createItemHolder ignores itemType.
        return 1;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps are ignored.
        if (listener != null) {
            listener.onItemClick((Integer) v.getTag());
        }
    }
}
