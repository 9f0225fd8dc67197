/*
 * Hosts the patients tab: a badge with the patient count, and two child fragments, the full
 * contact list and the group list, switched by tab buttons in one container. showFragment adds
 * each child the first time it is shown and afterward only hides and shows them, so their views
 * and state persist between switches. onCreateView gets FriendGroupViewModel and the binding.
 * onActivityCreated wires clicks, observes the count and builds the tabs, which must happen before
 * the public refresh methods read tabFragments.
 */
package com.zenterix.zyd.medical.ui.fragment.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.databinding.PatientFragmentBinding;
import com.zenterix.zyd.medical.ui.activity.friendRequest.RequestListActivity;

import nav.page.annotation.PageDestination;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页-4 联系人
 */
@PageDestination(pageName = "患者",pageUrl = "main/tab/patient")
public class PatientFragment extends BaseFragment implements View.OnClickListener {
    PatientFragmentBinding binding;
    PatientAdapter adapter;
    private FriendGroupViewModel viewModel;

    /**
     * Holds both tabs at fixed positions; filled once in initTabs.
     */
    private List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Children already added to the container, in the order they were added; used to decide
     * between adding a fragment and only showing or hiding it.
     */
    private List<Fragment> shownFragments = new ArrayList<>();
    private FragmentManager childFragmentManager;
    private FragmentTransaction transaction;

    /**
     * Builds one transaction per switch: a fragment not yet in shownFragments is added to the
     * container first, then it is shown and every other added fragment is hidden. Example: with
     * only All added, switching to Group adds Group, hides All and shows Group; switching back
     * only shows All and hides Group.
     */
    private void showFragment(Fragment shownFragment) {
        //fragment显示的隐藏的逻辑实现
        transaction = childFragmentManager.beginTransaction();
        if (shownFragments.size() == 0) {
            shownFragments.add(shownFragment);
            transaction.add(R.id.container, shownFragment);
            transaction.show(shownFragment);
        } else {
            if (shownFragments.contains(shownFragment)) {
                for (Fragment i : shownFragments) {
                    if (i == shownFragment) {
                        transaction.show(shownFragment);
                    } else {
                        transaction.hide(i);
                    }
                }
            } else {
                shownFragments.add(shownFragment);
                transaction.add(R.id.container, shownFragment);
                for (Fragment i : shownFragments) {
                    if (i == shownFragment) {
                        transaction.show(shownFragment);
                    } else {
                        transaction.hide(i);
                    }
                }
            }
        }
        transaction.commit();
    }

    private void initTabs() {
        // Index 0 is All and index 1 is Group; refreshContacts and refreshGroups cast them by
        // these positions.
        //管理子fragment的通过这个
        childFragmentManager = getChildFragmentManager();
        AllContactFragment restoredAll = null;
        GroupContactFragment restoredGroup = null;
        // After recreation the child manager already holds the earlier children; reusing them and
        // recording them as added keeps a second copy of either tab out of the container.
        for (Fragment f : childFragmentManager.getFragments()) {
            if (f instanceof AllContactFragment) {
                restoredAll = (AllContactFragment) f;
            } else if (f instanceof GroupContactFragment) {
                restoredGroup = (GroupContactFragment) f;
            } else {
                continue;
            }
            shownFragments.add(f);
        }
        tabFragments.add(restoredAll != null ? restoredAll : new AllContactFragment());
        tabFragments.add(restoredGroup != null ? restoredGroup : new GroupContactFragment());
        transaction = childFragmentManager.beginTransaction();
        //默认显示的就是第一个
        showFragment(tabFragments.get(0));
        binding.saveButton.setSelected(true);
    }

    private void initClickListeners() {
        binding.bodyLayout.setOnClickListener(this);
        binding.leftIcon.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    private void observeBadgeCount() {
        viewModel.getPatientCount().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A count of zero hides the badge; any other count is shown as text.
                if (integer == 0) {
                    binding.titleText.setVisibility(View.GONE);
                } else {
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.titleText.setText(integer + "");
                }
            }
        });
    }

    public void refreshContacts() {
        viewModel.fetchPatientCount();
        // Refreshes the badge count first, then asks the All tab to reload its list.
        AllContactFragment allFragment = (AllContactFragment) tabFragments.get(0);
        allFragment.refreshData();
    }

    /**
     * Refetches only the badge count; neither child list is reloaded.
     */
    public void refreshFriendData() {
        viewModel.fetchPatientCount();
    }

    public void refreshGroups() {
        GroupContactFragment fragment = (GroupContactFragment) tabFragments.get(1);
        fragment.refresh();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initClickListeners();
        observeBadgeCount();
        initTabs();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment; GroupContactFragment gets its own FriendGroupViewModel instance
        // through its own scope.
        viewModel = ViewModelProviders.of(PatientFragment.this).get(FriendGroupViewModel.class);
        binding = PatientFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // The selected state of saveButton and cancelButton marks which tab is active; the other
        // two ids open activities without changing tabs.
        switch (view.getId()) {
            case R.id.all:
                binding.saveButton.setSelected(true);
                binding.cancelButton.setSelected(false);
                showFragment(tabFragments.get(0));
                break;
            case R.id.group:
                binding.saveButton.setSelected(false);
                binding.cancelButton.setSelected(true);
                showFragment(tabFragments.get(1));
                break;
            case R.id.newRequest:
                startActivity(new Intent(context, RequestListActivity.class));
                break;
            case R.id.searImg:
                startActivity(new Intent(context, SearchPatientActivity.class));
                break;
        }
    }
}
