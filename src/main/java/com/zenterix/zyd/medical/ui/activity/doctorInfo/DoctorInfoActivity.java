/*
 * Shows a doctor's profile. It reads the "docId" extra, fetches that user through a service holder
 * borrowed from RetrofitManager, and binds the returned record to the layout. A
 * PageStateController switches the page between loading, content and error states, and its retry
 * action calls onRetry, which reruns the same fetch. Both network callbacks return the holder to
 * RetrofitManager. The intro tag row is filled with a fixed list, and the arrow icon acts as back.
 */
package com.zenterix.zyd.medical.ui.activity.doctorInfo;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.LoginBean;
import com.zenterix.zyd.medical.bean.UserBean;
import com.zenterix.zyd.medical.databinding.ActivityDoctorInfoBinding;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.util.PageStateController;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoctorInfoActivity extends BaseActivity implements PageStateController.ConsActionListener {

    ActivityDoctorInfoBinding binding;

    String doctorId="";

    PageStateController presenter;

    /**
     * Shows the loading state first, then settles into content or error. Code 0 binds the data and
     * shows content. Any other code shows the server's msg. A non-2xx reply shows the
     * service_error text followed by the HTTP code, for example "…500". A transport failure shows
     * network_error.
     */
    private void loadDoctorInfo(){
        presenter.showLoading();
        ServiceHolder service2 = RetrofitManager.getUserService();
        service2.getRetrofit().create(ApiService2.class)
                .getUserInfo(doctorId)
                .enqueue(new Callback<UserBean>() {
                    @Override
                    public void onResponse(Call<UserBean> call, Response<UserBean> response) {
                        // The holder is released before any branch runs, so every response
                        // outcome, success or error, hands it back.
                        RetrofitManager.releaseService(service2);
                        if (response.isSuccessful()){
                            // A 2xx reply can still carry a business error in its body, and code 0
                            // is the only value treated as success here.
                            if (response.body().code == 0){
                                LoginBean.LoginInfo.UserBean user = response.body().data;
                                binding.setUser(user);
                                presenter.showContent();
                            }else {
                                presenter.showError(response.body().msg);
                            }
                        }else {
                            presenter.showError(getString(R.string.service_error)+response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserBean> call, Throwable t) {
                        RetrofitManager.releaseService(service2);
                        presenter.showError(getString(R.string.network_error));
                    }
                });
    }

    @Override
    public void onRetry() {
        loadDoctorInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_info);
        // The controller must exist before loadDoctorInfo, because that method calls showLoading
        // on it at once. Registering this activity as the listener is what routes the retry action
        // to onRetry.
        presenter = new PageStateController(binding.layoutRemark, binding.dividerTop);
        presenter.setActionListener(this);

        // The id is taken from the launching intent and must be set before the fetch is started on
        // the next line.
        doctorId = getIntent().getStringExtra("docId");
        loadDoctorInfo();

        // These tags are fixed strings, not fields from the response. All eight entries are kept
        // in the order given, duplicates included.
        List<String> items = new ArrayList<>();
        items.add("教授解读");
        items.add("优秀解读");
        items.add("解读排名高");
        items.add("哈");
        items.add("哈哈哈");
        items.add("解读排名高");
        items.add("优秀解读");
        items.add("教授解读");
        binding.layoutIntro.setItems(items, this);

        binding.ivArrow.setOnClickListener(v -> {
            onBackPressed();
        });
    }
}
