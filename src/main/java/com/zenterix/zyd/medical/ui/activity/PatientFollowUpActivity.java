/*
 * Hosts the follow-up pages in a NavHostFragment whose destinations are added at run time through
 * NavigationRegistrar. The bottom navigation is then linked to the same NavController, so picking
 * a tab moves between those registered pages.
 */
package com.zenterix.zyd.medical.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseActivity;
import com.zenterix.zyd.medical.databinding.PatientFollowBinding;
import com.zenterix.zyd.medical.util.NavigationRegistrar;

/**
 * 患者随访（工作台打开）：随访计划、问诊表、患者管理、问卷调查四页，导航图由 destination.json 中
 * pageType 为 2 的页面在运行时生成
 */
public class PatientFollowUpActivity extends BaseActivity implements View.OnClickListener {

    PatientFollowBinding binding;
    NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_follow);
        // The layout must hold a NavHostFragment under nav_host_fragment. Otherwise this line
        // throws a cast or null error.
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // Destinations are registered before the bottom navigation is linked, so the graph already
        // holds the pages its menu items lead to.
        NavigationRegistrar.registerDestinations(navController, this, R.id.nav_host_fragment, NavigationRegistrar.PAGE_TYPE_ACTIVITY);
        NavigationUI.setupWithNavController(binding.bottomNav, navController);
        binding.backIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backIcon) {
            // finish() closes the whole screen at once, whatever page is showing.
            finish();
        }
    }
}
