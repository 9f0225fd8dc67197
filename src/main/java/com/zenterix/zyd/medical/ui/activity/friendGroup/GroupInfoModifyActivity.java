/*
 * Creates or edits a friend group. The pageType extra picks add (1) or edit (2). In edit mode, the
 * group's name fills the name field and its users are copied into the FriendListViewModel members
 * LiveData, whose observer fills the member grid adapter. Tapping the adapter's add cell opens
 * AddMemberActivity with the current members under request code 234, and the returned list
 * replaces the adapter items. Saving checks that the name and member list are non-empty, then
 * posts the name, the members' user ids and, when editing, the group id. On code 0 it returns
 * needUpdate=true and closes.
 */
package com.zenterix.zyd.medical.ui.activity.friendGroup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.bean.FriendGroupBean;
import com.zenterix.zyd.medical.databinding.GroupInfoModifyBinding;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.ui.fragment.patient.FriendListViewModel;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.rentario.libcommon.app.AppContext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupInfoModifyActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerAdapter.OnAdapterListener {

    GroupInfoModifyBinding binding;

    FriendListViewModel viewModel;

    /**
     * Set to -1 when the extra is absent, in which case neither branch of initTitle runs.
     */
    private int pageType;

    /**
     * Read only in edit mode, for its id, name and users.
     */
    FriendGroupBean.DataBean groupInfo;

    GroupInfoModifyAdapter memberAdapter;

    public static final int PAGE_TYPE_ADD = 1;
    public static final int PAGE_TYPE_EDIT = 2;

    LoadingDialog loadingDialog;

    /**
     * Shows the loading dialog, then builds a JSON body and posts it. On code 0 it sets the result
     * and closes. On any other outcome it dismisses the dialog and shows a toast.
     */
    private void saveGroup(String groupName){
        loadingDialog.show("分组信息保存中...");
        ServiceHolder service2 = RetrofitManager.getUserService();
        JSONObject params = new JSONObject();
        // The group id is only sent when editing; in add mode the body carries only name and
        // friendIds.
        if (pageType == PAGE_TYPE_EDIT){
            params.put("id", groupInfo.id);
        }
        // Ids follow adapter order and exclude the add cell, which is not in getItems. For
        // example, members with userIds 5, 8 and 9 give [5, 8, 9].
        long[] friendIds = new long[memberAdapter.getItems().size()];
        for (int i=0;i<memberAdapter.getItems().size();i++){
            friendIds[i] = memberAdapter.getItems().get(i).userId;
        }

        params.put("name",groupName);
        params.put("friendIds",friendIds);
        service2.getRetrofit().create(ApiService2.class)
                .saveFriendGroup(RetrofitManager.jsonObjectBody(params))
                .enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        // The dialog is dismissed first in both callbacks, so it closes whatever
                        // the outcome.
                        loadingDialog.dismiss();
                        RetrofitManager.releaseService(service2);
                        if (response.isSuccessful()){
                            if (response.body().code == 0){
                                Intent intent = new Intent();
                                // The caller reads this flag from the result intent.
                                intent.putExtra("needUpdate",true);
                                setResult(RESULT_OK,intent);
                                onBackPressed();
                            }else {
                                showShortToast(""+response.body().msg);
                            }
                        }else {
                            showShortToast(AppContext.getContext().getString(R.string.service_error)+response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        loadingDialog.dismiss();
                        showShortToast(AppContext.getContext().getString(R.string.network_error));
                    }
                });
    }

    private void initTitle(){
        if (pageType == PAGE_TYPE_ADD){
            binding.saveText.setText("添加分组");
        }else if (pageType == PAGE_TYPE_EDIT){
            binding.saveText.setText("编辑分组");
            binding.nameEdit.setText(groupInfo.groupName+"");
            // Copying keeps groupInfo.users apart from the list passed on through the LiveData.
            List<FriendBean.DataBean> temp = new ArrayList<>();
            temp.addAll(groupInfo.users);
            // This runs before the observer is attached in onCreate. LiveData keeps the value and
            // delivers it once the observer is registered and the activity is active.
            viewModel.getMembers().setValue(temp);
        }
    }

    private void initRecyclerView(){
        memberAdapter = new GroupInfoModifyAdapter(this);
        // A vertical grid of five columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this,5,RecyclerView.VERTICAL,false);
        binding.memberList.setLayoutManager(layoutManager);
        binding.memberList.setAdapter(memberAdapter);
    }

    private void bindListeners(){
        binding.avatarImage.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        // This needs the adapter created in initRecyclerView, so bindListeners must run after it.
        memberAdapter.setListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 234 matches the request code used in onItemClick, so only AddMemberActivity's result
        // replaces the members.
        if (requestCode == 234 && resultCode == RESULT_OK){
            memberAdapter.setItems((List)data.getSerializableExtra("selectList"));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.avatarImage){
            onBackPressed();
        }else if (v == binding.titleText){
            String groupName = binding.nameEdit.getEditableText().toString();
            if (TextUtils.isEmpty(groupName)){
                showShortToast("请填写分组名称");
                return;
            }
            // Counts only real members; the trailing add cell is not part of getItems.
            if (memberAdapter.getItems().size() == 0){
                showShortToast("请添加分组人员");
                return;
            }

            saveGroup(groupName);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_group_info_modify);

        viewModel = ViewModelProviders.of(this).get(FriendListViewModel.class);

        loadingDialog = new LoadingDialog(binding.memberLayout,binding.headerDivider);

        pageType = getIntent().getIntExtra("pageType",-1);
        groupInfo = (FriendGroupBean.DataBean)getIntent().getSerializableExtra("groupInfo");

        // initTitle only sets the LiveData value, so it can run before the adapter exists. The
        // observer registered below then pushes that value into the adapter.
        initTitle();
        initRecyclerView();
        bindListeners();

        viewModel.getMembers().observe(this, new Observer<List<FriendBean.DataBean>>() {
            @Override
            public void onChanged(List<FriendBean.DataBean> dataBeans) {
                memberAdapter.setItems(dataBeans);
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // The adapter calls this only for the add cell. The current members go to
        // AddMemberActivity as its starting selection.
        List<FriendBean.DataBean> uesrList = memberAdapter.getItems();
        Intent intent = new Intent(this,AddMemberActivity.class);
        intent.putExtra("selectList",(Serializable)uesrList);
        startActivityForResult(intent,234);
    }

    @Override
    public void onLoadMore() { }
}
