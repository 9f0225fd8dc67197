package com.zenterix.zyd.medical.ui.fragment.fuManage;

import androidx.lifecycle.ViewModel;

///随访'患者管理'界面的ViewModel
public class ManageViewModel extends ViewModel {
    /**
     * Holds no state yet. It exists so the page has a ViewModel.
     */
    public ManageViewModel() {
        super();
    }
}
