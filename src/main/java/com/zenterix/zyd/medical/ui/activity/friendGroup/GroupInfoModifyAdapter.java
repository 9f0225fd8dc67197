/*
 * Grid adapter for group members that always shows one extra cell after the members. getItemCount
 * is the member count plus one, and the last position draws an "add" tile. A single onClick
 * handles every tap, using the position stored as a view tag. A tag equal to the member count
 * means the add tile, whose tap goes to the listener. Any other tag marks a member's avatarImage,
 * and tapping it removes that member from the list and refreshes the grid.
 */
package com.zenterix.zyd.medical.ui.activity.friendGroup;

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
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.databinding.ItemAGroupMemberBinding;

import java.util.List;

public class GroupInfoModifyAdapter extends BaseRecyclerAdapter<FriendBean.DataBean> implements View.OnClickListener {

    public GroupInfoModifyAdapter(Context context){
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public void bindItem(int i, ViewDataBinding viewDataBinding,
                         List<Object> payloads, BindingViewHolder viewHolder) {
        if (viewDataBinding instanceof ItemAGroupMemberBinding){
            ItemAGroupMemberBinding binding = (ItemAGroupMemberBinding)viewDataBinding;
            // The position equal to the list size is the trailing add cell. For example, with 3
            // members, positions 0–2 are members and position 3 is the add tile.
            if (i == getItems().size()){
                binding.memberAvatar.setImageResource(R.mipmap.imanges_shangchuan);
                binding.nameText.setText("添加");
                binding.nameText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                // The avatarImage tap target, which removes a member, is hidden on the add tile.
                binding.avatarImage.setVisibility(View.GONE);

                // On the add tile the root carries the tag and the click. The member branch clears
                // both, since a holder can be rebound to a different role and would otherwise keep
                // the add behaviour.
                binding.getRoot().setTag(i);
                binding.getRoot().setOnClickListener(this);
            }else {
                FriendBean.DataBean friend = getItems().get(i);
                Glide.with(context)
                        .load("https://icons.example/"+ friend.iconUrl)
                        .placeholder(context.getDrawable(R.drawable.img_default_patient))
                        .into(binding.memberAvatar);
                binding.nameText.setText(""+friend.name);
                binding.nameText.setTextColor(context.getResources().getColor(R.color.text_color));
                binding.avatarImage.setVisibility(View.VISIBLE);

                // The tag holds the position at bind time; onClick reads it back to pick the
                // member to remove.
                binding.avatarImage.setTag(i);
                binding.avatarImage.setOnClickListener(this);
                binding.getRoot().setOnClickListener(null);
                binding.getRoot().setTag(null);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup viewGroup, int type) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_a_group_member,viewGroup,false);
        return new BindingViewHolder(binding.getRoot(),binding);
    }

    @Override
    public int getItemCount() {
        // The +1 is the add tile, so an empty member list still shows one cell.
        return getItems().size()+1;
    }

    @Override
    public int getItemType(int i) {
        return 1;
    }

    @Override
    public void onClick(View v) {
        // The tag is the int position stored in bindItem, unboxed here.
        int index = (int)v.getTag();
        if (index == getItems().size()){
            if (listener != null){
                listener.onItemClick(index);
            }
        }else {
            List<FriendBean.DataBean> items = getItems();
            // Removes the member from the list returned by getItems. The full refresh rebinds
            // every cell, so later positions shift down and their tags are renewed.
            items.remove(index);
            this.notifyDataSetChanged();
        }
    }

}
