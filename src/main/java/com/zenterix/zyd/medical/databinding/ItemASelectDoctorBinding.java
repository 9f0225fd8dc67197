/*
 * Binds the select-doctor list item: typed fields expose its avatar, icon and text views, and two
 * bindable Integers carry the selection state the layout reads. The static bind and inflate
 * overloads all resolve to ViewDataBinding.bind or inflateInternal with
 * R.layout.item_a_select_doctor, using DataBindingUtil's default component unless one is passed.
 * The state setters are abstract, so a concrete binding supplies the rebind behaviour while the
 * getters here just return the stored values.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.CircleImageView;

public abstract class ItemASelectDoctorBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageIcon;
    @NonNull
    public final AppCompatTextView textName;
    /**
     * Selection state used by the layout's expressions; it stays null until setSelectedType stores
     * a value.
     */
    @Bindable
    protected Integer selectedType;
    /**
     * The second piece of selection state, also null until its setter runs.
     */
    @Bindable
    protected Integer selectedId;

    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final AppCompatTextView textDepartment;
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final AppCompatTextView textHospital;
    @NonNull
    public final AppCompatTextView textPrice;
    @NonNull
    public final AppCompatTextView textScore;
    @NonNull
    public final AppCompatTextView textStatus;

    
    /**
     * Stores the nine child views in parameter order; a caller that swaps two arguments of the
     * same type ends up with the wrong view behind a field.
     */
    protected ItemASelectDoctorBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView imageIcon, AppCompatTextView textName, CircleImageView avatarView, AppCompatTextView textDepartment, AppCompatTextView textTitle, AppCompatTextView textHospital, AppCompatTextView textPrice, AppCompatTextView textScore, AppCompatTextView textStatus
        ) {
        super(bindingComponent, view, localFieldCount);
        this.imageIcon = imageIcon;
        this.textName = textName;
        this.avatarView = avatarView;
        this.textDepartment = textDepartment;
        this.textTitle = textTitle;
        this.textHospital = textHospital;
        this.textPrice = textPrice;
        this.textScore = textScore;
        this.textStatus = textStatus;
    }

    public static ItemASelectDoctorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ItemASelectDoctorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to an existing item view and casts the binding to this type.
        return (ItemASelectDoctorBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_a_select_doctor);
    }

    @NonNull
    public static ItemASelectDoctorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemASelectDoctorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The parent provides layout parameters; attachToRoot adds the item to it immediately.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static ItemASelectDoctorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemASelectDoctorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_a_select_doctor, viewGroup, attachToRoot, bindingComponent);
    }

    
    @Deprecated
    @NonNull
    public static ItemASelectDoctorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates a detached item with the given component; null and false leave it unattached.
        return (ItemASelectDoctorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_a_select_doctor, null, false, bindingComponent);
    }

    /**
     * A concrete implementation must store the value in selectedType and trigger whatever rebind
     * the layout needs.
     */
    public abstract void setSelectedType(@Nullable Integer selectedType);

    @Nullable
    public Integer getSelectedType() {
        return selectedType;
    }

    /**
     * Same contract as setSelectedType, applied to selectedId.
     */
    public abstract void setSelectedId(@Nullable Integer selectedId);

    @Nullable
    public Integer getSelectedId() {
        return selectedId;
    }
}
