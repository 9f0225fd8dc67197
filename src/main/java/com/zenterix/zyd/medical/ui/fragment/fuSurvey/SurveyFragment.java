package com.zenterix.zyd.medical.ui.fragment.fuSurvey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import nav.page.annotation.PageDestination;

import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.databinding.FragmentSurveyBinding;

/**
 * Follow-up survey page. It only obtains its ViewModel and inflates its layout.
 */
@PageDestination(
        pageType = 2,
        pageName = "问卷调查",
        pageUrl = "follow/tab/survey"
)
public class SurveyFragment extends BaseFragment {
    /**
     * 绑定layout布局
     */
    FragmentSurveyBinding binding;
    /**
     * ViewModel
     */
    SurveyViewModel viewModel;

    public SurveyFragment() {
        super();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This ViewModel is scoped to this fragment and is kept across view recreation.
        viewModel = ViewModelProviders.of(this).get(SurveyViewModel.class);
        binding = FragmentSurveyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
