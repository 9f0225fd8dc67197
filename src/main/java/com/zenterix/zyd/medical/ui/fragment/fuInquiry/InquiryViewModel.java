package com.zenterix.zyd.medical.ui.fragment.fuInquiry;

import androidx.lifecycle.ViewModel;

///随访'问诊表'界面的ViewModel
public class InquiryViewModel extends ViewModel {
    /**
     * Holds no state yet. It exists so the page has a ViewModel.
     */
    public InquiryViewModel() {
        super();
    }
}
