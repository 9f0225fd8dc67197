/*
 * Lists reports on top of BaseRecyclerAdapter, with one row per SelectReportBean.ReportInfo plus
 * one extra trailing row counted by getItemCount. mode and selected are passed into each row's
 * binding as defaultPosition and selectedPosition, so the layout decides what each mode shows. A
 * row tap reaches the base listener through the position kept in the root's tag. The subtitle
 * toggles the report in selected and the icon reports a delete, both through reportItemListener.
 */
package com.zenterix.zyd.medical.ui.activity.selectReport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentario.libcommon.util.DateUtils;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.bean.SelectReportBean;
import com.zenterix.zyd.medical.databinding.ItemASelectReportBinding;
import com.zenterix.zyd.medical.util.DataBindUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 报告列表（item_a_select_report）：MODE_SHOW 只展示，MODE_SELECT 每行可选（已选的在 selected 中），
 * MODE_REVIEW 每行带删除图标；最后一行为底部加载行
 */
public class ReportListAdapter extends BaseRecyclerAdapter<SelectReportBean.ReportInfo> implements View.OnClickListener {
    public static final int MODE_SHOW = 0;
    public static final int MODE_SELECT = 1;
    public static final int MODE_REVIEW = 2;
    /**
     * Type of report rows; getItemType also returns 0 when there are no reports and 2 for the
     * trailing row.
     */
    private static final int TYPE_REPORT = 5;

    int mode = MODE_SHOW;
    /**
     * Uses the caller's list when it is non-null, so toggles here change that list directly;
     * contains and remove rely on ReportInfo's equals.
     */
    List<SelectReportBean.ReportInfo> selected;
    ReportItemListener reportItemListener;

    public interface ReportItemListener extends OnAdapterListener {
        void onSelectClick(int position);

        void onDeleteClick(int position);
    }

    public ReportListAdapter(Context context, List<SelectReportBean.ReportInfo> selected) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.selected = selected == null ? new ArrayList<>() : selected;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setReportItemListener(ReportItemListener reportItemListener) {
        this.reportItemListener = reportItemListener;
        // Also registers the listener with the base adapter, so row taps reach its onItemClick.
        setListener(reportItemListener);
    }

    @Override
    public int getItemType(int position) {
        // With no reports the single row has type 0; otherwise the last position is type 2, e.g.
        // position 3 when there are three reports and the count is 4.
        if (getItems().size() == 0) return 0;
        if (position + 1 == getItemCount()) {
            return 2;
        }
        return TYPE_REPORT;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every holder inflates item_a_select_report.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_a_select_report, parent, false);
        return new BindingViewHolder(viewDataBinding.getRoot(), viewDataBinding);
    }

    @Override
    public void bindItem(int position, ViewDataBinding binding, List<Object> payloads, BindingViewHolder holder) {
        ItemASelectReportBinding itemBinding = (ItemASelectReportBinding) binding;
        SelectReportBean.ReportInfo reportInfo = getItems().get(position);
        // mode goes to defaultPosition, and membership in selected to selectedPosition as 1 or 0.
        itemBinding.setDefaultPosition(mode);
        itemBinding.setSelectedPosition(selected.contains(reportInfo) ? 1 : 0);
        itemBinding.noteText.setText(DataBindUtil.orEmpty(reportInfo.suffererName));
        itemBinding.statusText.setText(DataBindUtil.orEmpty(reportInfo.hospitalName));
        itemBinding.actionText.setText(DateUtils.formatDate(reportInfo.inspectionTime));
        itemBinding.detailText.setText(DataBindUtil.orEmpty(reportInfo.treateName));
        itemBinding.titleText.setText(DataBindUtil.orEmpty(reportInfo.reportTag));
        // The tag carries the position for onClick at the end of the class.
        itemBinding.getRoot().setTag(position);
        itemBinding.getRoot().setOnClickListener(this);
        // A new listener per bind captures position and reportInfo; it flips membership, redraws
        // that row, then tells reportItemListener.
        itemBinding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected.contains(reportInfo)) {
                    selected.remove(reportInfo);
                } else {
                    selected.add(reportInfo);
                }
                notifyItemChanged(position);
                if (reportItemListener != null) {
                    reportItemListener.onSelectClick(position);
                }
            }
        });
        // Deleting is left to reportItemListener; the adapter does not remove the row itself.
        itemBinding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reportItemListener != null) {
                    reportItemListener.onDeleteClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more than the report count for the trailing row, so an empty list still has a count
        // of 1.
        return getItems().size() + 1;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Reads the position stored as the root's tag in bindItem.
            listener.onItemClick((int) v.getTag());
        }
    }
}
