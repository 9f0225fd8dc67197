/*
 * Lists strings in a single-row layout and highlights the entry that equals the selected string
 * with the primary color and a visible icon. Each row hides its divider if it is last. Taps report
 * the row's position to the base adapter's listener.
 */
package com.zenterix.zyd.medical.ui.activity.cert;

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
import com.zenterix.zyd.medical.databinding.ItemTextView3Binding;

import java.util.List;

public class ItemAdapter extends BaseRecyclerAdapter<String> {

    private String selectedItem = "";


    /**
     * Fills the context and inflater fields, which bindItem and createItemHolder use.
     */
    public ItemAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindItem(int pos, ViewDataBinding binding, List<Object> payloads, BindingViewHolder holder) {
        if (binding instanceof ItemTextView3Binding) {
            ((ItemTextView3Binding) binding).labelText.setText(""+getItems().get(pos));
            // Matching uses equals, so every row whose text equals selectedItem is highlighted,
            // duplicates included.
            if(getItems().get(pos).equals(selectedItem) ){
                ((ItemTextView3Binding) binding).labelText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                ((ItemTextView3Binding) binding).iconImage.setVisibility(View.VISIBLE);
            }else {
                ((ItemTextView3Binding) binding).labelText.setTextColor(context.getResources().getColor(R.color.text_color));
                ((ItemTextView3Binding) binding).iconImage.setVisibility(View.GONE);
            }
            // the last item has no divider
            if (pos == getItems().size()-1){
                ((ItemTextView3Binding) binding).divider.setVisibility(View.GONE);
            }else {
                ((ItemTextView3Binding)binding).divider.setVisibility(View.VISIBLE);
            }
            // The position is stored at bind time and read back on click, so the listener gets the
            // index from the last bind.
            binding.getRoot().setTag(pos);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        listener.onItemClick((Integer) v.getTag());
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_text_view3, parent, false);
        return new BindingViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemType(int position) {
        // Every row has the same type, so one layout serves the whole list.
        return 1;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    /**
     * Only stores the value. Rows pick it up when they are next bound, so the caller must refresh
     * the list to redraw them.
     */
    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }
}
