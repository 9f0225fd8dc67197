/*
 * Adapts report answer entries to a list with one trailing footer row. Each item binding receives
 * its entry and stores its position as the view tag, and clicks reach the adapter's listener as
 * that position.
 */
package com.zenterix.zyd.medical.ui.activity.todo;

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
import com.zenterix.zyd.medical.bean.ReportAnswerBean;
import com.zenterix.zyd.medical.databinding.ItemFReportAnswerBinding;

import java.util.List;

public class ReportAnswerAdapter extends BaseRecyclerAdapter<ReportAnswerBean.ReportAnswerInfo>
        implements View.OnClickListener {
    public ReportAnswerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void bindItem(int position, ViewDataBinding binding, List<Object> payloads,
            BaseRecyclerAdapter<ReportAnswerBean.ReportAnswerInfo>.BindingViewHolder holder) {
        // Only item bindings of this type are filled; any other binding is left as is.
        if (binding instanceof ItemFReportAnswerBinding) {
            ItemFReportAnswerBinding itemBinding = (ItemFReportAnswerBinding) binding;
            itemBinding.setReportAnswerInfo(getItems().get(position));
            // The tag carries the position to the shared onClick.
            itemBinding.getRoot().setTag(position);
            itemBinding.getRoot().setOnClickListener(this);

        }
    }

    /**
     * With 2 entries getItemCount is 3, so positions 0 and 1 give type 1 and position 2 gives type
     * 2; an empty list gives type 0 for its one row.
     */
    @Override
    public int getItemType(int position) {
        // the extra last position is the footer row
        if (getItems().size() == 0) {
            return 0;
        } else if (position+1 == getItemCount()) {
            return 2;

        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the answer item layout for every viewType it is given.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_f_report_answer, parent, false);
        return new BindingViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        // Adds one row past the entries for the footer.
        return getItems().size() + 1;
    }

    @Override
    public void onClick(View v) {
        if(listener!=null){
            // Unboxes the Integer tag from bindItem; clicks are dropped when no listener is set.
            listener.onItemClick((int) v.getTag());
        }
    }
}
