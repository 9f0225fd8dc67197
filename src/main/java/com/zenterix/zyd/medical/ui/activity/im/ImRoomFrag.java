/*
 * Runs the chat for a diagnosis room, driven by the room data in `statusView.getDiagRoom()`. When
 * `patientUser` is set, the chat is one-to-one with that patient, and history is loaded by the
 * room's `applyId`. When it is null, the presenter switches to group mode keyed by the order
 * number. Each room update configures the toolbar once, switches to text input when the room is
 * DONE, and fills the member list once. Actions are blocked before the start time and after the
 * room is DONE.
 */
package com.zenterix.zyd.medical.ui.activity.im;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.DiagRoomBean;
import com.zenterix.zyd.medical.bean.IMUserInfo;
import com.zenterix.zyd.medical.huanxin.ConferenceActivity;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.rentario.libdb.db.msgUser.IMMessage;
import com.rentario.libdb.db.msgUser.ImMessageHelper;

import java.util.ArrayList;
import java.util.List;

public class ImRoomFrag extends BaseImFrag {
    /**
     * Chooses between the one-to-one and group modes. `onMessageReceived` ignores everything while
     * this is null, and `showStatusIcon` reads it.
     */
    DiagRoomBean.DataBean.RoomUserBean patientUser;
    /**
     * Starts true and is cleared by the first `initToolbar` call, so later room updates don't
     * reset the phone and video flags.
     */
    boolean configured=true;

    @SuppressLint("ValidFragment")
    public ImRoomFrag(String orderNumber, String orderType, ImViewModel statusView, ImViewModel2 viewModel2,BaseActivity activity,
                      WriteResultListener writeResultListener) {
        this.orderNumber=orderNumber;
        this.orderType=orderType;
        this.statusView=statusView;
        this.presenter=viewModel2;
        this.activity=activity;
        this.writeResultListener=writeResultListener;
    }

    public ImRoomFrag() {
    }

    private void loadRoomUsers(){
        // Runs only when the list exists and is empty, so repeated room updates don't add members
        // twice. Each room user is added as a patient, and the current doctor is added last.
        if(memberList!=null&&memberList.size()==0){
            for(DiagRoomBean.DataBean.RoomUserBean roomUserBean:((DiagRoomBean.DataBean)statusView.getDiagRoom().getValue()).roomUser){
                IMUserInfo.UserInfo patient=new IMUserInfo.UserInfo(roomUserBean.treater,"patient-"+roomUserBean.userPhone);
                AppState.cacheNickname(context,"patient-"+roomUserBean.userPhone,roomUserBean.treater);
                AppState.cacheIconUrl(context,"patient-"+roomUserBean.userPhone,roomUserBean.iconUrl);
                memberList.add(patient);
            }
            IMUserInfo.UserInfo doctor=new IMUserInfo.UserInfo(AppState.userInfo.name,"doctor-"+AppState.userInfo.userPhone);
            memberList.add(doctor);
            adapter.setUserInfos(memberList);
            AppState.cacheNickname(context,"doctor-"+AppState.userInfo.userPhone,AppState.userInfo.name);
            AppState.cacheIconUrl(context,"doctor-"+AppState.userInfo.userPhone,AppState.userInfo.iconUrl);
        }
    }

    /**
     * `startTime` is compared directly with `System.currentTimeMillis()`, so it is treated as
     * epoch milliseconds. The not-started check comes before the DONE check. Example: `startTime`
     * one minute ahead gives the "not started" toast, even if the status is DONE.
     */
    @Override
    protected boolean checkEnabled() {
        boolean isEnabled=true;
        long currTime=System.currentTimeMillis();
        DiagRoomBean.DataBean item=(DiagRoomBean.DataBean)statusView.getDiagRoom().getValue();
        if(currTime<item.startTime){
            showToast("问诊未开始，不能进行操作");
            isEnabled=false;
        }else if("DONE".equals(item.roomStatus)){
            showToast("问诊已结束，不能继续操作");
            isEnabled=false;
        }
        return isEnabled;
    }

    @Override
    protected void initArguments() {
        String roomStatus= DataBindUtil.orEmpty(((DiagRoomBean.DataBean)statusView.getDiagRoom().getValue()).roomStatus);
        if(roomStatus.equals("DONE")){
            showTextInput();
        }
    }

    @Override
    protected void onFinishClick() {
        // Handler message 66 is posted only while the room is open.
        if (checkEnabled()) {
            presenter.postHandlerMessage(66, 0, null);
        }
    }

    @Override
    protected void initToolbar() {

        if(configured){
            isGroupChat=false;
            imageEnabled=true;
            // "PHONE" enables only phone, "VIDEO" only video, and "ALL" both. Any other `wayType`
            // turns both off.
            if(((DiagRoomBean.DataBean)statusView.getDiagRoom().getValue()).wayType.equals("PHONE")){
                phoneEnabled=true;
                videoEnabled=false;
            }else if(((DiagRoomBean.DataBean)statusView.getDiagRoom().getValue()).wayType.equals("VIDEO")){
                phoneEnabled=false;
                videoEnabled=true;
            }else if(((DiagRoomBean.DataBean)statusView.getDiagRoom().getValue()).wayType.equals("ALL")){
                phoneEnabled=true;
                videoEnabled=true;
            }else{
                phoneEnabled=false;
                videoEnabled=false;
            }
            configured=false;
        }
    }


    @Override
    protected void initView() {
        if(patientUser!=null){
            // Removing the list from itself empties it before the patient's history is loaded.
            displayedMessages.removeAll(displayedMessages);
            msgTo="patient-"+patientUser.userPhone;
            // The empty-string prefix turns `applyId` into a String for `loadMessages`.
            presenter.loadMessages(""+((DiagRoomBean.DataBean)statusView.getDiagRoom().getValue()).applyId,msgTo);
            presenter.markMessagesRead();
        }else{
            presenter.setGroupMode(true);
            presenter.setApplyId(orderNumber);
        }
    }

    @Override
    protected void startConference() {
        // The only invitee is the current recipient, and the group id is empty.
        List<String>list=new ArrayList<>();
        list.add(msgTo);
        String[] strArr = new String[list.size()];
        list.toArray(strArr);
        ConferenceActivity.launch(context,"",strArr,orderNumber,orderType);
    }


    @Override
    protected void initData() {
        binding.tvSubtitle.setText("关闭问诊室");
    }

    @Override
    protected void onConsultationFinished() {
        // Unlike the consultation chat, no chat type is set here.
        String content =getString(R.string.msg_diag_room_result_finish)+" - "+AppState.userInfo.name;
        EMMessage message =EMMessage.createTxtSendMessage(content,msgTo);
        message.setAttribute("specialText","true");
        sendMessage(message);
        statusView.getSubmitting().setValue(true);
        if(binding.llMiddle.getVisibility()== View.VISIBLE){
            toggleMorePanel();
        }
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        // The hint is shown only while the message list is empty.
        presenter.getMessageList().observe(this, new Observer<List<IMMessage>>() {
            @Override
            public void onChanged(List<IMMessage> list) {
                if(list.size()>0){
                    binding.tvHint.setVisibility(View.GONE);
                }else{
                    binding.tvHint.setVisibility(View.VISIBLE);
                }
            }
        });
        statusView.getDiagRoom().observe(this, new Observer<DiagRoomBean.DataBean>() {
            @Override
            public void onChanged(DiagRoomBean.DataBean bean) {
                initToolbar();
                initArguments();
                loadRoomUsers();
            }
        });
    }

    /**
     * For messages of this order, the "myMsgId" attribute is read. If reading it throws, the id
     * stays "" and is still used in the unread count. A count above zero marks it as read ("1").
     */
    @Override
    public void onMessageRead(List<EMMessage> messageList) {
        for(EMMessage message:messageList){
            //解析消息内容
            String orderNumber="";
            if(message.getFrom().equals("admin")){//系统消息,直接忽略
                continue;
            }
            orderNumber=ImMessageHelper.getInstance().getOrderNumber(message);
            if(this.orderNumber.equals(orderNumber)){
                String msgId="";
                try {
                    msgId = message.getStringAttribute("myMsgId");
                }catch ( HyphenateException e){
                    Log.e("initReceivedMessage",""+e.getMessage());
                }
                int unreadCount = ImMessageHelper.getInstance().countUnread(AppState.userInfo.id,msgId);
                if(unreadCount> 0){
                    presenter.updateReadStatus(msgId,"1");
                }
            }
        }
    }

    @Override
    public void onMessageReceived(List<EMMessage> messageList) {
        for(EMMessage message:messageList){
            if(patientUser==null){
                // `return` instead of `continue`, so without a patient the whole batch is dropped.
                return;
            }
            String msgFrom=message.getFrom();
            String orderNumber="";
            if(msgFrom.equals("admin")){//系统消息
                // Admin messages are passed on as handler message 111 together with the message,
                // and are not shown here.
                presenter.postHandlerMessage(111,0,message);
                continue;
            }else if(msgFrom.equals("patient-"+patientUser.userPhone)){//是患者发送的消息
                orderNumber=ImMessageHelper.getInstance().getOrderNumber(message);
            }else{
                continue;
            }
            if(this.orderNumber.equals(orderNumber)){
                //通知服务器，消息已读
                try {
                    // The read receipt goes to the current recipient before the message is
                    // converted. A failure is only logged.
                    EMClient.getInstance().chatManager().ackMessageRead(msgTo,message.getMsgId());
                } catch (HyphenateException e) {
                    Log.e("messageTag","onMessageReceived: "+e.getMessage());
                }
                IMMessage msg = ImMessageHelper.getInstance().convertReceivedMessage(message,AppState.userInfo.id);
                if(msg!=null){
                    // A type-7 message also posts handler message 9.
                    if (msg.messageType == 7) {
                        presenter.postHandlerMessage(9, 0, null);
                    }
                    msg.readStatus = "1";
                    presenter.addMessage(msg);
                    message.setMessageStatusCallback(new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            //环信已收到了消息，体现到UI上
                            presenter.addEmMessage(message);
                        }

                        @Override
                        public void onError(int i, String s) {
                            //消息发送失败
                            presenter.addEmMessage(message);
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
                }
            }
        }
    }

    @Override
    protected void showMessages(List<IMMessage> list) {
    }

    /**
     * Needs `patientUser` to be set. A "DONE" `userStatus` picks one icon, and any other status
     * picks the other.
     */
    public void showStatusIcon(){
        binding.ivAvatar.setVisibility(View.VISIBLE);
        if(patientUser.userStatus.equals("DONE")){
            binding.ivAvatar.setImageResource(R.mipmap.images_ck_zd);
        }else{
            binding.ivAvatar.setImageResource(R.mipmap.images_sx_zd);
        }
    }
}
