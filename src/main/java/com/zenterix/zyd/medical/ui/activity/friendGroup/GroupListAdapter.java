/*
 * Shows group rows with their names in one of two modes fixed at construction: mode 1 shows a
 * toggleable check icon and hides the right and middle icons, and mode 2 hides the check icon.
 * bindItem tags each clickable view with its position and a string flag. The single onClick reads
 * both back and either calls the registered listener (for the row or the right icon) or toggles
 * the position in selectedPositions and redraws that row (for the check icon). Selection is kept
 * as list positions; getSelectedIds maps them to group ids and setSelectedIds rebuilds them from
 * ids.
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

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.bean.GroupListBean;
import com.zenterix.zyd.medical.databinding.ItemAGroupInfoBinding;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends BaseRecyclerAdapter<GroupListBean.GroupBean> implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Positions of checked rows, in the order they were checked; the toggle in onClick adds a
     * position only when it is absent.
     */
    private List<Integer> selectedPositions=new ArrayList<>();
    OnItemActionListener listener3;
    private int mode;//1-显示勾选图标，隐藏右侧和中间图标；2-隐藏勾选图标
    public GroupListAdapter(Context context,int mode) {
        this.context=context;
        this.inflater=LayoutInflater.from(context);
        this.mode=mode;
    }

    @Override
    public void bindItem(int position, ViewDataBinding bind, List<Object> payloads, BindingViewHolder holder) {
        if (bind instanceof ItemAGroupInfoBinding){
            ItemAGroupInfoBinding binding = (ItemAGroupInfoBinding) bind;
            // Modes only switch views to GONE; a mode other than 1 or 2 leaves every icon as the
            // layout defines it and never sets the check state.
            switch (mode){
                case 1:
                    binding.imageRight.setVisibility(View.GONE);
                    binding.imageMiddle.setVisibility(View.GONE);
                    //判断该条目是否处于选中状态
                    if (selectedPositions.indexOf(position)==-1)binding.imageLeft.setSelected(false);
                    else binding.imageLeft.setSelected(true);
                    break;
                case 2:
                    binding.imageLeft.setVisibility(View.GONE);
                    break;
            }
            binding.textTitle.setText((getItems().get(position).name));
            // Each clickable view carries its position as the plain tag and a role flag under
            // tag_first, and onClick depends on both being set. The row also stores its holder
            // under tag_second for onLongClick.
            binding.getRoot().setOnClickListener(this);
            binding.getRoot().setTag(position);
            binding.getRoot().setTag(R.id.tag_first,"root");
            binding.imageRight.setOnClickListener(this);
            binding.imageRight.setTag(position);
            binding.imageRight.setTag(R.id.tag_first,"delete");
            binding.imageLeft.setOnClickListener(this);
            binding.imageLeft.setTag(position);
            binding.imageLeft.setTag(R.id.tag_first,"check");
            binding.getRoot().setOnLongClickListener(this);
            binding.getRoot().setTag(R.id.tag_second,holder);
        }
    }

    @Override
    public int getItemType(int position) {
        // Returns 0 only for an empty list and 1 otherwise; createItemHolder inflates the same
        // layout whatever the type.
        if (getItems().size()==0)return 0;
        else return 1;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding bind = DataBindingUtil.inflate(inflater, R.layout.item_a_group_info, parent, false);
        return new BindingViewHolder(bind.getRoot(),bind);
    }

    @Override
    public int getItemCount() {
        // Both branches yield the list size, so an empty list shows no rows.
        return getItems().size()==0?0:getItems().size();
    }



    @Override
    public void onClick(View v) {
        // The casts assume the view was tagged in bindItem; a flag outside the three roles matches
        // no case and has no effect.
        int position=(Integer) v.getTag();
        String flag=(String) v.getTag(R.id.tag_first);
        switch (flag){
            case "root":
                if (listener3!=null)listener3.onItemClick(position);
                break;
            case "delete":
                if (listener3!=null)listener3.onDeleteClick(position);
                break;
            case "check":
                //修改列表选择集合，同时修改选择圆圈状态
                int i = selectedPositions.indexOf(position);
                // i is an index into selectedPositions, so remove(i) takes the int overload and
                // removes by index. For example, positions [5, 2] with a click on 2 give i = 1 and
                // leave [5].
                if (i==-1)selectedPositions.add(position);
                else selectedPositions.remove(i);
                // Rebinding the row lets bindItem recompute the check icon's selected state.
                notifyItemChanged(position);
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false reports the long press as not consumed.
        if (listener3!=null)listener3.onItemLongClick((RecyclerView.ViewHolder) v.getTag(R.id.tag_second));
        return false;
    }

    public void removeItem(int position) {
        // Drops the position from the selection before deleting the item, then redraws all rows.
        int i = selectedPositions.indexOf(position);
        if (i!=-1)selectedPositions.remove(i);
        getItems().remove(position);
        notifyDataSetChanged();
    }

    public long[] getSelectedIds() {
        // Ids come out in selection order, and each stored position must still index items. For
        // example, positions [2, 0] give {items[2].id, items[0].id}.
        long[] ids=new long[selectedPositions.size()];
        for (int i=0;i<selectedPositions.size();i++){
            ids[i]= items.get(selectedPositions.get(i)).id;
        }
        return ids;
    }

    public void setSelectedIds(List<Long> ids){
        // removeAll with the list itself as argument empties it.
        selectedPositions.removeAll(selectedPositions);
        List<GroupListBean.GroupBean> items = getItems();
        // One probe object is reused, with its id overwritten for each lookup. indexOf finds a
        // match through GroupBean.equals, and ids with no match are skipped.
        GroupListBean.GroupBean p=new GroupListBean.GroupBean();
        for (long id:ids){
            p.id=id;
            int i = items.indexOf(p);
            if (i!=-1)selectedPositions.add(i);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnItemActionListener listener) {
        listener3 = listener;
    }

    /**
     * Adds long-press and delete-icon callbacks to those of OnAdapterListener; onClick calls
     * onItemClick for row taps.
     */
    public interface OnItemActionListener extends OnAdapterListener{
        void onItemLongClick(RecyclerView.ViewHolder holder);

        void onDeleteClick(int position);
    }
}
