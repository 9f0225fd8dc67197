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
import com.zenterix.zyd.medical.databinding.ServiceSetMealBinding;

public class ServiceSetMealFragment extends BaseFragment {

    ServiceSetMealBinding binding;
    FriendBean.DataBean patientBean;

    /**
     * The bean is kept in the arguments, so a fragment the system recreates through the empty
     * constructor gets the same patient back in onActivityCreated.
     */
    @SuppressLint("ValidFragment")
    public ServiceSetMealFragment(FriendBean.DataBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("patient", bean);
        setArguments(args);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This must run after onCreateView, which creates binding.
        patientBean = (FriendBean.DataBean) getArguments().getSerializable("patient");
        binding.setData(patientBean);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ServiceSetMealBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public ServiceSetMealFragment() {}

}
