package com.zenterix.zyd.medical.ui.fragment.fuInquiry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import nav.page.annotation.PageDestination;

import com.google.android.material.tabs.TabLayout;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.base.TabFragmentAdapter;
import com.zenterix.zyd.medical.databinding.InquiryFragmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Follow-up tab page for inquiry forms. The titles below pair by index with the fragments added in
 * setupTabs, so both must keep the same count and order.
 */
@PageDestination(
        pageType = 2,
        pageName = "问诊表",
        pageUrl = "follow/tab/inquiry"
)
public class InquiryFragment extends BaseFragment {
    /**
     * 绑定layout布局
     */
    InquiryFragmentBinding binding;
    /**
     * ViewModel
     */
    InquiryViewModel viewModel;
    /**
     * tab标题
     */
    String[] tabTitles = new String[]{"我的问诊表", "问诊库"};
    TextView tabTextView;

    public InquiryFragment() {
        super();
    }

    /**
     * 初始化tab
     */
    private void setupTabs(String[] tabTitles) {
        // The adapter matches fragments to titles by position, so each title needs exactly one
        // fragment, added in title order.
        List<Fragment> fragments = new ArrayList<>();
        // This view is attached to the first tab by hand, because the listener below only reacts
        // to later selection changes.
        tabTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tab_text1, null);
        fragments.add(new InquiryLibFragment());
        fragments.add(new InquiryLibFragment());
        // 设置适配器
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(), tabTitles, fragments);
        binding.viewPager.setAdapter(tabFragmentAdapter);
        //关联tablayout和viewpager
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        //设置离屏缓存
        binding.viewPager.setOffscreenPageLimit(tabTitles.length);
        //设置某个Tab选中
        binding.tabLayout.getTabAt(0).select();
        tabTextView.setText(tabTitles[0]);
        binding.tabLayout.getTabAt(0).setCustomView(tabTextView);
        //注册监听，切换Tab字体样式
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            // On selection, the shared tabTextView gets the tab's title and becomes that tab's
            // custom view.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tabTextView == null) {
                    tabTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_tab_text, null);
                }
                tabTextView.setText(tab.getText());
                tab.setCustomView(tabTextView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view makes the unselected tab show its default text again.
                tab.setCustomView(null);
            }
        });

    }

    /**
     * The tabs are built here, after onCreateView, because setupTabs needs binding to be set.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupTabs(tabTitles);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This ViewModel is scoped to this fragment, so it outlives view recreation but not
        // removal of the fragment.
        viewModel = ViewModelProviders.of(this).get(InquiryViewModel.class);
        // attachToParent is false. The fragment manager adds the returned view to the container
        // itself.
        binding = InquiryFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
