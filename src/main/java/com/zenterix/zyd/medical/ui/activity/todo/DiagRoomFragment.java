/*
 * Shows diagnosis records in a pull-to-refresh list that loads more as it scrolls. It reuses the
 * history-record adapter and view model, with room mode off and sorting by "createTime". The view
 * model's list state fills the adapter, and its load-more state drives the footer and the spinner.
 * Scrolling to the footer, swiping or starting the fragment requests more or fresh data. Tapping a
 * record opens the chat screen for its apply id, or shows a toast when that id text is empty.
 */
package com.zenterix.zyd.medical.ui.activity.todo;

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

import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.bean.DiagRecordBean;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.databinding.FragmentListBinding;
import com.zenterix.zyd.medical.ui.activity.historyRecord.DiagRecordAdapter;
import com.zenterix.zyd.medical.ui.activity.historyRecord.DiagRecordViewModel;
import com.zenterix.zyd.medical.ui.activity.im.deprecated.BaseImActivity;

import java.util.List;

public class DiagRoomFragment extends BaseFragment
        implements BaseRecyclerAdapter.OnAdapterListener {
    DiagRecordAdapter adapter;
    FragmentListBinding binding;
    DiagRecordViewModel viewModel;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = ViewModelProviders.of(this).get(DiagRecordViewModel.class);
        // Room mode is set before any data request; the first refresh only comes later, from
        // onStart.
        viewModel.setRoomMode(false);
        binding = FragmentListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void initRecyclerView() {

        adapter = new DiagRecordAdapter(context);
        // The sort field is set before the adapter receives any items.
        adapter.setSortField("createTime");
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

                // Converts the last visible position to a row count. With 5 records the adapter
                // reports 6 rows, and seeing position 5 gives 6, which matches getItemCount.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition() + 1;
                // getLoadMoreState() must hold a value before scrolling starts, otherwise
                // getValue() is null and this throws.
                if (lastVisibleItem == adapter.getItemCount()&&!viewModel.getLoadMoreState().getValue().isLoading) {
                    //判断是否滑动到了底部，去触发上拉加载
                    viewModel.setLoading(true);
                    // setLoading(true) runs first, so later scroll callbacks during this load fail
                    // the isLoading check.
                    viewModel.loadNextPage();

                }


            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Creates the adapter before the observers, which use it on their first callback.
        initRecyclerView();

        viewModel.getListState().observe(getViewLifecycleOwner(), new Observer<List<DiagRecordBean.DataBean>>() {
            @Override
            public void onChanged(List<DiagRecordBean.DataBean> list) {
                adapter.updateItems(list);
            }
        });

        viewModel.getLoadMoreState().observe(getViewLifecycleOwner(), new Observer<LoadMoreDataBean>() {
            @Override
            public void onChanged(LoadMoreDataBean loadMoreDataBean) {
                // The footer reflects isFinish and isFail, while the spinner follows isRefresh.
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
        // Deferred with post so the spinner is set on an attached layout; each start shows it and
        // refreshes the records.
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
        // The footer's load-more request calls loadData, unlike scrolling, which calls
        // loadNextPage.
        viewModel.loadData();
    }


    @Override
    public void onItemClick(int position) {
        // The position indexes the view model's list, which is the list given to the adapter; the
        // id is converted to text by concatenation before the emptiness check.
        if(!TextUtils.isEmpty(viewModel.getListState().getValue().get(position).applyId+""))
        {
            BaseImActivity.startImActivity((BaseActivity) context,
                    viewModel.getListState().getValue().get(position).applyId+""
                    , "diagRoom");
        }else
        {
            // Shown instead of opening the chat screen when the id text is empty.
            showToast("数据异常，请联系客服");
        }


    }

}
