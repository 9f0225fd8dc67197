/*
 * Adapts a list of task rows for a RecyclerView, starting with four blank placeholder rows so the
 * list has content before data arrives. updateItems chooses between a full refresh and a tail
 * insert by comparing against the size it last saw. getItemCount and getItemType add one footer
 * row at the end unless the adapter was built with the fixed flag.
 */
package com.zenterix.zyd.medical.ui.fragment.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.databinding.DocTaskItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DocTaskAdapter extends BaseRecyclerAdapter<Object> {

  /**
   * The list this adapter counts and types against; updateItems and setItems replace the reference
   * rather than copying into it.
   */
  List<Object> items2 = new ArrayList<>();
  /**
   * Size recorded by the last updateItems; 0 means no real data yet, which forces the first update
   * to refresh fully.
   */
  int itemCount = 0;
  boolean fixedSize;

  public DocTaskAdapter(boolean fixed, Context mContext) {
    fixedSize = fixed;
    context = mContext;
    inflater = LayoutInflater.from(context);

    // Blank placeholder rows until real data arrives
    items2.add("");
    items2.add("");
    items2.add("");
    items2.add("");
  }

  @Override
  public void updateItems(List<Object> items) {
    // A smaller or equal-sized list, or the first update over the placeholder rows, triggers a
    // full refresh. A larger one inserts only the new tail, e.g. going
    // from 10 to 15 inserts 5 rows at position 10.
    int size = items.size();
    if (size <= itemCount || itemCount == 0) {
      items2 = items;
      notifyDataSetChanged();
    } else {
      if (size != itemCount) {
        items2 = items;
        notifyItemRangeInserted(itemCount, size - itemCount);
      }
    }
    itemCount = size;
  }

  @Override
  public int getItemType(int position) {
    // Fixed lists have no footer, so every row is type 1.
    if (fixedSize) {
      return 1;
    }
    if (items2.size() == 0) {
      return 0;
    }
    // The extra slot from getItemCount is the footer: with the four placeholders and no fixed flag
    // there are 5 rows, and position 4 gets type 2.
    if (position + 1 == getItemCount()) {
      return 2;
    }
    return 1;
  }

  @Override
  public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int type) {
    DocTaskItemBinding binding = DocTaskItemBinding.inflate(inflater, parent, false);
    return new DocTaskViewHolder(binding.getRoot(), binding);
  }

  @Override
  public void bindItem(int position, ViewDataBinding binding, List<Object> payloads,
      BindingViewHolder holder) {

  }


  public class DocTaskViewHolder extends RecyclerView.ViewHolder {

    public ViewDataBinding binding;

    public DocTaskViewHolder(@NonNull View itemView, ViewDataBinding bind) {
      super(itemView);
      binding = bind;
    }

    public void bind(int pos) {

    }
  }

  @Override
  public int getItemCount() {
    if (fixedSize) {
      return items2.size();
    }
    return items2.size() + 1;
  }

  /**
   * itemCount is left as it was, so the next updateItems still compares against the size from its
   * own last call.
   */
  @Override
  public void setItems(List<Object> items) {
    items2 = items;
    // 全部变化刷新，没有动画效果，但是保证数据和显示一致
    notifyDataSetChanged();
  }
}
