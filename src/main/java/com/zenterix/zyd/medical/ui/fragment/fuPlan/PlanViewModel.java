package com.zenterix.zyd.medical.ui.fragment.fuPlan;

import androidx.lifecycle.ViewModel;

///随访'随访计划'界面的ViewModel
public class PlanViewModel extends ViewModel {
    /**
     * Holds no state yet. It exists so the page has a ViewModel.
     */
    public PlanViewModel() {
        super();
    }
}
