/*
 * Fills the three-column time-slot grid of one schedule day in WorkFragment. Each cell shows a
 * slot's start and end time plus its maatNumber and people values, and every cell uses the
 * item_f_work_time_part_new1 layout.
 */
package com.zenterix.zyd.medical.ui.fragment.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.base.BaseRecyclerAdapter;
import com.zenterix.zyd.medical.bean.WorkScheduleBeanNew;
import com.zenterix.zyd.medical.databinding.WorkTimePartBinding;

import java.util.List;

public class WorkAdapter extends BaseRecyclerAdapter<WorkScheduleBeanNew.DataBean.DatInfoBean> {

  public WorkAdapter(Context context) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public void bindItem(int position, ViewDataBinding binding, List<Object> payloads,
      BindingViewHolder holder) {
    // Only cells whose binding is WorkTimePartBinding are filled; the check follows the layout
    // inflated in createItemHolder.
    if (binding instanceof WorkTimePartBinding) {
      WorkTimePartBinding workTimePartBinding = (WorkTimePartBinding) binding;
      // Drop the trailing seconds (":ss") from the times
      String startTime = getItems().get(position).startTime.substring(0, getItems().get(position).startTime.length() - 3);
      // Like startTime, endTime must be at least three characters long; "08:30:00" becomes
      // "08:30", so the cell reads "08:30-09:00".
      String endTime = getItems().get(position).endTime.substring(0, getItems().get(position).endTime.length() - 3);
      workTimePartBinding.textName.setText(
          startTime + "-" + endTime);
      // maatNumber 2 and people 5 give 已预约2/5人.
      workTimePartBinding.textTime.setText(
          "已预约" + getItems().get(position).maatNumber + "/" + getItems().get(position).people
              + "人");
    }
  }

  @Override
  public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
    ViewDataBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.item_f_work_time_part_new1, parent, false);
    return new BindingViewHolder(binding.getRoot(), binding);
  }

  @Override
  public int getItemCount() {
    return getItems().size();
  }

  @Override
  public int getItemType(int position) {
    return 1;
  }
}
