/*
 * Shows a plain list of contacts in the same row layout as AllContactAdapter, without letter
 * headers or a footer. Each tap toggles the contact in selectedList, whether or not enterCheckMode
 * was called. It then redraws that row with the "check" payload and notifies the selection
 * listener.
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

import java.util.ArrayList;
import java.util.List;

public class AllContactAdapterSear extends BaseRecyclerAdapter<FriendBean.DataBean>
    implements View.OnClickListener {

  private boolean inCheckMode = false;
  private List<FriendBean.DataBean> selectedList = new ArrayList<>();
  /**
   * Typed with AllContactAdapter's listener interface, so one listener object can serve both
   * adapters.
   */
  AllContactAdapter.OnSelectionChangedListener selectionListener;

  public AllContactAdapterSear(Context context) {
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  @Override
  public int getItemType(int position) {
    // The type is 0 only when the list is empty, and createItemHolder inflates the same contact
    // row layout for every type.
    if (getItems().size() == 0) return 0;
    else return 1;
  }

  @Override
  public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
    ViewDataBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.item_f_friend, parent, false);

    return new BindingViewHolder(binding.getRoot(), binding);
  }

  @Override
  public int getItemCount() {
    // An empty list still reports one row.
    return getItems().size() == 0 ? 1 : getItems().size();
  }

  @Override
  public void bindItem(
      final int position,
      ViewDataBinding binding,
      List<Object> payloads,
      BaseRecyclerAdapter<FriendBean.DataBean>.BindingViewHolder holder) {
    if (binding instanceof ItemFriendBinding) {
      ItemFriendBinding itemBinding = (ItemFriendBinding) binding;
      FriendBean.DataBean friendBean = getItems().get(position);

      // A null payload list means a full bind. Otherwise only the badge and the tag are refreshed.
      if (payloads == null) {
        itemBinding.setFriendData(friendBean);

        itemBinding.setOnline(inCheckMode);
        itemBinding.llTags.setOnClickListener(this);
      }
      if (selectedList.contains(friendBean)) {
        itemBinding.ivBadge.setSelected(true);
      } else {
        itemBinding.ivBadge.setSelected(false);
      }
      // Read back in onClick as the index into getItems().
      itemBinding.llTags.setTag(position);
    }
  }

  @Override
  public void onClick(View v) {

    // Unlike AllContactAdapter, a tap is handled as a selection toggle even when inCheckMode is
    // false.
    int position = (int) v.getTag();
    FriendBean.DataBean friendBean = getItems().get(position);

    if (selectedList.indexOf(friendBean) == -1) {
      selectedList.add(friendBean);
    } else {
      selectedList.remove(friendBean);
    }
    notifyItemChanged(position, "check");

    if (selectionListener != null) {
      selectionListener.onSelectionChanged();
    }
  }

  public void setSelectionListener(AllContactAdapter.OnSelectionChangedListener listener) {
    selectionListener = listener;
  }

  /**
   * Works like AllContactAdapter.enterCheckMode: the caller's list becomes the selection and each
   * row gets a "check" notification, with no footer to leave out here.
   */
  public void enterCheckMode(List<FriendBean.DataBean> preSelectedList) {
    this.selectedList = preSelectedList;
    inCheckMode = true;
    for (int i = 0; i < getItems().size(); i++) {
      notifyItemChanged(i, "check");
    }
  }
}
