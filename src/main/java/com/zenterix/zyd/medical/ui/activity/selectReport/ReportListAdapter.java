package com.zenterix.zyd.medical.ui.activity.selectReport;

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
import com.zenterix.zyd.medical.bean.SelectReportBean;
import com.zenterix.zyd.medical.databinding.ItemASelectReportBinding;
import com.zenterix.zyd.medical.util.DataBindUtil;
import com.rentario.libcommon.util.DateUtils;

import java.util.List;

/**
 * Report rows: MODE_SHOW only shows them, MODE_SELECT adds the select chip, MODE_REVIEW the remove
 * icon. The last row is the footer.
 */
public class ReportListAdapter extends BaseRecyclerAdapter<SelectReportBean.ReportInfo> implements View.OnClickListener {
    public static final Integer MODE_SHOW = 1;
    public static final Integer MODE_SELECT = 2;
    public static final Integer MODE_REVIEW = 3;

    //已选报告，为空时都显示未选
    List<SelectReportBean.ReportInfo> selectList;
    ReportItemListener itemListener;
    Integer mode = MODE_SHOW;

    public ReportListAdapter(Context context, List<SelectReportBean.ReportInfo> selectList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.selectList = selectList;
    }

    @Override
    public void bindItem(int position, ViewDataBinding binding, List<Object> payloads, BindingViewHolder holder) {
        if (binding instanceof ItemASelectReportBinding) {
            ItemASelectReportBinding reportBinding = (ItemASelectReportBinding) binding;
            SelectReportBean.ReportInfo info = getItems().get(position);
            reportBinding.setSelectedPosition(selectList != null && selectList.contains(info) ? 1 : 0);
            if (payloads == null) {
                reportBinding.setDefaultPosition(mode);
                reportBinding.titleText.setText(DataBindUtil.orEmpty(info.reportTag));
                reportBinding.noteText.setText(DataBindUtil.orEmpty(info.suffererName));
                reportBinding.statusText.setText(DataBindUtil.orEmpty(info.hospitalName));
                reportBinding.detailText.setText(DataBindUtil.orEmpty(info.treateName));
                reportBinding.actionText.setText(DateUtils.formatDate(info.inspectionTime));
                // 点击整行查看报告，选择和移除各有自己的按钮
                reportBinding.getRoot().setTag(position);
                reportBinding.getRoot().setTag(R.id.tag_first, "root");
                reportBinding.getRoot().setOnClickListener(this);
                reportBinding.subtitleText.setTag(position);
                reportBinding.subtitleText.setTag(R.id.tag_first, "select");
                reportBinding.subtitleText.setOnClickListener(this);
                reportBinding.iconImage.setTag(position);
                reportBinding.iconImage.setTag(R.id.tag_first, "delete");
                reportBinding.iconImage.setOnClickListener(this);
            }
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
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_a_select_report, parent, false);
        return new BindingViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        return getItems().size() + 1;
    }

    @Override
    public void onClick(View view) {
        String tag = (String) view.getTag(R.id.tag_first);
        int position = (int) view.getTag();
        if (tag.equals("root")) {
            if (listener != null) {
                listener.onItemClick(position);
            }
        } else if (itemListener != null) {
            if (tag.equals("select")) {
                itemListener.onSelectClick(position);
            } else if (tag.equals("delete")) {
                itemListener.onDeleteClick(position);
            }
        }
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    @Override
    public void setListener(OnAdapterListener listener) {
        super.setListener(listener);
        if (listener instanceof ReportItemListener) {
            itemListener = (ReportItemListener) listener;
        }
    }

    public void setReportItemListener(ReportItemListener listener) {
        setListener(listener);
    }

    public interface ReportItemListener extends OnAdapterListener {
        void onSelectClick(int position);

        void onDeleteClick(int position);
    }
}
