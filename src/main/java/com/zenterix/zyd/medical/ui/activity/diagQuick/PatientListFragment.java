/*
 * Lists fast-consultation orders ("DIAG_FAST") for one patient group and lets the doctor open a
 * patient or accept an order. The group number in the arguments is turned into a patientType
 * string, an access flag and a closed-tip message in onCreate. onCreateView obtains the view model
 * and binding, which onActivityCreated then uses to wire the adapter, paging and observers. When
 * access is off, the list stays empty with the tip shown. onStart refreshes the data each time the
 * fragment starts, and the adapter calls back into this fragment for item clicks, button clicks
 * and load-more.
 */
package com.zenterix.zyd.medical.ui.activity.diagQuick;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.bean.DiagListBean;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.databinding.FragmentListBinding;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.ui.activity.diagOnline.DiagListViewModel;
import com.zenterix.zyd.medical.ui.activity.diagOnline.DiagPatientAdapter;
import com.zenterix.zyd.medical.ui.activity.im.deprecated.BaseImActivity;
import com.zenterix.zyd.medical.ui.activity.patientInfo.PatientInfoActivity;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.zenterix.zyd.medical.util.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class PatientListFragment extends BaseFragment implements DiagPatientAdapter.PatientButtonListener {

    /**
     * Group codes are stored in the "fragmentType" argument and passed to DiagPatientAdapter.
     */
    public static final int ADULT_TYPE = 1;
    public static final int BABY_TYPE = 2;
    public static final int WOMAN_TYPE = 3;
    private String diagMode = "";
    /**
     * Value sent to the view model's filter: "ADULT", "BABY" or "WOMAN", or empty for any other
     * code.
     */
    private String patientType = "";

    private boolean hasAccess = false;//是否有权限接受订单

    FragmentListBinding binding;
    DiagListViewModel viewModel;
    DiagPatientAdapter adapter;
    LoadingDialog loadingDialog;
    private int fragmentType;
    /**
     * Shown as the list's empty text when access is off.
     */
    private String closedTipMessage = "";

    /**
     * The type is kept in the arguments, so a fragment rebuilt by the system via the no-arg
     * constructor gets the same type, patientType and access in onCreate.
     */
    @SuppressLint("ValidFragment")
    public PatientListFragment(int fragmentType) {
        Bundle args = new Bundle();
        args.putInt("fragmentType", fragmentType);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.fragmentType = getArguments().getInt("fragmentType");
        this.diagMode = "DIAG_FAST";//打开页面展示的是快问快答的数据
        // A code other than 1 to 3 leaves patientType and the tip empty and hasAccess false, so
        // the page shows an empty list with a blank tip.
        if(fragmentType == ADULT_TYPE){
            patientType = "ADULT";
            // Access is read once, when the fragment is created, from AppState.userSetInfo; a later
            // change to the setting is not seen until the fragment is created again.
            hasAccess = DataBindUtil.isOpen(AppState.userSetInfo.adult);
            closedTipMessage = "您当前未开启接受成年\n患者的问诊设置";
        }
        else if(fragmentType == BABY_TYPE){
            patientType = "BABY";
            hasAccess = DataBindUtil.isOpen(AppState.userSetInfo.baby);
            closedTipMessage = "您当前未开启接受儿童\n患者的问诊设置";
        }
        else if(fragmentType == WOMAN_TYPE){
            patientType = "WOMAN";
            hasAccess = DataBindUtil.isOpen(AppState.userSetInfo.woman);
            closedTipMessage = "您当前未开启接受女性\n患者的问诊设置";
        }
    }
    private void setupRecyclerView() {
        // The adapter receives the same group code and mode as the filter, so rows match the data
        // the view model loads.
        adapter = new DiagPatientAdapter(context,fragmentType,diagMode);
        adapter.setButtonListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This is true when the last row is on screen. For example, with 10 items and last
                // visible index 9, 9+1 equals 10, so the next page is requested.
                if (layoutManager.findLastVisibleItemPosition()+1 == adapter.getItemCount()) {
                    // onScrolled fires many times per gesture, so an in-flight load blocks repeat
                    // requests.
                    if(viewModel.getLoadMoreState().getValue().isLoading){
                        return;
                    }
                    // The loading flag is set before the request, so scroll events that arrive
                    // while it runs return early.
                    viewModel.setLoading(true);
                    viewModel.loadNextPage();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The binding already exists here, because onCreateView runs before onActivityCreated.
        loadingDialog =new LoadingDialog(binding.customLayout,binding.rootView);
        setupRecyclerView();
        if(hasAccess) {
            // The filter is set before any refresh, including the one posted from onStart, so the
            // first load already uses this group.
            viewModel.setFilter(diagMode, patientType);
            // Observers tied to the view lifecycle are removed when the view is destroyed, so a
            // recreated view does not add duplicate observers.
            viewModel.getListState().observe(getViewLifecycleOwner(), new Observer<List<DiagListBean.DiagInfo>>() {
                @Override
                public void onChanged(List<DiagListBean.DiagInfo> diagInfos) {
                    adapter.updateItems(diagInfos);
                }
            });
            viewModel.getLoadMoreState().observe(getViewLifecycleOwner(), new Observer<LoadMoreDataBean>() {
                @Override
                public void onChanged(LoadMoreDataBean loadMoreDataBean) {
                    adapter.setNoMore(loadMoreDataBean.isFinish);
                    // The pull-to-refresh spinner follows the view model's refresh state instead
                    // of being stopped by hand.
                    binding.refreshLayout.setRefreshing(loadMoreDataBean.isRefresh);
                    if (loadMoreDataBean.isFail) {
                        adapter.showFooterError();
                    }
                }
            });
            binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    viewModel.refresh();
                }
            });
        }else {
            adapter.updateItems(new ArrayList<DiagListBean.DiagInfo>());
            adapter.setEmptyText(closedTipMessage);
            // Pull-to-refresh is turned off, so a group without access never requests data.
            binding.refreshLayout.setEnabled(false);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so each of the three tabs has its own list
        // state, and that state survives configuration changes.
        viewModel  = ViewModelProviders.of(this).get(DiagListViewModel.class);

        binding = FragmentListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onItemClick(int position) {
        //跳转到患者详情页
        Intent intent = new Intent(context, PatientInfoActivity.class);
        // Reads the row from the list the view model currently holds and passes its numeric id as
        // a string.
        intent.putExtra("fromId",viewModel.getListState().getValue().get(position).id+"");
        startActivity(intent);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting defers the refresh until after the current lifecycle callback, when the layout
        // can show the spinner. It repeats on every start, for example when returning from the
        // patient page.
        binding.refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (hasAccess){
                    binding.refreshLayout.setRefreshing(true);
                    viewModel.refresh();
                }
            }
        });
    }

    @Override
    public void onButtonClick(int position) {
        // The phone number is needed, because the chat target is built from it as "patient-" plus
        // the number.
        if(!TextUtils.isEmpty(viewModel.getListState().getValue().get(position).userPhone)){
            loadingDialog.show("订单接受中...");
            viewModel.closeApply(viewModel.getListState().getValue().get(position).applyId, new RetrofitManager.ServiceCallback() {
                @Override
                public void onResult(String result) {
                    loadingDialog.dismiss();
                    showToast(result);
                    binding.refreshLayout.setRefreshing(true);
                    viewModel.refresh();
                }

                @Override
                public void onComplete() {
                    loadingDialog.dismiss();
                    BaseImActivity.startImActivityFirst((BaseActivity)context, viewModel.getListState().getValue().get(position).applyId+"","diagQuick","patient-"+viewModel.getListState().getValue().get(position).userPhone);
                }
            });
        }else {
            showToast("数据异常，请联系客服");
        }
    }

    @Override
    public void onLoadMore() {
        viewModel.loadData();
    }

    /**
     * Used when the system recreates the fragment. The group code then comes from the restored
     * arguments.
     */
    public PatientListFragment() {}

}
