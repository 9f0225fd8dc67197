/*
 * Lets a doctor switch consultation and report services on or off and pick a price for each one.
 * onCreate binds the layout and creates the view model, page state controller and loading dialog.
 * It then wires every listener to this activity and observes the global settings. Once those are
 * non-null it observes the user settings, loading each one while it is null, and then binds the
 * user settings and measures the price views. Switch changes pass through onCheckedChanged, which
 * checks rights and moves view-model state. Price taps open a dropdown popup whose picks go to
 * onItemClick, and Save submits through the view model and finishes the activity.
 */
package com.zenterix.zyd.medical.ui.activity.diagSet;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.bean.GlobalSetBean;
import com.zenterix.zyd.medical.bean.UserSetBean;
import com.zenterix.zyd.medical.databinding.DiagSetBinding;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.zenterix.zyd.medical.util.LoadingDialog;
import com.zenterix.zyd.medical.util.PageStateController;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the single listener for page retry, view clicks, price-list item clicks and switch
 * changes, and tells events apart by view id.
 */
public class DiagSetActivity extends BaseActivity implements PageStateController.ConsActionListener, View.OnClickListener, BaseRecyclerAdapter.OnAdapterListener, CompoundButton.OnCheckedChangeListener {
    DiagSetBinding binding;
    DiagSetViewModel viewModel;
    PageStateController statusHelper;
    /**
     * Overlay shown while settings are being submitted; created on the root and loading layouts in
     * onCreate.
     */
    LoadingDialog loadingDialog;
    PriceAdapter priceAdapter;
    /**
     * Recreated on every showPriceWindow call; onItemClick dismisses the latest one after a price
     * is picked.
     */
    PopupWindow pricePopup = null;
    View popupView = null;
    /**
     * Found inside each newly inflated popup view, so setupPriceList always attaches its adapter
     * to the list of the popup shown last.
     */
    private RecyclerView recyclerView;

    /**
     * Shared between showPriceWindow, which refills it, the popup adapter, and onItemClick, which
     * reads it by adapter position, so it must not change while a popup is open.
     */
    List<String> priceList = new ArrayList<>();
    int priceType = 0;//0为没有价格；1为快速问诊；2为图文问诊；3为电话问诊；4为视频问诊；5为报告解读；6为会诊

    /**
     * Filled asynchronously by measurePriceViews and used as popup widths; they stay 0 until the
     * first layout pass has run, so a popup opened earlier gets width 0.
     */
    int fastPriceWidth = 0, imgPriceWidth = 0, phonePriceWidth = 0, videoPriceWidth = 0, reportPriceWidth = 0;    //各个价格的宽度
    int consPriceWidth = 0;


    /**
     * Applies the same rules as hasRight for types 1 to 3, but on refusal it shows a toast and
     * unchecks the given switch. Any other type is refused and also unchecks it. Unchecking from
     * code fires that switch's checked-change listener again with false.
     */
    private boolean checkPermission(Switch mSwitch, int type) {
        if (type == 1) {
            if (!DataBindUtil.hasReportDoctorRole()) {
                return true;
            } else {
                showShortToast("您没有问诊权限！");
            }
        } else if (type == 2) {
            if (DataBindUtil.hasReportDoctorRole()) {
                return true;
            } else {
                showShortToast("您没有报告解读权限！");
            }
        } else if (type == 3) {
            // Calls equals on jobTitle itself, so jobTitle must be non-null here; hasRight puts
            // the literals first and returns false for a null title.
            if (AppState.userInfo.jobTitle.equals("副主任医师") || AppState.userInfo.jobTitle.equals("主任医师") || AppState.userInfo.jobTitle.equals("特需专家")) {
                return true;
            } else {
                showShortToast("只有副主任医师以上才能接收远程会诊！");
            }
        }
        mSwitch.setChecked(false);
        return false;
    }

    /**
     * Same role rules as checkPermission for types 1, 2 and 3, but without side effects; type 4 is
     * always allowed here and any other type is refused. Types 1 and 2 are mutually exclusive: a
     * report doctor gets only 2, everyone else only 1.
     */
    private boolean hasRight(int type) {
        if (type == 1) {
            if (!DataBindUtil.hasReportDoctorRole()) {
                return true;
            }
        } else if (type == 2) {
            if (DataBindUtil.hasReportDoctorRole()) {
                return true;
            }
        } else if (type == 3) {
            // Only the three listed job titles may take remote consultations; this is compared as
            // an exact string match.
            return "副主任医师".equals(AppState.userInfo.jobTitle) || "主任医师".equals(AppState.userInfo.jobTitle) || "特需专家".equals(AppState.userInfo.jobTitle);
        } else if (type == 4) {
            return true;
        }
        return false;
    }

    /**
     * Each width is read inside post(), which runs after the view has been laid out, so getWidth
     * returns the real width rather than 0. Views are measured again whenever bindUserSet runs,
     * because newly bound text can change their widths.
     */
    private void measurePriceViews() {
        binding.tvFastPrice.post(new Runnable() {
            @Override
            public void run() {
                fastPriceWidth = binding.tvFastPrice.getWidth();
            }
        });
        binding.tvImgPrice.post(new Runnable() {
            @Override
            public void run() {
                imgPriceWidth = binding.tvImgPrice.getWidth();
            }
        });
        binding.tvPhonePrice.post(new Runnable() {
            @Override
            public void run() {
                phonePriceWidth = binding.tvPhonePrice.getWidth();
            }
        });
        binding.tvVideoPrice.post(new Runnable() {
            @Override
            public void run() {
                videoPriceWidth = binding.tvVideoPrice.getWidth();
            }
        });
        binding.tvReportPrice.post(new Runnable() {
            @Override
            public void run() {
                reportPriceWidth = binding.tvReportPrice.getWidth();
            }
        });
        binding.tvConsPrice.post(new Runnable() {
            @Override
            public void run() {
                consPriceWidth = binding.tvConsPrice.getWidth();
            }
        });
    }

    /**
     * Called from the user-settings observer each time a non-null value arrives. Binding first and
     * measuring afterwards makes the queued width reads see the new text.
     */
    private void bindUserSet(UserSetBean.UserSetInfo info) {
        binding.setUserSetInfo(info);
        measurePriceViews();
    }

    /**
     * statusHelper must already exist, since its retry action is routed to onRetry here. Checked
     * changes made from code, including the setChecked(false) calls in the handlers, also reach
     * onCheckedChanged.
     */
    private void setupClickListeners() {
        statusHelper.setActionListener(this);
        binding.back.setOnClickListener(this);
        binding.save.setOnClickListener(this);  // Save button

        binding.switchDiagQuick.setOnCheckedChangeListener(this);
        binding.switchDiagOnline.setOnCheckedChangeListener(this);
        binding.switchCons.setOnCheckedChangeListener(this);
        binding.switchReportAnswer.setOnCheckedChangeListener(this);
        binding.switchFollow.setOnCheckedChangeListener(this);
        binding.woman.setOnCheckedChangeListener(this);
        binding.man.setOnCheckedChangeListener(this);
        binding.baby.setOnCheckedChangeListener(this);
        binding.adult.setOnCheckedChangeListener(this);
        binding.switchImg.setOnCheckedChangeListener(this);
        binding.switchPhone.setOnCheckedChangeListener(this);
        binding.switchVideo.setOnCheckedChangeListener(this);
        binding.switchReportImg.setOnCheckedChangeListener(this);
        binding.switchReportXd.setOnCheckedChangeListener(this);


        binding.tvFastPrice.setOnClickListener(this);
        binding.tvImgPrice.setOnClickListener(this);
        binding.tvPhonePrice.setOnClickListener(this);
        binding.tvVideoPrice.setOnClickListener(this);
        binding.tvReportPrice.setOnClickListener(this);
        binding.tvConsPrice.setOnClickListener(this);
        binding.tvPriceTip.setOnClickListener(this);
    }

    /**
     * The observers are nested, so user settings are observed only after a non-null global setting
     * has been delivered. While a value is null, the page shows loading and starts a load. The
     * callback's onResult shows the message as an error page and onComplete shows the content.
     */
    private void observeSettings() {
        // 监听全局配置
        viewModel.getGlobalSetLiveData().observe(this, new Observer<GlobalSetBean.GlobalSetInfo>() {
            @Override
            public void onChanged(GlobalSetBean.GlobalSetInfo globalDiagSetInfo) {
                if (globalDiagSetInfo == null) {
                    statusHelper.showLoading();
                    viewModel.loadGlobalSet(new RetrofitManager.ServiceCallback() {
                        @Override
                        public void onResult(String message) {
                            statusHelper.showError(message);
                        }

                        @Override
                        public void onComplete() {
                            statusHelper.showContent();
                        }
                    });
                } else {
                    // 监听用户配置
                    viewModel.getUserSetLiveData().observe(DiagSetActivity.this, new Observer<UserSetBean.UserSetInfo>() {
                        @Override
                        public void onChanged(UserSetBean.UserSetInfo userSetInfo) {
                            // A null user setting starts its load. Binding happens only when the
                            // live data later delivers a non-null value.
                            if (userSetInfo == null) {
                                statusHelper.showLoading();
                                viewModel.loadUserSet(new RetrofitManager.ServiceCallback() {
                                    @Override
                                    public void onResult(String message) {
                                        statusHelper.showError(message);
                                    }

                                    @Override
                                    public void onComplete() {
                                        statusHelper.showContent();
                                    }
                                });
                            } else {
                                bindUserSet(userSetInfo);
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * A fresh adapter is built for every popup and wired to this activity, so a tap on row n
     * arrives in onItemClick as position n. A one-column vertical grid gives a plain vertical
     * list.
     */
    private void setupPriceList() {
        priceAdapter = new PriceAdapter(this);
        priceAdapter.setListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setReverseLayout(false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(priceAdapter);
        priceAdapter.updateItems(priceList);
    }

    /**
     * Fills priceList for the given type and opens a dropdown under that type's price view. Types
     * 1 and 6 split a range string: "10-50" becomes the two options "10" and "50", and "30"
     * becomes one option. Types 2 to 4 use only the first diagCostSet entry whose diagType
     * matches. Type 5 expands a numeric range in steps of 5. The chosen type is stored in
     * priceType so that onItemClick knows which view and key to update.
     */
    private void showPriceWindow(int type) {
        priceType = type;
        // The local variable points at the same object as the field, so clearing and adding here
        // changes what onItemClick and the adapter see.
        List<String> priceList = this.priceList;
        // Removing every element of the list from itself empties it in place, so the field keeps
        // its identity.
        priceList.removeAll(priceList);
        AppCompatTextView layout = null;
        int showMoreDocWidth = 0;
        if (type == 1) {
            String[] fastPrice = AppState.doctorInfo.diagFastSet.price.split("-");
            for (int i = 0; i < fastPrice.length; i++) {
                priceList.add(fastPrice[i]);
            }
            layout = binding.tvFastPrice;
            showMoreDocWidth = fastPriceWidth;
        } else if (type == 2) {
            List<GlobalSetBean.GlobalSetInfo.DiagCostSetBean> diagCostSet = AppState.doctorInfo.diagCostSet;
            for (int i = 0; i < diagCostSet.size(); i++) {
                // Stops at the first NORMAL entry, so a later duplicate entry of the same type is
                // ignored.
                if ("NORMAL".equals(diagCostSet.get(i).diagType)) {
                    String[] priceRange = diagCostSet.get(i).price.split("-");
                    for (int j = 0; j < priceRange.length; j++) {
                        priceList.add(priceRange[j]);
                    }
                    break;
                }
            }
            layout = binding.tvImgPrice;
            showMoreDocWidth = imgPriceWidth;
        } else if (type == 3) {
            List<GlobalSetBean.GlobalSetInfo.DiagCostSetBean> diagCostSet = AppState.doctorInfo.diagCostSet;
            for (int i = 0; i < diagCostSet.size(); i++) {
                if ("PHONE".equals(diagCostSet.get(i).diagType)) {
                    String[] priceRange = diagCostSet.get(i).price.split("-");
                    for (int j = 0; j < priceRange.length; j++) {
                        priceList.add(priceRange[j]);
                    }
                    break;
                }
            }
            layout = binding.tvPhonePrice;
            showMoreDocWidth = phonePriceWidth;
        } else if (type == 4) {
            List<GlobalSetBean.GlobalSetInfo.DiagCostSetBean> diagCostSet = AppState.doctorInfo.diagCostSet;
            for (int i = 0; i < diagCostSet.size(); i++) {
                if ("VIDEO".equals(diagCostSet.get(i).diagType)) {
                    String[] priceRange = diagCostSet.get(i).price.split("-");
                    for (int j = 0; j < priceRange.length; j++) {
                        priceList.add(priceRange[j]);
                    }
                    break;
                }
            }
            layout = binding.tvVideoPrice;
            showMoreDocWidth = videoPriceWidth;
        } else if (type == 5) {
            String temp = "";
            // The image switch is checked first, so when both report switches are on, image prices
            // are offered.
            if (binding.switchReportImg.isChecked()) {
                temp = "IMAGE";
            } else if (binding.switchReportXd.isChecked()) {
                temp = "ECG";
            }
            List<GlobalSetBean.GlobalSetInfo.ReportAnswerSetBean> reportAnswerSet = AppState.doctorInfo.reportAnswerSet;
            for (int i = 0; i < reportAnswerSet.size(); i++) {
                if (temp.equals(reportAnswerSet.get(i).reportAnswerType)) {
                    try {
                        String[] priceRange = reportAnswerSet.get(i).price.split("-");
                        // Example: "10-30" yields 10, 15, 20, 25 and 30, while "10-32" stops at 30
                        // because 35 would pass the end. If start is greater than end, no options
                        // are added.
                        if (priceRange.length == 2) {
                            int start = Integer.parseInt(priceRange[0]);
                            int end = Integer.parseInt(priceRange[1]);
                            for (int j = start; j <= end; j = j + 5) {
                                priceList.add("" + j);
                            }
                        } else {
                            // A price with no dash, such as "20", gives a single option.
                            priceList.add("" + priceRange[0]);
                        }
                    } catch (Exception e) {
                        Log.e(getPageName(), "showPriceWindow: " + e.getMessage());
                    }
                    break;
                }
            }
            layout = binding.tvReportPrice;
            showMoreDocWidth = reportPriceWidth;
        } else if (type == 6) {
            String priceRange[] = AppState.doctorInfo.consSet.price.split("-");
            for (int j = 0; j < priceRange.length; j++) {
                priceList.add(priceRange[j]);
            }
            layout = binding.tvConsPrice;
            showMoreDocWidth = consPriceWidth;
        }
        // layout stays null for a type outside 1 to 6, and then no popup is built.
        if (layout != null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.window_recycler_view, null);
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_text_view, null);
            // Measuring with 0 for both specs (UNSPECIFIED) gives one row's natural height, and
            // the list is sized to three rows. Example: rows of 40px make the popup content 120px
            // tall, and longer lists scroll.
            itemView.measure(0, 0);
            int mItemHeight = itemView.getMeasuredHeight();
            int showHeight = mItemHeight * 3;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.height = showHeight;
            popupView.setLayoutParams(layoutParams);
            // The popup width is the cached width of the tapped price view, so the dropdown lines
            // up under it. Making it focusable lets an outside touch dismiss it.
            pricePopup = new PopupWindow(popupView, showMoreDocWidth, ViewGroup.LayoutParams.WRAP_CONTENT
                    , true);
            Log.i("Log", "showMoreDocWidth = " + showMoreDocWidth);
            Drawable dr = getResources().getDrawable(R.drawable.shape_gray_line_bg_7);
            pricePopup.setBackgroundDrawable(dr);
            pricePopup.setContentView(popupView);
            // Must be assigned before setupPriceList, which attaches the adapter to this field.
            recyclerView = popupView.findViewById(R.id.recyclerView);

            // An empty list shows a data-error toast instead of the popup; this also covers a
            // failed type-5 parse and a missing cost entry.
            if (this.priceList == null || this.priceList.size() == 0) {
                showShortToast("数据异常~");
            } else {
                // The popup is shown first and its list filled immediately after; both steps run
                // on the UI thread in the same call.
                pricePopup.showAsDropDown(layout);
                setupPriceList();
            }
        }
    }

    /**
     * The callbacks wrap their UI work in runOnUiThread, so the dialog, toasts and finish run on
     * the main thread whichever thread calls back. onResult ends with the dialog closed and a
     * message shown, and the page stays open. On onComplete, the current user-settings value is
     * copied into AppState.userSetInfo before finishing, so other screens read the saved state.
     */
    private void saveSettings() {
        // 显示提交中对话框
        loadingDialog.show("设置提交中...");
        viewModel.submit(new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        showShortToast(message);
                    }
                });
            }

            @Override
            public void onComplete() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        showShortToast("设置保存成功");
                        AppState.userSetInfo = viewModel.getUserSetLiveData().getValue();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Only global settings are reloaded here. User settings follow through the observer chain in
     * observeSettings once the global value is non-null.
     */
    @Override
    public void onRetry() {
        statusHelper.showLoading();
        viewModel.loadGlobalSet(new RetrofitManager.ServiceCallback() {
            @Override
            public void onResult(String message) {
                statusHelper.showError(message);
            }

            @Override
            public void onComplete() {
                statusHelper.showContent();
            }

        });
    }

    /**
     * For each switch, the new checked state is compared with the stored state, and toggleSwitch
     * is called only when they differ, so a repeated event for the same state does not toggle
     * twice. In the adult, baby and video cases, unchecking calls toggleSwitch without that
     * comparison. Service switches are also gated by hasRight.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.e("onCheckedChanged", "id = " + buttonView.getId() + " isChecked = " + isChecked);
        // Every case reads getUserSetLiveData().getValue(), which is null before user settings
        // load. The resulting exception is caught and logged, and that event changes nothing in
        // the view model.
        try {
            switch (buttonView.getId()) {

                case R.id.adult:
                    if (isChecked) {
                        if (!DataBindUtil.isOpen(viewModel.getUserSetLiveData().getValue().adult)) {
                            viewModel.toggleSwitch(viewModel.adultKey);
                        }
                    } else {
                        //用户可以取消勾选
                        viewModel.toggleSwitch(viewModel.adultKey);
                    }
                    break;
                case R.id.baby:
                    if (isChecked) {
                        if (!DataBindUtil.isOpen(viewModel.getUserSetLiveData().getValue().baby)) {
                            viewModel.toggleSwitch(viewModel.babyKey);
                        }
                    } else {
                        viewModel.toggleSwitch(viewModel.babyKey);
                    }
                    break;
                case R.id.man:
                    if (isChecked) {
                        if (!DataBindUtil.isOpen(viewModel.getUserSetLiveData().getValue().man)) {
                            viewModel.toggleSwitch(viewModel.manKey);
                        }
                    } else {
                        if (DataBindUtil.isOpen(viewModel.getUserSetLiveData().getValue().man)) {
                            viewModel.toggleSwitch(viewModel.manKey);
                        }
                    }
                    break;
                case R.id.woman:
                    if (isChecked) {
                        if (!DataBindUtil.isOpen(viewModel.getUserSetLiveData().getValue().woman)) {
                            viewModel.toggleSwitch(viewModel.womanKey);
                        }
                    } else {
                        if (DataBindUtil.isOpen(viewModel.getUserSetLiveData().getValue().woman)) {
                            viewModel.toggleSwitch(viewModel.womanKey);
                        }
                    }
                    break;

                // On refusal, the toast and setChecked(false) re-enter this method with isChecked
                // false. The unchecked branch is also gated by hasRight(3), so that re-entry does
                // not toggle anything.
                case R.id.switchCons://  会诊设置
                    if (isChecked) {
                        if (hasRight(3)) {
                            if (!DataBindUtil.isOpen(viewModel.getUserSetLiveData().getValue().cons)) {
                                viewModel.toggleSwitch(viewModel.consKey);
                            }
                        } else {
                            showShortToast("只有副主任医师以上才能接收远程会诊！");
                            binding.switchCons.setChecked(false);
                        }
                    } else {
                        if (hasRight(3)) {
                            if (DataBindUtil.isOpen(viewModel.getUserSetLiveData().getValue().cons)) {
                                viewModel.toggleSwitch(viewModel.consKey);
                            }
                        }
                    }
                    break;
                // Both diagnosis switches use right 1, which report doctors do not hold, so for
                // them these switches are pushed back off.
                case R.id.switchDiagOnline:
                    if (isChecked) {
                        if (hasRight(1)) {
                            if (!DataBindUtil.isOpen(viewModel.getUserSetLiveData().getValue().diag)) {
                                viewModel.toggleSwitch(viewModel.diagKey);
                            }
                        } else {
                            showShortToast("您没有问诊权限！");
                            binding.switchDiagOnline.setChecked(false);

                        }
                    } else {
                        if (hasRight(1)) {
                            if (DataBindUtil.isOpen(viewModel.getUserSetLiveData().getValue().diag)) {
                                viewModel.toggleSwitch(viewModel.diagKey);
                            }
                        }
                    }
                    break;
                case R.id.switchDiagQuick:
                    if (isChecked) {
                        if (hasRight(1)) {
                            if (!DataBindUtil.isOpen(viewModel.getUserSetLiveData().getValue().diagFast)) {
                                viewModel.toggleSwitch(viewModel.diagFastKey);
                            }
                        } else {
                            showShortToast("您没有问诊权限！");
                            binding.switchDiagQuick.setChecked(false);
                        }
                    } else {
                        if (hasRight(1)) {
                            if (DataBindUtil.isOpen(viewModel.getUserSetLiveData().getValue().diagFast)) {
                                viewModel.toggleSwitch(viewModel.diagFastKey);
                            }
                        }
                    }
                    break;
                // Report answering uses right 2, the exact opposite of right 1, so a user can hold
                // only one of these two kinds of service.
                case R.id.switchReportAnswer://点击整个报告解读设置
                    if (isChecked) {
                        if (hasRight(2)) {
                            if (!DataBindUtil.isOpen(viewModel.getUserSetLiveData().getValue().reportAnswer)) {
                                viewModel.toggleSwitch(viewModel.reportAnswerKey);
                            }
                        } else {
                            showShortToast("您没有报告解读权限！");
                            binding.switchReportAnswer.setChecked(false);
                        }
                    } else {
                        if (hasRight(2)) {
                            if (DataBindUtil.isOpen(viewModel.getUserSetLiveData().getValue().reportAnswer)) {
                                viewModel.toggleSwitch(viewModel.reportAnswerKey);
                            }
                        }
                    }
                    break;
                case R.id.switchReportImg:
                    if (isChecked) {
                        if (!DataBindUtil.isReportOpen(viewModel.getUserSetLiveData().getValue().reportAnswerSet, 1)) {
                            viewModel.toggleSwitch(viewModel.reportImgKey);
                        }
                    } else {
                        if (DataBindUtil.isReportOpen(viewModel.getUserSetLiveData().getValue().reportAnswerSet, 1)) {
                            viewModel.toggleSwitch(viewModel.reportImgKey);
                        }
                    }
                    break;
                case R.id.switchReportXd:
                    if (isChecked) {
                        if (!DataBindUtil.isReportOpen(viewModel.getUserSetLiveData().getValue().reportAnswerSet, 2)) {
                            viewModel.toggleSwitch(viewModel.reportEcgKey);
                        }
                    } else {
                        if (DataBindUtil.isReportOpen(viewModel.getUserSetLiveData().getValue().reportAnswerSet, 2)) {
                            viewModel.toggleSwitch(viewModel.reportEcgKey);
                        }
                    }
                    break;
                case R.id.switchFollow:
                    if (isChecked) {
                        if (hasRight(4)) {
                            // Reads followUpSet.followUp, so a null followUpSet throws and ends in
                            // the catch below.
                            if (!DataBindUtil.isOpen(viewModel.getUserSetLiveData().getValue().followUpSet.followUp)) {
                                viewModel.toggleSwitch(viewModel.followUpKey);
                            }
                        } else {
                            showShortToast("您没有报告解读权限！");
                            binding.switchFollow.setChecked(false);
                        }
                    } else {
                        if (hasRight(4)) {
                            if (DataBindUtil.isOpen(viewModel.getUserSetLiveData().getValue().followUpSet.followUp)) {
                                viewModel.toggleSwitch(viewModel.followUpKey);
                            }
                        }
                    }
                    break;
                case R.id.switchImg:
                    if (isChecked) {
                        if (!DataBindUtil.isDiagSwitchOn(viewModel.getUserSetLiveData().getValue().diagCostSetEntity, 1)) {
                            viewModel.toggleSwitch(viewModel.diagImgKey);
                        }
                    } else {
                        if (DataBindUtil.isDiagSwitchOn(viewModel.getUserSetLiveData().getValue().diagCostSetEntity, 1)) {
                            viewModel.toggleSwitch(viewModel.diagImgKey);
                        }
                    }
                    break;
                case R.id.switchPhone:
                    if (isChecked) {
                        if (!DataBindUtil.isDiagSwitchOn(viewModel.getUserSetLiveData().getValue().diagCostSetEntity, 2)) {
                            viewModel.toggleSwitch(viewModel.diagPhoneKey);
                        }
                    } else {
                        if (DataBindUtil.isDiagSwitchOn(viewModel.getUserSetLiveData().getValue().diagCostSetEntity, 2)) {
                            viewModel.toggleSwitch(viewModel.diagPhoneKey);
                        }
                    }
                    break;
                case R.id.switchVideo:
                    if (isChecked) {
                        if (!DataBindUtil.isDiagSwitchOn(viewModel.getUserSetLiveData().getValue().diagCostSetEntity, 3)) {
                            viewModel.toggleSwitch(viewModel.diagVideoKey);
                        }
                    } else {
                        viewModel.toggleSwitch(viewModel.diagVideoKey);
                    }
                    break;

            }
        } catch (Exception e) {
            Log.e(getPageName(), "onCheckedChanged: " + e.getMessage());
        }
    }

    /**
     * The price views map to types 1 to 6, in the same order that showPriceWindow and onItemClick
     * use.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back://返回键
                onBackPressed();
                break;
            case R.id.save://保存设置
                saveSettings();
                break;
            case R.id.tvFastPrice://快速问诊
                showPriceWindow(1);
                break;
            case R.id.tvImgPrice://图文问诊
                showPriceWindow(2);
                break;
            case R.id.tvPhonePrice:  // 电话问诊
                showPriceWindow(3);
                break;
            case R.id.tvVideoPrice:  // 视频问诊
                showPriceWindow(4);
                break;
            case R.id.tvReportPrice: // 报告解读 
                showPriceWindow(5);
                break;
            case R.id.tvConsPrice:   // 会诊
                showPriceWindow(6);
                break;
        }
    }

    /**
     * The binding must exist before the state controller and loading dialog, which wrap its
     * layouts, and both must exist before the listeners and observers that call them.
     * observeSettings runs last because its first callback may immediately show loading.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diag_set);
        viewModel = ViewModelProviders.of(this).get(DiagSetViewModel.class);
        statusHelper = new PageStateController(binding.rootLayout, binding.stateLayout);
        loadingDialog = new LoadingDialog(binding.rootLayout, binding.loadingLayout);
        setupClickListeners();
        observeSettings();
    }

    /**
     * position indexes the priceList filled by the most recent showPriceWindow call. priceType,
     * set by that same call, picks which price view shows the text and which view-model key gets
     * the price.
     */
    @Override
    public void onItemClick(int position) {
        // 处理选中价格
        String selectedPrice = priceList.get(position);
        if (priceType == 1) {
            binding.tvFastPrice.setText(selectedPrice);
            viewModel.updatePrice(viewModel.diagFastKey, selectedPrice);
        } else if (priceType == 2) {
            binding.tvImgPrice.setText(selectedPrice);
            viewModel.updatePrice(viewModel.diagImgKey, selectedPrice);
        } else if (priceType == 3) {
            binding.tvPhonePrice.setText(selectedPrice);
            viewModel.updatePrice(viewModel.diagPhoneKey, selectedPrice);
        } else if (priceType == 4) {
            binding.tvVideoPrice.setText(selectedPrice);
            viewModel.updatePrice(viewModel.diagVideoKey, selectedPrice);
        } else if (priceType == 5) {
            binding.tvReportPrice.setText(selectedPrice);
            viewModel.updatePrice(viewModel.reportImgKey, selectedPrice);
        } else if (priceType == 6) {
            binding.tvConsPrice.setText(selectedPrice);
            viewModel.updatePrice(viewModel.consKey, selectedPrice);
        }

        // The popup exists only after showPriceWindow has built one, hence the null check before
        // dismissing it.
        if (pricePopup != null) {
            pricePopup.dismiss();
        }
    }

    /**
     * The price list is filled all at once, so there is nothing more to load.
     */
    @Override
    public void onLoadMore() {
    }
}
