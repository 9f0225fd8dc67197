/*
 * Renders history records in a RecyclerView, picking a room or plain row layout per record and
 * adding one extra trailing slot that is typed as the footer. getItemCount, getItemType and
 * createItemHolder agree on that layout, and bindItem fills each row and stores its position as
 * the view tag. onClick hands that tag to the listener shared through the base adapter, and
 * setSortField decides which timestamp room rows show.
 */
package com.zenterix.zyd.medical.ui.activity.historyRecord;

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
import com.zenterix.zyd.medical.bean.DiagRecordBean;
import com.zenterix.zyd.medical.databinding.HistoryDiagItemBinding;
import com.zenterix.zyd.medical.databinding.ItemHistoryDiagRoomBinding;
import com.rentario.libcommon.util.DateUtils;

import java.util.List;

public class DiagRecordAdapter extends BaseRecyclerAdapter<DiagRecordBean.DataBean> implements View.OnClickListener {
    /**
     * Set through setSortField: "createTime" or "roomEndTime" picks the timestamp written into
     * room rows, and the default empty value leaves that text as the binding set it.
     */
    private String sortField = "";
    public static final int TYPE_DIAG_ROOM = 5;
    public static final int TYPE_DIAG = 6;

    /**
     * context and inflater are inherited fields, and createItemHolder relies on inflater being set
     * here.
     */
    public DiagRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemType(int position) {
        // 0: empty view
        if(getItems().size()==0)return  0;
        // 2: footer, always the last position
        if(position+1==getItemCount()){
            return  2;
        }
        // Only records whose applyType is exactly "DIAG_ROOM" get the room type; any other value,
        // such as "DIAG_EXPERT", gets TYPE_DIAG.
        if(getItems().get(position).applyType.equals("DIAG_ROOM")){
            return TYPE_DIAG_ROOM;
        }
        return TYPE_DIAG;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding;
        // Any viewType other than TYPE_DIAG_ROOM that reaches this method inflates the plain
        // layout.
        if (viewType == TYPE_DIAG_ROOM) {
            viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_a_history_diag_room, parent, false);
        } else {
            viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_a_history_diag, parent, false);
        }

        return new BindingViewHolder(viewDataBinding.getRoot(), viewDataBinding);
    }

    @Override
    public void bindItem(int position, ViewDataBinding binding, List<Object> payloads, BindingViewHolder holder) {
        // Dispatch is on the binding class that createItemHolder produced, not on the view type.
        if(binding instanceof HistoryDiagItemBinding){
            HistoryDiagItemBinding itemBinding = (HistoryDiagItemBinding)binding;
            itemBinding.setRecord(getItems().get(position));
            // The tag is rewritten on every bind, so a recycled row always reports its current
            // position to onClick.
            itemBinding.getRoot().setTag(position);
            itemBinding.getRoot().setOnClickListener(this);
        }else if(binding instanceof  ItemHistoryDiagRoomBinding){
            ItemHistoryDiagRoomBinding binding_room = (ItemHistoryDiagRoomBinding)binding;
            binding_room.setDiagRecord(getItems().get(position));
            if(sortField.equals("createTime")){
                binding_room.roomText6.setText(DateUtils.formatDateTime(getItems().get(position).createTime));
            }else if(sortField.equals("roomEndTime")){
                binding_room.roomText6.setText(DateUtils.formatDateTime(getItems().get(position).roomEndTime));
            }
            binding_room.getRoot().setTag(position);
            binding_room.getRoot().setOnClickListener(this);
        }

    }


    /**
     * One more than the data size: 3 records give 4, and position 3 is typed as the footer; with
     * no records this returns 1.
     */
    @Override
    public int getItemCount() {
        return getItems().size()+1;
    }

    /**
     * Casts the tag set in bindItem back to a position; clicks are dropped while no listener is
     * set.
     */
    @Override
    public void onClick(View v) {
        if(listener!=null){
            listener.onItemClick((int)v.getTag());
        }
    }

    public void setSortField(String sortField){
        this.sortField = sortField;
    }
}
