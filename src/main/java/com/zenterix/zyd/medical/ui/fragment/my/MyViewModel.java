/*
 * Holds the income figures for the profile screen in one lazily created LiveData and refreshes it
 * through an asynchronous Retrofit call. loadIncome borrows a ServiceHolder from RetrofitManager,
 * builds IncomeApi from its Retrofit instance and enqueues the request. Both callbacks hand the
 * holder back before anything else. Only a successful HTTP response whose body has code 0 updates
 * the LiveData; every other outcome is just logged.
 */
package com.zenterix.zyd.medical.ui.fragment.my;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.IncomeBean;
import com.zenterix.zyd.medical.network.IncomeApi;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.rentario.libcommon.app.AppContext;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MyViewModel extends ViewModel {
  private MutableLiveData<IncomeBean.DataBean> incomeData;

  /**
   * The first call creates the LiveData with a null value and starts a load; later calls only
   * return it. When the response arrives, the callback calls this again, but the field is set by
   * then, so no second load starts.
   */
  public MutableLiveData<IncomeBean.DataBean> getIncomeData() {
    if (incomeData == null) {
      incomeData = new MutableLiveData<>();

      incomeData.setValue(null);

      loadIncome();
    }
    return incomeData;
  }

  public void loadIncome() {
    final ServiceHolder serviceHolder = RetrofitManager.getPayService();
    Retrofit retrofit = serviceHolder.getRetrofit();
    IncomeApi userApi = retrofit.create(IncomeApi.class);
    Call<IncomeBean> call = userApi.getIncome();
    call.enqueue(
        new Callback<IncomeBean>() {

          @Override
          public void onFailure(Call<IncomeBean> call, Throwable t) {
            // Released on both callback paths, so the borrowed holder is returned whether or not
            // the request succeeds.
            RetrofitManager.releaseService(serviceHolder);
            Log.e(
                "MyViewModel",
                "onFailure: " + AppContext.getContext().getString(R.string.network_error));
          }

          @Override
          public void onResponse(Call<IncomeBean> call, Response<IncomeBean> response) {
            RetrofitManager.releaseService(serviceHolder);
            if (response.isSuccessful()) {
              // Code 0 in the body marks success. Any other code is logged with the body's msg and
              // leaves the current value unchanged.
              if (response.body().code == 0) {
                // postValue may be called from any thread and delivers the data to observers on
                // the main thread.
                getIncomeData().postValue(response.body().data);

              } else {
                Log.e("MyViewModel", "onResponse: " + response.body().msg);
              }
            } else {
              Log.e(
                  "MyViewModel",
                  "onResponse: "
                      + AppContext.getContext().getString(R.string.service_error)
                      + response.code());
            }
          }
        });
  }
}
