/*
 * Binds a list of common phrases to RecyclerView rows, showing each sentence with its 1-based
 * number, and sends taps to a single ItemActionListener. Each row's root view and image view carry
 * two tags: the row position, and a marker under R.id.tag_first. onClick reads both tags to tell a
 * row tap from an image tap. Taps are ignored until setListener has been called.
 */
package com.zenterix.zyd.medical.ui.activity.commonWords;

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
import com.zenterix.zyd.medical.bean.CommonWordBean;
import com.zenterix.zyd.medical.databinding.CommonWordItemBinding;

import java.util.List;

public class CommonWordsAdapter extends BaseRecyclerAdapter<CommonWordBean.CommonWord> implements View.OnClickListener {

    public CommonWordsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        emptyText = "暂无常用语";
    }

    @Override
    public void bindItem(int position, ViewDataBinding binding, List<Object> list, BindingViewHolder holder) {
        // Bindings of any other type are skipped, so only views inflated by createItemHolder get
        // filled in.
        if (!(binding instanceof CommonWordItemBinding)) return;
        CommonWordItemBinding binder = (CommonWordItemBinding) binding;
        binder.textView.setText(getItems().get(position).sentence);
        // The addition runs before the string concatenation, so position 0 is shown as "1" and
        // position 4 as "5".
        binder.textView2.setText(position+1 + "");
        // Position tags are rewritten on every bind because RecyclerView reuses row views at other
        // positions, and onClick trusts these tags.
        binder.imageView.setTag(position);
        binder.getRoot().setTag(position);
        // These marker strings are what onClick compares against to choose between the image
        // action and the row action.
        binder.imageView.setTag(R.id.tag_first, "img");
        binder.getRoot().setTag(R.id.tag_first, "root");
        binder.imageView.setOnClickListener(this);
        binder.getRoot().setOnClickListener(this);
    }

    @Override
    public int getItemType(int position) {
        // Returns 0 only for an empty list and 1 otherwise; createItemHolder uses the same layout
        // for both.
        if (getItems().size() == 0) return 0;
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_a_common_word, parent, false);
        return new BindingViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        // The count is exactly the list size, with no extra header or empty-state row.
        return getItems().size();
    }

    ItemActionListener listener2;
    @Override
    public void onClick(View v) {
       if (listener2 == null) return;
        String tag = (String) v.getTag(R.id.tag_first);
        // The tag is the Integer set in bindItem, unboxed back to the row index.
        int position = (int) v.getTag();
        if (tag.equals("img")) {
            listener2.onImageClick(v, position);
        } else if (tag.equals("root")) {
            listener2.onItemClick(position);
        }
    }

    public void setListener(ItemActionListener listener) {
        listener2 = listener;
    }

    /**
     * onItemClick, called for row taps, comes from OnAdapterListener; this interface adds only the
     * image-tap callback.
     */
    public interface ItemActionListener extends OnAdapterListener {
        void onImageClick(View v, int position);
    }
}
