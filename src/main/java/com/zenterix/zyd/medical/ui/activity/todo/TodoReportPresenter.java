/*
 * Pages report-interpretation orders for one status through getReportList and passes each result
 * to LoadMoreViewModel. The page index and size come from the base class's load-more state. That
 * same state object is handed back to onLoadSuccess, onLoadError or onLoadFailed, so the base
 * class can tell which page the result belongs to.
 */
package com.zenterix.zyd.medical.ui.activity.todo;

import com.rentario.libcommon.app.AppContext;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.LoadMoreViewModel;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.bean.ReportAnswerBean;
import com.zenterix.zyd.medical.network.ApiService;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 报告解读订单分页：待办为进行中（DOING），历史记录为已完成（setStatus("DONE")）
 */
public class TodoReportPresenter extends LoadMoreViewModel<ReportAnswerBean.ReportAnswerInfo> {
    /**
     * Sent as-is in every request; "DOING" until setStatus changes it.
     */
    String status = "DOING";

    /**
     * Any string is accepted without a check; it takes effect from the next loadData call.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void initList() {
    }

    @Override
    public void loadData() {
        // Captured before the request so the callback reports against the page that was requested.
        LoadMoreDataBean loadMoreDataBean = getLoadMoreState().getValue();
        ServiceHolder holder = RetrofitManager.getBusinessService();
        holder.getRetrofit().create(ApiService.class)
                .getReportList(loadMoreDataBean.currentIndex, loadMoreDataBean.pageSize, status)
                .enqueue(new Callback<ReportAnswerBean>() {
                    @Override
                    public void onResponse(Call<ReportAnswerBean> call, Response<ReportAnswerBean> response) {
                        RetrofitManager.releaseService(holder);
                        if (response.isSuccessful()) {
                            ReportAnswerBean bean = response.body();
                            if (bean.code == 0) {
                                // Passes the server's total item count together with the rows of
                                // this page.
                                onLoadSuccess(loadMoreDataBean, bean.page.totalItem, bean.data);
                            } else {
                                onLoadError(loadMoreDataBean, bean.msg);
                            }
                        } else {
                            // A non-2xx reply is reported as the service_error text followed by
                            // the HTTP code, for example "…500".
                            onLoadError(loadMoreDataBean, AppContext.getInstance().getString(R.string.service_error) + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<ReportAnswerBean> call, Throwable t) {
                        RetrofitManager.releaseService(holder);
                        onLoadFailed(loadMoreDataBean);
                    }
                });
    }
}
