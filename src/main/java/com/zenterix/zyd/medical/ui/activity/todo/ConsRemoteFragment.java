/*
 * Shows remote consultation entries in a pull-to-refresh list that loads more as it scrolls,
 * backed by a fragment-scoped view model. The view model's list state feeds the adapter, and its
 * load-more state drives the footer and the refresh spinner. Scrolling to the footer, swiping down
 * or starting the fragment asks the view model for more or fresh data. Tapping an entry opens the
 * chat screen for its apply id.
 */
package com.zenterix.zyd.medical.ui.activity.todo;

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
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.bean.ConsRemoteBean;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.databinding.FragmentListBinding;
import com.zenterix.zyd.medical.ui.activity.im.deprecated.BaseImActivity;

import java.util.List;

public class ConsRemoteFragment extends BaseFragment
        implements BaseRecyclerAdapter.OnAdapterListener {
    ConsRemoteAdapter adapter;
    FragmentListBinding binding;
    TodoDoingPresenter viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentListBinding.inflate(inflater, container, false);
        // The view model is created here, before onActivityCreated starts observing it.
        viewModel = ViewModelProviders.of(this).get(TodoDoingPresenter.class);
        return binding.getRoot();
    }


    private void initRecyclerView() {
        adapter = new ConsRemoteAdapter(context);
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

                // Adds one so the value is a row count. With 10 items the adapter reports 11 rows
                // and the footer sits at position 10, so 10 + 1 == 11 means the footer is visible.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition() + 1;
                // getValue() must already be non-null when the first scroll arrives, or this
                // throws NullPointerException.
                if (lastVisibleItem == adapter.getItemCount()&&!viewModel.getLoadMoreState().getValue().isLoading) {
                    //判断是否滑动到了底部，去触发上拉加载
                    viewModel.setLoading(true);
                    // Runs after setLoading(true), so scroll events during the request fail the
                    // isLoading check and start no second load.
                    viewModel.loadNextPage();

                }


            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must exist before the observers below, which call into it on their first
        // delivery.
        initRecyclerView();

        viewModel.getListState().observe(getViewLifecycleOwner(), new Observer<List<ConsRemoteBean.ConsRemoteInfo>>() {
            @Override
            public void onChanged(List<ConsRemoteBean.ConsRemoteInfo> list) {
                // The adapter shows the list held by the view model, so adapter positions are
                // indices into getListState().
                adapter.updateItems(list);
            }
        });

        viewModel.getLoadMoreState().observe(getViewLifecycleOwner(), new Observer<LoadMoreDataBean>() {
            @Override
            public void onChanged(LoadMoreDataBean loadMoreDataBean) {
                // isFinish switches the footer to its no-more state, isRefresh mirrors the
                // spinner, and isFail shows the footer error.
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
    public void onItemClick(int position) {

        // Looks up the entry in the view model's list by adapter position; the list must be
        // non-null and cover that position.
        ConsRemoteBean.ConsRemoteInfo infoBean = viewModel.getListState().getValue().get(position);
        // applyId is turned into a string by concatenation before being passed along with the
        // "consRemote" source.
        BaseImActivity.startImActivity((BaseActivity) context, infoBean.applyId + "", "consRemote");

    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted to the refresh layout so it runs once the view is attached. Every start,
        // including a return from the chat screen, shows the spinner and reloads the list.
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
        // Footer-triggered loading goes through loadData, while scroll-triggered loading uses
        // loadNextPage.
        viewModel.loadData();
    }


}
