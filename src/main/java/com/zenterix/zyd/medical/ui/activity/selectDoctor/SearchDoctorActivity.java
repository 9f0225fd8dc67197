/*
 * Lets the user search doctors by keyword, toggle them in and out of a selection list, and hand
 * that list back as the activity result. onCreate seeds the shared SelectDoctorViewModel with the
 * caller's "select" list and search mode, then wires observers, the paged list and the input
 * listeners. A non-empty query, submitted by Enter or by tapping the empty text, is stored with
 * setSearchText and reloaded through refresh, and the list and load-more states flow back through
 * the observers into DoctorAdapter. Selection toggles edit the view model's doctor list, and both
 * the back image and the system back key return it under "select" with RESULT_OK.
 */
package com.zenterix.zyd.medical.ui.activity.selectDoctor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.bean.SelectDoctorBean;
import com.zenterix.zyd.medical.databinding.ActivitySearDoctorBinding;
import com.zenterix.zyd.medical.ui.activity.doctorInfo.DoctorInfoActivity;
import com.rentario.libcommon.util.ToolUtil;

import java.io.Serializable;
import java.util.List;

public class SearchDoctorActivity extends BaseActivity implements View.OnClickListener, DoctorAdapter.DoctorActionListener, ViewModelStoreOwner {

    ActivitySearDoctorBinding binding;
    SelectDoctorViewModel viewModel;
    DoctorAdapter doctorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sear_doctor);
        viewModel = ViewModelProviders.of(this).get(SelectDoctorViewModel.class);
        // The caller's current selection becomes the view model's doctor list, so onSelectClick
        // adds to or removes from it and onBackPressed returns it.
        List<SelectDoctorBean.DoctorInfo> mList = (List<SelectDoctorBean.DoctorInfo>) getIntent().getSerializableExtra("select");

        viewModel.setDoctorList(mList);
        viewModel.setSearchMode("search");
        // hasHospital is "YES" only when consType is exactly "MEDICAL"; any other value, including
        // a missing extra, gives "NO".
        viewModel.setHasHospital("MEDICAL".equals(getIntent().getStringExtra("consType")) ? "YES" : "NO");

        // Observing before initDoctorList creates doctorAdapter works because LiveData only
        // delivers values once the activity is at least started, which is after onCreate has
        // returned.
        observeViewModel();

        initDoctorList();

        initListeners();
    }

    private void initDoctorList() {
        doctorAdapter = new DoctorAdapter(this, viewModel);
        doctorAdapter.setActionListener(this);
        doctorAdapter.setMode(DoctorAdapter.MODE_LOAD_MORE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.doctorList.setLayoutManager(layoutManager);
        binding.doctorList.setAdapter(doctorAdapter);
        binding.doctorList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A page is requested when the last adapter position is visible and no load is
                // running. For example, if getItemCount() is 21 and the last visible position is
                // 20, then 20 + 1 equals 21 and a page is fetched. setLoading(true) comes first so
                // that further scroll events during the same fetch do not start a second request.
                if ((layoutManager.findLastVisibleItemPosition() + 1 == doctorAdapter.getItemCount()) && !viewModel.getLoadMoreState().getValue().isLoading) {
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
                viewModel.refresh();
            }
        });
        binding.backImage.setOnClickListener(this);
        binding.emptyText.setOnClickListener(this);
        binding.searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 点击虚拟软键盘的事件、隐藏输入法键盘
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    // Blank input only shows a toast, so refresh is never reached from here with
                    // an empty query.
                    if (!TextUtils.isEmpty(binding.searchInput.getEditableText().toString())) {
                        ToolUtil.hideKeyboard(binding.searchInput, SearchDoctorActivity.this);
                        viewModel.setSearchText(binding.searchInput.getEditableText().toString());
                        viewModel.refresh();
                    } else {
                        showShortToast("请输入搜索内容");
                    }
                    // Both branches return false, so the key event is not consumed and the
                    // EditText keeps its normal handling. Acting only on ACTION_UP gives one
                    // search per Enter press, not one on down and one on up.
                    return false;
                }
                return false;
            }
        });

    }

    private void observeViewModel() {
        viewModel.getListState().observe(this, new Observer<List<SelectDoctorBean.DoctorInfo>>() {
            @Override
            public void onChanged(List<SelectDoctorBean.DoctorInfo> infos) {
                doctorAdapter.updateItems(infos);
            }
        });
        viewModel.getLoadMoreState().observe(this, new Observer<LoadMoreDataBean>() {
            @Override
            public void onChanged(LoadMoreDataBean bean) {
                // One LoadMoreDataBean drives three things: the footer's no-more state, the swipe
                // spinner and the footer error.
                doctorAdapter.setNoMore(bean.isFinish);
                binding.refreshLayout.setRefreshing(bean.isRefresh);
                if (bean.isFail) {
                    doctorAdapter.showFooterError();
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        viewModel.loadData();
    }


    @Override
    public void onSelectClick(int position) {
        List<SelectDoctorBean.DoctorInfo> mList = viewModel.getDoctorList().getValue();
        // The tapped doctor is toggled in the view model's own list object, which is then set
        // again so getDoctorList observers fire. Only that position is rebound, with the "select"
        // payload.
        if (mList.contains(doctorAdapter.getItems().get(position))) {
            mList.remove(doctorAdapter.getItems().get(position));
        } else {
            mList.add(doctorAdapter.getItems().get(position));
        }
        viewModel.setDoctorList(mList);
        doctorAdapter.refreshItemPayload(position, "select");
    }

    @Override
    public void onDeleteClick(int position) {
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The list sent back is the one onSelectClick edited. SelectDoctorActivity reads it from
        // "select" in onActivityResult.
        intent.putExtra("select", (Serializable) viewModel.getDoctorList().getValue());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onClick(final View view) {
        if (view == binding.backImage) {
            onBackPressed();
        } else if (view == binding.emptyText) {
            // Same path as the Enter key, so tapping the empty text also runs the search.
            if (!TextUtils.isEmpty(binding.searchInput.getEditableText().toString())) {
                ToolUtil.hideKeyboard(binding.searchInput, SearchDoctorActivity.this);
                viewModel.setSearchText(binding.searchInput.getEditableText().toString());
                viewModel.refresh();
            } else {
                showShortToast("请输入搜索内容");
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(this, DoctorInfoActivity.class);
        // The id is turned into a String by concatenating it with "" before it is passed as
        // "docId".
        intent.putExtra("docId", "" + ((SelectDoctorBean.DoctorInfo) doctorAdapter.getItems().get(position)).id);
        startActivity(intent);
    }
}
