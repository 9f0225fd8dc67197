/*
 * Lists report answers in a pull-to-refresh list that loads more as it scrolls, feeding the report
 * inside each answer to a report list adapter in show mode. The view model keeps the full answer
 * entries and the adapter only their reports, in the same order. A tapped position therefore
 * indexes straight into the view model's list to open the answer detail screen. Load-more state
 * drives the footer and the spinner, and scrolling to the footer, swiping or starting the fragment
 * asks for more or fresh data.
 */
package com.zenterix.zyd.medical.ui.activity.todo;

import android.content.Intent;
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

import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.bean.ReportAnswerBean;
import com.zenterix.zyd.medical.bean.SelectReportBean;
import com.zenterix.zyd.medical.databinding.FragmentListBinding;
import com.zenterix.zyd.medical.ui.activity.reportAnswerDetail.ReportAnswerActivity;
import com.zenterix.zyd.medical.ui.activity.selectReport.ReportListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReportAnswerFragment extends BaseFragment
        implements ReportListAdapter.ReportItemListener {
    ReportListAdapter adapter;
    FragmentListBinding binding;
    TodoReportPresenter viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Created in onCreateView so it exists before onActivityCreated starts observing it.
        viewModel = ViewModelProviders.of(this).get(TodoReportPresenter.class);
        binding = FragmentListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    private void initRecyclerView() {

        adapter = new ReportListAdapter(context, null);
        // Show mode and the listener are set before the adapter receives any items.
        adapter.setMode(ReportListAdapter.MODE_SHOW);
        adapter.setListener(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The last visible position plus one equals getItemCount only when the footer row
                // is on screen. For example, 8 reports give 9 rows, and position 8 gives 9.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition() + 1;
                // Requires getLoadMoreState() to hold a value already, and skips while a load is
                // running.
                if (lastVisibleItem == adapter.getItemCount()&&
                        !viewModel.getLoadMoreState().getValue().isLoading) {
                    //判断是否滑动到了底部，去触发上拉加载
                    viewModel.setLoading(true);
                    // setLoading(true) comes first, so scroll callbacks during the load do not
                    // start another.
                    viewModel.loadNextPage();

                }


            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRecyclerView();

        viewModel.getListState().observe(getViewLifecycleOwner(),
                new Observer<List<ReportAnswerBean.ReportAnswerInfo>>() {
            @Override
            public void onChanged(List<ReportAnswerBean.ReportAnswerInfo> list) {
                if(list!=null){
                    // A null list leaves the adapter unchanged.
                    List<SelectReportBean.ReportInfo> reportList = new ArrayList<>();
                    // One report per answer in the same order, so adapter position i matches list
                    // index i; an empty answer list yields an empty report list.
                    for (ReportAnswerBean.ReportAnswerInfo info : list) {
                        reportList.add(info.report);
                    }
                    adapter.updateItems(reportList);
                }

            }
        });

        viewModel.getLoadMoreState().observe(getViewLifecycleOwner(), new Observer<LoadMoreDataBean>() {
            @Override
            public void onChanged(LoadMoreDataBean loadMoreDataBean) {
                // Footer state follows isFinish and isFail; the spinner follows isRefresh.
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


    /**
     * Select and delete callbacks take no action on this screen.
     */
    @Override
    public void onSelectClick(int position) {

    }

    @Override
    public void onDeleteClick(int position) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted so it runs once the layout is attached; each start shows the spinner and
        // refreshes.
        binding.refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayout.setRefreshing(true);
                viewModel.refresh();
            }
        });
    }


    @Override
    public void onLoadMore() {
        // Footer-driven loading uses loadData, while scrolling uses loadNextPage.
        viewModel.loadData();
    }

    @Override
    public void onItemClick(int position) {

        // Uses the view model's full answer entry, not the report shown in the row, so the detail
        // screen gets the whole answer under "info".
        ReportAnswerBean.ReportAnswerInfo answerInfo = viewModel.getListState().getValue().get(position);
        Intent intent = new Intent(context, ReportAnswerActivity.class);
        intent.putExtra("info", answerInfo);
        startActivity(intent);
    }


}
