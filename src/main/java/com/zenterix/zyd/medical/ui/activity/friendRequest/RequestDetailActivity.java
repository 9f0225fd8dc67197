/*
 * Shows one friend request received under the "requestInfo" intent extra and lets the user act on
 * it. A remark can be entered in SetRemarkActivity under request code 555, and the returned text
 * is kept in remarks. The action button accepts a WAITING request by posting its id and the
 * remark. On success it marks the request ACCEPT, rebinds the layout and opens a chat; for an
 * ACCEPT request it opens the chat directly.
 */
package com.zenterix.zyd.medical.ui.activity.friendRequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.RequestBean;
import com.zenterix.zyd.medical.databinding.RequestDetailBinding;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.ui.activity.im.deprecated.BaseImActivity;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.rentario.libcommon.constant.AppConstants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestDetailActivity extends BaseActivity implements View.OnClickListener {
    RequestBean.DataBean request;
    LoadingDialog loadingDialog;
    String remarks;
    RequestDetailBinding binding;
    boolean accepted=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_detail);
        loadingDialog=new LoadingDialog(binding.contentLayout,binding.divider);
        // Every later use dereferences request, so the starting intent must carry this extra.
        request=(RequestBean.DataBean)getIntent().getSerializableExtra("requestInfo");
        binding.setDataBean(request);
        initClickListeners();
    }

    private void initClickListeners() {
        binding.iconImage.setOnClickListener(this);
        binding.timeText.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the remark screen's result is read. remarks stays null until that screen returns
        // RESULT_OK, and addFriend sends whatever value it holds at that moment.
        if (requestCode==555&&resultCode==RESULT_OK)remarks=data.getStringExtra("remarks");
    }

    @Override
    public void onClick(View v) {
        // Listeners are set on iconImage, timeText and actionButton, so dispatch depends on
        // those views having the ids listed in these cases.
        switch (v.getId()){
            case R.id.back:onBackPressed();
                break;
            case R.id.btn:
                // Statuses other than WAITING and ACCEPT make the button do nothing.
                if ("WAITING".equals(request.status))addFriend();
                else if ("ACCEPT".equals(request.status)){
                    BaseImActivity.startImActivity(this, AppState.userInfo.id+request.userId,"vipChat");
                }
                break;
            case R.id.setRemark:
                // Passes type "add", the current remarks and the requester id as a string; the
                // reply arrives in onActivityResult under 555.
                Intent i=new Intent(this, SetRemarkActivity.class);
                i.putExtra("type","add");
                i.putExtra("remarks",remarks);
                i.putExtra("friendId",""+request.userId);
                startActivityForResult(i, 555);
                break;
        }
    }

    private void addFriend() {
        loadingDialog.show("正在添加好友...");
        // A holder is taken from RetrofitManager here and returned with releaseService in both
        // callbacks, so whichever callback Retrofit runs releases it once.
        ServiceHolder holder = RetrofitManager.getUserService();
        JSONObject object=new JSONObject();
        object.put("id",request.id);
        object.put("remarks",remarks);
        holder.getRetrofit().create(ApiService2.class).postBody(RetrofitManager.jsonObjectBody(object)).enqueue(new Callback<BaseBean>() {
            // Retrofit runs these callbacks on the Android main thread, so the dialog, binding and
            // toasts are touched directly.
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                loadingDialog.dismiss();
                RetrofitManager.releaseService(holder);
                if (response.isSuccessful()){
                    // A 2xx reply still needs body code 0 to count as accepted; any other code
                    // shows the server's msg.
                    if (response.body().code==0){
                        showShortToast("添加好友成功~~");
                        // The shared contactsChanged flag is raised. The status is then changed
                        // locally and rebound, so the screen shows the accepted state without
                        // reloading.
                        AppConstants.contactsChanged=true;
                        request.status="ACCEPT";
                        binding.setDataBean(request);
                        accepted=true;
                        BaseImActivity.startImActivityFirst(RequestDetailActivity.this, AppState.userInfo.id+request.userId,"vipChat","");
                    }else showShortToast(response.body().msg);
                }else showShortToast(getString(R.string.service_error)+response.code());
            }

            // Reached on transport failure such as no connection. No state changes, so the status
            // stays WAITING and the button can retry.
            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                loadingDialog.dismiss();
                RetrofitManager.releaseService(holder);
                showShortToast(getString(R.string.network_error));
            }
        });
    }
}
