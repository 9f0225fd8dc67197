/*
 * Holds the consultation screen's state in lazily created LiveData and runs a two-request submit
 * against separate services. submitConsultation posts a consultation built from the report list,
 * doctor list, patient map and consType. On success, payForDoctors creates one pay order per
 * doctor for the returned applyId, and only then does the caller's onComplete fire.
 * updateReportPermission is a separate call that the activity makes after that. Each request takes
 * a ServiceHolder from RetrofitManager and releases it at the start of both callbacks. Every
 * failure reaches onResult with the server msg, service_error plus the HTTP code, or
 * network_error.
 */
package com.zenterix.zyd.medical.ui.activity.consDetail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.ConsBean;
import com.zenterix.zyd.medical.bean.ConsSubmitBean;
import com.zenterix.zyd.medical.bean.SelectDoctorBean;
import com.zenterix.zyd.medical.bean.SelectReportBean;
import com.zenterix.zyd.medical.network.ApiService;
import com.zenterix.zyd.medical.network.IncomeApi;
import com.zenterix.zyd.medical.network.ReportDetailApi;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.rentario.libcommon.app.AppContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConsDetailViewModel extends ViewModel {
    //会诊详情
    private MutableLiveData<ConsBean.ConsInfo> consInfoLiveData;
    //申请类型
    private MutableLiveData<String> consTypeLiveData;
    /**
     * Holds the total that submitConsultation computes, in units of one hundredth. It starts at 0.
     */
    private MutableLiveData<Integer>priceLiveData;
    //新建会诊时专家列表
    private MutableLiveData<List<SelectDoctorBean.DoctorInfo>> doctorListLiveData;
    //新建会诊时报告列表
    private MutableLiveData<List<SelectReportBean.ReportInfo>> reportListLiveData;
    //新建会诊时补充患者信息
    private MutableLiveData<Map<String,String>> patientInfoLiveData;

    /**
     * Each getter creates its LiveData on first use with a start value, so observers and setters
     * can run in any order. The setters call setValue, so they must run on the main thread.
     */
    public MutableLiveData<ConsBean.ConsInfo> getConsInfo(){
        if(consInfoLiveData == null){
            consInfoLiveData = new MutableLiveData<>();
            consInfoLiveData.setValue(null);
        }
        return consInfoLiveData;
    }

    public MutableLiveData<String> getConsType(){
        if(consTypeLiveData == null){
            consTypeLiveData = new MutableLiveData<>();
            consTypeLiveData.setValue("");
        }
        return consTypeLiveData;
    }

    public MutableLiveData<Map<String,String>> getPatientInfo(){
        if(patientInfoLiveData == null){
            patientInfoLiveData = new MutableLiveData<>();
            patientInfoLiveData.setValue(null);
        }
        return patientInfoLiveData;
    }

    public MutableLiveData<Integer> getPrice(){
        if(priceLiveData == null){
            priceLiveData = new MutableLiveData<>();
            priceLiveData.setValue(0);
        }
        return priceLiveData;
    }

    public MutableLiveData<List<SelectDoctorBean.DoctorInfo>> getDoctorList(){
        if(doctorListLiveData == null){
            doctorListLiveData = new MutableLiveData<>();
            doctorListLiveData.setValue(null);
        }
        return doctorListLiveData;
    }

    public MutableLiveData<List<SelectReportBean.ReportInfo>> getReportList(){
        if(reportListLiveData == null){
            reportListLiveData = new MutableLiveData<>();
            reportListLiveData.setValue(null);
        }
        return reportListLiveData;
    }

    public void setConsInfo(ConsBean.ConsInfo consInfo){
        getConsInfo().setValue(consInfo);
    }

    public void setConsType(String consType){
        getConsType().setValue(consType);
    }

    public void setPatientInfo(Map<String,String> patientInfo){
        getPatientInfo().setValue(patientInfo);
    }

    public void setPrice(int price){
        getPrice().setValue(price);
    }

    public void setDoctorList(List<SelectDoctorBean.DoctorInfo> doctorList){
        getDoctorList().setValue(doctorList);
    }

    public void setReportList(List<SelectReportBean.ReportInfo> reportList){
        getReportList().setValue(reportList);
    }

    //提交会诊申请
    public void submitConsultation(String applyGoal,RetrofitManager.ServiceCallback callback){
        // The business service holder is released in onResponse and onFailure.
        ServiceHolder holder = RetrofitManager.getBusinessService();
        // Report keys are joined with ";" and the trailing separator is cut. For example, "a|JYK"
        // and "b|CSK" give "a|JYK;b|CSK". An empty list gives "".
        String repoortIds = "";
        // Both the report list and the doctor list must be set before this call; only
        // MODE_SHOW_AND_UPDATE sets them.
        for(SelectReportBean.ReportInfo info : getReportList().getValue()){
            repoortIds+= info.primaryKey+";";
        }
        //去掉末尾的分号
        if(!repoortIds.isEmpty()){
            repoortIds = repoortIds.substring(0,repoortIds.length()-1);
        }
        List<Map<String,String>> consDoctor = new ArrayList<>();
        int price =0;
        for(SelectDoctorBean.DoctorInfo doctorInfo : getDoctorList().getValue()){
            // Prices are converted to the smallest unit by multiplying by 100. For example, 12.5
            // and 30 give 1250 + 3000 = 4250. The product is rounded to the nearest whole number.
            price += Math.round(DataBindUtil.roundPrice(doctorInfo.consPrice)*100);
            // Each doctor becomes a map of strings. Concatenation turns a null name into the text
            // "null".
            Map<String,String> map = new HashMap<>();
            map.put("acceptId",""+doctorInfo.id);
            map.put("acceptName",""+doctorInfo.name);
            consDoctor.add(map);
        }
        JSONObject json = new JSONObject();
        json.put("consType",getConsType().getValue());
        // Reads the "treaterId", "name", "idCard" and "userPhone" entries from the patient map. A
        // missing key puts null into the body.
        json.put("treaterId",getPatientInfo().getValue().get("treaterId"));
        json.put("treater",getPatientInfo().getValue().get("name"));
        json.put("idCard",getPatientInfo().getValue().get("idCard"));
        json.put("userPhone",getPatientInfo().getValue().get("userPhone"));
        json.put("price",price);
        // The applying doctor comes from AppState.userInfo, not from the screen.
        json.put("applyDoctorId", AppState.userInfo.id);
        json.put("applyDoctorName", AppState.userInfo.name);
        json.put("reportIds",repoortIds);
        json.put("applyGoal",applyGoal);
        json.put("consDoctor",consDoctor);
        // The total is stored before the request is sent, so it stays set even if the request
        // fails.
        setPrice(price);
        holder.getRetrofit().create(ApiService.class)
                .submitCons(RetrofitManager.jsonObjectBody(json))
                .enqueue(new Callback<ConsSubmitBean>() {
                    @Override
                    public void onResponse(Call<ConsSubmitBean> call, Response<ConsSubmitBean> response) {
                        RetrofitManager.releaseService(holder);
                        if(response.isSuccessful()){
                            // Code 0 takes applyId from the first element of data and continues to
                            // payForDoctors with the same callback. Any other code passes the
                            // server msg to onResult.
                            if(response.body().code==0){
                                payForDoctors(response.body().data.get(0).applyId,  callback);
                            }else{
                                if(callback != null) callback.onResult(response.body().msg);
                            }
                        }else{
                            if(callback != null) callback.onResult(AppContext.getContext().getString(R.string.service_error)+response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<ConsSubmitBean> call, Throwable t) {
                        RetrofitManager.releaseService(holder);
                        if(callback != null) callback.onResult(AppContext.getContext().getString(R.string.network_error));
                    }
                });
    }

    //生成专家待支付会诊信息 applyId 为会诊申请id
    public void payForDoctors(long applyId, RetrofitManager.ServiceCallback callback){
        // Uses the same per-doctor price formula as the submit total, so the order prices add up
        // to the "price" sent there. For example, 12.5 and 30 give orders of 1250 and 3000, which
        // sum to 4250. All orders go in one request.
        ServiceHolder holder = RetrofitManager.getPayService();
        List<JSONObject> jsonList = new ArrayList<>();
        JSONObject json;
        for(SelectDoctorBean.DoctorInfo doctorInfo : getDoctorList().getValue()){
            json = new JSONObject();
            json.put("applyId",applyId);
            json.put("paymentsPlatform","ALIPAY");
            json.put("price",Math.round(DataBindUtil.roundPrice(doctorInfo.consPrice)*100));
            json.put("payOrderType","CONS");
            json.put("handlerId",doctorInfo.id);
            json.put("appType","ANDROID");
            // payerId comes from the patient map, while handlerId is the doctor's id.
            json.put("payerId",getPatientInfo().getValue().get("payerId"));
            jsonList.add(json);
        }
        holder.getRetrofit().create(IncomeApi.class)
                .createPayOrders(RetrofitManager.jsonListBody(jsonList))
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        RetrofitManager.releaseService(holder);
                        if(response.isSuccessful()){
                            if(response.body().code==0){
                                // onComplete is reached only here, when the server answers with
                                // code 0.
                                if(callback != null) callback.onComplete();
                            }else{
                                if(callback != null) callback.onResult(response.body().msg);
                            }
                        }else{
                            if(callback != null) callback.onResult(AppContext.getContext().getString(R.string.service_error)+response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        RetrofitManager.releaseService(holder);
                        if(callback != null) callback.onResult(AppContext.getContext().getString(R.string.network_error));
                    }
                });
    }

    //修改报告权限
    public void updateReportPermission(RetrofitManager.ServiceCallback serviceCallback){
        // Sends only the patient's treaterId and handles the response the same way as the other
        // two requests.
        ServiceHolder holder = RetrofitManager.getRecordService();
        JSONObject json = new JSONObject();
        json.put("treaterId",getPatientInfo().getValue().get("treaterId"));
        holder.getRetrofit().create(ReportDetailApi.class)
                .updateReportPermission(RetrofitManager.jsonObjectBody(json))
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        RetrofitManager.releaseService(holder);
                        if(response.isSuccessful()){
                            if(response.body().code==0){
                                if(serviceCallback!=null) serviceCallback.onComplete();
                            }else{
                                if(serviceCallback!=null) serviceCallback.onResult(response.body().msg);
                            }
                        }else{
                            if(serviceCallback!=null) serviceCallback.onResult(AppContext.getContext().getString(R.string.service_error)+response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        RetrofitManager.releaseService(holder);
                        if(serviceCallback!=null) serviceCallback.onResult(AppContext.getContext().getString(R.string.network_error));
                    }
                });
    }
}
