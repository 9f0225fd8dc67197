/*
 * Shows three tabs for the adult, child and female patient groups, each backed by a
 * PatientListFragment of the matching type, with fragments and titles handed to a
 * TabFragmentAdapter that drives the ViewPager. onCreate must bind the layout before
 * setupViewPager runs, because setup reads the binding. A single TextView is the custom view of
 * the selected tab and moves between tabs through the selection listener.
 */
package com.zenterix.zyd.medical.ui.activity.diagQuick;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.base.TabFragmentAdapter;
import com.zenterix.zyd.medical.databinding.DiagQuickBinding;

import java.util.ArrayList;
import java.util.List;

public class DiagQuickActivity extends BaseActivity {

    /**
     * These titles go to the adapter alongside the fragment list, which is built in the same
     * order: adult, child, female.
     */
    String[] tabTitles = new String[]{"成年患者","儿童患者","女性患者"};

    TextView tabTextView;
    DiagQuickBinding binding;
    /**
     * 用来显示TabLayout与ViewPager
     * @param titles titles
     */
    private void setupViewPager(String[] titles) {
        List<Fragment> fragments = new ArrayList<>();
        tabTextView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_tab_text1, null);
        fragments.add(new PatientListFragment(PatientListFragment.ADULT_TYPE));
        fragments.add(new PatientListFragment(PatientListFragment.BABY_TYPE));
        fragments.add(new PatientListFragment(PatientListFragment.WOMAN_TYPE));


        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(),titles,fragments);

        binding.viewPager.setAdapter(tabFragmentAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A limit equal to the tab count (3) keeps every page's fragment alive when another tab is
        // shown, so the lists are not rebuilt on each switch.
        binding.viewPager.setOffscreenPageLimit(titles.length);


        // The listener is added only after this, so it never fires for the first tab, and that
        // tab's text and custom view are set by hand.
        binding.tabLayout.getTabAt(0).select();
        tabTextView.setText(titles[0]);
        binding.tabLayout.getTabAt(0).setCustomView(tabTextView);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tabTextView == null) {
                    tabTextView = (TextView) LayoutInflater.from(DiagQuickActivity.this).inflate(R.layout.item_tab_text, null);
                }
                tabTextView.setText(tab.getText());
                tab.setCustomView(tabTextView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the old tab's custom view detaches the shared TextView, so it can be
                // set on the newly selected tab.
                tab.setCustomView(null);
            }
        });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diag_quick);
        setupViewPager(tabTitles);
        // The status image acts as the back button.
        binding.statusImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
