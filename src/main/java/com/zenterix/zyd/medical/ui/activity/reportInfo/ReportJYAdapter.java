/*
 * Shows one result row per ReportListBean of a lab report, each row filled from seven string
 * fields through DataBindUtil.orEmpty. setData swaps the whole list and redraws every row; a null
 * list becomes an empty one, so getItemCount always has a list to count.
 */
package com.zenterix.zyd.medical.ui.activity.reportInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.ReportDetailBean;
import com.zenterix.zyd.medical.databinding.ItemAReportJyInfoBinding;
import com.zenterix.zyd.medical.util.DataBindUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 检验报告的结果行（item_a_report_jy_info）：中文名、英文名、结果、提示、参考范围、单位、备注
 */
public class ReportJYAdapter extends RecyclerView.Adapter<ReportJYAdapter.ItemHolder> {
    Context context;
    /**
     * Starts empty, so the count is 0 until setData is called.
     */
    List<ReportDetailBean.DataBean.ReportListBean> data = new ArrayList<>();

    public ReportJYAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ReportDetailBean.DataBean.ReportListBean> data) {
        // Keeps the caller's list rather than a copy; later changes to it appear only after
        // another setData.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemAReportJyInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_a_report_jy_info, parent, false);
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ReportDetailBean.DataBean.ReportListBean item = data.get(position);
        // Each field goes through orEmpty before setText, in the order zwmc, ywmc, value, jcyq,
        // ckfw, dw, bz onto the seven text views.
        holder.binding.titleText.setText(DataBindUtil.orEmpty(item.zwmc));
        holder.binding.valueText.setText(DataBindUtil.orEmpty(item.ywmc));
        holder.binding.rangeText.setText(DataBindUtil.orEmpty(item.value));
        holder.binding.resultText.setText(DataBindUtil.orEmpty(item.jcyq));
        holder.binding.unitText.setText(DataBindUtil.orEmpty(item.ckfw));
        holder.binding.timeText.setText(DataBindUtil.orEmpty(item.dw));
        holder.binding.remarkText.setText(DataBindUtil.orEmpty(item.bz));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Held so onBindViewHolder can reach the row's views without lookups.
         */
        ItemAReportJyInfoBinding binding;

        ItemHolder(ItemAReportJyInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
