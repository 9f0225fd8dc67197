/*
 * Binds doctor records into a RecyclerView list whose row selection mirrors the doctor list held
 * by SelectDoctorViewModel. Each row shows a doctor's details and has three click targets.
 * bindItem stamps each target with its position and a role string, and the single onClick reads
 * that role to call the matching DoctorActionListener method. A rebind that carries payloads only
 * refreshes the selected flag, so selection can be toggled without redrawing avatars and text.
 * mode starts at 0, and only MODE_LOAD_MORE changes the item count and view types.
 */
package com.zenterix.zyd.medical.ui.activity.selectDoctor;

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
import com.zenterix.zyd.medical.bean.SelectDoctorBean;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.databinding.ItemASelectDoctorBinding;
import com.zenterix.zyd.medical.util.DataBindUtil;

import java.util.List;

public class DoctorAdapter extends BaseRecyclerAdapter<SelectDoctorBean.DoctorInfo> implements View.OnClickListener {
    /**
     * These mode constants are boxed Integers; comparing one with the int mode field unboxes it,
     * so == compares values.
     */
    public static final Integer MODE_LOAD_MORE=1;
    public static final Integer MODE_COMPACT=2;
    public static final Integer MODE_SINGLE=3;
    public static final Integer MODE_MULTI=4;

    SelectDoctorViewModel viewModel;
    DoctorActionListener actionListener;
    /**
     * Passed to the binding as the selected type and checked against MODE_LOAD_MORE; it stays 0
     * until setMode is called.
     */
    int mode;

    public DoctorAdapter(Context context,SelectDoctorViewModel viewModel){
        this.context=context;
        this.inflater=LayoutInflater.from(context);
        this.viewModel=viewModel;

    }

    @Override
    public void bindItem(int position, ViewDataBinding binding, List<Object> payloads, BindingViewHolder holder) {
        if (binding instanceof ItemASelectDoctorBinding) {
            ItemASelectDoctorBinding selectBinding = (ItemASelectDoctorBinding)binding;
            // A null payload list means a full bind. Any non-null list, even an empty one, takes
            // the lighter branch below, which only recomputes the selected flag.
            if (payloads==null) {
                selectBinding.setSelectedType(mode);
                SelectDoctorBean.DoctorInfo info = getItems().get(position);
                CircleImageView.loadImage(selectBinding.avatarView,info.iconUrl,context.getResources().getDrawable(R.drawable.img_default_doctor));
                selectBinding.textPrice.setText(DataBindUtil.orEmpty(info.name));
                selectBinding.textStatus.setText(DataBindUtil.genderText(info.sexType, info.jobTitle));
                selectBinding.textHospital.setText(DataBindUtil.appendParenthesized(info.hospitalName, info.deptName));
                selectBinding.textScore.setText(DataBindUtil.formatPriceYuan(info.consPrice));
                // 擅长与简介
                selectBinding.textName.setText(DataBindUtil.goodAtLabel(info.goodAt));
                selectBinding.textTitle.setText(DataBindUtil.introText(info.specialty));
                // A row is selected when the view model's doctor list contains it, judged by
                // DoctorInfo's equals. That list must be non-null here.
                if (viewModel.getDoctorList().getValue().contains(getItems().get(position))) {
                    selectBinding.setSelectedId(1);
                } else
                    selectBinding.setSelectedId(0);
                // The position goes in the default tag and the click role in tag_first. onClick
                // reads both back, so every clickable view must get both.
                selectBinding.getRoot().setTag(position);
                selectBinding.getRoot().setTag(R.id.tag_first,"root");
                selectBinding.getRoot().setOnClickListener(this);
                selectBinding.textDepartment.setTag(position);
                selectBinding.textDepartment.setTag(R.id.tag_first,"select");
                selectBinding.textDepartment.setOnClickListener(this);
                selectBinding.imageIcon.setTag(position);
                selectBinding.imageIcon.setTag(R.id.tag_first,"delete");
                selectBinding.imageIcon.setOnClickListener(this);
            }else {
                if (viewModel.getDoctorList().getValue().contains(getItems().get(position))) {
                    selectBinding.setSelectedId(1);
                } else
                    selectBinding.setSelectedId(0);
            }
        }
    }

    @Override
    public int getItemType(int position) {
        // In load-more mode the extra slot from getItemCount gets its own type. With 5 items the
        // count is 6: positions 0 to 4 return 1 and position 5 returns 2. With no items the count
        // is 1 and position 0 returns 0.
        if (mode==MODE_LOAD_MORE){
            if (getItems().size()==0)
                return 0;
            if(position + 1 == getItemCount())
                return 2;
        }

        return 1;
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same doctor row layout for whatever viewType arrives.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_a_select_doctor, parent, false);
        return new BindingViewHolder(binding.getRoot(),binding);
    }

    @Override
    public int getItemCount() {
        if (mode==MODE_LOAD_MORE)
        return getItems().size() + 1;
        else
            return getItems().size();
    }

    @Override
    public void onClick(View view) {
        if (actionListener!=null) {
            // The role string decides which callback runs; a view without one is ignored, and
            // nothing happens while no listener is set.
            String tag=(String)view.getTag(R.id.tag_first);
            if (tag==null)
                return;
            if (tag.equals("root")) {
                // Casting the default tag to int unboxes the Integer position stored in bindItem.
                actionListener.onItemClick((int) view.getTag());
            }else if(tag.equals("select")){
                actionListener.onSelectClick((int)view.getTag());
            }else if(tag.equals("delete")){
                actionListener.onDeleteClick((int)view.getTag());
            }
        }
    }

    public interface DoctorActionListener extends OnAdapterListener{
        void onSelectClick(int pos);
        void onDeleteClick(int pos);
    }

    public void setActionListener(DoctorActionListener listener){
        this.actionListener=listener;
    }

    public void setMode(int mode) {
        this.mode=mode;
    }
}
