/*
 * Loads the patient's friend groups into the inherited load-more list and keeps a separate patient
 * count in a lazily created LiveData. Both requests follow the same pattern: borrow a
 * ServiceHolder from RetrofitManager, create ApiService2 from its Retrofit instance, enqueue the
 * call, and return the holder to RetrofitManager first thing in each callback. Group results go to
 * the base class's success, error or failure hooks. The count is posted to the LiveData only when
 * the response has code 0.
 */
package com.zenterix.zyd.medical.ui.fragment.patient;

import androidx.lifecycle.MutableLiveData;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.LoadMoreViewModel;
import com.zenterix.zyd.medical.bean.FriendGroupBean;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.bean.NumberBean;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.rentario.libcommon.app.AppContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendGroupViewModel extends LoadMoreViewModel<FriendGroupBean.DataBean> {
    private MutableLiveData<Integer> countLiveData;

    @Override
    public void initList() {

    }

    @Override
    public void loadData() {


        // The load-more state is read before the request starts, so the callbacks report against
        // the state that was current when loading began.
        LoadMoreDataBean loadMoreDataBean = getLoadMoreState().getValue();
        ServiceHolder serviceHolder = RetrofitManager.getUserService();
        Call<FriendGroupBean> call = serviceHolder.getRetrofit().create(ApiService2.class).getGroupList("PATIENT");
        call.enqueue(new Callback<FriendGroupBean>() {
            @Override
            public void onResponse(Call<FriendGroupBean> call, Response<FriendGroupBean> response) {
                RetrofitManager.releaseService(serviceHolder);
                if (response.isSuccessful()) {
                    // A successful HTTP response can still carry a nonzero business code. In that
                    // case the server's msg text is shown instead of the data.
                    if (response.body().code == 0) {
                        // The whole group list arrives in one response, so its size is passed as
                        // the number of loaded items.
                        onLoadSuccess(loadMoreDataBean, response.body().data.size(), response.body().data);
                    } else {
                        onLoadError(loadMoreDataBean, response.body().msg);
                    }
                } else {
                    // The message is the service_error text with the HTTP status appended, for
                    // example that text followed by 500.
                    onLoadError(loadMoreDataBean, AppContext.getContext().getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<FriendGroupBean> call, Throwable throwable) {
                RetrofitManager.releaseService(serviceHolder);
                // A transport failure goes to a separate failure hook with no message, unlike the
                // two error paths above.
                onLoadFailed(loadMoreDataBean);
            }
        });
    }

    /**
     * 病友个数
     */
    public MutableLiveData<Integer> getPatientCount() {
        // The first call creates the LiveData with 0 and starts one fetch. Later calls return the
        // same instance and do not fetch again.
        if (countLiveData == null) {
            countLiveData = new MutableLiveData<>();
            countLiveData.setValue(0);
            fetchPatientCount();
        }

        return countLiveData;
    }

    /**
     * 获取病友列表病友个数
     */
    public void fetchPatientCount() {
        ServiceHolder serviceHolder = RetrofitManager.getUserService();
        Call<NumberBean> call = serviceHolder.getRetrofit().create(ApiService2.class).getPatientNumber();
        call.enqueue(new Callback<NumberBean>() {
            @Override
            public void onResponse(Call<NumberBean> call, Response<NumberBean> response) {
                RetrofitManager.releaseService(serviceHolder);
                // A failed or nonzero-code response posts nothing, so observers keep the previous
                // value, which is 0 if no fetch has succeeded yet.
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        // postValue is used because it may be called from any thread, whereas
                        // setValue must run on the main thread.
                        getPatientCount().postValue(response.body().data);
                    }
                }
            }

            @Override
            public void onFailure(Call<NumberBean> call, Throwable throwable) {
                RetrofitManager.releaseService(serviceHolder);
            }
        });
    }
}
