package com.zenterix.zyd.medical.ui.activity.diagOnline;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.LoadMoreViewModel;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.DiagListBean;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.network.ApiService;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.rentario.libcommon.app.AppContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 问诊订单分页列表。快速问诊（DIAG_FAST）为待接单的订单，按患者类型（ADULT/BABY/WOMAN）筛选；
 * 其它为本人进行中的问诊（diagMode 为空时包括全部问诊类型）。
 */
public class DiagListViewModel extends LoadMoreViewModel<DiagListBean.DiagInfo> {
    private String diagMode = "";
    private String patientType = "";

    public void setFilter(String diagMode, String patientType) {
        this.diagMode = diagMode;
        this.patientType = patientType;
    }

    @Override
    public void initList() {
    }

    @Override
    public void loadData() {
        LoadMoreDataBean loadMoreDataBean = getLoadMoreState().getValue();
        ServiceHolder holder = RetrofitManager.getBusinessService();
        ApiService service = holder.getRetrofit().create(ApiService.class);
        Call<DiagListBean> call;
        if (diagMode.equals("DIAG_FAST")) {
            call = service.getDiagOrderList(loadMoreDataBean.currentIndex, loadMoreDataBean.pageSize, patientType, AppState.userInfo.jobTitle);
        } else {
            call = service.getDiagList(loadMoreDataBean.currentIndex, loadMoreDataBean.pageSize, diagMode, patientType, "DOING");
        }
        call.enqueue(new Callback<DiagListBean>() {
            @Override
            public void onFailure(Call<DiagListBean> call, Throwable t) {
                RetrofitManager.releaseService(holder);
                onLoadFailed(loadMoreDataBean);
            }

            @Override
            public void onResponse(Call<DiagListBean> call, Response<DiagListBean> response) {
                RetrofitManager.releaseService(holder);
                if (response.isSuccessful()) {
                    DiagListBean bean = response.body();
                    if (bean.code == 0) {
                        onLoadSuccess(loadMoreDataBean, bean.page.totalItem, bean.data);
                    } else {
                        onLoadError(loadMoreDataBean, bean.msg);
                    }
                } else {
                    onLoadError(loadMoreDataBean, AppContext.getInstance().getString(R.string.service_error) + response.code());
                }
            }
        });
    }

    /**
     * 接单：订单转为本人进行中，成功时回调 onComplete，否则 onResult 给出原因
     */
    public void closeApply(long applyId, RetrofitManager.ServiceCallback callback) {
        ServiceHolder holder = RetrofitManager.getBusinessService();
        JSONObject jo = new JSONObject();
        jo.put("applyId", applyId);
        holder.getRetrofit().create(ApiService.class).updateDiagOrder(RetrofitManager.jsonObjectBody(jo))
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
                            callback.onResult(AppContext.getContext().getString(R.string.service_error) + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        RetrofitManager.releaseService(holder);
                        callback.onResult(AppContext.getContext().getString(R.string.network_error));
                    }
                });
    }
}
