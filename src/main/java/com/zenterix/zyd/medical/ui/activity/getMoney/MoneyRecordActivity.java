/*
 * Shows a paged record list backed by MoneyRecordViewModel. Two LiveData observers push the item
 * list into MoneyRecordAdapter and the load-more state into the footer and the refresh spinner.
 * Loads are started by each onStart, by pull-to-refresh and by scrolling to the last row.
 */
package com.zenterix.zyd.medical.ui.activity.getMoney;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.databinding.ActivityMoneyRecordBinding;

import java.util.List;

public class MoneyRecordActivity extends BaseActivity {

    ActivityMoneyRecordBinding binding;
    MoneyRecordAdapter adapter;
    MoneyRecordViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_money_record);

        viewModel = ViewModelProviders.of(this).get(MoneyRecordViewModel.class);

        // Observers are registered before the adapter exists; LiveData delivers only once the
        // activity is started, after onCreate has assigned the adapter.
        observeData();
        initRecyclerView();
        initListeners();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Posting defers the spinner and refresh until the layout's message queue runs; because
        // this is in onStart, returning to this screen reloads the list.
        binding.refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayout.setRefreshing(true);
                viewModel.refresh();
            }
        });
    }

    /**
     * 监听数据源
     */
    private void observeData() {
        viewModel.getListState().observe(this, new Observer<List<Object>>() {
            @Override
            public void onChanged(List<Object> mDataList) {
                adapter.setItems(mDataList);
            }
        });
        viewModel.getLoadMoreState().observe(this, new Observer<LoadMoreDataBean>() {
            @Override
            public void onChanged(LoadMoreDataBean loadMoreDataBean) {
                // isFinish tells the footer there are no more pages, isRefresh drives the spinner
                // and isFail switches the footer to its error state.
                adapter.setNoMore(loadMoreDataBean.isFinish);
                binding.refreshLayout.setRefreshing(loadMoreDataBean.isRefresh);
                if (loadMoreDataBean.isFail) {
                    adapter.showFooterError();
                }
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        adapter = new MoneyRecordAdapter(this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(adapter);

        //加载更多
        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑动到底
                if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()
                        && !viewModel.getLoadMoreState().getValue().isLoading) {
                    // Marked loading before requesting, so the next onScrolled callback already
                    // sees isLoading.
                    viewModel.setLoading(true);
                    viewModel.loadNextPage();
                }
            }
        });
    }

    private void initListeners() {
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh calls refresh without setting the spinner, since
                // SwipeRefreshLayout already shows it during the pull.
                viewModel.refresh();
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
