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
import com.zenterix.zyd.medical.databinding.DiagQuickPatientInfoBinding;
import com.zenterix.zyd.medical.databinding.ItemADiagOnlinePatientInfoBinding;

import java.util.List;

/**
 * 问诊患者列表：快速问诊的行带接单按钮，其它问诊的行按 type 显示；最后一行为底部加载行
 */
public class DiagPatientAdapter extends BaseRecyclerAdapter<DiagListBean.DiagInfo> implements View.OnClickListener {
    private int type;
    private String diagMode;
    private PatientButtonListener buttonListener;

    public DiagPatientAdapter(Context context, int type, String diagMode) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.type = type;
        this.diagMode = diagMode;
    }

    @Override
    public void bindItem(int position, ViewDataBinding binding, List<Object> payloads, BindingViewHolder holder) {
        if (binding instanceof DiagQuickPatientInfoBinding) {
            DiagQuickPatientInfoBinding quickBinding = (DiagQuickPatientInfoBinding) binding;
            quickBinding.setDiagInfo(getItems().get(position));
            quickBinding.confirmButton.setTag(position);
            quickBinding.confirmButton.setOnClickListener(this);
            quickBinding.getRoot().setTag(position);
            quickBinding.getRoot().setOnClickListener(this);
        } else if (binding instanceof ItemADiagOnlinePatientInfoBinding) {
            ItemADiagOnlinePatientInfoBinding onlineBinding = (ItemADiagOnlinePatientInfoBinding) binding;
            onlineBinding.setDiagInfo(getItems().get(position));
            onlineBinding.setItemPosition(type);
            onlineBinding.getRoot().setTag(position);
            onlineBinding.getRoot().setOnClickListener(this);
        }
    }

    @Override
    public int getItemType(int position) {
        if (getItems().size() == 0) {
            return 0;
        } else if (position + 1 == getItemCount()) {
            return 2;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = "DIAG_FAST".equals(diagMode) ? R.layout.item_a_diag_quick_patient_info : R.layout.item_a_diag_online_patient_info;
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
        return new BindingViewHolder(binding.getRoot(), binding);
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
        int position = (int) v.getTag();
        if (v.getId() == R.id.accept) {
            buttonListener.onButtonClick(position);
        } else {
            buttonListener.onItemClick(position);
        }
    }

    public void setButtonListener(PatientButtonListener listener) {
        this.buttonListener = listener;
        setListener(listener);
    }

    public interface PatientButtonListener extends OnAdapterListener {
        void onButtonClick(int position);
    }
}
