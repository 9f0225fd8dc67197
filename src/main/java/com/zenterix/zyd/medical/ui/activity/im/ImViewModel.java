/*
 * Wraps the calls for one consultation chat screen: it loads consultation, diagnosis and room data
 * for an application id and submits opinions or cancellation. Each network method takes a service
 * holder from RetrofitManager, enqueues one Retrofit call and hands the holder back through
 * releaseService in both the success and failure callbacks. Results reach the screen in two ways:
 * loaded data goes into lazily created LiveData fields, and outcomes go to the ServiceCallback as
 * onComplete or as an error text passed to onResult. submitConsult and submitFlowOpinion read the
 * consultation held by getConsInfo, so loadConsult must have succeeded before either is called.
 */
package com.zenterix.zyd.medical.ui.activity.im;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.AnimBean;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.ConsBean;
import com.zenterix.zyd.medical.bean.DiagBean;
import com.zenterix.zyd.medical.bean.DiagRoomBean;
import com.zenterix.zyd.medical.network.ApiService;
import com.zenterix.zyd.medical.network.ApplyApi;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.rentario.libcommon.app.AppContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImViewModel extends ViewModel {
    /**
     * The one AnimBean created in getAnimData stays in this LiveData, and updateStatus changes its
     * fields in place.
     */
    private MutableLiveData<AnimBean> animData;
    private MutableLiveData<DiagBean.DiagInfo> diagInfo;
    private MutableLiveData<ConsBean.ConsInfo> consInfo;
    private MutableLiveData<DiagRoomBean.DataBean> diagRoom;
    /**
     * loading, submitting and saving are flags for the screen to observe and toggle; their getters
     * start them at false, and nothing else in this class writes them.
     */
    private MutableLiveData<Boolean> loading;
    private MutableLiveData<Boolean> submitting;
    private MutableLiveData<Boolean> saving;

    /**
     * 取消申请单
     */
    public void cancelApply(String applyId, final RetrofitManager.ServiceCallback callback){
        // Cancelling goes through the workflow service, like submitFlowOpinion; the load and
        // consultation-update calls use the business service instead.
        final ServiceHolder holder = RetrofitManager.getWorkflowService();
        JSONObject param = new JSONObject();
        param.put("applyId",applyId);
        ApplyApi applyApi = holder.getRetrofit().create(ApplyApi.class);
        // The JSON map becomes the request body, and the response is sorted into three outcomes:
        // success, a business error, or an HTTP error.
        applyApi.cancelApply(RetrofitManager.jsonObjectBody(param)).enqueue(new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // The holder is released before the callback runs, so whatever the callback does,
                // the holder has already been given back.
                RetrofitManager.releaseService(holder);
                if(callback != null){
                    callback.onResult(AppContext.getContext().getString(R.string.network_error));
                }
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                RetrofitManager.releaseService(holder);
                if(response.isSuccessful()){
                    // A body code of 0 means the server accepted the request; any other code
                    // passes the server's own msg text to onResult.
                    if(response.body().code == 0){
                        if(callback != null){
                            callback.onComplete();
                        }
                    }else{
                        if(callback != null){
                            callback.onResult(response.body().msg);
                        }
                    }
                }else{
                    if(callback != null){
                        // The HTTP status is appended to the localized service error text, so a
                        // 500 response yields that text followed by "500".
                        callback.onResult(AppContext.getContext().getString(R.string.service_error) + response.code());
                    }
                }
            }
        });
    }

    /**
     * 对话区的动画数据
     */
    public MutableLiveData<AnimBean> getAnimData() {
        // Lazy creation means every caller gets the same LiveData, and it starts with an empty
        // AnimBean so updateStatus has an object to change.
        if (animData == null) {
            animData = new MutableLiveData<>();
            animData.setValue(new AnimBean());
        }
        return animData;
    }

    /**
     * 会诊信息
     */
    public MutableLiveData<ConsBean.ConsInfo> getConsInfo() {
        if (consInfo == null) {
            consInfo = new MutableLiveData<>();
        }
        return consInfo;
    }

    /**
     * Loads the consultation for an application; the stored value is what submitConsult and
     * submitFlowOpinion later read.
     */
    public void loadConsult(String applyId, final RetrofitManager.ServiceCallback callback) {
        final ServiceHolder holder = RetrofitManager.getBusinessService();
        ApiService apiService = holder.getRetrofit().create(ApiService.class);
        apiService.getConsByApplyId(applyId).enqueue(new Callback<ConsBean>() {
            @Override
            public void onResponse(Call<ConsBean> call, Response<ConsBean> response) {
                RetrofitManager.releaseService(holder);
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        // setValue must run on the main thread, so this line depends on Retrofit
                        // delivering the callback there.
                        getConsInfo().setValue(response.body().data);
                        if (callback != null) {
                            callback.onComplete();
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(response.body().msg);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(AppContext.getContext().getString(R.string.service_error) + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ConsBean> call, Throwable t) {
                if (callback != null) {
                    callback.onResult(AppContext.getContext().getString(R.string.network_error));
                }
                // On failure the callback is told before the holder is released, the reverse of
                // cancelApply's order.
                RetrofitManager.releaseService(holder);
            }
        });
    }

    /**
     * 读取数据时的状态
     */
    public MutableLiveData<Boolean> getLoading() {
        if (loading == null) {
            loading = new MutableLiveData<>();
            // Starting at false gives observers a defined value before any load begins.
            loading.setValue(false);
        }
        return loading;
    }

    public MutableLiveData<DiagBean.DiagInfo> getDiagInfo() {
        if (diagInfo == null) {
            diagInfo = new MutableLiveData<>();
        }
        return diagInfo;
    }

    /**
     * 初诊者信息
     */
    public void loadDiagnosis(String applyId, final RetrofitManager.ServiceCallback callback) {
        final ServiceHolder holder = RetrofitManager.getBusinessService();
        ApiService apiService = holder.getRetrofit().create(ApiService.class);
        apiService.getDiagByApplyId(applyId).enqueue(new Callback<DiagBean>() {
            @Override
            public void onResponse(Call<DiagBean> call, Response<DiagBean> response) {
                RetrofitManager.releaseService(holder);
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        // postValue queues the update for the main thread, so observers see the
                        // new diagnosis after this callback returns rather than at once.
                        getDiagInfo().postValue(response.body().data);
                        if (callback != null) {
                            callback.onComplete();
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(response.body().msg);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(AppContext.getContext().getString(R.string.service_error) + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<DiagBean> call, Throwable t) {
                if (callback != null) {
                    callback.onResult(AppContext.getContext().getString(R.string.network_error));
                }
                RetrofitManager.releaseService(holder);
            }
        });
    }

    /**
     * 诊室信息
     */
    public MutableLiveData<DiagRoomBean.DataBean> getDiagRoom() {
        if (diagRoom == null) {
            diagRoom = new MutableLiveData<>();
        }
        return diagRoom;
    }

    /**
     * 获取诊室信息
     */
    public void loadDiagRoom(String applyId,final RetrofitManager.ServiceCallback callback){
        final ServiceHolder holder = RetrofitManager.getBusinessService();
        ApiService apiService = holder.getRetrofit().create(ApiService.class);
        apiService.getRoomByApplyId(applyId).enqueue(new Callback<DiagRoomBean>() {
            @Override
            public void onResponse(Call<DiagRoomBean> call, Response<DiagRoomBean> response) {
                RetrofitManager.releaseService(holder);
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        // The room data replaces any earlier value, and observers are told
                        // synchronously before onComplete runs.
                        getDiagRoom().setValue(response.body().data);
                        if (callback != null) {
                            callback.onComplete();
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(response.body().msg);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(AppContext.getContext().getString(R.string.service_error) + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<DiagRoomBean> call, Throwable t) {
                if (callback != null) {
                    callback.onResult(AppContext.getContext().getString(R.string.network_error));
                }
                // Only this load logs the failure message besides reporting the generic network
                // error.
                Log.e("ImViewModel", "onFailure: " + t.getMessage());
                RetrofitManager.releaseService(holder);
            }
        });
    }

    /**
     * 提交状态
     */
    public MutableLiveData<Boolean> getSubmitting() {
        // Lazily created with false, the same pattern as getLoading and getSaving.
        if (submitting == null) {
            submitting = new MutableLiveData<>();
            submitting.setValue(false);
        }
        return submitting;
    }

    /**
     * 保存状态
     */
    public MutableLiveData<Boolean> getSaving() {
        if (saving == null) {
            saving = new MutableLiveData<>();
            saving.setValue(false);
        }
        return saving;
    }

    /**
     * 提交会诊
     */
    public void submitConsult(String doctorOpinion, final RetrofitManager.ServiceCallback callback) {
        final ServiceHolder holder = RetrofitManager.getBusinessService();
        // A precondition: loadConsult must have stored a consultation, since its fields are read
        // below without a check.
        ConsBean.ConsInfo consInfo = getConsInfo().getValue();
        JSONObject param = new JSONObject();
        // The numeric applyDoctorId is turned into a string to compare with the user id; for
        // example, 42 becomes "42" and matches a user id of "42".
        if (AppState.userInfo.id.equals(consInfo.applyDoctorId + "")) {
            //申请会诊医生
            param.put("doctorType", "APPLY");
            // The applying doctor's text is sent as consResult, while the accepting doctor's text
            // goes as consOpinion, so the server tells the two roles apart by both doctorType and
            // key.
            param.put("consResult", doctorOpinion);
        } else {
            //接受会诊医生
            param.put("doctorType", "ACCEPT");
            param.put("consOpinion", doctorOpinion);
        }
        // fromId carries the consultation's own id, and applyId ties it back to the application.
        param.put("fromId", consInfo.id);
        param.put("applyId", consInfo.applyId);
        ApiService apiService = holder.getRetrofit().create(ApiService.class);
        apiService.updateCons(RetrofitManager.jsonObjectBody(param)).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                RetrofitManager.releaseService(holder);
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(response.body().msg);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(AppContext.getContext().getString(R.string.service_error) + response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                if (callback != null) {
                    callback.onResult(AppContext.getContext().getString(R.string.network_error));
                }
                RetrofitManager.releaseService(holder);
            }
        });
    }

    /**
     * 提交流程审批单
     */
    public void submitFlowOpinion(String flowOpinion, final RetrofitManager.ServiceCallback callback) {
        final ServiceHolder holder = RetrofitManager.getWorkflowService();
        JSONObject param = new JSONObject();
        // The name aside, this variable ends up holding the matching record's recordId, not a
        // handler id.
        String handlerId = "";
        // The records are scanned in order, and the first one whose handlerId matches the current
        // user wins; if none match, recordId is sent with the initial value.
        for (ConsBean.ConsInfo.RecordsBean records : getConsInfo().getValue().records) {
            if (AppState.userInfo.id.equals(records.handlerId + "")) {
                handlerId = records.recordId + "";
                break;
            }
        }
        // flowId is read from the same stored consultation, so this method also needs loadConsult
        // to have finished first.
        param.put("flowId", getConsInfo().getValue().flowId);
        param.put("recordId", handlerId);
        param.put("flowOpinion", flowOpinion);
        // The approval opinion goes to the workflow service through ApplyApi, not to the business
        // ApiService used by submitConsult.
        ApplyApi acceptApi = holder.getRetrofit().create(ApplyApi.class);
        acceptApi.submitFlowOpinion(RetrofitManager.jsonObjectBody(param)).enqueue(new Callback<BaseBean>() {
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                RetrofitManager.releaseService(holder);
                if (callback != null) {
                    callback.onResult(AppContext.getContext().getString(R.string.network_error));
                }
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // The holder is released before any outcome is reported, matching cancelApply's
                // order.
                RetrofitManager.releaseService(holder);
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    } else {
                        if (callback != null) {
                            callback.onResult(response.body().msg);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(AppContext.getContext().getString(R.string.service_error) + response.code());
                    }
                }
            }
        });

    }


    /**
     * Sets the status code and tips text for the chat area's animation.
     */
    public void updateStatus(int status, String tips) {
        AnimBean animBean = getAnimData().getValue();
        // The fields are changed on the shared object before notifying, so observers never see the
        // new status without its tips.
        animBean.status = status;
        animBean.tips = tips;
        // The same object is set again, only so that observers are notified; this must run on the
        // main thread because it uses setValue.
        getAnimData().setValue(animBean);
    }
}
