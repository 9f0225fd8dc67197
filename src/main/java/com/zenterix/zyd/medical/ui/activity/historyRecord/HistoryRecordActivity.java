/*
 * Shows one of three finished-record lists, chosen by the "type" intent extra ("report", "diag" or
 * "cons"), each backed by its own view model and adapter. onCreate creates and configures only the
 * matching view model, then setupRecyclerView, observeViewModels and setupListeners must run in
 * that order, since each later step uses the adapter or view model made earlier. The view model's
 * list LiveData feeds the adapter, and its load-more LiveData drives the footer state and the
 * refresh spinner. Scrolling to the last slot, pull-to-refresh and the adapter's load-more
 * callback each ask the view model for data. Item clicks open a detail or chat screen for the
 * record at that position.
 */
package com.zenterix.zyd.medical.ui.activity.historyRecord;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.bean.ConsRemoteBean;
import com.zenterix.zyd.medical.bean.DiagRecordBean;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.bean.ReportAnswerBean;
import com.zenterix.zyd.medical.databinding.HistoryRecordBinding;
import com.zenterix.zyd.medical.ui.activity.im.deprecated.BaseImActivity;
import com.zenterix.zyd.medical.ui.activity.reportAnswerDetail.ReportAnswerActivity;
import com.zenterix.zyd.medical.ui.activity.selectReport.ReportListAdapter;
import com.zenterix.zyd.medical.ui.activity.todo.ConsRemoteAdapter;
import com.zenterix.zyd.medical.ui.activity.todo.TodoDoingPresenter;
import com.zenterix.zyd.medical.ui.activity.todo.TodoReportPresenter;

import java.util.ArrayList;
import java.util.List;

public class HistoryRecordActivity extends BaseActivity implements BaseRecyclerAdapter.OnAdapterListener,
    ReportListAdapter.ReportItemListener{
    HistoryRecordBinding binding;
    /**
     * Holds the "type" extra; every branch in this class compares it with "report", "diag" or
     * "cons", and any other value leaves all three view models and the adapter null.
     */
    String recordType;
    /**
     * Only the view model matching recordType is created; the other two stay null, so every use
     * sits behind the same type check.
     */
    TodoReportPresenter reportViewModel;
    DiagRecordViewModel diagViewModel;
    TodoDoingPresenter consViewModel;
    /**
     * Held as the base type so the shared calls (updateItems, setNoMore, showFooterError,
     * getItemCount) work for whichever concrete adapter was built.
     */
    BaseRecyclerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history_record);
        recordType = getIntent().getStringExtra("type");
        if(recordType.equals("report")){
            binding.emptyText.setText("解读记录");
            reportViewModel = ViewModelProviders.of(this).get(TodoReportPresenter.class);
            // Set before the refresh posted below, so the first request already uses the "DONE"
            // status.
            reportViewModel.setStatus("DONE");
        }else if(recordType.equals("diag")){
            binding.emptyText.setText("问诊记录");
            diagViewModel = ViewModelProviders.of(this).get(DiagRecordViewModel.class);
            // Room mode makes DiagRecordViewModel query getDoneRoomRecords instead of
            // getRoomDoing.
            diagViewModel.setRoomMode(true);
        }else if(recordType.equals("cons")){
            binding.emptyText.setText("会诊记录");
            consViewModel = ViewModelProviders.of(this).get(TodoDoingPresenter.class);
            consViewModel.setTypeAndMarkDone("done");
        }

        setupRecyclerView();
        observeViewModels();
        setupListeners();

        // Posted to the layout's message queue so the spinner is turned on and the first refresh
        // starts after the view is laid out.
        binding.refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.refreshLayout.setRefreshing(true);
                if(recordType.equals("report")){
                    reportViewModel.refresh();
                }else if(recordType.equals("diag")){
                    diagViewModel.refresh();
                }else if(recordType.equals("cons")){
                    consViewModel.refresh();
                }
            }
        });
    }

    private void setupRecyclerView() {
        if(recordType.equals("report")){
            // The report adapter is set to MODE_SHOW and reports clicks through
            // setReportItemListener rather than setListener.
            adapter = new ReportListAdapter(this,null);
            ((ReportListAdapter)adapter).setMode(ReportListAdapter.MODE_SHOW);
            ((ReportListAdapter)adapter).setReportItemListener(this);
        }else if(recordType.equals("diag")){
            adapter = new DiagRecordAdapter(this);
            ((DiagRecordAdapter)adapter).setSortField("createTime");
            adapter.setListener(this);
        }else if(recordType.equals("cons")){
            adapter = new ConsRemoteAdapter(this);
            adapter.setListener(this);
        }

        // An unrecognised type leaves the list with no layout manager or adapter.
        if(adapter==null){
            return;
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(HistoryRecordActivity.this);
        binding.recordList.setLayoutManager(layoutManager);
        binding.recordList.setAdapter(adapter);
        binding.recordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // the footer became visible: load the next page unless one is already loading
                int pos = layoutManager.findLastVisibleItemPosition();
                // With DiagRecordAdapter, 20 records give a count of 21, so this fires once
                // position 20, the trailing slot, is the last visible row.
                if (pos + 1 == adapter.getItemCount()) {
                    if(recordType.equals("report")){
                        if (!reportViewModel.getLoadMoreState().getValue().isLoading) {
                            // Marking the state as loading first keeps later scroll events from
                            // sending duplicate page requests before the reply arrives.
                            reportViewModel.setLoading(true);
                            reportViewModel.loadNextPage();
                        }
                    }else if(recordType.equals("diag")){
                        if (!diagViewModel.getLoadMoreState().getValue().isLoading) {
                            diagViewModel.setLoading(true);
                            diagViewModel.loadNextPage();
                        }
                    }else if(recordType.equals("cons")){
                        if (!consViewModel.getLoadMoreState().getValue().isLoading) {
                            consViewModel.setLoading(true);
                            consViewModel.loadNextPage();
                        }
                    }

                }
            }
        });
    }


    private void observeViewModels() {

        if(recordType.equals("report")){
            reportViewModel.getListState().observe(this, new Observer<List<ReportAnswerBean.ReportAnswerInfo>>() {
                @Override
                public void onChanged(List<ReportAnswerBean.ReportAnswerInfo> reportAnswerInfos) {
                    // A null list is ignored here, so the adapter keeps its old rows.
                    if(reportAnswerInfos!=null){
                        List<Object> newBeans = new ArrayList<>();
                        for(ReportAnswerBean.ReportAnswerInfo info : reportAnswerInfos){
                            // The adapter receives only each entry's report, in the same order, so
                            // an adapter position still indexes the view model's list in
                            // onItemClick.
                            newBeans.add(info.report);
                        }
                        adapter.updateItems(newBeans);
                    }

                }
            });
            reportViewModel.getLoadMoreState().observe(this, new Observer<LoadMoreDataBean>() {
                @Override
                public void onChanged(LoadMoreDataBean loadMoreDataBean) {
                    // The spinner follows isRefresh, so it stops once the view model ends a
                    // refresh, and a failed load switches the footer to its error state; the diag
                    // and cons branches repeat this.
                    adapter.setNoMore(loadMoreDataBean.isFinish);
                    binding.refreshLayout.setRefreshing(loadMoreDataBean.isRefresh);
                    if(loadMoreDataBean.isFail){
                        adapter.showFooterError();
                    }
                }
            });
        }else if(recordType.equals("diag")){
            diagViewModel.getListState().observe(this, new Observer<List<DiagRecordBean.DataBean>>() {
                @Override
                public void onChanged(List<DiagRecordBean.DataBean> data) {
                    // Unlike the report branch, the list is passed on with no null check or
                    // mapping.
                    adapter.updateItems(data);
                }
            });
            diagViewModel.getLoadMoreState().observe(this, new Observer<LoadMoreDataBean>() {
                @Override
                public void onChanged(LoadMoreDataBean loadMoreDataBean) {
                    adapter.setNoMore(loadMoreDataBean.isFinish);
                    binding.refreshLayout.setRefreshing(loadMoreDataBean.isRefresh);
                    if(loadMoreDataBean.isFail){
                        adapter.showFooterError();
                    }
                }
            });
        }else if(recordType.equals("cons")){
            consViewModel.getListState().observe(this, new Observer<List<ConsRemoteBean.ConsRemoteInfo>>() {
                @Override
                public void onChanged(List<ConsRemoteBean.ConsRemoteInfo> data) {
                    adapter.updateItems(data);
                }
            });
            consViewModel.getLoadMoreState().observe(this, new Observer<LoadMoreDataBean>() {
                @Override
                public void onChanged(LoadMoreDataBean loadMoreDataBean) {
                    adapter.setNoMore(loadMoreDataBean.isFinish);
                    binding.refreshLayout.setRefreshing(loadMoreDataBean.isRefresh);
                    if(loadMoreDataBean.isFail){
                        adapter.showFooterError();
                    }
                }
            });
        }

    }

    private void setupListeners() {
        // Pull-to-refresh calls the same refresh used for the first load.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(recordType.equals("report")){
                    reportViewModel.refresh();
                }else if(recordType.equals("diag")){
                    diagViewModel.refresh();
                }else if(recordType.equals("cons")){
                    consViewModel.refresh();
                }
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    @Override
    public void onItemClick(int pos) {
        if(recordType.equals("report")){
            // pos comes from the adapter and indexes the view model's current list, which holds
            // the same items in the same order.
            ReportAnswerBean.ReportAnswerInfo reportInfo = reportViewModel.getListState().getValue().get(pos);
            Intent intent = new Intent(this, ReportAnswerActivity.class);
            intent.putExtra("info",reportInfo);
            startActivity(intent);
        }else if(recordType.equals("diag")){
            DiagRecordBean.DataBean item = diagViewModel.getListState().getValue().get(pos);
            if(!TextUtils.isEmpty(item.applyId+"")){
                // The channel follows applyType: "DIAG_EXPERT" gives "diagSpecialist", "DIAG_ROOM"
                // gives "diagRoom", and any other type leaves it empty.
                String channel = "";
                if(item.applyType.equals("DIAG_EXPERT")){
                    channel =  "diagSpecialist";
                }else if(item.applyType.equals("DIAG_ROOM")){
                    channel = "diagRoom";
                }
                // applyId is turned into text by string concatenation before being passed as the
                // chat id.
                BaseImActivity.startImActivity(this,item.applyId+"",channel);
            }else {
                showShortToast("数据异常，请联系客服");
            }
        }else if(recordType.equals("cons")){
            ConsRemoteBean.ConsRemoteInfo item = consViewModel.getListState().getValue().get(pos);
            // Items in this list always open with the "consRemote" channel.
            BaseImActivity.startImActivity(this,item.applyId+"","consRemote");
        }

    }

    /**
     * Delete clicks do nothing on this screen.
     */
    @Override
    public void onDeleteClick(int pos) {

    }

    /**
     * Called by the adapter to ask for more data; it calls loadData with the current paging state,
     * whereas the scroll listener calls loadNextPage.
     */
    @Override
    public void onLoadMore() {
        if(recordType.equals("report")){
            reportViewModel.loadData();
        }else if(recordType.equals("diag")){
            diagViewModel.loadData();
        }else if(recordType.equals("cons")){
            consViewModel.loadData();
        }
    }

    /**
     * Selection clicks from the report adapter do nothing here.
     */
    @Override
    public void onSelectClick(int pos) {

    }
}
