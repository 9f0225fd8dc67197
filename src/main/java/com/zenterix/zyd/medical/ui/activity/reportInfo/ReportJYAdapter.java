package com.zenterix.zyd.medical.ui.activity.reportInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.bean.ReportDetailBean;
import com.zenterix.zyd.medical.databinding.ItemAReportJyInfoBinding;
import com.zenterix.zyd.medical.util.DataBindUtil;

import java.util.List;

/**
 * 检验项目列表：中英文名称、结果及高低提示、参考范围、单位、备注
 */
public class ReportJYAdapter extends BaseRecyclerAdapter<ReportDetailBean.DataBean.ReportListBean> {

    public ReportJYAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<ReportDetailBean.DataBean.ReportListBean> data) {
        setItems(data);
    }

    @Override
    public void bindItem(int position, ViewDataBinding binding, List<Object> payloads, BindingViewHolder holder) {
        if (binding instanceof ItemAReportJyInfoBinding) {
            ItemAReportJyInfoBinding itemBinding = (ItemAReportJyInfoBinding) binding;
            ReportDetailBean.DataBean.ReportListBean item = getItems().get(position);
            itemBinding.titleText.setText(DataBindUtil.orEmpty(item.zwmc));
            itemBinding.valueText.setText(DataBindUtil.orEmpty(item.ywmc));
            itemBinding.rangeText.setText(DataBindUtil.orEmpty(item.value));
            itemBinding.resultText.setText(DataBindUtil.orEmpty(item.jcyq));
            itemBinding.unitText.setText(DataBindUtil.orEmpty(item.ckfw));
            itemBinding.timeText.setText(DataBindUtil.orEmpty(item.dw));
            itemBinding.remarkText.setText(DataBindUtil.orEmpty(item.bz));
        }
    }

    @Override
    public int getItemType(int position) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_a_report_jy_info, parent, false);
        return new BindingViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }
}
