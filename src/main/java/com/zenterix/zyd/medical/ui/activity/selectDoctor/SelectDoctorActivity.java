/*
 * Builds a multi-doctor selection for a consultation, narrowed by hospital, department and the two
 * text fields of a second popup. The selection is then forwarded with reports and patient info to
 * ConsDetailActivity ("dataSelect"), or returned to the caller ("dataReview"). onCreate reads the
 * mode from the "type" extra and seeds SelectDoctorViewModel, then loads hospital and department
 * options under PageStateController before wiring observers, the paged doctor list and click
 * handlers. Row taps, the selected-doctor popup and SearchDoctorActivity all change the same
 * view-model doctor list; after such changes updateSelectedSummary recomputes the count and total
 * price and refreshAdapterSelection rebinds rows. consType "ORDINARY" or "MEDICAL" picks
 * hasHospital and the highlighted header option, and switching between them clears the selection.
 */
package com.zenterix.zyd.medical.ui.activity.selectDoctor;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.LoadMoreDataBean;
import com.zenterix.zyd.medical.bean.SelectDoctorBean;
import com.zenterix.zyd.medical.databinding.ActivitySelectDoctorBinding;
import com.zenterix.zyd.medical.databinding.DoctorFilterWindowBinding;
import com.zenterix.zyd.medical.databinding.WindowDoctorFilterPriceViewBinding;
import com.zenterix.zyd.medical.databinding.WindowShowReportBinding;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.ui.activity.consDetail.ConsDetailActivity;
import com.zenterix.zyd.medical.ui.activity.doctorInfo.DoctorInfoActivity;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.zenterix.zyd.medical.util.PageStateController;
import com.rentario.libcommon.pop.CommonPopupWindow;
import com.rentario.libcommon.pop.PopupHelper;
import com.rentario.libcommon.util.ToolUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectDoctorActivity extends BaseActivity implements View.OnClickListener, PopupWindow.OnDismissListener, FilterAdapter.OnFilterSelectedListener, PageStateController.ConsActionListener, DoctorAdapter.DoctorActionListener {

    /**
     * Request code checked in onActivityResult; the clearIcon handler starts SearchDoctorActivity
     * with the same value, 555.
     */
    public static final int C = 555;
    ActivitySelectDoctorBinding binding;
    SelectDoctorViewModel viewModel;
    PageStateController presenter;
    /**
     * Holds whichever popup was opened last, either the hospital/department filter or the
     * selected-doctor list. onItemClick and onDeleteClick use its isShowing() to decide which
     * adapter a position belongs to.
     */
    PopupWindow filterPopup;
    DoctorFilterWindowBinding filterBinding;
    WindowShowReportBinding reportBinding;
    DoctorAdapter reportDoctorAdapter;

    DoctorAdapter doctorAdapter;
    FilterAdapter filterAdapter;
    WindowDoctorFilterPriceViewBinding priceFilterBinding;
    PopupWindow priceFilterPopup;

    /**
     * type is replaced by the "type" extra. consType stays "" unless a mode sets it, and with ""
     * updateTypeSelection highlights neither option and neither switch branch in onClick acts.
     */
    String type = "", consType = "";

    /**
     * -1 means no filter popup is open. onDismiss puts it back to -1, and onFilterSelected ignores
     * picks unless it is 0 or 1.
     */
    private int filterType = -1; //  0 医院   1 科室  2 价格

    /**
     * Positions of the chosen hospital and department in the view model's hospitalName and
     * deptName lists, with -1 meaning none. showFilterPopup hands them to FilterAdapter as the
     * preselected entry.
     */
    int hospitalIndex = -1;
    int deptIndex = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_doctor);
        viewModel = ViewModelProviders.of(this).get(SelectDoctorViewModel.class);
        type = getIntent().getStringExtra("type");
        if ("dataSelect".equals(type)) {
            binding.confirmButton.setText("下一步");
            // In dataSelect mode the reports and patient map are only stored so the confirm button
            // can pass them on. The map is kept as the view model's filter map and leaves again as
            // "patientInfo".
            List rList = (List) getIntent().getSerializableExtra("selectReport");
            Map map = (Map) getIntent().getSerializableExtra("patientInfo");
            viewModel.setFilterMap(map);
            viewModel.setReportList(rList);
            consType = "ORDINARY";
            viewModel.setHasHospital("NO");
        } else if ("dataReview".equals(type)) {
            consType = getIntent().getStringExtra("consType");
            // A missing or empty consType falls back to "ORDINARY". A value other than ORDINARY or
            // MEDICAL leaves hasHospital unset here.
            if (TextUtils.isEmpty(consType)) {
                consType = "ORDINARY";
            }
            if (consType.equals("ORDINARY")) {
                viewModel.setHasHospital("NO");
            } else if (consType.equals("MEDICAL")) {
                viewModel.setHasHospital("YES");
            }
            binding.confirmButton.setText("确定");
            // The caller's earlier choice is loaded before updateSelectedSummary, so the count and
            // price line reflect it as soon as the screen opens.
            viewModel.setDoctorList((List<SelectDoctorBean.DoctorInfo>) getIntent().getSerializableExtra("selectDoctor"));
            updateSelectedSummary();
        }

        presenter = new PageStateController(binding.contentLayout, binding.dividerView);
        presenter.setActionListener(this);

        // Must run after consType has been settled above, because it reads consType.
        updateTypeSelection();
        initPresenter();//初始化状态控件
        observeViewModel();
        initDoctorList();
        initClickListeners();
    }

    /**
     * ORDINARY highlights addIcon and nameText, and MEDICAL highlights searchIcon and titleText.
     * The two switch branches in onClick set the same four views directly.
     */
    private void updateTypeSelection() {
        if(consType.equals("ORDINARY")){
            binding.addIcon.setSelected(true);
            binding.nameText.setSelected(true);
            binding.searchIcon.setSelected(false);
            binding.titleText.setSelected(false);
        } else if(consType.equals("MEDICAL")){
            binding.searchIcon.setSelected(true);
            binding.titleText.setSelected(true);
            binding.addIcon.setSelected(false);
            binding.nameText.setSelected(false);
        }
    }

    private void initPresenter() {
        //设置加载中
        presenter.showLoading();
        // Hospital and department names are fetched while the loading state shows. An error
        // message switches to the error state, whose retry re-runs this method through onRetry;
        // onComplete shows the content.
        viewModel.loadHospitalDepts(new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String errorMsg) {
                presenter.showError(errorMsg);
            }

            @Override
            public void onComplete() {
                presenter.showContent();
            }
        });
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
                // Fetches the next page once the last adapter position is visible.
                // setLoading(true) goes first so scroll events during the fetch do not start
                // another request.
                if ((layoutManager.findLastVisibleItemPosition() + 1 == doctorAdapter.getItemCount()) && !viewModel.getLoadMoreState().getValue().isLoading) {
                    viewModel.setLoading(true);
                    viewModel.loadNextPage();
                }
            }
        });
    }

    private void initClickListeners() {
        // The first list load is posted to the view's queue rather than run inside onCreate, so it
        // executes after the current main-thread work, once the layout pass has happened.
        binding.refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                viewModel.refresh();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.refresh();
            }
        });

        binding.clearIcon.setOnClickListener(this);
        binding.backIcon.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.noticeText.setOnClickListener(this);
        binding.priceText.setOnClickListener(this);
        binding.filterLayout.setOnClickListener(this);
        binding.emptyLayout.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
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
                doctorAdapter.setNoMore(bean.isFinish);
                binding.refreshLayout.setRefreshing(bean.isRefresh);
                if (bean.isFail) {
                    doctorAdapter.showFooterError();
                }
            }
        });

        // Keeps the selected-doctor popup title in step with every setDoctorList. Before that
        // popup is first built, reportBinding is null and nothing is updated.
        viewModel.getDoctorList().observe(this, new Observer<List<SelectDoctorBean.DoctorInfo>>() {
            @Override
            public void onChanged(List<SelectDoctorBean.DoctorInfo> infos) {
                if (reportBinding != null) {
                    reportBinding.reportTitle.setText("已选医生（" + viewModel.getDoctorList().getValue().size() + "）");
                }
            }
        });
    }

    private void showReportPopup() {
        // The selected list does not open while the other popup is showing. The PopupWindow is
        // rebuilt on each call, but reportBinding and reportDoctorAdapter are created once and
        // reused.
        if (null != filterPopup && filterPopup.isShowing()) {
            return;
        }
        //初始化医生列表
        if (null == reportBinding) {
            reportBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.window_show_report, null, false);
            reportDoctorAdapter = new DoctorAdapter(this, viewModel);
            reportDoctorAdapter.setMode(DoctorAdapter.MODE_SINGLE);
            // Deletes and taps from this list reach the same onDeleteClick and onItemClick as the
            // main list, which tell them apart by filterPopup.isShowing().
            reportDoctorAdapter.setActionListener(this);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
            reportBinding.reportList.setLayoutManager(layoutManager1);
            reportBinding.reportList.setAdapter(reportDoctorAdapter);

            reportBinding.reportIcon.setOnClickListener(this);

            // The content is measured first because its measured height becomes the popup height;
            // the width is the full display width.
            PopupHelper.measureView(reportBinding.getRoot());
            reportBinding.reportTitle.setText("已选医生（" + viewModel.getDoctorList().getValue().size() + "）");
        }
        reportDoctorAdapter.updateItems(viewModel.getDoctorList().getValue());

        filterPopup = new CommonPopupWindow.Builder(this)
                .setContentView(reportBinding.getRoot())
                .setSize(ToolUtil.getDisplayMetrics2(this).widthPixels, reportBinding.getRoot().getMeasuredHeight())
                .setAlpha(0.5f)
                .setAnimationStyle(R.style.AnimUp)
                .setOutsideTouchable(true)
                .build();
        filterPopup.setFocusable(true);

        filterPopup.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onFilterSelected(int position) {
        // 根据当前筛选类型判断筛选医院还是科室
        if (filterType == 0) {
            //筛选医院
            hospitalIndex = position;
            // position indexes the same hospitalName list that showFilterPopup gave FilterAdapter,
            // so it maps straight back to a name. The list is reloaded by the refresh in the
            // buttonRight or buttonLeft handler.
            String hosName = viewModel.getHospitalDeptInfo().getValue().hospitalName.get(position);
            viewModel.setHospitalFilter(hosName);
        } else if (filterType == 1) {
            //筛选科室
            deptIndex = position;
            viewModel.setDeptFilter(viewModel.getHospitalDeptInfo().getValue().deptName.get(position));
        }
    }

    //筛选科室和医院
    private void showFilterPopup() {
        // footerView stays visible while a filter popup is open, and onDismiss hides it again.
        binding.footerView.setVisibility(View.VISIBLE);

        // Unlike the price popup, this binding and popup are rebuilt on every open, so the content
        // follows the current filterType and the saved index.
        filterBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.window_doctor_filter_view, null, false);

        filterPopup = new PopupWindow(filterBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        Drawable drawable = getResources().getDrawable(R.drawable.shape_white_bg_bottom_20);
        filterPopup.setBackgroundDrawable(drawable);
        filterPopup.setContentView(filterBinding.getRoot());
        filterPopup.showAsDropDown(binding.subtitleText);
        filterPopup.setOnDismissListener(this);

        List<String> tmpList = new ArrayList<>();
        int spanNum = 0, index = -1;
        // Hospitals are laid out two per row and departments three per row. The index passed on is
        // the previous pick for that type, or -1.
        if (filterType == 0) {
            spanNum = 2;
            index = hospitalIndex;
            tmpList.addAll(viewModel.getHospitalDeptInfo().getValue().hospitalName);
        } else if (filterType == 1) {
            spanNum = 3;
            index = deptIndex;
            tmpList.addAll(viewModel.getHospitalDeptInfo().getValue().deptName);
        }
        filterAdapter = new FilterAdapter(this, tmpList, index);
        filterAdapter.setOnFilterSelectedListener(this);

        LinearLayoutManager layoutManager = new GridLayoutManager(this, spanNum);
        layoutManager.setReverseLayout(false);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        filterBinding.recyclerView.setLayoutManager(layoutManager);
        filterBinding.recyclerView.setAdapter(filterAdapter);
        filterBinding.buttonLeft.setOnClickListener(this);
        filterBinding.buttonRight.setOnClickListener(this);

        filterBinding.getRoot().setFocusable(true);
        filterBinding.getRoot().setFocusableInTouchMode(true);
        filterBinding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back closes the popup. Returning false leaves the key event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (null != filterPopup) {
                        filterPopup.dismiss();
                    }
                }
                return false;
            }
        });

    }

    //筛选 价格
    private void showPriceFilter() {
        binding.footerView.setVisibility(View.VISIBLE);

        // Built once and reused, so both text fields keep their text between openings until
        // button1 clears them.
        if (null == priceFilterBinding) {
            priceFilterBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.window_doctor_filter_price_view, null, false);
            priceFilterPopup = new PopupWindow(priceFilterBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            Drawable drawable = getResources().getDrawable(R.drawable.shape_white_bg_bottom_20);
            priceFilterPopup.setBackgroundDrawable(drawable);
            priceFilterPopup.setContentView(priceFilterBinding.getRoot());
            priceFilterPopup.setOnDismissListener(this);

            priceFilterBinding.button1.setOnClickListener(this);
            priceFilterBinding.button2.setOnClickListener(this);


            priceFilterBinding.getRoot().setFocusable(true);
            priceFilterBinding.getRoot().setFocusableInTouchMode(true);
            priceFilterBinding.getRoot().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (null != priceFilterPopup) {
                            priceFilterPopup.dismiss();
                        }
                    }
                    return false;
                }
            });
        }
        priceFilterPopup.showAsDropDown(binding.subtitleText);
    }


    private void refreshAdapterSelection() {
        // Rebinds positions 0 through size-1 of the loaded list with the "select" payload, so row
        // selection catches up after the doctor list changed elsewhere (popup delete, search
        // result).
        List<SelectDoctorBean.DoctorInfo> allList = viewModel.getListState().getValue();

        for (int i = 0; i < allList.size(); i++) {
            doctorAdapter.refreshItemPayload(i, "select");
        }
    }


    @Override
    public void onSelectClick(int position) {
        // The tapped doctor is toggled in the view model's own list and set back so observers
        // fire. Then that row is rebound and the summary line is recomputed.
        List<SelectDoctorBean.DoctorInfo> mList = viewModel.getDoctorList().getValue();
        if (mList.contains(doctorAdapter.getItems().get(position))) {
            mList.remove(doctorAdapter.getItems().get(position));
        } else {
            mList.add(doctorAdapter.getItems().get(position));
        }
        viewModel.setDoctorList(mList);
        doctorAdapter.refreshItemPayload(position, "select");
        updateSelectedSummary();
    }

    /**
     * Each consPrice is rounded by DataBindUtil.roundPrice and summed as a double, then rounded
     * HALF_UP to two places. For example, 0.1 + 0.2 is 0.30000000000000004 as a double and shows
     * as "￥0.3". An empty selection shows "￥0.0". If BigDecimal rejects the total (NaN or
     * infinite), the exception is swallowed and 0 is shown.
     */
    private void updateSelectedSummary() {
        List<SelectDoctorBean.DoctorInfo> selectDoctors = viewModel.getDoctorList().getValue();
        binding.emptyText.setText("已选医生：" + selectDoctors.size() + "人");
        double roundedPrice = 0;
        double totalPrice = 0;
        for (int i = 0; i < selectDoctors.size(); i++) {
            totalPrice += DataBindUtil.roundPrice(selectDoctors.get(i).consPrice);
        }
        try {
            BigDecimal bigDecimal = new BigDecimal(totalPrice);
            roundedPrice = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception ignored) {
        }
        binding.countText.setText("￥" + roundedPrice);
    }

    @Override
    public void onDeleteClick(int position) {
        // position is read from reportDoctorAdapter because this path only acts while the popup is
        // showing. After removal, the popup list, the main-list selection and the summary are all
        // refreshed; the popup title updates through the getDoctorList observer.
        if (filterPopup.isShowing()) {
            List<SelectDoctorBean.DoctorInfo> mList = viewModel.getDoctorList().getValue();
            if (mList.contains(reportDoctorAdapter.getItems().get(position))) {
                mList.remove(reportDoctorAdapter.getItems().get(position));
                viewModel.setDoctorList(mList);
                reportDoctorAdapter.setItems(mList);
                refreshAdapterSelection();
                updateSelectedSummary();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SearchDoctorActivity returns its edited selection under "select", which replaces the
        // view model's list. Main rows are rebound because any of them may have changed selection
        // there.
        if (resultCode == RESULT_OK && requestCode == C) {
            List<SelectDoctorBean.DoctorInfo> mList = (List<SelectDoctorBean.DoctorInfo>) data.getSerializableExtra("select");
            viewModel.setDoctorList(mList);
            updateSelectedSummary();
            refreshAdapterSelection();
        }
    }


    @Override
    public void onRetry() {//状态控件的重试按钮
        initPresenter();
    }

    @Override
    public void onDismiss() {

        // Registered on both the hospital/department popup and the price popup, so closing either
        // hides footerView and clears filterType.
        binding.footerView.setVisibility(View.GONE);

        filterType = -1;
    }

    @Override
    public void onClick(final View view) {
        if (view == binding.backIcon) {
            onBackPressed();
        } else if (view == binding.confirmButton) {
            // Confirm needs at least one chosen doctor. dataSelect starts ConsDetailActivity and
            // stays open, while dataReview sets the result and then leaves through onBackPressed.
            if (viewModel.getDoctorList().getValue().size() != 0) {
                if ("dataSelect".equals(type)) {
                    Intent intent = new Intent(this, ConsDetailActivity.class);
                    intent.putExtra("showType", "showAndUpdate");
                    intent.putExtra("consType", consType);
                    intent.putExtra("selectReport", (Serializable) viewModel.getReportList().getValue());
                    intent.putExtra("selectDoctor", (Serializable) viewModel.getDoctorList().getValue());
                    intent.putExtra("patientInfo", (Serializable) viewModel.getFilterMap().getValue());
                    startActivity(intent);
                } else if ("dataReview".equals(type)) {
                    Intent intent = new Intent();
                    intent.putExtra("selectDoctor", (Serializable) viewModel.getDoctorList().getValue());
                    setResult(RESULT_OK, intent);
                    onBackPressed();
                }
            } else {
                showShortToast("当前未选中医生");
            }
        } else if (view == binding.clearIcon) {
            // The search screen gets the current selection and consType. Its result returns to
            // onActivityResult under 555, the value of C.
            Intent intent = new Intent(this, SearchDoctorActivity.class);
            intent.putExtra("select", (Serializable) viewModel.getDoctorList().getValue());
            intent.putExtra("consType", consType);
            startActivityForResult(intent, 555);
        } else if (view == binding.avatarImage) {
            //已选医生列表
            if (viewModel.getDoctorList().getValue().size() != 0) {
                showReportPopup();
            } else {
                showShortToast("当前未选中医生");
            }
        } else if (view == binding.subtitleText) {
            //医院筛选
            filterType = 0;
            showFilterPopup();
        } else if (view == binding.noticeText) {
            //科室筛选
            filterType = 1;
            showFilterPopup();
        } else if (view == binding.priceText) {
            //价格筛选
            filterType = 2;
            showPriceFilter();
        } else if (view == binding.filterLayout) {
            // Only acts when switching away from MEDICAL. The selection is emptied and the summary
            // reset before the list reloads with hasHospital "NO".
            if (consType.equals("MEDICAL")) {
                viewModel.setDoctorList(new ArrayList<SelectDoctorBean.DoctorInfo>());
                updateSelectedSummary();

                consType = "ORDINARY";
                viewModel.setHasHospital("NO");
                viewModel.refresh();

                binding.addIcon.setSelected(true);
                binding.nameText.setSelected(true);
                binding.searchIcon.setSelected(false);
                binding.titleText.setSelected(false);
            }
        } else if (view == binding.emptyLayout) {
            if (consType.equals("ORDINARY")) {
                // Only acts when switching away from ORDINARY. As with the reverse switch, the
                // current selection is dropped first.
                viewModel.setDoctorList(new ArrayList<SelectDoctorBean.DoctorInfo>());
                updateSelectedSummary();

                consType = "MEDICAL";
                viewModel.setHasHospital("YES");
                viewModel.refresh();
                // MEDICAL mode filters by the signed-in user's hospital; setHasHospital("YES")
                // has already set it before the refresh above.
                viewModel.setHospitalFilter(AppState.userInfo.hospitalName);

                binding.searchIcon.setSelected(true);
                binding.titleText.setSelected(true);
                binding.addIcon.setSelected(false);
                binding.nameText.setSelected(false);
            }
        } else if (null != filterBinding && view == filterBinding.buttonLeft) {
            // 重置
            if (filterType == 0) {
                viewModel.setHospitalFilter("");
                hospitalIndex = -1;
            } else if (filterType == 1) {
                viewModel.setDeptFilter("");
                deptIndex = -1;
            }
            viewModel.refresh();
            if (null != filterPopup) {
                filterPopup.dismiss();
            }
        } else if (null != filterBinding && view == filterBinding.buttonRight) {
            //确定
            viewModel.refresh();

            if (null != filterPopup) {
                filterPopup.dismiss();
            }
        } else if (null != reportBinding && view == reportBinding.reportIcon) {
            //关闭已选医生popup
            if (null != filterPopup) {
                filterPopup.dismiss();
            }
        } else if (null != priceFilterBinding && view == priceFilterBinding.button1) {
            // button1 clears the job-title and region filters and both fields before reloading.
            viewModel.setJobTitleFilter("");
            viewModel.setRegionFilter("");
            priceFilterBinding.editText2.setText("");
            priceFilterBinding.editText1.setText("");
            viewModel.refresh();
            if (null != priceFilterPopup) {
                priceFilterPopup.dismiss();
            }
        } else if (null != priceFilterBinding && view == priceFilterBinding.button2) {
            // editText2 feeds the job-title filter and editText1 the region filter, followed by a
            // reload.
            viewModel.setJobTitleFilter(priceFilterBinding.editText2.getText().toString());
            viewModel.setRegionFilter(priceFilterBinding.editText1.getText().toString());
            viewModel.refresh();
            if (null != priceFilterPopup) {
                priceFilterPopup.dismiss();
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(this, DoctorInfoActivity.class);
        // A showing filterPopup means the tap came from the selected-doctor list, so the id is
        // read from reportDoctorAdapter; otherwise it comes from the main list.
        if (null != filterPopup && filterPopup.isShowing()) {
            intent.putExtra("docId", "" + ((SelectDoctorBean.DoctorInfo) reportDoctorAdapter.getItems().get(position)).id);
        } else {
            intent.putExtra("docId", "" + ((SelectDoctorBean.DoctorInfo) doctorAdapter.getItems().get(position)).id);
        }
        startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        // Called by DoctorAdapter through the action listener. It calls loadData, whereas the
        // scroll listener calls loadNextPage.
        viewModel.loadData();
    }
}
