/*
 * Fetches the friend-request list from the user service in a single asynchronous call and reports
 * the outcome into the load-more state inherited from LoadMoreViewModel. The state object read
 * before the call is handed to whichever callback runs, and the service holder is released first
 * on both callback paths.
 */
package com.zenterix.zyd.medical.ui.activity.friendRequest;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.LoadMoreViewModel;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.bean.RequestBean;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.rentario.libcommon.app.AppContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 好友申请
 */
public class FriendRequestViewModel extends LoadMoreViewModel<RequestBean.DataBean> {

    @Override
    public void loadData() {
        // Captured before enqueueing; the callbacks run later, and this same object is passed to
        // onLoadSuccess, onLoadFailed or onLoadError.
        final LoadMoreDataBean loadMoreDataBean = getLoadMoreState().getValue();
        ServiceHolder serviceHolder = RetrofitManager.getUserService();
        serviceHolder.getRetrofit().create(ApiService2.class).getFriendRequests().enqueue(new Callback<RequestBean>() {
            @Override
            public void onFailure(Call<RequestBean> call, Throwable t) {
                RetrofitManager.releaseService(serviceHolder);
                onLoadFailed(loadMoreDataBean);
            }

            @Override
            public void onResponse(Call<RequestBean> call, Response<RequestBean> response) {
                RetrofitManager.releaseService(serviceHolder);
                if (response.isSuccessful()) {
                    // An HTTP success can still carry a nonzero code; only code 0 counts as
                    // loaded, otherwise the body's msg is reported as the error.
                    if (response.body().code == 0) {
                        onLoadSuccess(loadMoreDataBean, response.body().data.size(), response.body().data);
                    } else {
                        onLoadError(loadMoreDataBean, response.body().msg);
                    }
                } else {
                    // For a 500 response the message is the service_error text with 500 appended.
                    onLoadError(loadMoreDataBean, AppContext.get().getString(R.string.service_error) + response.code());
                }
            }
        });
    }

    /**
     * Nothing to prepare: loadData fetches the whole list in one call.
     */
    @Override
    public void initList() {

    }
}
