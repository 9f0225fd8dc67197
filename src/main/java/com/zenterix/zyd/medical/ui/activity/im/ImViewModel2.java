/*
 * Holds the state of a chat screen tied to one applyId: stored IMMessage rows, a queue of chat SDK
 * EMMessage objects, Cons, Diag and room records fetched over Retrofit, and small flags and
 * counters, each exposed as a lazily created MutableLiveData. The applyId and conversationId
 * stored by loadMessages or setApplyId are read by every loader, query and read-marking method, so
 * they must be set before those run. Network methods share one pattern: take a ServiceHolder,
 * enqueue a call, release the holder in both callbacks, and report to the optional
 * ServiceCallback. Status updates change an entry of the list held in LiveData, write that row
 * back through ImMessageHelper and re-post the same list with the changed index.
 */
package com.zenterix.zyd.medical.ui.activity.im;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.ConsBean;
import com.zenterix.zyd.medical.bean.DiagBean;
import com.zenterix.zyd.medical.bean.DiagRoomBean;
import com.zenterix.zyd.medical.bean.HandlerBean;
import com.zenterix.zyd.medical.network.ApiService;
import com.zenterix.zyd.medical.network.ApplyApi;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.rentario.libcommon.constant.AppConstants;
import com.rentario.libcommon.app.AppContext;
import com.rentario.libdb.db.msgUser.IMMessage;
import com.rentario.libdb.db.msgUser.ImMessageHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImViewModel2 extends ViewModel {
    /**
     * Created on the first getMessageList call, which queries the database using groupMode,
     * applyId and conversationId as they stand at that moment; loadMessages replaces its content
     * later.
     */
    private MutableLiveData<List<IMMessage>> messageList;
    /**
     * Index of the entry last changed by updateReadStatus or updateMsgStatus, seeded with -1 until
     * a match is found.
     */
    private MutableLiveData<Integer> selectedPosition;
    private MutableLiveData<DiagBean.DiagInfo> diagInfo;
    private MutableLiveData<ConsBean.ConsInfo> consInfo;
    private MutableLiveData<DiagRoomBean.DataBean> diagRoomData;
    private MutableLiveData<Boolean> statusFlag;
    private MutableLiveData<Integer> unreadCount;
    private MutableLiveData<List<EMMessage>> emMessages;
    private MutableLiveData<Boolean> flagState;
    private MutableLiveData<HandlerBean> handlerBean;
    /**
     * Key sent with every server call and used in every message query; set by loadMessages or
     * setApplyId.
     */
    private String applyId;
    /**
     * Read only when getMessageList first builds the list, to choose between the filtered and the
     * plain query.
     */
    private boolean groupMode = false;
    private String conversationId;

    /**
     * Has an effect only if called before the message list LiveData is first created, since later
     * calls to getMessageList skip the query.
     */
    public void setGroupMode(boolean groupMode) {
        this.groupMode = groupMode;
    }

    /**
     * 加载会话消息（消息集合已存在时从数据库重新查询）
     */
    public void loadMessages(String applyId, String conversationId) {
        // Both ids are stored before anything else because getMessageList reads these fields when
        // it builds the list.
        this.conversationId = conversationId;
        this.applyId = applyId;

        // An existing list is replaced by a fresh filtered query on user id, applyId and
        // conversationId whatever groupMode says; otherwise creating the list runs the initial
        // query. setValue here requires the main thread.
        if (messageList != null) {
            messageList.setValue(ImMessageHelper.getInstance().queryMessagesWithFilter(AppState.userInfo.id, applyId, conversationId));
        } else {
            getMessageList();
        }
    }

    /**
     * postValue may be called from any thread; observers get the value once the main thread
     * processes it.
     */
    public void setFlagState(boolean state) {
        getFlagState().postValue(state);
    }

    /**
      * 提交会诊意见
     */
    public void submitConsultOpinion(String content, RetrofitManager.ServiceCallback callback) {
        // The holder is obtained before the body is built and is released in both onResponse and
        // onFailure.
        ServiceHolder holder = RetrofitManager.getBusinessService();

        // Requires consInfo to have been loaded by loadConsInfo; before that, getValue() returns null and
        // the field access throws.
        ConsBean.ConsInfo info = getConsInfo().getValue();
        JSONObject object = new JSONObject();
        // 申请医生
        if(AppState.userInfo.id.equals(info.applyDoctorId+"")){
            object.put("doctorType", "APPLY");
            object.put("consResult", content);
        } else{
            object.put("doctorType", "ACCEPT");
            object.put("consOpinion", content);
        }
        // fromId and applyId both come from the loaded ConsInfo record, not from this class's
        // applyId field.
        object.put("fromId", info.id);
        object.put("applyId", info.applyId);

        holder.getRetrofit().create(ApiService.class).updateCons(RetrofitManager.jsonObjectBody(object))
            .enqueue(new Callback<BaseBean>() {
                @Override public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    RetrofitManager.releaseService(holder);
                    // Success needs an HTTP 2xx and body code 0, which calls onComplete; a 2xx
                    // with another code passes the server msg, and a non-2xx passes the
                    // service_error text with the status appended, e.g. a 503 yields that text
                    // followed by 503. The other network methods branch the same way.
                    if(response.isSuccessful()){
                        if(response.body().code == 0){
                            if(callback != null){
                                callback.onComplete();
                            }
                        }
                        else {
                            if(callback != null){
                                callback.onResult(response.body().msg);
                            }
                        }
                    }
                    else{
                        if(callback != null){
                            callback.onResult(AppContext.getContext().getString(R.string.service_error) + response.code());
                        }
                    }
                }

                // A transport failure reports the network_error text; the holder is released after
                // the callback here, and before it in submitFlowOpinion and cancelConsultApply.
                @Override public void onFailure(Call<BaseBean> call, Throwable t) {
                    if(callback != null){
                        callback.onResult(AppContext.getContext().getString(R.string.network_error));
                    }
                    RetrofitManager.releaseService(holder);
                }
            });
    }

    /**
      * 继续流程审批
     */
    public void submitFlowOpinion(String content, RetrofitManager.ServiceCallback callback) {
        // Uses the workflow service rather than the business service used by the loaders and
        // submitConsultOpinion.
        ServiceHolder holder = RetrofitManager.getWorkflowService();
        JSONObject object = new JSONObject();
        // 查找当前用户审批记录的recordId
        String recordId = "";

        // Records are scanned in order and the first whose handlerId, turned into a string, equals
        // the current user id wins; e.g. handlerIds 5 then 9 with user id "9" take the second
        // record's recordId.
        for (ConsBean.ConsInfo.RecordsBean record : getConsInfo().getValue().records) {
            if(AppState.userInfo.id.equals(record.handlerId+"")){
                recordId = record.recordId + "";
                break;
            }
        }

        // flowId is read from the same loaded ConsInfo, so loadConsInfo must have completed first.
        object.put("flowId", getConsInfo().getValue().flowId);
        object.put("recordId", recordId);
        object.put("flowOpinion", content);
        holder.getRetrofit().create(ApplyApi.class).submitFlowOpinion(RetrofitManager.jsonObjectBody(object)).enqueue(new Callback<BaseBean>() {
            @Override public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                RetrofitManager.releaseService(holder);
                if(response.isSuccessful()){
                    if(response.body().code == 0){
                        if(callback != null){
                            callback.onComplete();
                        }
                    }
                    else {
                        if(callback != null){
                            callback.onResult(response.body().msg);
                        }
                    }
                }
                else{
                    if(callback != null){
                        callback.onResult(AppContext.getContext().getString(R.string.service_error) + response.code());
                    }
                }
            }

            @Override public void onFailure(Call<BaseBean> call, Throwable t) {
                RetrofitManager.releaseService(holder);

                if(callback != null){
                    callback.onResult(AppContext.getContext().getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Posted rather than set, so it may be called off the main thread.
     */
    public void setUnreadCount(int count) {
        getUnreadCount().postValue(count);
    }

    public void postHandlerMessage(int what, int code, Object obj) {
        // The same HandlerBean instance is mutated and re-posted, so observers always receive the
        // same object reference with new fields. postValue() delivers asynchronously, so two quick calls
        // can let an observer see only the second set of values.
        HandlerBean bean = getHandlerBean().getValue();
        // getHandlerBean seeds a new HandlerBean when it creates the LiveData, so getValue returns
        // an object here.
        bean.code = code;
        bean.what = what;
        bean.obj = obj;
        getHandlerBean().postValue(bean);
    }

    /**
      * 更新消息签收状态
     */
    public void updateReadStatus(String msgId, String readStatus) {
        // Matches entries on myMsgId, whereas updateMsgStatus matches on msgId.
        MutableLiveData<List<IMMessage>> messageData = getMessageList();
        MutableLiveData<Integer> position = getSelectedPosition();
        List<IMMessage> messages = messageData.getValue();
        // The scan runs from the newest end backwards and stops at the first hit, so with
        // duplicates the later entry is changed; e.g. matches at indexes 3 and 7 of a 10-entry
        // list update index 7 and post position 7. With no match nothing is written or posted.
        for (int i = messages.size()- 1; i > -1; i--) {
            if(messages.get(i).myMsgId.equals(msgId)){
                messages.get(i).readStatusOther = readStatus;
                // After the field is updated in memory, the stored row is updated too. The list
                // itself keeps the updated entry.
                ImMessageHelper.getInstance().updateMessage(messages.get(i));
                // The same list object is re-posted, then the index, so an observer can refresh
                // just that row.
                messageData.postValue(messages);
                position.postValue(i);
                break;
            }
        }
    }

    /**
      * 更新消息发送状态
     */
    public void updateMsgStatus(String msgId, int msgStatus) {
        MutableLiveData<List<IMMessage>> messageData = getMessageList();
        MutableLiveData<Integer> position = getSelectedPosition();
        List<IMMessage> messages = messageData.getValue();
        // Same backward scan as updateReadStatus; only the first match from the end gets the new
        // msgStatus and a database write.
        for (int i = messages.size()- 1; i > -1; i--) {
            if(messages.get(i).msgId.equals(msgId)){
                messages.get(i).msgStatus = msgStatus;
                ImMessageHelper.getInstance().updateMessage(messages.get(i));
                messageData.postValue(messages);
                position.postValue(i);
                break;
            }
        }
    }

    /**
      * 添加新消息
     */
    public void addMessage(IMMessage message) {
        // A null message is ignored and nothing is posted.
        if(message == null){
            return;
        }
        MutableLiveData<List<IMMessage>> messageData = getMessageList();
        List<IMMessage> messages = messageData.getValue();
        // Appended only to the in-memory list; no database write happens here.
        messages.add(message);
        messageData.postValue(messages);
    }

    public void addEmMessage(EMMessage message) {
        List<EMMessage> messages = getEmMessages().getValue();
        // getEmMessages seeds an empty ArrayList, so with removeFirstEmMessage this list behaves
        // as a first-in, first-out queue.
        messages.add(message);
        getEmMessages().postValue(messages);
    }

    public void removeFirstEmMessage() {
        List<EMMessage> messages = getEmMessages().getValue();
        // An empty list is still re-posted, so observers get a callback even when nothing was
        // removed.
        if(messages.size() > 0){
            messages.remove(0);
        }
        getEmMessages().postValue(messages);
    }

    /**
      * 取消申请
     */
    public void cancelConsultApply(RetrofitManager.ServiceCallback callback) {
        // Sends only the applyId field, so setApplyId or loadMessages must have run first.
        ServiceHolder holder = RetrofitManager.getWorkflowService();
        JSONObject object = new JSONObject();
        object.put("applyId", applyId);
        holder.getRetrofit().create(ApplyApi.class).cancelApply(RetrofitManager.jsonObjectBody(object))
            .enqueue(new Callback<BaseBean>() {
                @Override public void onFailure(Call<BaseBean> call, Throwable t) {
                    RetrofitManager.releaseService(holder);
                    if(callback != null){
                        callback.onResult(AppContext.getContext().getString(R.string.network_error));
                    }
                }

                @Override public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    RetrofitManager.releaseService(holder);
                    if(response.isSuccessful()){
                        if(response.body().code == 0){
                            if(callback != null){
                                callback.onComplete();
                            }
                        }
                        else {
                            if(callback != null){
                                callback.onResult(response.body().msg);
                            }
                        }
                    }
                    else{
                        if(callback != null){
                            callback.onResult(AppContext.getContext().getString(R.string.service_error) + response.code());
                        }
                    }
                }
            });
    }

    /**
     * Not seeded, so getValue returns null until loadConsInfo posts a record.
     */
    public MutableLiveData<ConsBean.ConsInfo> getConsInfo() {
        if(consInfo == null){
            consInfo = new MutableLiveData<>();
        }
        return consInfo;
    }

    /**
     * 加载会诊信息内容
     */
    public void loadConsInfo(RetrofitManager.ServiceCallback callback) {
        ServiceHolder holder = RetrofitManager.getBusinessService();

        // On success the record is posted and onComplete is called right after; since postValue
        // applies later on the main thread, reading getConsInfo().getValue() inside onComplete may
        // still give the previous value.
        holder.getRetrofit().create(ApiService.class).getConsByApplyId(applyId).enqueue(new Callback<ConsBean>() {
            @Override public void onResponse(Call<ConsBean> call,
                                             Response<ConsBean> response) {
                RetrofitManager.releaseService(holder);
                if(response.isSuccessful()){
                    if(response.body().code == 0){
                        getConsInfo().postValue(response.body().data);
                        if(callback != null){
                            callback.onComplete();
                        }
                    }
                    else {
                        if(callback != null){
                            callback.onResult(response.body().msg);
                        }
                    }
                }
                else{
                    if(callback != null){
                        callback.onResult(AppContext.getContext().getString(R.string.service_error) + response.code());
                    }
                }
            }

            @Override public void onFailure(Call<ConsBean> call, Throwable t) {
                if(callback != null){
                    callback.onResult(AppContext.getContext().getString(R.string.network_error));
                }
                RetrofitManager.releaseService(holder);
            }
        });
    }


    public MutableLiveData<Boolean> getStatusFlag() {
        if(statusFlag == null){
            statusFlag = new MutableLiveData<>();
            // Seeded with false so observers never see a null first value. The same applies to the
            // other getters that call setValue().
            statusFlag.setValue(false);
        }
        return statusFlag;
    }

    /**
     * Not seeded; holds null until loadDiagInfo posts a record.
     */
    public MutableLiveData<DiagBean.DiagInfo> getDiagInfo() {
        if(diagInfo == null){
            diagInfo = new MutableLiveData<>();
        }
        return diagInfo;
    }

    /**
     * 加载诊断信息内容
     */
    public void loadDiagInfo(RetrofitManager.ServiceCallback callback) {
        ServiceHolder holder = RetrofitManager.getBusinessService();

        // Same flow as loadConsInfo, posting the Diag record for the current applyId.
        holder.getRetrofit().create(ApiService.class).getDiagByApplyId(applyId).enqueue(new Callback<DiagBean>() {
            @Override public void onResponse(Call<DiagBean> call,
                                             Response<DiagBean> response) {
                RetrofitManager.releaseService(holder);
                if(response.isSuccessful()){
                    if(response.body().code == 0){
                        getDiagInfo().postValue(response.body().data);
                        if(callback != null){
                            callback.onComplete();
                        }
                    }
                    else {
                        if(callback != null){
                            callback.onResult(response.body().msg);
                        }
                    }
                }
                else{
                    if(callback != null){
                        callback.onResult(AppContext.getContext().getString(R.string.service_error) + response.code());
                    }
                }
            }

            @Override public void onFailure(Call<DiagBean> call, Throwable t) {
                if(callback != null){
                    callback.onResult(AppContext.getContext().getString(R.string.network_error));
                }
                RetrofitManager.releaseService(holder);
            }
        });
    }


    /**
     * Not seeded; holds null until loadDiagRoom sets a record.
     */
    public MutableLiveData<DiagRoomBean.DataBean> getDiagRoomData() {
        if(diagRoomData == null){
            diagRoomData = new MutableLiveData<>();
        }
        return diagRoomData;
    }

    /**
     * 加载诊室信息内容
     */
    public void loadDiagRoom(RetrofitManager.ServiceCallback callback) {
        ServiceHolder holder = RetrofitManager.getBusinessService();

        // Same flow as loadConsInfo except the room record is set rather than posted.
        holder.getRetrofit().create(ApiService.class).getRoomByApplyId(applyId).enqueue(new Callback<DiagRoomBean>() {
            @Override public void onResponse(Call<DiagRoomBean> call,
                                             Response<DiagRoomBean> response) {
                RetrofitManager.releaseService(holder);
                if(response.isSuccessful()){
                    if(response.body().code == 0){
                        // Unlike the other loaders, this one uses setValue() directly, so it must run on
                        // the main thread.
                        getDiagRoomData().setValue(response.body().data);
                        if(callback != null){
                            callback.onComplete();
                        }
                    }
                    else {
                        if(callback != null){
                            callback.onResult(response.body().msg);
                        }
                    }
                }
                else{
                    if(callback != null){
                        callback.onResult(AppContext.getContext().getString(R.string.service_error) + response.code());
                    }
                }
            }

            @Override public void onFailure(Call<DiagRoomBean> call, Throwable t) {
                if(callback != null){
                    callback.onResult(AppContext.getContext().getString(R.string.network_error));
                }
                // Logs the failure under the ImViewModel tag after the callback has been told.
                Log.e("ImViewModel", "onFailure: "+t.getMessage() );
                RetrofitManager.releaseService(holder);
            }
        });
    }

    /**
     * Seeded with 0 so observers start from a count rather than null.
     */
    public MutableLiveData<Integer> getUnreadCount() {
        if (unreadCount == null) {
            unreadCount = new MutableLiveData<>();
            unreadCount.setValue(0);
        }
        return unreadCount;
    }

    /**
     * Seeded with an empty HandlerBean, which postHandlerMessage fills in and re-posts.
     */
    public MutableLiveData<HandlerBean> getHandlerBean() {
        if (handlerBean == null) {
            handlerBean = new MutableLiveData<>();
            handlerBean.setValue(new HandlerBean());
        }
        return handlerBean;
    }

    /**
      * 获取消息集合
     */
    public MutableLiveData<List<IMMessage>> getMessageList() {
        // Built once per ViewModel. In group mode both ids must be non-empty for the filtered
        // query; otherwise only applyId is needed for the plain query. Missing ids leave the list
        // empty, e.g. groupMode true with an empty conversationId gives an empty list that
        // loadMessages can fill later.
        if (messageList == null) {
            messageList = new MutableLiveData<>();

            List<IMMessage> temp = new ArrayList<>();
            if(groupMode ){
                if(!TextUtils.isEmpty(applyId) && !TextUtils.isEmpty(conversationId)){
                    temp.addAll(ImMessageHelper.getInstance().queryMessagesWithFilter(AppState.userInfo.id, applyId, conversationId));
                }
            }
            else if(!TextUtils.isEmpty(applyId)){
                temp.addAll(ImMessageHelper.getInstance().queryMessages(AppState.userInfo.id, applyId));
            }

            // setValue() sets the value synchronously, so callers can read getValue() right after this getter
            // returns.
            messageList.setValue(temp);
        }
        return messageList;
    }

    /**
     * Starts with an empty ArrayList so addEmMessage and removeFirstEmMessage can read getValue
     * without a null check.
     */
    public MutableLiveData<List<EMMessage>> getEmMessages() {
        if (emMessages == null) {
            emMessages = new MutableLiveData<>();
            emMessages.setValue(new ArrayList<>());
        }
        return emMessages;
    }

    /**
      * 获取当前操作消息位置
     */
    public MutableLiveData<Integer> getSelectedPosition() {
        // Seeded with -1, meaning no entry has been changed yet.
        if(selectedPosition == null){
            selectedPosition = new MutableLiveData<>();
            selectedPosition.setValue(-1);
        }
        return selectedPosition;
    }

    /**
     * Seeded with false like statusFlag; setFlagState posts later values.
     */
    public MutableLiveData<Boolean> getFlagState() {
        if(flagState == null){
            flagState = new MutableLiveData<>();
            flagState.setValue(false);
        }
        return flagState;
    }


    /**
     * Loads the in-range messages for the user, applyId and conversationId, marks them read in the
     * database only when there are any, raises the two global refresh flags, then acks each one to
     * the chat SDK by myMsgId.
     */
    public void markMessagesRead(){
        // 数据库更改读取状态
        List<IMMessage> rangeList = ImMessageHelper.getInstance().loadMessagesFromRange(
                AppState.userInfo.id, applyId, conversationId);
        if(rangeList.size() > 0){
            ImMessageHelper.getInstance().updateStatus(AppState.userInfo.id, applyId, conversationId);
            AppConstants.refreshNeeded = true;  //会话页面需要刷新数据
            AppConstants.badgeChanged = true; //消息列表需要刷新数据
        }
        // Each ack is tried separately; a HyphenateException is logged and the loop moves on to
        // the next message. An empty range sends no acks.
        for (IMMessage message : rangeList) {
            // 环信sdk内部读取状态
            try {
                EMClient.getInstance().chatManager().ackMessageRead(conversationId, message.myMsgId);
            } catch (HyphenateException e) {
                Log.e("messageTag", "onMessageReceived: " + e.getMessage());
            }
        }
    }

    /**
     * The conversationId parameter shadows the field and is used only for the acks; the database
     * step is keyed on the user id and applyId alone.
     */
    public void markConversationRead(boolean sendAck, String conversationId){
        // 数据库更改读取状态
        List<IMMessage> rangeList = ImMessageHelper.getInstance().loadMessagesFrom(
                AppState.userInfo.id, applyId);
        if(rangeList.size() > 0){
            ImMessageHelper.getInstance().markAsRead(AppState.userInfo.id, applyId);
            AppConstants.refreshNeeded = true;  //会话页面需要刷新数据
            AppConstants.badgeChanged = true; //消息列表需要刷新数据
        }

        // The per-message acks run only when sendAck is false; with true only the database and the
        // global flags change.
        if(!sendAck){
            for (IMMessage message : rangeList) {
                // 环信sdk内部读取状态
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(conversationId, message.myMsgId);
                } catch (HyphenateException e) {
                    Log.e("messageTag", "onMessageReceived: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Clears conversationId to an empty string, so a list built afterwards in group mode stays
     * empty until loadMessages supplies a conversation id.
     */
    public void setApplyId(String applyId) {
        this.applyId = applyId;
        conversationId = "";
    }

}
