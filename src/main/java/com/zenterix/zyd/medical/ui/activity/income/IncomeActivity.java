/*
 * Shows a paged income list with pull-to-refresh and load-more on scroll. The "type" extra picks
 * the header texts; the ViewModel owns the list and a load-more state, and two LiveData observers
 * push changes into the adapter, footer and refresh spinner. Loading is started from onStart, the
 * refresh listener and the scroll listener; each scroll trigger sets loading to true first, so
 * repeated scroll callbacks don't start a second page load.
 */
package com.zenterix.zyd.medical.ui.activity.income;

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
import com.zenterix.zyd.medical.databinding.IncomeBinding;

import java.util.List;

public class IncomeActivity extends BaseActivity {
    IncomeViewModel viewModel;
    IncomeBinding binding;
    IncomeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_income);
        //初始化ViewModel(绑定ViewModel)
        viewModel = ViewModelProviders.of(this).get(IncomeViewModel.class);

        // Only "day", "mouth" and "all" change the header texts; any other value leaves the texts
        // from the layout.
        String type = getIntent().getStringExtra("type");
        if (type.equals("day")) {
            binding.textView2.setText("日收入订单");
            binding.textView.setText("今日收入");
        } else if (type.equals("mouth")) {
            binding.textView2.setText("月收入订单");
            binding.textView.setText("本月收入");
        } else if (type.equals("all")) {
            binding.textView2.setText("累计收入订单");
            binding.textView.setText("累计收入");
        }


        // The observers are registered before the adapter exists; this works because LiveData
        // delivers values only once the activity is started, after onCreate has built the adapter.
        observeData();
        initRecyclerView();
        initListeners();
    }


    private void initRecyclerView() {
        //初始化适配器
        adapter = new IncomeAdapter(this);

        //创建一个线性布局管理器
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        //设置适配器
        binding.recyclerView.setAdapter(adapter);

        //RecyclerView增加滚动事件,用于实现滑动到底部加载更多
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Fires when the footer row is visible, for example 5 items plus footer gives 6,
                // and a last visible position of 5 makes 5 + 1 equal 6. This relies on the
                // load-more state already holding a value.
                if ((layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) &&
                        !viewModel.getLoadMoreState().getValue().isLoading) {
                    // The loading flag is set before the request, so further scroll events during
                    // the load fail the isLoading check.
                    viewModel.setLoading(true);
                    viewModel.loadNextPage();
                }
            }
        });

    }



    private void initListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }
        });

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    //监听数据变化
    private void observeData() {
        viewModel.getListState().observe(this, new Observer<List<Object>>() {
            @Override
            public void onChanged(List<Object> arrayList) {
                adapter.updateItems(arrayList);
            }
        });

        viewModel.getLoadMoreState().observe(this, new Observer<LoadMoreDataBean>() {
            @Override
            public void onChanged(LoadMoreDataBean helper) {
                // One state object drives three things: the footer's no-more mark, the swipe
                // spinner, and the footer error view when a load failed.
                adapter.setNoMore(helper.isFinish);
                binding.swipeRefreshLayout.setRefreshing(helper.isRefresh);
                if (helper.isFail) {
                    adapter.showFooterError();
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted to the layout's message queue, so the spinner and the first-page reload run after
        // onStart returns, on every start and not just the first.
        binding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                //每次启动时刷新并加载第一页数据
                binding.swipeRefreshLayout.setRefreshing(true);
                viewModel.refresh();
            }
        });
    }

}
