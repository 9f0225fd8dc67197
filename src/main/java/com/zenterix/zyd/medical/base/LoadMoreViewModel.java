/*
 * Paged list state for a ViewModel: one LiveData holds the growing list and another a
 * LoadMoreDataBean with page index, page size, and loading, refresh, finish and failure flags.
 * Subclasses implement loadData to fetch the page in currentIndex and report back through
 * onLoadSuccess, onLoadFailed or onLoadError. refresh and loadNextPage move the index and then
 * call loadData. The bean is changed in place and set again to notify observers.
 */
package com.zenterix.zyd.medical.base;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.rentario.libcommon.app.AppContext;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadMoreViewModel<T> extends ViewModel {
    private MutableLiveData<LoadMoreDataBean> loadMoreState;
    private MutableLiveData<List<T>> listState;

    public LoadMoreViewModel() {

    }

    /**
     * 初始化
     */
    public abstract void initList();

    /**
     * 加载数据
     */
    public abstract void loadData();

    /**
     * Created lazily as a MediatorLiveData holding a fresh bean, so getValue through this getter
     * is never null.
     */
    public MutableLiveData<LoadMoreDataBean> getLoadMoreState() {
        if (loadMoreState == null) {
            loadMoreState = new MediatorLiveData<>();
            LoadMoreDataBean dataBean = new LoadMoreDataBean();
            loadMoreState.setValue(dataBean);
        }
        return loadMoreState;
    }

    /**
     * First access creates an empty list and then calls initList, so initList runs once, after
     * listState is already set.
     */
    public MutableLiveData<List<T>> getListState() {
        if (listState == null) {
            listState = new MutableLiveData<>();
            listState.setValue(new ArrayList<>());
            initList();
        }
        return listState;
    }

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    public void setLoading(boolean isLoading) {
        LoadMoreDataBean loadMoreDataBean = getLoadMoreState().getValue();
        loadMoreDataBean.isLoading = isLoading;
        getLoadMoreState().setValue(loadMoreDataBean);
    }

    /**
     * Does nothing once isFinish is set; otherwise currentIndex is advanced before loadData so the
     * subclass fetches the next page.
     */
    public void loadNextPage() {
        if (!getLoadMoreState().getValue().isFinish) {
            LoadMoreDataBean loadMoreDataBean = getLoadMoreState().getValue();
            loadMoreDataBean.currentIndex++;
            getLoadMoreState().setValue(loadMoreDataBean);
            loadData();
        }
    }

    public void onLoadSuccess(LoadMoreDataBean loadMoreDataBean, int totalCount, List<T> newdata) {
        //当前列表
        List<T> sources = getListState().getValue();
        // Example: currentIndex 3, pageSize 10 and totalCount 25 give 30 >= 25, so no further
        // pages are loaded; a totalCount of 0 always finishes.
        if (loadMoreDataBean.currentIndex * loadMoreDataBean.pageSize >= totalCount) {
            loadMoreDataBean.isFinish = true;
        } else {
            loadMoreDataBean.isFinish = false;
        }

        //刷新
        if (loadMoreDataBean.isRefresh) {
            if (sources != null) {
                // removeAll of the list itself empties it in place, so the same list instance
                // observers hold is cleared and then refilled below.
                sources.removeAll(sources);
                getListState().setValue(sources);
            }

            loadMoreDataBean.isRefresh = false;
        }
        loadMoreDataBean.isFail = false;
        loadMoreDataBean.errorMsg = "";
        loadMoreDataBean.isLoading = false;
        // setValue here means onLoadSuccess must run on the main thread; the refilled list is
        // posted and may be delivered later.
        getLoadMoreState().setValue(loadMoreDataBean);
        if (sources != null && newdata != null) {
            sources.addAll(newdata);
            getListState().postValue(sources);
        }

    }

    /**
     * Posts, so it may be called from a background thread; errorMsg comes from the app's
     * network_error string.
     */
    public void onLoadFailed(LoadMoreDataBean loadMoreDataBean) {
        loadMoreDataBean.isFail = true;
        loadMoreDataBean.isRefresh = false;
        loadMoreDataBean.isFinish = false;
        loadMoreDataBean.isLoading = false;
        loadMoreDataBean.errorMsg = AppContext.getInstance().getString(R.string.network_error);
        getLoadMoreState().postValue(loadMoreDataBean);
    }

    /**
     * Restarts at page 1 and sets isRefresh, so the next successful load clears the list before
     * appending.
     */
    public void refresh() {
        LoadMoreDataBean loadMoreDataBean = getLoadMoreState().getValue();
        //是否加载完完成
        loadMoreDataBean.isFinish = false;
        //重置索引
        loadMoreDataBean.currentIndex = 1;
        loadMoreDataBean.isRefresh = true;
        loadMoreDataBean.isLoading = false;
        getLoadMoreState().setValue(loadMoreDataBean);

        //加载数据
        loadData();
    }

    /**
     * Same as onLoadFailed, but with the caller's message as errorMsg.
     */
    public void onLoadError(LoadMoreDataBean loadMoreDataBean, String msg) {
        loadMoreDataBean.isFail = true;
        loadMoreDataBean.isRefresh = false;
        loadMoreDataBean.isFinish = false;
        loadMoreDataBean.isLoading = false;
        loadMoreDataBean.errorMsg = msg;
        getLoadMoreState().postValue(loadMoreDataBean);
    }


}
