/*
 * Shows the diagnosis-record tab for one patient. The patient bean travels in the fragment
 * arguments, the view is inflated in onCreateView, and the bean is bound to that view in
 * onActivityCreated.
 */
package com.zenterix.zyd.medical.ui.activity.patient;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenterix.zyd.medical.base.BaseFragment;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.databinding.FragmentDiagRecordBinding;

public class DiagRecordFragment extends BaseFragment {

    FragmentDiagRecordBinding binding;
    FriendBean.DataBean patientBean;

    /**
     * The bean is kept in the arguments, so a fragment the system recreates through the empty
     * constructor gets the same patient back in onActivityCreated.
     */
    @SuppressLint("ValidFragment")
    public DiagRecordFragment(FriendBean.DataBean bean) {
        Bundle args = new Bundle();
        // The key "patient" here must match the one read back in onActivityCreated.
        args.putSerializable("patient", bean);
        setArguments(args);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreateView has already run by this point, so binding is set. getArguments is non-null
        // only when the fragment came from the bean constructor or was restored with its saved
        // arguments.
        patientBean = (FriendBean.DataBean) getArguments().getSerializable("patient");
        binding.setFriend(patientBean);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the root to the fragment manager.
        binding = FragmentDiagRecordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public DiagRecordFragment() {}
}
