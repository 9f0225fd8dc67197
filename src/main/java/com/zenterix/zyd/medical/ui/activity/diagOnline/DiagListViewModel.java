/*
 * Loads pages of consultation orders into the base LoadMoreViewModel and accepts a single order.
 * setFilter picks one of two list endpoints: the fast-consultation order list, filtered by patient
 * type and the doctor's job title, or the doctor's list in "DOING" status. Each request borrows a
 * ServiceHolder from RetrofitManager, and both callbacks give it back. Results are reported
 * through onLoadSuccess, onLoadError or onLoadFailed, or through the caller's ServiceCallback.
 */
package com.zenterix.zyd.medical.ui.activity.diagOnline;

import com.alibaba.fastjson.JSONObject;
import com.rentario.libcommon.app.AppContext;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.LoadMoreViewModel;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.DiagListBean;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.network.ApiService;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 待接诊的快速问诊订单分页（DIAG_FAST，按患者类型 ADULT / BABY / WOMAN），及接单；
 * 其它 diagMode 为本人进行中的问诊（为空时包括全部问诊类型）
 */
public class DiagListViewModel extends LoadMoreViewModel<DiagListBean.DiagInfo> {
    /**
     * Both filters start empty, so loadData before setFilter takes the non-fast branch with empty
     * filters.
     */
    String diagMode = "";
    String patientType = "";

    /**
     * Must be called before loadData to choose the endpoint. A null diagMode makes loadData throw
     * on equals.
     */
    public void setFilter(String diagMode, String patientType) {
        this.diagMode = diagMode;
        this.patientType = patientType;
    }

    /**
     * Has no body, so the list is filled only through loadData.
     */
    @Override
    public void initList() {
    }

    @Override
    public void loadData() {
        // The current load-more state is read once and handed back to each result callback, so the
        // result is applied to the page this request asked for.
        LoadMoreDataBean loadMoreDataBean = getLoadMoreState().getValue();
        // The holder is released in both onResponse and onFailure, so it is given back once on
        // every path.
        ServiceHolder holder = RetrofitManager.getBusinessService();
        ApiService service = holder.getRetrofit().create(ApiService.class);
        Call<DiagListBean> call;
        if (diagMode.equals("DIAG_FAST")) {
            // The fast list takes no diagMode. It sends patientType and the job title from
            // AppState.userInfo.
            call = service.getDiagOrderList(loadMoreDataBean.currentIndex, loadMoreDataBean.pageSize, patientType, AppState.userInfo.jobTitle);
        } else {
            // The other modes always ask for status "DOING".
            call = service.getDiagList(loadMoreDataBean.currentIndex, loadMoreDataBean.pageSize, diagMode, patientType, "DOING");
        }
        call.enqueue(new Callback<DiagListBean>() {
            @Override
            public void onResponse(Call<DiagListBean> call, Response<DiagListBean> response) {
                RetrofitManager.releaseService(holder);
                if (response.isSuccessful()) {
                    DiagListBean bean = response.body();
                    // HTTP success is not enough. Only code 0 counts as loaded, and any other code
                    // passes the server's msg to onLoadError.
                    if (bean.code == 0) {
                        // The page's totalItem goes in with the data, so the base class can tell
                        // whether more pages remain.
                        onLoadSuccess(loadMoreDataBean, bean.page.totalItem, bean.data);
                    } else {
                        onLoadError(loadMoreDataBean, bean.msg);
                    }
                } else {
                    // For an HTTP error such as 500, the message is the service_error text
                    // followed by 500.
                    onLoadError(loadMoreDataBean, AppContext.getInstance().getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<DiagListBean> call, Throwable t) {
                RetrofitManager.releaseService(holder);
                // A transport failure reports no message, unlike the two error paths above.
                onLoadFailed(loadMoreDataBean);
            }
        });
    }

    /**
     * 接单：成功时 onComplete，否则以提示文字回调 onResult
     */
    public void closeApply(long applyId, RetrofitManager.ServiceCallback callback) {
        JSONObject json = new JSONObject();
        // The body holds only applyId, sent through updateDiagOrder.
        json.put("applyId", applyId);
        ServiceHolder holder = RetrofitManager.getBusinessService();
        holder.getRetrofit().create(ApiService.class).updateDiagOrder(RetrofitManager.jsonObjectBody(json))
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        RetrofitManager.releaseService(holder);
                        if (response.isSuccessful()) {
                            if (response.body().code == 0) {
                                callback.onComplete();
                            } else {
                                callback.onResult(response.body().msg);
                            }
                        } else {
                            // An HTTP error reports service_error plus the status code. A
                            // transport failure reports network_error, and both arrive through
                            // onResult.
                            callback.onResult(AppContext.getInstance().getString(R.string.service_error) + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        RetrofitManager.releaseService(holder);
                        callback.onResult(AppContext.getInstance().getString(R.string.network_error));
                    }
                });
    }
}
