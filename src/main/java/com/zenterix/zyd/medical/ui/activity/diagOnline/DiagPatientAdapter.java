/*
 * Shows consultation orders with one extra final row for loading more. The row layout depends on
 * diagMode: fast consultations get the quick layout with a button, the rest get the online layout,
 * which is told fragmentType. Every row root, and on quick rows the button as well, keeps its
 * position as a tag. A single click handler sends the position to the button listener.
 */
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
 * 问诊订单：快速问诊（DIAG_FAST）为待接诊订单（item_a_diag_quick_patient_info），点行看患者详情，点“接单”接单；
 * 其它为进行中的问诊（item_a_diag_online_patient_info，按 fragmentType 显示），点行进入聊天；最后一行为底部加载行
 */
public class DiagPatientAdapter extends BaseRecyclerAdapter<DiagListBean.DiagInfo> implements View.OnClickListener {
    /**
     * View type for ordinary rows, returned for every position but the last.
     */
    private static final int TYPE_PATIENT = 5;

    int fragmentType;
    String diagMode;
    /**
     * Kept apart from the base class's listener so onClick can call onButtonClick, which the base
     * interface lacks.
     */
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

    /**
     * Registers the listener in two places: here for button clicks and with the base class as the
     * general listener.
     */
    public void setButtonListener(PatientButtonListener buttonListener) {
        this.buttonListener = buttonListener;
        setListener(buttonListener);
    }

    @Override
    public int getItemType(int position) {
        // With no items, the single footer row gets type 0. With 3 items, positions 0 to 2 are
        // type 5 and position 3 is type 2.
        if (getItems().size() == 0) return 0;
        if (position + 1 == getItemCount()) {
            return 2;
        }
        return TYPE_PATIENT;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = "DIAG_FAST".equals(diagMode) ? R.layout.item_a_diag_quick_patient_info : R.layout.item_a_diag_online_patient_info;
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, layout, parent, false);
        return new BindingViewHolder(viewDataBinding.getRoot(), viewDataBinding);
    }

    @Override
    public void bindItem(int position, ViewDataBinding binding, List<Object> payloads, BindingViewHolder holder) {
        // The binding class decides which fields to set, and that class follows from the layout
        // chosen by diagMode.
        if (binding instanceof DiagQuickPatientInfoBinding) {
            DiagQuickPatientInfoBinding quickBinding = (DiagQuickPatientInfoBinding) binding;
            quickBinding.setDiagInfo(getItems().get(position));
            quickBinding.confirmButton.setTag(position);
            quickBinding.confirmButton.setOnClickListener(this);
        } else {
            ItemADiagOnlinePatientInfoBinding itemBinding = (ItemADiagOnlinePatientInfoBinding) binding;
            itemBinding.setDiagInfo(getItems().get(position));
            // The online layout receives fragmentType, not the row's position.
            itemBinding.setItemPosition(fragmentType);
        }
        binding.getRoot().setTag(position);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // One more than the item count, for the footer row. getItemType depends on this extra row.
        return getItems().size() + 1;
    }

    @Override
    public void onClick(View v) {
        // Without a button listener, every click is ignored, row clicks included.
        if (buttonListener == null) {
            return;
        }
        // The view with id accept goes to onButtonClick. Any other tagged view, the row root
        // included, goes to onItemClick.
        if (v.getId() == R.id.accept) {
            buttonListener.onButtonClick((int) v.getTag());
        } else {
            buttonListener.onItemClick((int) v.getTag());
        }
    }
}
