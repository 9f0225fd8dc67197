/*
 * Grid adapter over image URL strings. Each cell loads its URL with Glide into a small image view
 * and reports taps by position to the base class listener. The caller supplies the items and the
 * listener through BaseRecyclerAdapter.
 */
package com.zenterix.zyd.medical.ui.activity.patientInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.databinding.ItemImgSmallViewBinding;

import java.util.List;

public class ShowImgAdapter extends BaseRecyclerAdapter<String> implements View.OnClickListener {

    public ShowImgAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindItem(int i, ViewDataBinding baseBinding, List<Object> payloads, BindingViewHolder bindingViewHolder) {
        // Any other binding type is left unbound.
        if (baseBinding instanceof ItemImgSmallViewBinding ) {
            ItemImgSmallViewBinding binding = (ItemImgSmallViewBinding) baseBinding;
            Glide.with(context)
                    .load(getItems().get(i))
                    .placeholder(context.getResources().getDrawable(R.mipmap.img_fail))
                    .into(binding.imageView);
            // The tag holds the position, so the shared onClick can report which cell was tapped.
            binding.imageView.setTag(i);
            binding.imageView.setOnClickListener(this);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemImgSmallViewBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_img_small_view, viewGroup, false);
        return new BindingViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemType(int position) {
        // One view type for every cell.
        return 1;
    }

    @Override
    public void onClick(View v) {
        // Taps before a listener is set are ignored.
        if (listener != null) {
            listener.onItemClick((int) v.getTag());
        }
    }
}
