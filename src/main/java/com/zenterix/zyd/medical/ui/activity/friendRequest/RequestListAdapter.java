/*
 * Binds each friend request into item_a_request and routes taps through one onClick. The row and
 * its metaTextTwo view are tagged with their position and a role flag, and the flag picks
 * onItemClick or onStatusClick on the registered listener. Long presses pass the row's holder
 * instead of a position. When the list is empty, the adapter still reports one row, typed 0.
 */
package com.zenterix.zyd.medical.ui.activity.friendRequest;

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
import com.zenterix.zyd.medical.bean.RequestBean;
import com.zenterix.zyd.medical.databinding.RequestItemBinding;

import java.util.List;

public class RequestListAdapter extends BaseRecyclerAdapter<RequestBean.DataBean> implements View.OnClickListener, View.OnLongClickListener{

    OnItemActionListener listener4;
    public RequestListAdapter(Context context) {
        this.context=context;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public void bindItem(int position, ViewDataBinding bind, List<Object> payloads, BindingViewHolder holder) {
        if (bind instanceof RequestItemBinding){
            RequestItemBinding binding = (RequestItemBinding) bind;
            // Data binding fills the row's contents. The tags below are reset on every bind, so
            // recycled views carry the current position.
            binding.setRequestData(getItems().get(position));
            binding.getRoot().setOnLongClickListener(this);
            binding.getRoot().setOnClickListener(this);
            binding.metaTextTwo.setOnClickListener(this);
            binding.getRoot().setTag(position);
            binding.metaTextTwo.setTag(position);
            binding.getRoot().setTag(R.id.tag_first,"root");
            binding.metaTextTwo.setTag(R.id.tag_first,"status");
            binding.getRoot().setTag(R.id.tag_second,holder);
        }
    }

    @Override
    public int getItemType(int position) {
        // Returns 0 only when the list is empty, the case in which getItemCount reports a single
        // row.
        if (getItems().size()==0)return 0;
        else return 1;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding bind = DataBindingUtil.inflate(inflater, R.layout.item_a_request, parent, false);
        return new BindingViewHolder(bind.getRoot(),bind);
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, unlike the group list adapter, which shows none.
        return getItems().size()==0?1:getItems().size();
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until setListener is called.
        if (listener4!=null){
            String flag=(String) v.getTag(R.id.tag_first);
            switch (flag){
                case "root":listener4.onItemClick((Integer) v.getTag());
                    break;
                case "status":listener4.onStatusClick((Integer) v.getTag());
                    break;
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (listener4!=null)listener4.onItemLongClick((RecyclerView.ViewHolder) v.getTag(R.id.tag_second));
        // Returning false leaves the long press unconsumed.
        return false;
    }

    public void setListener(OnItemActionListener listener) {
        listener4 = listener;
    }

    /**
     * Adds long-press and status-tap callbacks to those of OnAdapterListener; RequestListActivity
     * implements it.
     */
    public interface OnItemActionListener extends OnAdapterListener{

        void onItemLongClick(RecyclerView.ViewHolder holder);

        void onStatusClick(int position);

    }
}
