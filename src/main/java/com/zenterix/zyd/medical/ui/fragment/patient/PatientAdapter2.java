/*
 * Shows friend groups as a two-level RecyclerView list. Each group has a header row (view type 4),
 * and an expanded group also shows one child row (view type 5) for each user. The adapter keeps
 * only a flat position count. It works out which group and user a position refers to by walking
 * expandedStates, a list of per-group flags that runs parallel to items. Group data must be
 * supplied through setData, which resizes those flags. Tapping a header flips its flag and sends a
 * matching insert or remove notification. Taps on a child row go to the PatientItemListener.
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
import com.zenterix.zyd.medical.bean.FriendGroupBean;
import com.zenterix.zyd.medical.bean.ItemStatus;
import com.zenterix.zyd.medical.databinding.ItemFGroupFirstListBinding;
import com.zenterix.zyd.medical.databinding.ItemFriendBinding;

import java.util.ArrayList;
import java.util.List;

public class PatientAdapter2 extends BaseRecyclerAdapter<FriendGroupBean.DataBean> {
    /**
     * Holds one flag per group, indexed like items. True means the group's users are shown under
     * its header.
     */
    List<Boolean> expandedStates = new ArrayList<>();
    RecyclerView recyclerView;
    PatientItemListener itemListener;

    public PatientAdapter2(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.recyclerView = recyclerView;
    }

    // Maps an adapter position to a group header (type 4) or a child row (type 5)
    private ItemStatus buildItemStatus(final int position) {
        ItemStatus itemStatus = new ItemStatus();
        int globalIndex = 0;
        int groupIndex = 0;
        for (; groupIndex < expandedStates.size(); groupIndex++) {
            if (globalIndex == position) {
                itemStatus.setViewType(4);
                itemStatus.setGroupItemIndex(groupIndex);
                break;
            } else if (globalIndex > position) {
                itemStatus.setViewType(5);
                itemStatus.setGroupItemIndex(groupIndex - 1);
                // Here the previous group was expanded and its children run up to globalIndex - 1.
                // Example: group A is expanded with 2 users and B is collapsed. For position 2,
                // globalIndex reaches 3 at B, so the row is child 2 - (3 - 2) = 1 of group A.
                itemStatus.setSubItemIndex(position - (globalIndex - items.get(groupIndex - 1).users.size()));
                break;
            } else {
                globalIndex++;
                if (expandedStates.get(groupIndex)) {
                    globalIndex += items.get(groupIndex).users.size();
                }
            }
        }

        // Past the last header: the position is a child of the last group
        if (groupIndex >= expandedStates.size()) {
            // Example: a single expanded group with 2 users, asking for position 1. The loop ends
            // with globalIndex 3, so this gives group 0 and sub-index 1 - (3 - 2) = 0.
            groupIndex = expandedStates.size() - 1;
            itemStatus.setGroupItemIndex(groupIndex);
            itemStatus.setViewType(5);
            itemStatus.setSubItemIndex(position - (globalIndex - items.get(groupIndex).users.size()));
        }
        return itemStatus;
    }

    private void syncExpandedStates() {
        // If the group count is unchanged, the existing expand flags are kept. Otherwise every
        // group starts collapsed.
        if (expandedStates.size() == 0) {
            for (int i = 0; i < items.size(); i++) {
                expandedStates.add(false);
            }
        } else if (expandedStates.size() != items.size()) {
            // Removing every element the list contains empties it before it is rebuilt to the new
            // size.
            expandedStates.removeAll(expandedStates);
            for (int i = 0; i < items.size(); i++) {
                expandedStates.add(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemType(int position) {
        ItemStatus status = buildItemStatus(position);
        return status.getViewType();
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        // Returns null for any view type other than 4 or 5. buildItemStatus only produces those
        // two.
        if (viewType == 4) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_f_group_first_list, parent, false);
        } else if (viewType == 5) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_f_friend, parent, false);
        }
        if (binding != null) {
            return new BindingViewHolder(binding.getRoot(), binding);
        }
        return null;
    }

    @Override
    public void bindItem(final int position, ViewDataBinding binding, List<Object> payloads, final BindingViewHolder holder) {
        final ItemStatus status = buildItemStatus(position);
        final FriendGroupBean.DataBean group = items.get(status.getGroupItemIndex());
        if (binding instanceof ItemFGroupFirstListBinding) {
            final ItemFGroupFirstListBinding groupBinding = (ItemFGroupFirstListBinding) binding;
            groupBinding.titleText.setText(group.groupName);
            // The subtitle is the member count followed by 人. A null users list counts as 0.
            groupBinding.subtitleText.setText(new StringBuilder().append(group.users != null ? group.users.size() : 0).append("人").toString());
            groupBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int groupIndex = status.getGroupItemIndex();
                    // A group with no users is never expanded, so no empty insert is sent.
                    if (!expandedStates.get(groupIndex)) {
                        if (group.users == null || group.users.size() == 0)
                            return;
                        expandedStates.set(groupIndex, true);
                        // The inserted range starts just after the header and has one row per
                        // user. This matches what getItemCount adds for an expanded group, so
                        // RecyclerView's count stays consistent.
                        notifyItemRangeInserted(holder.getAdapterPosition() + 1, group.users.size());
                        groupBinding.arrowImage.setImageResource(R.mipmap.icon_fenzu_zhankai);
                    } else {
                        expandedStates.set(groupIndex, false);
                        // Collapsing removes the same number of rows that expanding inserted.
                        notifyItemRangeRemoved(holder.getAdapterPosition() + 1, group.users.size());
                        groupBinding.arrowImage.setImageResource(R.mipmap.icon_fenzu_guanbi);
                    }
                }
            });
        } else if (binding instanceof ItemFriendBinding) {
            ItemFriendBinding friendBinding = (ItemFriendBinding) binding;

            // Every child row is bound as offline and with its gender icon visible, whatever the
            // user data holds.
            friendBinding.setOnline(false);
            friendBinding.setFriendData(group.users.get(status.getSubItemIndex()));
            friendBinding.ivGender.setVisibility(View.VISIBLE);
            friendBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        // The indexes passed on are the group index and the user index inside that
                        // group, not the adapter position.
                        itemListener.onSubItemClick(status.getGroupItemIndex(), status.getSubItemIndex());
                    }
                }
            });
            friendBinding.ivGender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onSubItemViewClick(v, status.getGroupItemIndex(), status.getSubItemIndex());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 while items exist but the flags have not been built yet. This avoids reading
        // expandedStates before syncExpandedStates has run.
        if (expandedStates.size() == 0 && getItems().size() != 0) {
            return 0;
        }

        int count = 0;
        for (int i = 0; i < getItems().size(); i++) {
            if (expandedStates.get(i)) {
                // Example: groups of 2 and 3 users with only the first expanded give 1 + 2 + 1 = 4
                // rows.
                count += getItems().get(i).users.size();
            }
            count++;
        }
        return count;
    }

    public void setData(List<FriendGroupBean.DataBean> data) {
        // An empty list is ignored when groups are already shown, so the previous groups stay on
        // screen.
        if (data.size() == 0 && this.items.size() != 0) return;
        this.items.removeAll(items);
        this.items.addAll(data);
        syncExpandedStates();
    }

    public void setItemListener(PatientItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public interface PatientItemListener {
        void onSubItemViewClick(View view, int group, int position);

        void onSubItemClick(int group, int position);
    }
}
