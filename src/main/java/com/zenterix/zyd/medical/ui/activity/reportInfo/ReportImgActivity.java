/*
 * Loads one report's detail by the primaryKey intent extra and then shows it in two switchable
 * pages inside frameLayout: page 0 is ReportInfoFragment and page 1 is DcmFragment for the image.
 * PageStateController swaps the body between loading, error and content, and its retry hook runs
 * loadReport again. The order after a successful response matters: initFragments fills the
 * fragments list and commits both pages, and only then does bindTabListeners attach the tab
 * clicks, because both tab methods index into that list. The tab methods keep currentTab, tabViews
 * selection and the visible fragment in step and call switchFragment to hide or show pages.
 */
package com.zenterix.zyd.medical.ui.activity.reportInfo;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.bean.ReportDetailBean;
import com.zenterix.zyd.medical.databinding.ReportImgBinding;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.zenterix.zyd.medical.util.PageStateController;
import com.zenterix.zyd.medical.ui.activity.reportAnswerDetail.DcmFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportImgActivity extends BaseActivity implements View.OnClickListener, PageStateController.ConsActionListener {

    ReportImgBinding binding;
    String primaryKey;
    String hospitalName;
    /**
     * Selects the initial title and which second page initFragments creates; it starts as "dcm"
     * and is not reassigned in this class.
     */
    String type = "dcm";
    ReportDetailBean.DataBean reportData;
    PageStateController stateView;

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Pages by tab index: 0 is the report text and 1 is the image page, matching the tabViews
     * order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Records which pages are already in frameLayout, so switchFragment adds a page only once and
     * otherwise just hides or shows it.
     */
    private List<Fragment> addedFragments = new ArrayList<>();
    /**
     * Index of the selected tab, shared by tabViews and fragments; 0 matches the page
     * initFragments shows first.
     */
    private int currentTab = 0;
    /**
     * Index 0 is infoText and index 1 is titleText, so the tab methods can deselect the old tab by
     * currentTab.
     */
    private AppCompatTextView[] tabViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_img);
        // Wraps bodyLayout so loading, error and content states replace each other there, and
        // reports retries to onRetry.
        stateView = new PageStateController(binding.bodyLayout, binding.dividerView);
        stateView.setActionListener(this);

        // Only a provisional title; a successful load overwrites it with the report's jcxm.
        if (type.equals("dcm")) {
            binding.marqueeText.setText("影像");
        }
        else if (type.equals("img")) {
            binding.marqueeText.setText("超声");
        }

        tabViews = new AppCompatTextView[]{binding.infoText, binding.titleText};
        // Tab 0 starts selected to match currentTab = 0 and the info page that initFragments
        // shows.
        tabViews[0].setSelected(true);

        // The key used by getReportDetail; hospitalName is read here but not used elsewhere in
        // this class.
        primaryKey = DataBindUtil.orEmpty(getIntent().getStringExtra("primaryKey"));
        hospitalName = DataBindUtil.orEmpty(getIntent().getStringExtra("hospitalName"));

        loadReport();
    }

    /**
     * Shows targetFragment and hides every other added page in one transaction, adding the target
     * to frameLayout first if it is not there yet.
     */
    private void switchFragment(Fragment targetFragment) {
        fragmentTransaction = fragmentManager.beginTransaction();
        // An empty list only occurs before initFragments; after it both pages are recorded, so tab
        // switches take the contains branch.
        if (addedFragments.size() == 0) {
            addedFragments.add(targetFragment);
            fragmentTransaction.add(R.id.frameLayout, targetFragment);
            fragmentTransaction.show(targetFragment);
        } else if (addedFragments.contains(targetFragment)) {
            for (Fragment fragment : addedFragments) {
                if (fragment.equals(targetFragment)) {
                    fragmentTransaction.show(targetFragment);
                } else {
                    fragmentTransaction.hide(fragment);
                }
            }
        } else {
            addedFragments.add(targetFragment);
            fragmentTransaction.add(R.id.frameLayout, targetFragment);
            for (Fragment fragment : addedFragments) {
                if (fragment.equals(targetFragment)) {
                    fragmentTransaction.show(targetFragment);
                } else {
                    fragmentTransaction.hide(fragment);
                }
            }
        }
        fragmentTransaction.commit();
    }

    /**
     * Called from onCreate and from onRetry; each call shows the loading state and creates a new
     * service from a fresh holder.
     */
    private void loadReport() {
        stateView.showLoading();
        final com.zenterix.zyd.medical.network.ServiceHolder holder = RetrofitManager.getRecordService();
        final com.zenterix.zyd.medical.network.ReportDetailApi service = holder.getRetrofit().create(com.zenterix.zyd.medical.network.ReportDetailApi.class);
        service.getReportDetail(primaryKey).enqueue(new Callback<ReportDetailBean>() {
            @Override
            public void onFailure(Call<ReportDetailBean> call, Throwable t) {
                // The holder is released in both callbacks before the state view changes.
                RetrofitManager.releaseService(holder);
                stateView.showError(com.rentario.libcommon.app.AppContext.getContext().getString(R.string.network_error));
            }

            @Override
            public void onResponse(Call<ReportDetailBean> call, Response<ReportDetailBean> response) {
                RetrofitManager.releaseService(holder);
                if (response.isSuccessful()) {
                    if (response.body().code == 0) {
                        reportData = response.body().data;
                        binding.marqueeText.setText(reportData.publicReport.jcxm);
                        // Pages are committed before the content state appears, and the tab
                        // listeners are bound last, so no tap can reach an empty fragments list.
                        initFragments();
                        stateView.showContent();
                        bindTabListeners();
                    } else {
                        stateView.showError(response.body().msg);
                    }
                } else {
                    stateView.showError(com.rentario.libcommon.app.AppContext.getContext().getString(R.string.service_error)+response.code());
                }
            }
        });
    }

    /**
     * Builds the pages and commits a transaction that leaves page 1 added but hidden and page 0
     * visible.
     */
    private void initFragments() {
        fragments.add(new ReportInfoFragment(reportData));
        if (type.equals("dcm")) {
            // suid is the only data the image page receives.
            fragments.add(new DcmFragment(reportData.suid));
        } else if (type.equals("img")) {

        }

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();

        // Both pages are recorded at once because the transaction below adds both; switchFragment
        // uses contains, so the order here does not matter.
        addedFragments.add(fragments.get(1));
        addedFragments.add(fragments.get(0));
        // replace drops the pages that the system restored when the screen is recreated.
        fragmentTransaction.replace(R.id.frameLayout, fragments.get(1));
        fragmentTransaction.add(R.id.frameLayout, fragments.get(0));
        // Hidden and shown to match tab 0's selected state and currentTab = 0.
        fragmentTransaction.hide(fragments.get(1));
        fragmentTransaction.show(fragments.get(0));
        fragmentTransaction.commit();
    }

    /**
     * Runs only after a successful load, so the tabs do nothing while loading or after an error.
     */
    private void bindTabListeners() {
        binding.infoText.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.iconImage.setOnClickListener(this);
    }

    /**
     * Called by PageStateController from the error state and repeats the whole load.
     */
    @Override
    public void onRetry() {
        loadReport();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.report:
                showReportTab();
                break;
            case R.id.img:
                showImgTab();
                break;
        }
    }

    private void showReportTab() {
        // Skips the work if tab 0 is already current; from tab 1 it selects tabViews[0], deselects
        // tabViews[1] and only then sets currentTab, because the deselect reads the old index.
        if (currentTab != 0) {
            tabViews[0].setSelected(true);
            tabViews[currentTab].setSelected(false);
            currentTab = 0;
            switchFragment(fragments.get(0));
        }
    }

    private void showImgTab() {
        // Same steps mirrored for tab 1: selecting tab 1 from tab 0 deselects tabViews[0] before
        // currentTab becomes 1.
        if (currentTab != 1) {
            tabViews[1].setSelected(true);
            tabViews[currentTab].setSelected(false);
            currentTab = 1;
            switchFragment(fragments.get(1));
        }
    }
}
