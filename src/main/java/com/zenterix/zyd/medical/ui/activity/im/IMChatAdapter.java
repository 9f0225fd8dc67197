/*
 * Shows a chat conversation in a RecyclerView, choosing a right-side row for messages whose sender
 * equals AppConstants.imUserName and a left-side row for everyone else. setMessages and
 * appendMessages swap in the message list and use messageCount, the size last reported to the
 * view, to pick an insert or a full refresh notification. During binding, each holder reads shared
 * adapter state: the messages list, doctorIds, userNickNames and hideReadStatus. Those are set
 * through the setters, and each setter triggers a rebind. Row clicks and the binding of the last
 * row are reported through ChatActionListener.
 */
package com.zenterix.zyd.medical.ui.activity.im;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.IMUserInfo;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.databinding.ImChatRightItemBinding;
import com.zenterix.zyd.medical.databinding.ItemImchatLeftViewBinding;
import com.rentario.libcommon.constant.AppConstants;
import com.rentario.libcommon.util.DateUtils;
import com.rentario.libcommon.util.ToolUtil;
import com.rentario.libdb.db.msgUser.IMMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IMChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for rows sent by other members; onCreateViewHolder maps it to
     * item_imchat_left_view.
     */
    private static int VIEW_TYPE_LEFT = 1;
    /**
     * View type for rows sent by the local user (item_imchat_right_view).
     */
    private static int VIEW_TYPE_RIGHT = 2;

    private Context context;
    /**
     * Starts as an empty list so that the doctorIds.contains check in left-row binding works
     * before setDoctorIds or setUserInfosAndDoctorIds is called.
     */
    List<String> doctorIds = new ArrayList<>();
    /**
     * Number of messages the RecyclerView was last told about; setMessages and appendMessages
     * compare against it to size their insert notifications.
     */
    int messageCount = 0;

    /**
     * Maps sender id to nickname; it stays null until setUserInfos or setUserInfosAndDoctorIds
     * runs, and the bind code then falls back to showing the raw id.
     */
    Map<String, String> userNickNames;

    public IMChatAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * When true, sent rows hide the read/unread label; setUserInfos clears it and
     * setUserInfosAndDoctorIds sets it.
     */
    boolean hideReadStatus;

    /**
     * The list reference is stored as given, not copied. A null argument is ignored and leaves
     * both the list and messageCount unchanged.
     */
    public void setMessages(List<IMMessage> messages) {
        if (messages != null) {
            int newCount = messages.size();
            int oldCount = messageCount;
            if (newCount < oldCount) {
                this.messages = messages;
                notifyDataSetChanged();
            } else if (newCount == oldCount) {
                this.messages = messages;
                notifyDataSetChanged();
            } else {
                this.messages = messages;
                notifyItemRangeInserted(oldCount, newCount - oldCount);
            }
            // messageCount is updated only after notifying, so that the branch choice above
            // compares against the size the view already knew.
            messageCount = newCount;
        }

    }

    /**
     * Triggers a full rebind because left rows pick their default avatar from membership in this
     * list.
     */
    public void setDoctorIds(List<String> doctorIds) {
        this.doctorIds = doctorIds;

        notifyDataSetChanged();
    }

    /**
     * Announces the growth as an insert at the top, which fits older history being prepended. For
     * example, 20 known messages and a new list of 30 notifies 10 rows inserted at position 0. The
     * argument must not be null, since its size is read.
     */
    public void appendMessages(List<IMMessage> messages) {
        this.messages = messages;
        notifyItemRangeInserted(0, messages.size() - messageCount);
        messageCount = messages.size();
    }

    private List<IMMessage> messages = new ArrayList<>();

    private LayoutInflater inflater;

    @Override
    public int getItemViewType(int position) {
        // A message whose msgFrom equals the logged-in IM user name is drawn on the right. Any
        // exception in the lookup, such as msgFrom being null, yields -1, which matches neither
        // layout branch in onCreateViewHolder.
        try {
            if (messages.get(position).msgFrom.equals(AppConstants.imUserName)) {
                return VIEW_TYPE_RIGHT;
            } else {
                return VIEW_TYPE_LEFT;
            }
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Rebinds one row, for example after that message's send or read status changed in the list.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * Receives row clicks and the last-row-bound event; every call site checks it for null, so it
     * may stay unset.
     */
    private ChatActionListener listener;

    public void setListener(ChatActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the view type; each holder reads its
        // message from the shared list by position.
        if (holder instanceof LeftViewHolder) {
            LeftViewHolder leftViewHolder = (LeftViewHolder) holder;
            leftViewHolder.bind(position);
        } else if (holder instanceof RightViewHolder) {
            RightViewHolder rightViewHolder = (RightViewHolder) holder;
            rightViewHolder.bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated through DataBinding, and the holder keeps the binding so bind
        // can reach the views without findViewById.
        if (viewType == VIEW_TYPE_LEFT) {
            ItemImchatLeftViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_imchat_left_view, parent, false);
            View view = binding.getRoot();
            return new LeftViewHolder(view, binding);
        } else if (viewType == VIEW_TYPE_RIGHT) {
            ImChatRightItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_imchat_right_view, parent, false);
            View view = binding.getRoot();
            return new RightViewHolder(view, binding);
        } else {
            return null;
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears the picture view of a recycled row, because image binding loads a picture only
        // when the thumbnail file exists. Without this, a reused row could keep showing another
        // message's image.
        if (holder instanceof LeftViewHolder) {
            LeftViewHolder viewHolder = (LeftViewHolder) holder;
            ItemImchatLeftViewBinding binding = (ItemImchatLeftViewBinding) viewHolder.binding;
            binding.photoImage.setImageDrawable(null);
        } else if (holder instanceof IMChatAdapter.RightViewHolder) {
            RightViewHolder viewHolder = (RightViewHolder) holder;
            ImChatRightItemBinding binding = (ImChatRightItemBinding) viewHolder.binding;
            binding.contentImage.setImageDrawable(null);
        }
    }

    /**
     * Row for a message from another member, showing avatar, nickname or member id, a time header,
     * and the body or a system notice.
     */
    public class LeftViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        public LeftViewHolder(View view, ViewDataBinding binding) {
            super(view);
            this.binding = binding;
        }

        /**
         * Clicks report the holder's current adapter position, so a row shifted by older messages
         * inserted above it still acts on its own message.
         */
        public void bind(final int position) {
            if (binding instanceof ItemImchatLeftViewBinding) {
                final ItemImchatLeftViewBinding itemBinding = (ItemImchatLeftViewBinding) binding;
                itemBinding.bubbleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = getAdapterPosition();
                        if (listener != null && pos != RecyclerView.NO_POSITION) {
                            listener.onAvatarClick(pos, itemBinding.statusIcon);
                        }
                    }
                });

                // 判断聊天时间
                if (position == 0) {
                    itemBinding.quoteText.setVisibility(View.VISIBLE);
                    itemBinding.quoteText.setText(""+ DateUtils.formatRelativeDateTime(messages.get(position).messageTime));
                } else {
                    if (messages.get(position).messageTime - messages.get(position - 1).messageTime > 5 * 60 * 1000) {
                        itemBinding.quoteText.setVisibility(View.VISIBLE);
                        itemBinding.quoteText.setText(""+DateUtils.formatRelativeDateTime(messages.get(position).messageTime));
                    } else {
                        itemBinding.quoteText.setVisibility(View.GONE);
                    }
                }


                // The sender id drives the avatar URL, the default avatar and the name label
                // below.
                String mambeId = messages.get(position).msgFrom;
                // Senders found in doctorIds fall back to the doctor placeholder and everyone else
                // to the patient placeholder, while the image URL comes from AppState.getIconUrl
                // in both cases.
                if (doctorIds.contains(mambeId)) {
                    CircleImageView.loadImage(itemBinding.avatarImage,
                            AppState.getIconUrl(mambeId),
                            context.getResources().getDrawable(R.drawable.img_default_doctor));
                } else {
                    CircleImageView.loadImage(itemBinding.avatarImage,
                            AppState.getIconUrl(mambeId),
                            context.getResources().getDrawable(R.drawable.img_default_patient)
                    );
                }

                // The nickname is used when the map has a non-empty entry; otherwise the label
                // reads "成员id：" followed by the raw sender id.
                if (userNickNames != null) {
                    String userNickName = userNickNames.get(mambeId);
                    if (userNickName == null || userNickName.isEmpty()) {
                        itemBinding.nameText.setText("成员id："+mambeId);
                    } else {
                        itemBinding.nameText.setText("" + userNickName);
                    }
                } else {
                    itemBinding.nameText.setText("成员id："+mambeId);
                }
                // Resets the bubble/footer visibility on every bind because holders are reused;
                // the system-notice branches below flip it to show only the centered footer text.
                itemBinding.imageLayout.setVisibility(View.VISIBLE);
                itemBinding.footerText.setVisibility(View.GONE);
                int messageType = messages.get(position).messageType;
                // Type 0 is text. Its content is checked in order against the notice marker
                // strings, each followed by " - ", and the first match wins. Text matching no
                // marker is shown as a normal bubble.
                if (messageType == 0) {
                    String msgText = messages.get(position).msgText;
                    if (msgText.contains(context.getString(R.string.msg_conference_end) + " - ")) {
                        itemBinding.imageLayout.setVisibility(View.GONE);
                        itemBinding.footerText.setVisibility(View.VISIBLE);
                        itemBinding.footerText.setText("会诊已结束");
                    } else if (msgText.contains(context.getString(R.string.msg_diag_quick_end) + " - ")) {
                        itemBinding.imageLayout.setVisibility(View.GONE);
                        itemBinding.footerText.setVisibility(View.VISIBLE);
                        itemBinding.footerText.setText("患者已结束本次问诊");
                    } else if (msgText.contains(context.getString(R.string.msg_diag_specialist_end) + " - ")) {
                        itemBinding.imageLayout.setVisibility(View.GONE);
                        itemBinding.footerText.setVisibility(View.VISIBLE);
                        itemBinding.footerText.setText("患者已结束本次问诊");
                    } else if (msgText.contains(context.getString(R.string.msg_cons_opinion_finish) + " - ")) {
                        itemBinding.imageLayout.setVisibility(View.GONE);
                        itemBinding.footerText.setVisibility(View.VISIBLE);
                        // split("-")[1] takes the text between the first and second hyphen, e.g.
                        // "A - B" yields " B", and prefixes it to the "wrote the consultation
                        // opinion" notice.
                        itemBinding.footerText.setText(msgText.split("-")[1] + "已书写了会诊意见");
                    } else if (msgText.contains(context.getString(R.string.msg_cons_result_finish) + " - ")) {
                        itemBinding.imageLayout.setVisibility(View.GONE);
                        itemBinding.footerText.setVisibility(View.VISIBLE);
                        itemBinding.footerText.setText(msgText.split("-")[1] + "已书写了会诊结果\n本次会诊结束");
                    } else {
                        // For plain text, timeText holds the message body while the reply (voice)
                        // area and the picture are hidden.
                        itemBinding.replyLayout.setVisibility(View.GONE);
                        itemBinding.timeText.setVisibility(View.VISIBLE);
                        itemBinding.timeText.setText(msgText);
                        itemBinding.photoImage.setVisibility(View.GONE);
                    }
                } else if (messageType == 2) {
                    itemBinding.replyLayout.setVisibility(View.GONE);
                    itemBinding.timeText.setVisibility(View.GONE);
                    String msgImgSmallFilePath = messages.get(position).msgImgSmallFilePath;
                    if (msgImgSmallFilePath != null && !msgImgSmallFilePath.isEmpty()) {
                        if (ToolUtil.fileExists(msgImgSmallFilePath)) {
                            Log.i("EMMessageListener", "缩略图已下载 ");
                            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(new File(msgImgSmallFilePath));
                            requestBuilder.placeholder(R.mipmap.add).into(itemBinding.photoImage);
                        } else {
                            Log.i("EMMessageListener", "未下载成功  异步下载加载");
                        }
                    }
                    itemBinding.photoImage.setVisibility(View.VISIBLE);
                } else if (messageType == 1) {
                    itemBinding.replyLayout.setVisibility(View.VISIBLE);
                    itemBinding.timeText.setVisibility(View.GONE);
                    itemBinding.photoImage.setVisibility(View.GONE);
                    itemBinding.textContent.setText(messages.get(position).msgVoiceTime + "''");
                } else if (messageType == 3 || messageType == 4) {
                    // 类型3、4不做处理
                } else if (messageType == 5) {
                    itemBinding.imageLayout.setVisibility(View.GONE);
                    itemBinding.footerText.setVisibility(View.VISIBLE);
                    if (userNickNames != null) {
                        String userNickName = userNickNames.get(mambeId);
                        if (userNickName == null || userNickName.isEmpty()) {
                            itemBinding.footerText.setText(mambeId + "发起了视频会议");
                        } else {
                            itemBinding.footerText.setText(userNickName + "发起了视频会议");
                        }
                    } else {
                        itemBinding.footerText.setText(mambeId + "发起了视频会议");
                    }
                }  else if (messageType == 7) {
                    itemBinding.imageLayout.setVisibility(View.GONE);
                    itemBinding.footerText.setVisibility(View.VISIBLE);
                    itemBinding.footerText.setText("视频会议已经结束");
                }
                // Fires onLastItemBound when the final row is bound, e.g. position 11 of 12
                // messages.
                if (getItemCount() == position+1) {
                    if (listener != null) {
                        listener.onLastItemBound();
                    }
                }
            }
        }
    }

    /**
     * 我发送的消息
     */
    public class RightViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public RightViewHolder(View view, ViewDataBinding binding) {
            super(view);
            this.binding = binding;
        }

        public void bind(final int position) {
            if (binding instanceof ImChatRightItemBinding) {
                final ImChatRightItemBinding itemBinding = (ImChatRightItemBinding) binding;

                // As in the left row, clicks resolve the holder's current adapter position. A tap
                // on the whole row goes to onAvatarClick with the status icon, and a tap on
                // avatarImage goes to onResendClick.
                itemBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = getAdapterPosition();
                        if (listener != null && pos != RecyclerView.NO_POSITION) {
                            listener.onAvatarClick(pos, itemBinding.statusIcon);
                        }
                    }
                });

                itemBinding.avatarImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = getAdapterPosition();
                        if (listener != null && pos != RecyclerView.NO_POSITION) {
                            listener.onResendClick(pos);
                        }
                    }
                });

                // Same five-minute time-header rule as the left row, using readText as the header
                // view.
                if (position == 0) {
                    itemBinding.readText.setVisibility(View.VISIBLE);
                    itemBinding.readText.setText("" + DateUtils.formatRelativeDateTime(messages.get(position).messageTime));
                } else {
                    if (messages.get(position).messageTime - messages.get(position-1).messageTime > 5 * 60 * 1000) {
                        itemBinding.readText.setVisibility(View.VISIBLE);
                        itemBinding.readText.setText("" + DateUtils.formatRelativeDateTime(messages.get(position).messageTime));
                    } else {
                        itemBinding.readText.setVisibility(View.GONE);
                    }
                }


                // Own avatars use the doctor placeholder regardless of doctorIds.
                CircleImageView.loadImage(itemBinding.userAvatar,
                        AppState.getIconUrl(messages.get(position).msgFrom),
                        context.getResources().getDrawable(R.drawable.img_default_doctor)
                );

                // Resets the bubble/notice visibility for the reused holder before the
                // type-specific branches adjust it.
                itemBinding.extraLayout.setVisibility(View.VISIBLE);
                itemBinding.dateText.setVisibility(View.GONE);
                int messageType = messages.get(position).messageType;
                // Same marker checks as the left row, in the same order, plus a diagnosis-room
                // result marker. Here the notices are fixed second-person texts and no name is
                // parsed out of the message.
                if (messageType == 0) {
                    String msgText = messages.get(position).msgText;
                    if (msgText.contains(context.getString(R.string.msg_conference_end) + " - ")) {
                        itemBinding.extraLayout.setVisibility(View.GONE);
                        itemBinding.dateText.setVisibility(View.VISIBLE);
                        itemBinding.dateText.setText("会诊已结束");
                    } else if (msgText.contains(context.getString(R.string.msg_diag_quick_end) + " - ")) {
                        itemBinding.extraLayout.setVisibility(View.GONE);
                        itemBinding.dateText.setVisibility(View.VISIBLE);
                        itemBinding.dateText.setText("您已结束本次问诊");
                    } else if (msgText.contains(context.getString(R.string.msg_diag_specialist_end) + " - ")) {
                        itemBinding.extraLayout.setVisibility(View.GONE);
                        itemBinding.dateText.setVisibility(View.VISIBLE);
                        itemBinding.dateText.setText("您已结束本次问诊");
                    } else if (msgText.contains(context.getString(R.string.msg_cons_opinion_finish) + " - ")) {
                        itemBinding.extraLayout.setVisibility(View.GONE);
                        itemBinding.dateText.setVisibility(View.VISIBLE);
                        itemBinding.dateText.setText("您已书写了会诊意见");
                    } else if (msgText.contains(context.getString(R.string.msg_cons_result_finish) + " - ")) {
                        itemBinding.extraLayout.setVisibility(View.GONE);
                        itemBinding.dateText.setVisibility(View.VISIBLE);
                        itemBinding.dateText.setText("您已书写了会诊结果\n本次会诊结束");
                    } else if (msgText.contains(context.getString(R.string.msg_diag_room_result_finish) + " - ")) {
                        itemBinding.extraLayout.setVisibility(View.GONE);
                        itemBinding.dateText.setVisibility(View.VISIBLE);
                        itemBinding.dateText.setText("您已书写了诊断结果\n本次诊断结束");
                    } else {
                        itemBinding.statusLayout.setVisibility(View.GONE);
                        itemBinding.timeText.setVisibility(View.VISIBLE);
                        itemBinding.timeText.setText(msgText);
                        itemBinding.contentImage.setVisibility(View.GONE);
                    }
                } else if (messageType == 2) {
                    itemBinding.statusLayout.setVisibility(View.GONE);
                    itemBinding.timeText.setVisibility(View.GONE);
                    String msgImgSmallFilePath = messages.get(position).msgImgSmallFilePath;
                    if (msgImgSmallFilePath != null && !msgImgSmallFilePath.isEmpty()) {
                        if (ToolUtil.fileExists(msgImgSmallFilePath)) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(new File(msgImgSmallFilePath));
                            requestBuilder.placeholder(R.mipmap.add).into(itemBinding.contentImage);
                        }
                    }
                    itemBinding.contentImage.setVisibility(View.VISIBLE);
                } else if (messageType == 1) {
                    itemBinding.statusLayout.setVisibility(View.VISIBLE);
                    itemBinding.timeText.setVisibility(View.GONE);
                    itemBinding.contentImage.setVisibility(View.GONE);
                    itemBinding.contentText.setText(messages.get(position).msgVoiceTime + "''");
                } else if (messageType == 3 || messageType == 4) {
                    // 类型3、4不做处理
                } else if (messageType == 5) {
                    itemBinding.extraLayout.setVisibility(View.GONE);
                    itemBinding.dateText.setVisibility(View.VISIBLE);
                    String mambeId = messages.get(position).msgFrom;
                    if (userNickNames != null) {
                        String userNickName = userNickNames.get(mambeId);
                        if (userNickName == null || userNickName.isEmpty()) {
                            itemBinding.dateText.setText(mambeId + "发起了视频会议");
                        } else {
                            itemBinding.dateText.setText(userNickName + "发起了视频会议");
                        }
                    } else {
                        itemBinding.dateText.setText(mambeId + "发起了视频会议");
                    }
                } else if (messageType == 7) {
                    itemBinding.extraLayout.setVisibility(View.GONE);
                    itemBinding.dateText.setVisibility(View.VISIBLE);
                    itemBinding.dateText.setText("视频会议已经结束");
                }



                //设置消息状态，成功，失败，发送中，
                int msgStatus = messages.get(position).msgStatus;
                // Status 0 (sent) hides the spinner and the resend icon. Unless hideReadStatus is
                // set, nameText shows "已读" for readStatusOther "1", "未读" for "0", and is blank
                // otherwise; readStatusOther must be non-null here.
                if (msgStatus == 0) { // 成功
                    itemBinding.sendProgress.setVisibility(View.GONE);
                    itemBinding.avatarImage.setVisibility(View.GONE);
                    if (!hideReadStatus) {
                        itemBinding.nameText.setVisibility(View.VISIBLE);
                        String readStatus = messages.get(position).readStatusOther;
                        if (readStatus.equals("1")) {
                            itemBinding.nameText.setText("已读");
                        } else if (readStatus.equals("0")) {
                            itemBinding.nameText.setText("未读");
                        } else{
                            itemBinding.nameText.setText("");
                        }
                    } else {
                        itemBinding.nameText.setVisibility(View.GONE);
                    }
                } else if (msgStatus == 1) { // 发送中
                    itemBinding.sendProgress.setVisibility(View.VISIBLE);
                    itemBinding.avatarImage.setVisibility(View.GONE);
                    itemBinding.nameText.setVisibility(View.GONE);
                } else if (msgStatus == 2) { // 失败
                    itemBinding.sendProgress.setVisibility(View.GONE);
                    itemBinding.avatarImage.setVisibility(View.VISIBLE);
                    itemBinding.nameText.setVisibility(View.GONE);
                }

                // Reports that the last row was bound, using the same check as the left row.
                if (getItemCount() == position + 1) {
                    if (listener != null) {
                        listener.onLastItemBound();
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the nickname map from scratch, so entries from a previous call are dropped, and a
     * later entry with the same user name overwrites an earlier one. The list must not be null.
     * Read labels are re-enabled, and every row is rebound.
     */
    public void setUserInfos(List<IMUserInfo.UserInfo> list) {
        userNickNames = new HashMap<>();

        for (IMUserInfo.UserInfo info : list) {
            userNickNames.put(info.getUserName(), info.getNickName());
        }
        hideReadStatus = false;
        notifyDataSetChanged();
    }

    /**
     * Same map rebuild as setUserInfos, but it also replaces doctorIds and sets hideReadStatus. As
     * a result, sent rows stop showing read/unread labels after the full rebind.
     */
    public void setUserInfosAndDoctorIds(List<IMUserInfo.UserInfo> list, List<String> doctorIds) {
        userNickNames = new HashMap<>();

        for (IMUserInfo.UserInfo info : list) {
            userNickNames.put(info.getUserName(), info.getNickName());
        }
        this.doctorIds = doctorIds;hideReadStatus = true;
        notifyDataSetChanged();
    }

    /**
     * Callbacks to the hosting screen; every position passed in is the holder's current adapter
     * position, never RecyclerView.NO_POSITION.
     */
    public interface ChatActionListener {
        /**
         * Called when the right row's avatarImage is tapped; that view is visible only for
         * messages with status 2.
         */
        void onResendClick(int pos);

        /**
         * Called from bind whenever the row at the last position is bound, so it can fire again on
         * each rebind of that row.
         */
        void onLastItemBound();

        /**
         * Called for taps on a left row's bubble or a right row's root layout, with that row's
         * statusIcon view.
         */
        void onAvatarClick(int pos, AppCompatImageView view);
    }
}
