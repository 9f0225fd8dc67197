/*
 * Shows the patient groups and their members through PatientAdapter2, refreshing on start and on
 * pull. It offers two ways into GroupOperationActivity, both passing the current group list:
 * tapping the root layout (pageType 2) and a move popup over a member (pageType 1). onCreateView
 * creates the binding and FriendGroupViewModel; onActivityCreated then builds the list, attaches
 * listeners and observes the list and load state. Tapping a member opens PatientInfoActivity.
 * Tapping a member's inner view measures one friend row once and uses that height to place the
 * popup beside the tapped row.
 */
package com.zenterix.zyd.medical.ui.fragment.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.bean.FriendGroupBean;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.databinding.FragmentContactGroupBinding;
import com.zenterix.zyd.medical.ui.activity.friendGroup.GroupOperationActivity;
import com.zenterix.zyd.medical.ui.activity.patient.PatientInfoActivity;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;
import com.zenterix.zyd.medical.util.ClickUtils;
import com.rentario.libcommon.util.ToolUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 联系人-分组
 */
public class GroupContactFragment extends BaseFragment implements View.OnClickListener, PatientAdapter2.PatientItemListener {
    private FriendGroupViewModel viewModel;
    FragmentContactGroupBinding rootBinding;
    PatientAdapter2 adapter;
    CommonPopupWindow popupWindow2;
    /**
     * Popup content, inflated and measured on the first showMovePopup call and reused on every
     * later one.
     */
    View moveView;
    /**
     * Height of one friend row, measured on the first popup; 0 means not measured yet.
     */
    int itemHeight = 0;
    /**
     * Reused buffer for getLocationOnScreen; index 1 holds the tapped view's screen y.
     */
    int[] location = new int[2];

    private void initRecyclerView() {
        adapter = new PatientAdapter2(context, rootBinding.groupList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rootBinding.groupList.setLayoutManager(linearLayoutManager);
        rootBinding.groupList.setAdapter(adapter);
        //去掉条目动画
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        // With zero add and remove durations, data changes appear at once, while the layout
        // animation set below slides rows in from the bottom when a layout pass runs it.
        defaultItemAnimator.setAddDuration(0);
        defaultItemAnimator.setRemoveDuration(0);
        rootBinding.groupList.setItemAnimator(defaultItemAnimator);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_slide_in_bottom);
        rootBinding.groupList.setLayoutAnimation(controller);
    }

    private void initListeners() {
        rootBinding.rootLayout.setOnClickListener(this);
        // Starts the first refresh after the refresh layout is attached so the spinner is visible;
        // pull-to-refresh repeats the same call.
        rootBinding.refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                rootBinding.refreshLayout.setRefreshing(true);
                viewModel.refresh();
            }
        });
        rootBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }
        });
        adapter.setItemListener(this);
    }

    private void observeData() {
        viewModel.getListState().observe(getViewLifecycleOwner(), new Observer<List<FriendGroupBean.DataBean>>() {
            @Override
            public void onChanged(List<FriendGroupBean.DataBean> dataBeans) {
                // Each list update replaces the adapter's data wholesale.
                adapter.setData(dataBeans);
            }
        });
        viewModel.getLoadMoreState().observe(getViewLifecycleOwner(), new Observer<LoadMoreDataBean>() {
            @Override
            public void onChanged(LoadMoreDataBean loadMoreDataBean) {
                // Load state sets the footer's no-more flag and the spinner, and shows the footer
                // error on failure.
                adapter.setNoMore(loadMoreDataBean.isFinish);
                rootBinding.refreshLayout.setRefreshing(loadMoreDataBean.isRefresh);
                if (loadMoreDataBean.isFail)
                    adapter.showFooterError();
            }
        });
    }

    /**
     * The null check covers a call from the parent before onCreateView has created viewModel.
     */
    public void refresh() {
        if (viewModel != null)
            viewModel.refresh();
    }

    @Override
    public void onSubItemViewClick(View v, int parentPos, int pos) {
        //测量一次好友条目的高度，用于计算浮窗位置
        if (itemHeight == 0) {
            // Inflated without a parent and measured with UNSPECIFIED specs, so the result is the
            // row's natural height.
            View view = LayoutInflater.from(context).inflate(R.layout.item_f_friend, null);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            itemHeight = view.getMeasuredHeight();
        }
        v.getLocationOnScreen(location);
        // parentPos selects the group and pos selects the member inside that group's users list.
        FriendBean.DataBean f = adapter.getItems().get(parentPos).users.get(pos);
        showMovePopup(f, location);
    }

    @Override
    public void onSubItemClick(int parentPos, int pos) {
        Intent intent = new Intent(context, PatientInfoActivity.class);
        intent.putExtra("userInfo", adapter.getItems().get(parentPos).users.get(pos));
        startActivity(intent);
    }

    /**
     * 移动好友到其他分组，的浮窗
     */
    private void showMovePopup(final FriendBean.DataBean f, int[] location) {
        ClickUtils.vibrate(50);
        if (moveView == null) {
            moveView = LayoutInflater.from(context).inflate(R.layout.item_move_view, null);
            PopupHelper.measureView(moveView);
        }
        // The click listener is replaced on every call so it captures the friend for this popup,
        // not one from an earlier show.
        moveView.findViewById(R.id.move).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow2 != null)
                    popupWindow2.dismiss();
                Intent intent = new Intent(context, GroupOperationActivity.class);
                intent.putExtra("pageType", 1);
                intent.putExtra("friendId", f.userId);
                // The cast succeeds only if the adapter's item list is Serializable at runtime.
                intent.putExtra("groupList", (Serializable) adapter.getItems());
                startActivity(intent);
            }
        });
        (popupWindow2 = new CommonPopupWindow.Builder(context)
                .setContentView(moveView)
                .setSize(moveView.getMeasuredWidth(), moveView.getMeasuredHeight())
                .setAlpha(0.9f)
                .setAnimationStyle(R.style.AnimAlpha)
                .setOutsideTouchable(true)
                .build()).setFocusable(true);
        // Anchored to the top right of the activity's content view. With an itemHeight of 150, x
        // is 150 / 5 * 2 = 60 and y is the row's screen y plus 60; integer division truncates, so
        // 148 gives 29 * 2 = 58. The cast requires the host context to be a BaseActivity.
        popupWindow2.showAtLocation((View) ((BaseActivity) context).findViewById(android.R.id.content),
                Gravity.RIGHT | Gravity.TOP, itemHeight / 5 * 2, location[1] + itemHeight / 5 * 2);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRecyclerView();
        initListeners();
        observeData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootBinding = FragmentContactGroupBinding.inflate(inflater, container, false);
        viewModel = ViewModelProviders.of(this).get(FriendGroupViewModel.class);
        return rootBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Only the root layout is registered with this listener; the tap opens
        // GroupOperationActivity with pageType 2 and the current groups.
        if (view == rootBinding.rootLayout) {
            Intent intent = new Intent(context, GroupOperationActivity.class);
            intent.putExtra("groupList", (Serializable) adapter.getItems());
            intent.putExtra("pageType", 2);
            startActivity(intent);
        }
    }
}
