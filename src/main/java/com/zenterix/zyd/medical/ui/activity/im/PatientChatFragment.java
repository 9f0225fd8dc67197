/*
 * Runs a one-to-one chat between the signed-in doctor and one patient, with the order type fixed
 * to "vipChat". Actions are always enabled, and no finish notice is sent. There is no LiveData
 * observer, so `initData` sets the toolbar, sends an optional greeting and registers the two
 * members. Incoming and read-receipt messages are filtered the same way as in the consultation
 * chat: admin messages and types 4 and 5 are dropped, and only this order's number goes further.
 */
package com.zenterix.zyd.medical.ui.activity.im;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.IMUserInfo;
import com.zenterix.zyd.medical.huanxin.ConferenceActivity;
import com.rentario.libdb.db.msgUser.IMMessage;
import com.rentario.libdb.db.msgUser.ImMessageHelper;

import java.util.ArrayList;
import java.util.List;

public class PatientChatFragment extends BaseImFrag {

    /**
     * Only this field is written to the saved-state bundle and read back from it.
     */
    private String patientName;
    private boolean friendAccepted;
    @SuppressLint("ValidFragment")
    public PatientChatFragment(String orderNumber, boolean friendAccepted, ImViewModel2 viewModel2,String patientName, String msgTo, BaseActivity activity) {
        this.orderNumber=orderNumber;
        this.friendAccepted=friendAccepted;
        this.presenter =viewModel2;
        this.patientName=patientName;
        // The argument is prefixed into an IM account name. Example: "123" becomes "patient-123".
        this.msgTo="patient-"+msgTo;
        this.orderType="vipChat";

        this.activity=activity;
    }

    public PatientChatFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            patientName = savedInstanceState.getString("patientName");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("patientName", patientName);
    }

    /**
     * Always true, so no toast or start and end checks apply here.
     */
    @Override
    protected boolean checkEnabled() {
        return true;
    }

    @Override
    protected void initToolbar() {
        isGroupChat=false;
        imageEnabled=true;
        phoneEnabled=false;
        videoEnabled=true;

        // The group flag is false because this is a single chat.
        presenter.markConversationRead(false,msgTo);
    }

    @Override
    protected void initArguments() {

    }

    @Override
    protected void onFinishClick() {

    }


    @Override
    protected void initView() {
        presenter.setApplyId(orderNumber);
    }

    @Override
    protected void startConference() {
        List<String>list=new ArrayList<>();
        list.add(msgTo);
        String[] strArr = new String[list.size()];
        list.toArray(strArr);
        ConferenceActivity.launch(context,"",strArr,orderNumber,orderType);
    }


    @Override
    protected void initData() {
        binding.llActions.setVisibility(View.GONE);
        // When the friend request has just been accepted, sends a fixed text to the patient saying
        // they can now chat.
        if(friendAccepted){
            EMMessage emMessage=EMMessage.createTxtSendMessage("我已同意了你的好友申请，现在可以开始聊天了！",msgTo);
            sendMessage(emMessage);
        }
        initToolbar();

        // The patient comes first and the current doctor second. The doctor's account name is
        // "doctor-" plus their phone number.
        IMUserInfo.UserInfo patient=new IMUserInfo.UserInfo(patientName,msgTo);
        IMUserInfo.UserInfo doctor=new IMUserInfo.UserInfo(AppState.userInfo.name,"doctor-"+AppState.userInfo.userPhone);
        memberList.add(patient);
        memberList.add(doctor);
        adapter.setUserInfos(memberList);
    }

    @Override
    public void onMessageRead(List<EMMessage> list) {
        for(EMMessage message:list){
            if(message.getFrom().equals("admin")){//系统消息,直接忽略
                continue;
            }
            //解析消息内容
            String orderNumber="";
            // Types 4 and 5 are skipped, and later messages in the batch are still processed. All
            // other types read the order number.
            int msgType = ImMessageHelper.getInstance().getMsgType2(message);
            if(msgType ==2){
                orderNumber=ImMessageHelper.getInstance().getOrderNumber(message);
            }else if(msgType ==4){
                continue;
            }else if(msgType ==5){
                continue;
            }else{
                if(msgType ==3){
                    orderNumber=ImMessageHelper.getInstance().getOrderNumber(message);
                }else{
                    orderNumber=ImMessageHelper.getInstance().getOrderNumber(message);
                }
            }
            // The order number of a read message is matched against this fragment's order before
            // the local unread count is checked.
            if(this.orderNumber.equals(orderNumber)){
                String msgId="";
                try {
                    // If this throws, `msgId` stays "" and the unread lookup still runs with it.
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
            if(message.getFrom().equals("admin")){
                //系统消息
                continue;
            }
            //解析消息内容
            String orderNumber="";
            // This follows the same type rules as onMessageRead.
            int msgType = ImMessageHelper.getInstance().getMsgType2(message);
            if(msgType ==2){
                orderNumber=ImMessageHelper.getInstance().getOrderNumber(message);
            }else if(msgType ==4){
                continue;
            }else if(msgType ==5){
                continue;
            }else{
                if(msgType ==3){
                    orderNumber=ImMessageHelper.getInstance().getOrderNumber(message);
                }else{
                    orderNumber=ImMessageHelper.getInstance().getOrderNumber(message);
                }
            }
            // For matching messages, a read receipt is sent first. The message is then converted,
            // stored as read ("1"), and given a status callback that passes it to `addEmMessage`
            // on success or error.
            if(this.orderNumber.equals(orderNumber)){
                //通知服务器，消息已读
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(msgTo,message.getMsgId());
                } catch (HyphenateException e) {
                    Log.e("messageTag","onMessageReceived: "+e.getMessage());
                }
                IMMessage msg = ImMessageHelper.getInstance().convertReceivedMessage(message,AppState.userInfo.id);
                if(msg!=null){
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

    /**
     * Left empty, so finishing sends nothing in this chat.
     */
    @Override
    protected void onConsultationFinished() {

    }

    /**
     * Left empty, so there is no conference scan when messages load.
     */
    @Override
    protected void showMessages(List<IMMessage> list) {

    }
}
