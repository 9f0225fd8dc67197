package com.zenterix.zyd.medical.ui.fragment.message;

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
import com.zenterix.zyd.medical.bean.UnReadMsgInfo;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.databinding.MessageViewItemBinding;
import com.rentario.libcommon.util.DateUtils;

import java.util.List;

/**
 * Lists unread conversations. With an empty list it still reports one position, of type 0;
 * otherwise every position is type 1.
 */
public class MessageAdapter extends BaseRecyclerAdapter<UnReadMsgInfo> implements View.OnClickListener {

    public MessageAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The type depends only on whether the list is empty, never on the position.
     */
    @Override
    public int getItemType(int position) {
        if (getItems().size() == 0)
            return 0;
        else return 1;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same message row layout.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_f_message_view, parent, false);
        return new BindingViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void bindItem(int position, ViewDataBinding vBinding, List<Object> payloads, BindingViewHolder viewHolder) {
        UnReadMsgInfo msgInfo = getItems().get(position);
        // The cast guard skips binding for any holder whose binding is not a message row.
        if (vBinding instanceof MessageViewItemBinding) {
            MessageViewItemBinding binding = (MessageViewItemBinding) vBinding;
            // orderType must not be null, because equals is called on it. It chooses the badge
            // text, colours and default avatar.
            if (msgInfo.orderType.equals("systemTips")) {
                binding.avatarImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.images_system));
                binding.textView5.setVisibility(View.GONE);
            } else if (msgInfo.orderType.equals("diagQuick")) {
                binding.textView5.setText("快速问诊");
                binding.textView5.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_fsk_tv_17));
                binding.textView5.setTextColor(context.getResources().getColor(R.color.fskText));
                binding.textView5.setVisibility(View.VISIBLE);
                CircleImageView.loadImage(binding.avatarImage, msgInfo.icon, context.getResources().getDrawable(R.drawable.img_default_patient));
            } else if (msgInfo.orderType.equals("diagSpecialist")) {
                binding.textView5.setText("专家问诊");
                binding.textView5.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_jyk_tv_17));
                binding.textView5.setTextColor(context.getResources().getColor(R.color.jykText));
                binding.textView5.setVisibility(View.VISIBLE);
                CircleImageView.loadImage(binding.avatarImage, msgInfo.icon, context.getResources().getDrawable(R.drawable.img_default_patient));
            } else if (msgInfo.orderType.equals("consRemote")) {
                binding.textView5.setText("远程会诊");
                binding.textView5.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_csk_tv_17));
                binding.textView5.setTextColor(context.getResources().getColor(R.color.cskText));
                binding.textView5.setVisibility(View.VISIBLE);
                CircleImageView.loadImage(binding.avatarImage, msgInfo.icon, context.getResources().getDrawable(R.drawable.img_default_doctor));
            } else if (msgInfo.orderType.equals("diagRoom")) {
                binding.textView5.setVisibility(View.GONE);
                binding.avatarImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.imanges_information_room));
            } else if (msgInfo.orderType.equals("vipChat")) {
                binding.textView5.setVisibility(View.GONE);
                CircleImageView.loadImage(binding.avatarImage, msgInfo.icon, context.getResources().getDrawable(R.drawable.img_default_patient));
            }
            // A count of zero hides the unread badge. Any other value is shown as its number.
            if (msgInfo.msgNum == 0) {
                binding.textView3.setVisibility(View.GONE);
            } else {
                binding.textView3.setVisibility(View.VISIBLE);
                binding.textView3.setText("" + msgInfo.msgNum);
            }
            // Concatenating with "" turns a null field into the text "null" rather than throwing.
            binding.textView2.setText("" + msgInfo.msgFrom);
            binding.textView.setText("" + msgInfo.context);
            binding.textView4.setText(DateUtils.formatRelativeDate(msgInfo.time));
            // The position is stored as the row's tag so that onClick can report it to the
            // listener.
            binding.getRoot().setTag(position);
            binding.getRoot().setOnClickListener(this);
        }
    }

    @Override
    public int getItemCount() {
        int i = getItems().size();
        // Never returns 0. For example, 0 items report 1 and 3 items report 3.
        return i == 0 ? 1 : i;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is set.
        if (listener != null) {
            listener.onItemClick((Integer) v.getTag());
        }
    }
}
