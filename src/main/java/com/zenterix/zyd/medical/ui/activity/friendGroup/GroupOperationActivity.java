/*
 * Shows the friend groups in a list and, depending on the pageType extra, saves a friend's group
 * membership, saves a dragged group order, or returns one picked group to the caller. onCreate
 * sets up the adapter and title bar for the mode, then fills the list from a groupList extra or
 * from a server call. Both routes end in showGroups, which keeps the full groups in groupList and
 * gives the adapter lightweight GroupBean rows. save, deleteGroup and the item callbacks read back
 * from the adapter, and groupOf maps a row to its full group. Each network call shows
 * loadingDialog and takes a ServiceHolder that is released in both onResponse and onFailure.
 */
package com.zenterix.zyd.medical.ui.activity.friendGroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.BaseBean;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.bean.FriendGroupBean;
import com.zenterix.zyd.medical.bean.GroupListBean;
import com.zenterix.zyd.medical.databinding.GroupOperationBinding;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.ui.activity.friendRequest.ItemDragCallback;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;
import com.rentario.libcommon.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 分组操作。extra pageType：1 把好友(friendId)移入勾选的分组；2 分组管理（新建、编辑、删除、拖动排序）；
 * 3 为备注页选一个分组，返回 groupName、groupId。groupList（FriendGroupBean.DataBean 列表）可由调用方带入，否则从服务器取。
 */
public class GroupOperationActivity extends BaseActivity implements View.OnClickListener, GroupListAdapter.OnItemActionListener {
    /**
     * Values read from the pageType extra, which defaults to PAGE_TYPE_MANAGE; onCreate treats
     * every value other than PAGE_TYPE_MANAGE through the move/select branch.
     */
    public static final int PAGE_TYPE_MOVE = 1;
    public static final int PAGE_TYPE_MANAGE = 2;
    public static final int PAGE_TYPE_SELECT = 3;

    GroupOperationBinding binding;
    GroupListAdapter adapter;
    LoadingDialog loadingDialog;
    View tipsView;
    int pageType;
    long friendId;
    /**
     * Adapter position stored by onDeleteClick while the confirmation popup is open, and passed to
     * deleteGroup when the sure view is tapped.
     */
    int deletePosition;
    /**
     * Full group objects behind the adapter rows; groupOf searches it by id, and a successful
     * delete removes the group here as well as from the adapter.
     */
    List<FriendGroupBean.DataBean> groupList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_operation);
        loadingDialog = new LoadingDialog(binding.operationContainer, binding.divider2);
        // A missing pageType opens the management page; a missing friendId reads as 0.
        pageType = getIntent().getIntExtra("pageType", PAGE_TYPE_MANAGE);
        friendId = getIntent().getLongExtra("friendId", 0);

        // The adapter receives 2 on the management page and 1 on the move and select pages.
        adapter = new GroupListAdapter(this, pageType == PAGE_TYPE_MANAGE ? 2 : 1);
        adapter.setListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        if (pageType == PAGE_TYPE_MANAGE) {
            binding.titleText.setText("保存");
            // Only the management page gets drag reordering; save reads the order of
            // adapter.getItems(), so a drag reaches the server only through that list.
            new ItemTouchHelper(new ItemDragCallback(adapter)).attachToRecyclerView(binding.recyclerView);
        } else {
            binding.subtitleText.setText(pageType == PAGE_TYPE_MOVE ? "移动到分组" : "选择分组");
            binding.titleText.setText("保存");
            // The save text stays visible only for moving; the select page returns its result from
            // onItemClick instead.
            binding.titleText.setVisibility(pageType == PAGE_TYPE_MOVE ? View.VISIBLE : View.GONE);
            binding.statusText.setVisibility(View.GONE);
            // The status text and the add-group button appear only on the management page.
            binding.confirmButton.setVisibility(View.GONE);
        }
        binding.iconImage.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);

        // Unchecked cast of the Serializable extra; when the caller passes a list, no request is
        // made for it.
        List<FriendGroupBean.DataBean> given = (List<FriendGroupBean.DataBean>) getIntent().getSerializableExtra("groupList");
        if (given != null) {
            showGroups(given);
        } else {
            loadGroups();
        }
    }

    /**
     * 分组按顺序显示；好友所在的分组预先勾选
     */
    private void showGroups(List<FriendGroupBean.DataBean> groups) {
        // Keeps the given list object itself, so deleteGroup later removes entries from that same
        // list.
        groupList = groups;
        List<GroupListBean.GroupBean> items = new ArrayList<>();
        List<Long> memberOf = new ArrayList<>();
        // A probe carrying only userId; contains compares it with each group's users through
        // FriendBean.DataBean's equals, so membership depends on how that type defines equality.
        FriendBean.DataBean friend = new FriendBean.DataBean();
        friend.userId = friendId;
        for (int i = 0; i < groups.size(); i++) {
            GroupListBean.GroupBean item = new GroupListBean.GroupBean();
            item.id = groups.get(i).id;
            item.name = groups.get(i).groupName;
            // sort is the position in the given list, e.g. the third group gets sort 2.
            item.sort = i;
            items.add(item);
            if (groups.get(i).users != null && groups.get(i).users.contains(friend)) {
                memberOf.add(item.id);
            }
        }
        adapter.setItems(items);
        // Ticks the groups whose users include friendId; only the move page sends the ticked ids
        // back, through getSelectedIds in save.
        adapter.setSelectedIds(memberOf);
    }

    private void loadGroups() {
        loadingDialog.show("正在加载分组...");
        final ServiceHolder serviceHolder = RetrofitManager.getUserService();
        // Requests the list with the literal type PATIENT; on code 0 the body's data replaces the
        // whole list through showGroups.
        serviceHolder.getRetrofit().create(ApiService2.class).getGroupList("PATIENT").enqueue(new Callback<FriendGroupBean>() {
            @Override
            public void onResponse(Call<FriendGroupBean> call, Response<FriendGroupBean> response) {
                loadingDialog.dismiss();
                RetrofitManager.releaseService(serviceHolder);
                if (response.isSuccessful()) {
                    // A successful HTTP status with a nonzero code shows the server's msg; a
                    // failed status shows the service_error text followed by the HTTP code, e.g.
                    // that text plus 500.
                    if (response.body().code == 0) {
                        showGroups(response.body().data);
                    } else {
                        showShortToast(response.body().msg);
                    }
                } else {
                    showShortToast(getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<FriendGroupBean> call, Throwable t) {
                loadingDialog.dismiss();
                RetrofitManager.releaseService(serviceHolder);
                showShortToast(getString(R.string.network_error));
            }
        });
    }

    /**
     * Linear search by id; returns null when no group in groupList has the row's id.
     */
    private FriendGroupBean.DataBean groupOf(GroupListBean.GroupBean item) {
        for (FriendGroupBean.DataBean group : groupList) {
            if (group.id == item.id) {
                return group;
            }
        }
        return null;
    }

    /**
     * 移动好友：把勾选的分组发给服务器；分组管理：保存拖动后的顺序
     */
    private void save() {
        JSONObject params = new JSONObject();
        Call<BaseBean> call;
        final ServiceHolder serviceHolder = RetrofitManager.getUserService();
        ApiService2 service = serviceHolder.getRetrofit().create(ApiService2.class);
        // The move page sends the friend id and the ids ticked in the adapter; every other page
        // sends the full current order.
        if (pageType == PAGE_TYPE_MOVE) {
            params.put("friendId", friendId);
            params.put("groupIds", adapter.getSelectedIds());
            call = service.setFriendGroups(RetrofitManager.jsonObjectBody(params));
        } else {
            // ids follows the on-screen order, e.g. after the second group is dragged to the top,
            // ids starts with that group's id.
            long[] ids = new long[adapter.getItems().size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = adapter.getItems().get(i).id;
            }
            params.put("ids", ids);
            call = service.sortFriendGroups(RetrofitManager.jsonObjectBody(params));
        }
        loadingDialog.show("正在保存...");
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                loadingDialog.dismiss();
                RetrofitManager.releaseService(serviceHolder);
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        showShortToast("保存成功");
                        // On success the activity closes without calling setResult, so a caller
                        // waiting for a result receives RESULT_CANCELED.
                        finish();
                    } else {
                        showShortToast(response.body().msg);
                    }
                } else {
                    showShortToast(getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                loadingDialog.dismiss();
                RetrofitManager.releaseService(serviceHolder);
                showShortToast(getString(R.string.network_error));
            }
        });
    }

    private void deleteGroup(final int position) {
        loadingDialog.show("正在删除分组...");
        final ServiceHolder serviceHolder = RetrofitManager.getUserService();
        // The group id is read from the adapter when the call is built; position is captured for
        // use in the callback.
        serviceHolder.getRetrofit().create(ApiService2.class).deleteFriendGroup(adapter.getItems().get(position).id).enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                loadingDialog.dismiss();
                RetrofitManager.releaseService(serviceHolder);
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        // groupList is updated before adapter.removeItem, because the adapter row
                        // is still needed to find the matching group by id.
                        groupList.remove(groupOf(adapter.getItems().get(position)));
                        adapter.removeItem(position);
                    } else {
                        showShortToast(response.body().msg);
                    }
                } else {
                    showShortToast(getString(R.string.service_error) + response.code());
                }
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                loadingDialog.dismiss();
                RetrofitManager.releaseService(serviceHolder);
                showShortToast(getString(R.string.network_error));
            }
        });
    }

    private void showDeleteTipsPopup() {
        // A tap while the popup is already showing does nothing.
        if (popupWindow != null && popupWindow.isShowing()) return;
        // The tips view is inflated and wired once and then reused; a new popup window is built
        // around it on each call.
        if (tipsView == null) {
            tipsView = LayoutInflater.from(this).inflate(R.layout.window_tips, null);
            PopupHelper.measureView(tipsView);
            tipsView.findViewById(R.id.window_tips_close).setOnClickListener(this);
            tipsView.findViewById(R.id.window_tips_cancel).setVisibility(View.VISIBLE);
            tipsView.findViewById(R.id.window_tips_cancel).setOnClickListener(this);
            tipsView.findViewById(R.id.window_tips_sure).setOnClickListener(this);
            ((AppCompatTextView) tipsView.findViewById(R.id.window_tips_reason)).setText("删除分组后，组内患者不会被删除，确定删除该分组？");
        }
        // Width is the screen width minus 260 pixels and height the tips view's measured height;
        // taps on its close, cancel and sure views come back to onClick.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(tipsView)
                .setSize(ToolUtil.getDisplayMetrics2(this).widthPixels - 260, tipsView.getMeasuredHeight())
                .setAlpha(0.5f)
                .setAnimationStyle(R.style.AnimAlpha)
                .setOutsideTouchable(true)
                .build();
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.iconImage) {
            onBackPressed();
        } else if (v == binding.titleText) {
            save();
        } else if (v == binding.confirmButton) {
            // Adding uses request code 1, the same as editing, so onActivityResult handles both.
            Intent intent = new Intent(this, GroupInfoModifyActivity.class);
            intent.putExtra("pageType", GroupInfoModifyActivity.PAGE_TYPE_ADD);
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.window_tips_sure) {
            // The popup is dismissed before the delete starts, and the row deleted is the one
            // stored in deletePosition.
            popupWindow.dismiss();
            deleteGroup(deletePosition);
        } else if (v.getId() == R.id.window_tips_close || v.getId() == R.id.window_tips_cancel) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(int position) {
        GroupListBean.GroupBean item = adapter.getItems().get(position);
        // The select page returns name and id and closes, the management page opens the edit
        // screen with the full group from groupOf, and the move page does nothing here.
        if (pageType == PAGE_TYPE_SELECT) {
            Intent intent = new Intent();
            intent.putExtra("groupName", item.name);
            intent.putExtra("groupId", item.id);
            setResult(RESULT_OK, intent);
            finish();
        } else if (pageType == PAGE_TYPE_MANAGE) {
            Intent intent = new Intent(this, GroupInfoModifyActivity.class);
            intent.putExtra("pageType", GroupInfoModifyActivity.PAGE_TYPE_EDIT);
            intent.putExtra("groupInfo", groupOf(item));
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onDeleteClick(int position) {
        // Deletion waits for the popup's confirmation; only the position is stored now.
        deletePosition = position;
        showDeleteTipsPopup();
    }

    /**
     * 长按由 ItemTouchHelper 开始拖动
     */
    @Override
    public void onItemLongClick(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with needUpdate true reloads the list from the server, which replaces groupList
        // and the adapter rows and so discards any unsaved drag order.
        if (requestCode == 1 && resultCode == RESULT_OK && data.getBooleanExtra("needUpdate", false)) {
            loadGroups();
        }
    }
}
