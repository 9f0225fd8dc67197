package com.zenterix.zyd.medical.ui.fragment.fuManage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import nav.page.annotation.PageDestination;

import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.databinding.ManageFragmentBinding;

/**
 * Follow-up tab page for patient management. It only obtains its ViewModel and inflates its
 * layout.
 */
@PageDestination(
        pageType = 2,
        pageName = "患者管理",
        pageUrl = "follow/tab/manage"
)
public class ManageFragment extends BaseFragment {
    /**
     * 绑定layout布局
     */
    ManageFragmentBinding binding;
    /**
     * ViewModel
     */
    ManageViewModel viewModel;

    public ManageFragment() {
        super();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This ViewModel is scoped to this fragment and is kept across view recreation.
        viewModel = ViewModelProviders.of(this).get(ManageViewModel.class);
        binding = ManageFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
