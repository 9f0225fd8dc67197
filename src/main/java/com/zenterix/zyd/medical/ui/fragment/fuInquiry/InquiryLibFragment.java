package com.zenterix.zyd.medical.ui.fragment.fuInquiry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.databinding.InquiryLibBinding;

/**
 * Page shown inside the inquiry tabs. It only inflates its layout.
 */
public class InquiryLibFragment extends BaseFragment {
    /**
     * 绑定layout布局
     */
    InquiryLibBinding binding;

    public InquiryLibFragment() {
        super();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to container here. Its host adds the returned view.
        binding = InquiryLibBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
}
