/*
 * Turns a list of SysMessage objects into data-bound rows and sends each row tap back to the
 * listener as a position. Each row's JSON payload is parsed while binding, and an isTips flag
 * switches the row to a shorter layout. An empty list is still shown as a single row.
 */
package com.zenterix.zyd.medical.ui.fragment.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.databinding.ItemFMessageSysViewBinding;
import com.rentario.libdb.db.msgSys.SysMessage;

import java.util.List;
import java.util.Map;

public class SysMsgAdapter extends BaseRecyclerAdapter<SysMessage> implements View.OnClickListener {
    public SysMsgAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindItem(int i, ViewDataBinding viewDataBinding, List<Object> list, BindingViewHolder bindingViewHolder) {
        if (viewDataBinding instanceof ItemFMessageSysViewBinding) {
            ItemFMessageSysViewBinding binding = (ItemFMessageSysViewBinding) viewDataBinding;
            // Binds the message, then parses its dataJson again on every bind to read the isTips
            // flag.
            binding.setSysMessage(getItems().get(i));
            Map<String, String> messageKey = (Map<String, String>) JSON.parse(getItems().get(i).dataJson);
            String isTips = messageKey.get("isTips");
            // Rows whose isTips is exactly "true" hide the divider, the time and the icon. The
            // else branch turns them back on because holders are reused across rows.
            if (!TextUtils.isEmpty(isTips) && isTips.equals("true")) {
                binding.divider.setVisibility(View.GONE);
                binding.timeText.setVisibility(View.GONE);
                binding.icon.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
                binding.timeText.setVisibility(View.VISIBLE);
                binding.icon.setVisibility(View.VISIBLE);
            }
            // The bind position is kept as the view's tag. onClick reads it back, so a tap reports
            // the position from the most recent bind.
            binding.container.setTag(i);
            binding.container.setOnClickListener(this);
        }
    }

    @Override
    public int getItemType(int position) {
        // An empty list reports type 0 for its one row. When there are messages, every row is type
        // 1.
        if (getItems().size() == 0)
            return 0;
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup viewGroup, int i) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_f_message_sys_view, viewGroup, false);
        return new BindingViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        // An empty list still counts one row, so the list shows a single placeholder row instead
        // of nothing.
        if (getItems().size() == 0)
            return 1;
        return getItems().size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Casts the tag set in bindItem back to a position and passes it to the listener,
            // which in this screen is SysMsgActivity.onItemClick.
            listener.onItemClick((Integer) v.getTag());
        }
    }
}
