/*
 * Loads one page of history records per call for a load-more list, choosing between two endpoints
 * by roomMode. loadData reads the paging state (currentIndex and pageSize) and borrows a service
 * holder from RetrofitManager. The holder is released in whichever callback runs, and the callback
 * then reports success, error or failure to the LoadMoreViewModel base, which owns the list and
 * paging LiveData.
 */
package com.zenterix.zyd.medical.ui.activity.historyRecord;

import com.google.gson.JsonSyntaxException;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.LoadMoreViewModel;
import com.zenterix.zyd.medical.bean.DiagRecordBean;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.network.ApiService;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.rentario.libcommon.app.AppContext;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiagRecordViewModel extends LoadMoreViewModel<DiagRecordBean.DataBean> {
    /**
     * true queries getDoneRoomRecords and false, the default, queries getRoomDoing; it must be set
     * before the first load.
     */
    boolean roomMode = false;

    public void setRoomMode(boolean mode){
        roomMode = mode;
    }

    /**
     * Does nothing; the list is filled only through loadData.
     */
    @Override
    public void initList() {
    }

    @Override
    public void loadData() {
        LoadMoreDataBean loadMoreDataBean = getLoadMoreState().getValue();
        ServiceHolder holder = RetrofitManager.getBusinessService();
        Call<DiagRecordBean> call;
        if(roomMode){
            call = holder.getRetrofit().create(ApiService.class).getDoneRoomRecords(loadMoreDataBean.currentIndex,loadMoreDataBean.pageSize);
        }else {
            call = holder.getRetrofit().create(ApiService.class).getRoomDoing(loadMoreDataBean.currentIndex,loadMoreDataBean.pageSize);
        }

        call.enqueue(new Callback<DiagRecordBean>() {
            @Override
            public void onFailure(Call<DiagRecordBean> call, Throwable t) {
                // a response that could not be parsed clears the list
                if(t instanceof JsonSyntaxException){
                    getListState().setValue(new ArrayList<>());
                }
                // Both callbacks release the holder, so each borrowed holder goes back once per
                // request.
                RetrofitManager.releaseService(holder);
                onLoadFailed(loadMoreDataBean);
            }

            @Override
            public void onResponse(Call<DiagRecordBean> call, Response<DiagRecordBean> response) {
                RetrofitManager.releaseService(holder);
                if(response.isSuccessful()){
                    DiagRecordBean bean = response.body();
                    // A successful HTTP reply can still carry an application error: code 0 passes
                    // the server total (page.totalItem) and the page rows to onLoadSuccess, and
                    // any other code reports bean.msg.
                    if(bean.code==0){
                        onLoadSuccess(loadMoreDataBean,bean.page.totalItem,bean.data);
                    }else {
                        onLoadError(loadMoreDataBean,bean.msg);
                    }
                }else {
                    // For a non-2xx status the message is the service_error string followed by the
                    // status code, for example ending in 500.
                    onLoadError(loadMoreDataBean, AppContext.getInstance().getString(R.string.service_error)+response.code());
                }
            }
        });
    }
}
