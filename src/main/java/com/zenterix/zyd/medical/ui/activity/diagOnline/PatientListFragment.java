/*
 * Shows a paged list of diagnosis orders from DiagListViewModel in a RecyclerView with
 * pull-to-refresh, and opens the chat of the order that is tapped. The list state feeds the
 * adapter. The load-more state drives the footer, the refresh spinner and the isLoading guard that
 * the scroll listener checks. Setup runs in a fixed order: onCreateView creates the view model and
 * binding, onActivityCreated wires the adapter, observers and refresh listener, and every onStart
 * reloads from the start.
 */
package com.zenterix.zyd.medical.ui.activity.diagOnline;

import android.annotation.SuppressLint;
import android.os.Bundle;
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

import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.bean.DiagListBean;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.databinding.FragmentListBinding;
import com.zenterix.zyd.medical.ui.activity.im.deprecated.BaseImActivity;

import java.util.List;

/**
 * 进行中的在线问诊（快速问诊和专家问诊），点击进入该订单的聊天
 */
public class PatientListFragment extends BaseFragment implements DiagPatientAdapter.PatientButtonListener {

    FragmentListBinding binding;
    DiagListViewModel viewModel;
    DiagPatientAdapter adapter;
    /**
     * Given to the adapter. It is read back from the arguments in onCreateView, so a restored
     * fragment gets the same type.
     */
    private int fragmentType;

    @SuppressLint("ValidFragment")
    public PatientListFragment(int fragmentType) {
        this.fragmentType = fragmentType;
        // Kept in the arguments too, so a page that the system restores keeps its type.
        Bundle args = new Bundle();
        args.putInt("fragmentType", fragmentType);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment. The type then comes only from the arguments.
     */
    public PatientListFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            fragmentType = getArguments().getInt("fragmentType");
        }
        viewModel = ViewModelProviders.of(this).get(DiagListViewModel.class);
        viewModel.setFilter("", "");
        binding = FragmentListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void setupRecyclerView() {
        // The adapter's third argument is an empty string, like both filter values set in
        // onCreateView.
        adapter = new DiagPatientAdapter(context, fragmentType, "");
        adapter.setButtonListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads more when the last item becomes visible. For example, with 20 items, last
                // visible position 19 gives 19 + 1 == 20. Calling setLoading(true) before
                // loadNextPage stops further scroll events from requesting the same page while it
                // loads.
                if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()
                        && !viewModel.getLoadMoreState().getValue().isLoading) {
                    viewModel.setLoading(true);
                    viewModel.loadNextPage();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupRecyclerView();
        // Observers use the view's lifecycle, so a recreated view does not keep an earlier view's
        // observers.
        viewModel.getListState().observe(getViewLifecycleOwner(), new Observer<List<DiagListBean.DiagInfo>>() {
            @Override
            public void onChanged(List<DiagListBean.DiagInfo> diagInfos) {
                adapter.updateItems(diagInfos);
            }
        });
        viewModel.getLoadMoreState().observe(getViewLifecycleOwner(), new Observer<LoadMoreDataBean>() {
            @Override
            public void onChanged(LoadMoreDataBean loadMoreDataBean) {
                // isFinish stops further paging, isRefresh keeps the spinner in step with the view
                // model, and isFail switches the footer to its error state.
                adapter.setNoMore(loadMoreDataBean.isFinish);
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
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted so the spinner is set once the layout is attached. Because this runs on every
        // onStart, coming back to the page always reloads the first page.
        binding.refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayout.setRefreshing(true);
                viewModel.refresh();
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the view model's current list, which is the list the adapter was last
        // given. applyType "DIAG_FAST" opens a "diagQuick" chat; any other type opens
        // "diagSpecialist".
        DiagListBean.DiagInfo info = viewModel.getListState().getValue().get(position);
        BaseImActivity.startImActivity((BaseActivity) context, info.applyId + "",
                info.applyType.equals("DIAG_FAST") ? "diagQuick" : "diagSpecialist");
    }

    /**
     * The row buttons do nothing on this page.
     */
    @Override
    public void onButtonClick(int position) {
    }

    @Override
    public void onLoadMore() {
        viewModel.loadData();
    }
}
