/*
 * Loads all patient friends in one request and reports them through LoadMoreViewModel's list state
 * as a single complete page. getFriendList exposes that base list state. members is a separate
 * LiveData that holds the patients chosen while editing a group.
 */
package com.zenterix.zyd.medical.ui.fragment.patient;

import androidx.lifecycle.MutableLiveData;

import com.rentario.libcommon.app.AppContext;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.LoadMoreViewModel;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 全部患者（好友列表，一次取全）；members 为编辑分组时选中的成员
 */
public class FriendListViewModel extends LoadMoreViewModel<FriendBean.DataBean> {
    /**
     * Kept apart from the loaded list so that selecting group members never changes the full
     * patient list.
     */
    private MutableLiveData<List<FriendBean.DataBean>> members;

    public MutableLiveData<List<FriendBean.DataBean>> getFriendList() {
        return getListState();
    }

    /**
     * Created on first use with an empty list, so observers never receive null.
     */
    public MutableLiveData<List<FriendBean.DataBean>> getMembers() {
        if (members == null) {
            members = new MutableLiveData<>();
            members.setValue(new ArrayList<>());
        }
        return members;
    }

    @Override
    public void initList() {
    }

    @Override
    public void loadData() {
        // The page state is not used to build the request; it is passed back only so the base
        // class can match the result.
        LoadMoreDataBean loadMoreDataBean = getLoadMoreState().getValue();
        ServiceHolder holder = RetrofitManager.getUserService();
        // Asks for kind "PATIENT" with an empty keyword; SearchPatientViewModel sends the same
        // request with the user's keyword.
        holder.getRetrofit().create(ApiService2.class).getFriendList("PATIENT", "")
                .enqueue(new Callback<FriendBean>() {
                    @Override
                    public void onResponse(Call<FriendBean> call, Response<FriendBean> response) {
                        RetrofitManager.releaseService(holder);
                        if (response.isSuccessful()) {
                            FriendBean bean = response.body();
                            // The total is the size of the returned list, so 37 patients report a
                            // total of 37, and null data reports 0.
                            if (bean.code == 0) {
                                // 好友列表不分页：一次取回全部
                                onLoadSuccess(loadMoreDataBean, bean.data == null ? 0 : bean.data.size(), bean.data);
                            } else {
                                onLoadError(loadMoreDataBean, bean.msg);
                            }
                        } else {
                            onLoadError(loadMoreDataBean, AppContext.getInstance().getString(R.string.service_error) + response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<FriendBean> call, Throwable t) {
                        RetrofitManager.releaseService(holder);
                        onLoadFailed(loadMoreDataBean);
                    }
                });
    }
}
