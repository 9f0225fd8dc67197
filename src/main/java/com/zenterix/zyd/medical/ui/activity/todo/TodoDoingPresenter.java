/*
 * Pages remote-consultation orders for one status and feeds each page into LoadMoreViewModel's
 * result callbacks. loadData reads the page index and size from the load-more state, sends them
 * with status to getRemoteCons, and hands that same state object back to onLoadSuccess,
 * onLoadError or onLoadFailed.
 */
package com.zenterix.zyd.medical.ui.activity.todo;

import com.rentario.libcommon.app.AppContext;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.LoadMoreViewModel;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.bean.ConsRemoteBean;
import com.zenterix.zyd.medical.network.ApiService;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 远程会诊订单分页：待办为进行中（DOING），历史记录为已完成（setTypeAndMarkDone("done")）
 */
public class TodoDoingPresenter extends LoadMoreViewModel<ConsRemoteBean.ConsRemoteInfo> {
    /**
     * Starts as "DOING"; it must be changed before the first loadData call for that first page to
     * use the new status.
     */
    String status = "DOING";
    String type = "";

    /**
     * Always switches status to "DONE", whatever type is given; the argument is only stored in
     * type.
     */
    public void setTypeAndMarkDone(String type) {
        this.type = type;
        status = "DONE";
    }

    @Override
    public void initList() {
    }

    @Override
    public void loadData() {
        // The state is captured once, so the callback reports its result against the page that was
        // actually requested.
        LoadMoreDataBean loadMoreDataBean = getLoadMoreState().getValue();
        ServiceHolder holder = RetrofitManager.getBusinessService();
        holder.getRetrofit().create(ApiService.class)
                .getRemoteCons(loadMoreDataBean.currentIndex, loadMoreDataBean.pageSize, status)
                .enqueue(new Callback<ConsRemoteBean>() {
                    @Override
                    public void onResponse(Call<ConsRemoteBean> call, Response<ConsRemoteBean> response) {
                        RetrofitManager.releaseService(holder);
                        if (response.isSuccessful()) {
                            ConsRemoteBean bean = response.body();
                            if (bean.code == 0) {
                                // Passes the server's total item count along with this page's
                                // rows.
                                onLoadSuccess(loadMoreDataBean, bean.page.totalItem, bean.data);
                            } else {
                                onLoadError(loadMoreDataBean, bean.msg);
                            }
                        } else {
                            // For example, an HTTP 404 reports the service_error text followed by
                            // "404".
                            onLoadError(loadMoreDataBean, AppContext.getInstance().getString(R.string.service_error) + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<ConsRemoteBean> call, Throwable t) {
                        RetrofitManager.releaseService(holder);
                        onLoadFailed(loadMoreDataBean);
                    }
                });
    }
}
