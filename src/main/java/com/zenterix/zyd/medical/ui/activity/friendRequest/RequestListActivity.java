/*
 * Lists incoming friend requests held as LiveData in FriendRequestViewModel, and the adapter
 * mirrors that list. Loading starts once onCreate's refresh layout is laid out, and repeats on
 * each swipe and on onRestart. Tapping a row opens RequestDetailActivity with that request.
 * Tapping its status accepts a WAITING request with an empty remark, then refreshes the list and
 * opens a chat. Load-more state sets the footer and the spinner.
 */
package com.zenterix.zyd.medical.ui.activity.friendRequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.bean.RequestBean;
import com.zenterix.zyd.medical.databinding.RequestListBinding;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.ui.activity.im.deprecated.BaseImActivity;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.rentario.libcommon.constant.AppConstants;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestListActivity extends BaseActivity implements View.OnClickListener,RequestListAdapter.OnItemActionListener {
    RequestListBinding binding;
    FriendRequestViewModel requestViewModel;
    RequestListAdapter adapter;
    LoadingDialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_list);
        loadingDialog=new LoadingDialog(binding.emptyLayout,binding.divider);
        // of(this) scopes the view model to this activity, so the list survives configuration
        // changes.
        requestViewModel = ViewModelProviders.of(this).get(FriendRequestViewModel.class);
        initRefresh();
        initRecyclerView();
        observeData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        requestViewModel.refresh();
    }

    ItemTouchHelper pageHelper;
    private void initRecyclerView() {
        adapter=new RequestListAdapter(this);
        // The activity registers itself as the adapter listener, which is how onItemClick and
        // onStatusClick get called.
        adapter.setListener(this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initRefresh() {
        // Posting defers showing the spinner and the first load until the refresh layout is
        // attached and laid out.
        binding.refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayout.setRefreshing(true);
                requestViewModel.refresh();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestViewModel.refresh();
            }
        });
        binding.backImage.setOnClickListener(this);
    }

    private void observeData() {
        // The adapter gets each new list as a whole. Click handlers index getValue() of this same
        // LiveData, so positions line up with the rows shown.
        requestViewModel.getListState().observe(this, new Observer<List<RequestBean.DataBean>>() {
            @Override
            public void onChanged(List<RequestBean.DataBean> requestBeans) {
                adapter.updateItems(requestBeans);
            }
        });
        requestViewModel.getLoadMoreState().observe(this, new Observer<LoadMoreDataBean>() {
            @Override
            public void onChanged(LoadMoreDataBean dataBean) {
                // isFinish sets the no-more footer, isRefresh drives the spinner so a finished
                // load hides it, and isFail shows the footer error.
                adapter.setNoMore(dataBean.isFinish);
                binding.refreshLayout.setRefreshing(dataBean.isRefresh);
                if (dataBean.isFail)adapter.showFooterError();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v==binding.backImage)onBackPressed();
    }

    @Override
    public void onItemClick(int position) {
        Intent i=new Intent(this,RequestDetailActivity.class);
        // The request object goes into the intent as a Serializable extra, which
        // RequestDetailActivity reads back under the same key.
        i.putExtra("requestInfo",requestViewModel.getListState().getValue().get(position));
        startActivity(i);
    }

    @Override
    public void onStatusClick(int position) {
        // Any status other than WAITING makes the tap do nothing.
        if ("WAITING".equals(requestViewModel.getListState().getValue().get(position).status))addFriend(position);
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onLoadMore() {

    }

    private void addFriend(int position) {
        loadingDialog.show("正在添加好友...");
        // As on the detail screen, the holder is released in both callbacks.
        ServiceHolder holder = RetrofitManager.getUserService();
        JSONObject object=new JSONObject();
        object.put("id",requestViewModel.getListState().getValue().get(position).id);
        // Accepting from the list sends an empty remark instead of asking for one.
        object.put("remarks","");
        holder.getRetrofit().create(ApiService2.class).postBody(RetrofitManager.jsonObjectBody(object)).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                loadingDialog.dismiss();
                RetrofitManager.releaseService(holder);
                if (response.isSuccessful()){
                    if (response.body().code==0){
                        showShortToast("添加好友成功~~");
                        AppConstants.contactsChanged=true;
                        // The list is reloaded so the accepted request's new status comes from the
                        // server; the chat key reads the requester at the same position.
                        requestViewModel.refresh();
                        BaseImActivity.startImActivityFirst(RequestListActivity.this, AppState.userInfo.id+requestViewModel.getListState().getValue().get(position).userId,"vipChat","");
                    }else showShortToast(response.body().msg);
                }else showShortToast(getString(R.string.service_error)+response.code());
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                loadingDialog.dismiss();
                RetrofitManager.releaseService(holder);
                showShortToast(getString(R.string.network_error));
            }
        });
    }
}
