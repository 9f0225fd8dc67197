package com.zenterix.zyd.medical.ui.activity.diagOnline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.bean.DiagListBean;
import com.zenterix.zyd.medical.databinding.ItemADiagOnlinePatientInfoBinding;

import java.util.List;

/**
 * 待接诊的快速问诊订单（item_a_diag_online_patient_info）：点行看患者详情，点“待接诊”接单；
 * 最后一行为底部加载行
 */
public class DiagPatientAdapter extends BaseRecyclerAdapter<DiagListBean.DiagInfo> implements View.OnClickListener {
    private static final int TYPE_PATIENT = 5;

    int fragmentType;
    String diagMode;
    PatientButtonListener buttonListener;

    public interface PatientButtonListener extends OnAdapterListener {
        void onButtonClick(int position);
    }

    public DiagPatientAdapter(Context context, int fragmentType, String diagMode) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.fragmentType = fragmentType;
        this.diagMode = diagMode;
    }

    public void setButtonListener(PatientButtonListener buttonListener) {
        this.buttonListener = buttonListener;
        setListener(buttonListener);
    }

    @Override
    public int getItemType(int position) {
        if (getItems().size() == 0) return 0;
        if (position + 1 == getItemCount()) {
            return 2;
        }
        return TYPE_PATIENT;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_a_diag_online_patient_info, parent, false);
        return new BindingViewHolder(viewDataBinding.getRoot(), viewDataBinding);
    }

    @Override
    public void bindItem(int position, ViewDataBinding binding, List<Object> payloads, BindingViewHolder holder) {
        ItemADiagOnlinePatientInfoBinding itemBinding = (ItemADiagOnlinePatientInfoBinding) binding;
        itemBinding.setDiagInfo(getItems().get(position));
        itemBinding.setItemPosition(position);
        itemBinding.getRoot().setTag(position);
        itemBinding.getRoot().setOnClickListener(this);
        itemBinding.statusText.setTag(position);
        itemBinding.statusText.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return getItems().size() + 1;
    }

    @Override
    public void onClick(View v) {
        if (buttonListener == null) {
            return;
        }
        if (v.getId() == R.id.tv2) {
            buttonListener.onButtonClick((int) v.getTag());
        } else {
            buttonListener.onItemClick((int) v.getTag());
        }
    }
}
