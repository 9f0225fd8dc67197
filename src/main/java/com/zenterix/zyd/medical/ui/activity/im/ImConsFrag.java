/*
 * Runs the group chat for one consultation order, and the consultation info held in `statusView`
 * drives it. Each time that info changes, the observer sets the group id as the recipient, sets
 * the toolbar, and builds the member list and the nickname and icon caches. A non-empty
 * `consResult` blocks actions and switches the input to text. Incoming messages are kept only when
 * their order number matches. A finish notice from the applying doctor or a consulting doctor
 * posts handler message 2, and `handleEvent` turns that into `submitting=true`. A video call
 * either joins the conference found by `showMessages` or, for remote consultations, starts a new
 * one with the other members.
 */
package com.zenterix.zyd.medical.ui.activity.im;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.ConsBean;
import com.zenterix.zyd.medical.bean.HandlerBean;
import com.zenterix.zyd.medical.bean.IMUserInfo;
import com.zenterix.zyd.medical.huanxin.ConferenceActivity;
import com.rentario.libcommon.constant.AppConstants;
import com.rentario.libdb.db.msgUser.IMMessage;
import com.rentario.libdb.db.msgUser.ImMessageHelper;

import java.util.ArrayList;
import java.util.List;

public class ImConsFrag extends BaseImFrag {

    /**
     * `onConsultationFinished` picks its text by comparing this with "consDoc" and "applyDoc".
     * With any other value, including this empty default, it sends an empty text and leaves the
     * input as it is.
     */
    String roleType="";

    /**
     * Fills the inherited fields that the base fragment reads. The ended tip is a static field, so
     * it applies to every `BaseImFrag` instance that is alive, not only this one.
     */
    @SuppressLint("ValidFragment")
    public ImConsFrag(String orderNumber, String orderType,  ImViewModel statusView, ImViewModel2 viewModel2, BaseActivity activity,
                      BaseImFrag.WriteResultListener writeResultListener) {
        this.orderNumber=orderNumber;
        this.orderType=orderType;
        this.statusView=statusView;
        this.presenter=viewModel2;
        this.activity=activity;
        this.writeResultListener=writeResultListener;
        // The chats show the ended tip the router chose for their type (BaseImActivity.endedMessage).
        BaseImFrag.inquiryEndedTip="会诊结束，无法继续发送消息！";
    }

    /**
     * The framework needs a no-argument constructor to recreate the fragment. On that path, the
     * fields the other constructor sets keep their default values.
     */
    public ImConsFrag() {
    }

    /**
     * Expects `getConsInfo()` to hold a value already. A null or empty `consResult` means the
     * consultation is still open. Any other value shows a toast and returns false.
     */
    @Override
    protected boolean checkEnabled() {
        String consResult=((ConsBean.ConsInfo)statusView.getConsInfo().getValue()).consResult;
        if(TextUtils.isEmpty(consResult)){
            return true;
        }else{
            showToast("会诊已完成，不能进行操作");
        }
        return false;
    }

    /**
     * This runs from the consInfo observer on every update, so the input switches to text as soon
     * as a result shows up.
     */
    @Override
    protected void initArguments() {
        String consResult=((ConsBean.ConsInfo)statusView.getConsInfo().getValue()).consResult;
        if(!TextUtils.isEmpty(consResult)){
            showTextInput();
        }
    }

    /**
     * `msgTo` must already hold the group id, because `markConversationRead` uses it with the
     * group flag set to true. The observer sets it before calling this method.
     */
    @Override
    protected void initToolbar() {
        imageEnabled=true;
        isGroupChat=true;
        phoneEnabled=false;
        videoEnabled=true;
        presenter.markConversationRead(true,msgTo);
    }


    @Override
    protected void initView() {
        presenter.setApplyId(orderNumber);
    }

    /**
     * A visible `rlExtra` means a conference is already open, so the user joins it using the
     * `confId` and password that `showMessages` found. Otherwise, only "consRemote" orders start a
     * call, and other order types do nothing.
     */
    @Override
    protected void startConference() {
        if(binding.rlExtra.getVisibility()==View.VISIBLE){
            joinVideoConference();
        }else{
            if (orderType.equals("consRemote")) {
                List<String> list = new ArrayList<>();
                // Drops members whose user name equals the current user's name, then removes one
                // entry equal to `AppConstants.imUserName`. Example: with [patient-A, doctor-B,
                // doctor-C] and imUserName doctor-C, the invitees are [patient-A, doctor-B].
                for (IMUserInfo.UserInfo info : memberList) {
                    if (!info.getUserName().equals(AppState.userInfo.name)) {
                        list.add(info.getUserName());
                    }
                }
                list.remove(AppConstants.imUserName);
                String[] strArr = new String[list.size()];
                list.toArray(strArr);
                ConferenceActivity.launch(context, ((ConsBean.ConsInfo) statusView.getConsInfo().getValue()).groupId, strArr, orderNumber, orderType);
            }
        }
    }

    @Override
    protected void handleEvent(HandlerBean handlerBean) {
        super.handleEvent(handlerBean);
        // Message 2 is posted by `onMessageReceived` when a finish notice for this order arrives.
        if (handlerBean.what == 2) {
            statusView.getSubmitting().setValue(true);
        }
    }

    @Override
    protected void initData() {
        binding.llExtra.setVisibility(View.GONE);
        binding.llActions.setVisibility(View.GONE);
    }


    /**
     * The text ends in " - " plus the sender's name. `onMessageReceived` matches that same prefix
     * with `contains()`, so other members recognise the notice. Only the applying doctor's result
     * notice switches the input to text.
     */
    @Override
    protected void onConsultationFinished() {
        String content = "";
        int switchInput = 0;
        if (roleType.equals("consDoc")) {//普通会诊医生
            content = getString(R.string.msg_cons_opinion_finish) + " - " + AppState.userInfo.name;
        } else if (roleType.equals("applyDoc")) {//申请医生
            content = getString(R.string.msg_cons_result_finish) + " - " + AppState.userInfo.name;
            switchInput = 1;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, msgTo);
        message.setChatType(EMMessage.ChatType.GroupChat);
        // This attribute is set to "true" on the outgoing finish notice.
        message.setAttribute("specialText","true");
        sendMessage(message);
        if(switchInput ==1){
            switchToTextInputAsync();
        }
        statusView.getSubmitting().setValue(true);
        if (binding.llMiddle.getVisibility() == View.VISIBLE) {
            toggleMorePanel();
        }
    }

    @Override
    protected void initObservers() {
        super.initObservers();
        statusView.getConsInfo().observe(this, new Observer<ConsBean.ConsInfo>() {
            @Override
            public void onChanged(ConsBean.ConsInfo info) {
                // Set first, because `initToolbar` reads `msgTo` right after this.
                msgTo=info.groupId;
                initToolbar();
                initArguments();
                // IM account names are a role prefix ("patient-" or "doctor-") followed by the
                // phone number. The nickname and icon caches are keyed by these names.
                IMUserInfo.UserInfo patient=new IMUserInfo.UserInfo(info.treater,"patient-"+info.userPhone);
                IMUserInfo.UserInfo applyDoctor=new IMUserInfo.UserInfo(info.applyDoctorName,"doctor-"+info.applyDoctorUserPhone);
                memberList.add(patient);
                memberList.add(applyDoctor);
                AppState.cacheNickname(context,patient.userName,patient.nickName);
                AppState.cacheIconUrl(context,patient.userName,info.patientIconUrl);
                AppState.cacheNickname(context,applyDoctor.userName,applyDoctor.nickName);
                AppState.cacheIconUrl(context,applyDoctor.userName,info.applyDoctorIconUrl);
                // Passed to the adapter along with all members, so it can tell the consulting
                // doctors apart from the patient and the applying doctor.
                List<String> consDoctorNames=new ArrayList<>();
                for(int i=0;i<info.consDoctor.size();i++){
                    IMUserInfo.UserInfo consDoctor=new IMUserInfo.UserInfo(info.consDoctor.get(i).acceptName,"doctor-"+info.consDoctor.get(i).userPhone);
                    memberList.add(consDoctor);
                    AppState.cacheNickname(context,consDoctor.userName,consDoctor.nickName);
                    AppState.cacheIconUrl(context,consDoctor.userName,info.consDoctor.get(i).iconUrl);
                    consDoctorNames.add(consDoctor.userName);
                }
                // The group id also gets a nickname: the patient's name with a consultation
                // suffix.
                AppState.cacheNickname(context,info.groupId,info.treater+"的会诊");
                adapter.setUserInfosAndDoctorIds(memberList,consDoctorNames);
            }
        });
    }

    @Override
    protected void onFinishClick() {
    }

    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public void onMessageReceived(List<EMMessage> messageList) {
        for(EMMessage message:messageList){
            // Admin messages are skipped before the order number is read.
            if(message.getFrom().equals("admin")){//系统消息,直接忽略
                continue;
            }
            //解析消息内容
            String orderNumber="";
            // Types 4 and 5 are skipped, and the rest of the batch is still handled. Every other
            // type reads the order number the same way.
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
            // Compares the fragment's field with the local variable that shadows it. Only messages
            // for this order go further.
            if(this.orderNumber.equals(orderNumber)){
                IMMessage msg = ImMessageHelper.getInstance().convertReceivedMessage(message,AppState.userInfo.id);
                if(msg!=null){
                    // The result notice is checked first. It switches the input and posts 2, while
                    // an opinion notice only posts 2.
                    String content =getString(R.string.msg_cons_result_finish)+" - ";
                    if(msg.msgText.contains(content)){
                        switchToTextInputAsync();
                        presenter.postHandlerMessage(2,0,null);
                    }else{
                        content =getString(R.string.msg_cons_opinion_finish)+" - ";
                        if(msg.msgText.contains(content)){
                            presenter.postHandlerMessage(2,0,null);
                        }
                    }
                    // The message is stored as already read, because it arrives while this chat is
                    // open.
                    msg.readStatus = "1";
                    presenter.addMessage(msg);
                    // Both success and error hand the message to `presenter.addEmMessage`, so the
                    // UI gets it either way.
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
                }else{
                    // When conversion returns null, the body is cast to a text body. A
                    // conference-update marker in that text makes the conference status refresh.
                    String body=((EMTextMessageBody)message.getBody()).getMessage();
                    String key=getString(R.string.msg_conference_update)+" - ";
                    if(body.contains(key)){
                        //刷新会议状态信息
                        refreshConferenceStatus();
                    }
                }
            }
        }
    }

    /**
     * Walks from the end backwards, so the last type-5 entry wins. Example: with 10 messages where
     * indexes 3 and 7 are type 5, index 7 supplies `confId` and the password.
     */
    @Override
    protected void showMessages(List<IMMessage> list) {
        //查看是否有开启的视频会议信息
        for(int c=list.size()-1;c>=0;c--){
            if(list.get(c).messageType ==5){//是会议信息
                confId = list.get(c).conferenceId;
                confPassword = list.get(c).conferencePsw;
                refreshConferenceStatus();
                break;
            }
        }
    }
}
