package com.zenterix.zyd.medical.ui.fragment.fuSurvey;

import androidx.lifecycle.ViewModel;

///随访'问卷调查'界面的ViewModel
public class SurveyViewModel extends ViewModel {
    /**
     * Holds no state yet. It exists so the page has a ViewModel.
     */
    public SurveyViewModel() {
        super();
    }
}
