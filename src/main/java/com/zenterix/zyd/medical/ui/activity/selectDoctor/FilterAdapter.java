/*
 * Shows a list of filter labels with at most one row highlighted, tracked both by selectedIndex
 * and by the holder last highlighted. bind highlights the row that matches selectedIndex and
 * records its holder. onClick clears the recorded holder, highlights the tapped one and reports
 * its position to OnFilterSelectedListener, all without rebinding.
 */
package com.zenterix.zyd.medical.ui.activity.selectDoctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> implements View.OnClickListener {
    List<String> filters;
    Context context;
    OnFilterSelectedListener listener;
    /**
     * Position to highlight. It is set by the constructor and updated on each click, and bind uses
     * it when rows are drawn or recycled.
     */
    int selectedIndex;
    /**
     * Holder currently drawn as selected, kept so a click can clear it directly; null until a
     * selected row is bound or clicked.
     */
    FilterViewHolder selectedHolder=null;

    public FilterAdapter(Context context,List<String> filters,int selectedIndex) {
        this.context=context;
        this.filters=filters;
        this.selectedIndex=selectedIndex;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        holder.bind(holder,position);
        // The holder goes in tag_first and the position in the default tag; onClick reads both
        // back.
        holder.itemView.setTag(position);
        holder.itemView.setTag(R.id.tag_first,holder);
        holder.itemView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(context).inflate(R.layout.item_a_doctor_filter_view,parent,false);
        return new FilterViewHolder(itemView);
    }

    public void setOnFilterSelectedListener(OnFilterSelectedListener listener) {
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public void onClick(View view) {
        FilterViewHolder viewHolder=(FilterViewHolder) view.getTag(R.id.tag_first);

        // Clearing the previous holder first keeps a single highlighted row. For example, clicking
        // row 2 while row 0 is selected clears row 0, sets selectedIndex to 2 and highlights row
        // 2.
        if (selectedHolder!=null)
            selectedHolder.filterText.setSelected(false);
        selectedHolder=viewHolder;
        selectedIndex=(Integer)view.getTag();
        viewHolder.filterText.setSelected(true);
        if (this.listener!=null)
            this.listener.onFilterSelected((Integer)view.getTag());
    }

    public interface OnFilterSelectedListener{
        void onFilterSelected(int selectedIndex);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder{
        AppCompatTextView filterText;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            filterText=itemView.findViewById(R.id.filterTv);
        }

        public void bind(FilterViewHolder holder,int position){
            holder.filterText.setText(filters.get(position)+"");
            // The else branch clears setSelected, so a recycled view drops any highlight from
            // its previous row.
            if (selectedIndex==position) {
                selectedHolder=holder;
                holder.filterText.setSelected(true);
            } else {
                holder.filterText.setSelected(false);
            }
        }
    }
}
