/*
 * Opens a patient's VIP conversation screen. onCreate reads the order number and first-visit flag,
 * then requests the patient's details while PageStateController shows loading, error or content.
 * On a good response, the names and avatar urls of both sides are cached, and three tabs are built
 * with the chat tab selected. The activity-scoped ImViewModel2 and the order number go to the chat
 * fragment, which also decides whether back may close the screen. onRetry repeats the request
 * after an error.
 */
package com.zenterix.zyd.medical.ui.activity.patient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.TabFragmentAdapter;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.bean.FriendBean1;
import com.zenterix.zyd.medical.databinding.ActivityPatientVipBinding;
import com.zenterix.zyd.medical.network.ApiService2;
import com.zenterix.zyd.medical.network.RetrofitManager;
import com.zenterix.zyd.medical.network.ServiceHolder;
import com.zenterix.zyd.medical.ui.activity.im.ImViewModel2;
import com.zenterix.zyd.medical.util.PageStateController;
import com.rentario.libcommon.app.AppContext;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VIPSingleChatActivity extends BaseActivity
        implements PageStateController.ConsActionListener {

    ActivityPatientVipBinding binding;

    ImViewModel2 chatViewModel;

    /**
     * These titles follow the order of fragmentList in setupTabs: records, chat, meal.
     */
    String[] tabTitles = {"诊疗记录", "患者聊天", "服务套餐"};
    TextView tabTextView;

    String orderNumber;
    boolean isFirst;

    com.zenterix.zyd.medical.ui.activity.im.PatientChatFragment chatFragment;

    PageStateController statusHelper;

    private void loadPatientInfo() {

        statusHelper.showLoading();

        // The holder is released in both callbacks, so each request returns it once.
        ServiceHolder serviceHolder = RetrofitManager.getUserService();
        ApiService2 service2 = serviceHolder.getRetrofit().create(ApiService2.class);

        // orderNumber holds the doctor's id plus the patient's id; what follows the doctor's id is
        // the patient id for the request.
        service2.getFriendDetail(orderNumber.substring(AppState.userInfo.id.length()))
                .enqueue(new Callback<FriendBean1>() {
                    @Override
                    public void onFailure(Call<FriendBean1> call, Throwable t) {

                        RetrofitManager.releaseService(serviceHolder);
                        statusHelper.showError(AppContext.getContext().getString(R.string.network_error));

                    }

                    @Override
                    public void onResponse(Call<FriendBean1> call, Response<FriendBean1> response) {

                        RetrofitManager.releaseService(serviceHolder);
                        // Content is shown first, and the error branches below then replace it
                        // with an error state.
                        statusHelper.showContent();

                        if (response.isSuccessful()) {

                            // Only code 0 counts as success. Any other value shows the body's msg
                            // as the error.
                            if (response.body().code == 0) {

                                if (response.body().data == null) {
                                    // With code 0 but no data, only a toast appears. No tabs are
                                    // built, and the page stays in the content state.
                                    showShortToast("数据异常");
                                } else {

                                    bindPatientInfo(response.body().data);

                                }

                            } else {
                                statusHelper.showError(response.body().msg);
                            }

                        } else {
                            // For an HTTP failure such as 500, the message is the service error
                            // text, a space and "500".
                            statusHelper.showError(AppContext.getContext().getString(R.string.service_error) + " " + response.code());
                        }

                    }
                });

    }

    private void bindPatientInfo(FriendBean.DataBean data) {

        // Both sides are cached under role-prefixed phone keys. A patient and a doctor with the
        // same phone number therefore get separate entries.
        AppState.cacheNickname(this, "patient-" + data.userPhone, data.name);
        AppState.cacheIconUrl(this, "patient-" + data.userPhone, data.iconUrl);

        AppState.cacheNickname(this, "doctor-" + AppState.userInfo.userPhone, AppState.userInfo.name);
        AppState.cacheIconUrl(this, "doctor-" + AppState.userInfo.userPhone, AppState.userInfo.iconUrl);

        binding.titleText.setText(data.name);
        setupTabs(tabTitles, data);
    }

    private void setupTabs(String[] titles, FriendBean.DataBean bean) {

        List<Fragment> fragmentList = new ArrayList<>();
        // This view uses item_tab_text1 for the chat tab that starts out selected. Because it is
        // set here, the null check in the listener does not inflate item_tab_text, and this same
        // view moves from tab to tab.
        tabTextView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_tab_text1, null);
        // The tab order is records, chat, meal. Index 1 below must stay the chat tab.
        // A chat tab the system restored is the one the pager shows again (onAttachFragment).
        if (chatFragment == null) {
            chatFragment = new com.zenterix.zyd.medical.ui.activity.im.PatientChatFragment(orderNumber, isFirst, chatViewModel, bean.name, bean.userPhone, this);
        }

        fragmentList.add(new DiagRecordFragment(bean));
        fragmentList.add(chatFragment);
        fragmentList.add(new ServiceSetMealFragment(bean));

        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), titles, fragmentList);
        binding.viewPager.setAdapter(tabFragmentAdapter);

        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // A limit equal to the title count, here 3, keeps every page alive. The chat fragment is
        // therefore not destroyed when the user swipes to the other tabs.
        binding.viewPager.setOffscreenPageLimit(titles.length);
        binding.tabLayout.getTabAt(1).select();

        tabTextView.setText(titles[1]);
        binding.tabLayout.getTabAt(1).setCustomView(tabTextView);

        // The listener is added after tab 1 was selected and given its custom view, so that first
        // selection does not pass through it.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tabTextView == null) {
                    tabTextView = (TextView) LayoutInflater.from(VIPSingleChatActivity.this).inflate(R.layout.item_tab_text, null);
                }
                tabTextView.setText(tab.getText());
                tab.setCustomView(tabTextView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view lets the deselected tab fall back to its plain title.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    @Override
    public void onRetry() {
        loadPatientInfo();
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        // This runs for every fragment attached, but only the chat fragment type is kept. Back
        // handling and setupTabs then use whichever instance was attached last.
        if (fragment instanceof com.zenterix.zyd.medical.ui.activity.im.PatientChatFragment) {
            chatFragment = (com.zenterix.zyd.medical.ui.activity.im.PatientChatFragment) fragment;
        }
    }

    @Override
    public void onBackPressed() {
        // chatFragment is null until the detail request succeeds or the system restores the chat
        // tab. Until then back works as usual.
        if (chatFragment == null) {
            super.onBackPressed();
        } else {
            // The fragment returns true when the activity may close. False means it handled the
            // press itself.
            if (chatFragment.handleBackPress()){
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_vip);
        // The view model is scoped to this activity and survives configuration changes. The same
        // instance is passed into the chat fragment.
        chatViewModel = ViewModelProviders.of(this).get(ImViewModel2.class);

        // statusHelper has to exist before loadPatientInfo, which calls showLoading on it first.
        statusHelper = new PageStateController(binding.toolbarLayout, binding.dividerView);
        statusHelper.setActionListener(this);

        // orderNumber must be read before the request, which drops its first characters, as many
        // as the doctor's id has. For example, doctor id "12" and orderNumber "12345" send "345".
        orderNumber = getIntent().getStringExtra("orderNumber");
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        loadPatientInfo();

        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

}
