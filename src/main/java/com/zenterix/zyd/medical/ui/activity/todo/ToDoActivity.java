/*
 * Shows three to-do pages (online diagnosis, remote consultation and report answers) in a view
 * pager linked to a tab layout. One inflated text view serves as the custom view of whichever tab
 * is selected. It is set on the first tab at start and moved to each newly selected tab, while an
 * unselected tab drops its custom view.
 */
package com.zenterix.zyd.medical.ui.activity.todo;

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
import com.zenterix.zyd.medical.databinding.TodoBinding;

import java.util.ArrayList;
import java.util.List;

public class ToDoActivity extends BaseActivity {

    TodoBinding binding;
    TextView tabTextView;
    /**
     * Titles follow the order of the fragments added in initViewPager, so tab i labels page i.
     */
    String[] tabTitles = new String[]{"在线问诊", "远程会诊", "检查解读"};

    private void initViewPager(String[] titles) {
        List<Fragment> fragments = new ArrayList<>();
        // This single view is reused by every selected tab, so it is attached to one tab at a
        // time.
        tabTextView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_tab_text1, null);


        fragments.add(new DiagOnlineFragment());
        fragments.add(new ConsRemoteFragment());
        fragments.add(new ReportAnswerFragment());


        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // With a limit equal to the page count (3), every page stays created while swiping, so
        // each keeps its loaded list.
        binding.viewPager.setOffscreenPageLimit(titles.length);
        // The first tab is selected and given the custom view directly, because the listener below
        // is added afterwards and does not see this selection.
        binding.tabLayout.getTabAt(0).select();
        tabTextView.setText(titles[0]);
        binding.tabLayout.getTabAt(0).setCustomView(tabTextView);

        binding.tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {

                    // the selected tab shows the custom text view
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Falls back to inflating item_tab_text when no shared view exists.
                        if (tabTextView == null) {
                            tabTextView = (TextView) LayoutInflater.from(ToDoActivity.this)
                                    .inflate(R.layout.item_tab_text, null);
                        }
                        tabTextView.setText(tab.getText());
                        tab.setCustomView(tabTextView);

                    }

                    // the unselected tab drops its custom view
                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        // Clearing it returns the tab to its default title rendering.
                        tab.setCustomView(null);

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_todo);
        initViewPager(tabTitles);
        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
