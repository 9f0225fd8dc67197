/*
 * Exposes the views of the activity_patient_detail layout together with four bindable text values:
 * phone, ID card, gender and name. The getters return whatever the protected fields hold. The
 * setters are abstract, so a subclass decides how a new value is stored and which views it
 * refreshes. Instances come from the inflate and bind overloads, which all use the same layout id
 * and fall back to the default binding component.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class PatientDetailBinding extends ViewDataBinding {
    @Bindable
    protected String phone;
    @Bindable
    protected String idCard;
    @Bindable
    protected String gender;
    @Bindable
    protected String name;

    @NonNull
    public final AppCompatImageView avatarView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final AppCompatTextView ageText;
    @NonNull
    public final AppCompatTextView heightText;
    @NonNull
    public final AppCompatTextView weightText;
    @NonNull
    public final AppCompatTextView bloodTypeText;
    @NonNull
    public final AppCompatTextView addressText;
    @NonNull
    public final AppCompatTextView remarkText;

    /**
     * Stores the ten view references a subclass passes in; localFieldCount is the number of
     * observable fields that subclass tracks.
     */
    protected PatientDetailBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView avatarView
            , AppCompatTextView titleText
            , LinearLayout infoLayout
            , RelativeLayout actionLayout
            , AppCompatTextView ageText
            , AppCompatTextView heightText
            , AppCompatTextView weightText
            , AppCompatTextView bloodTypeText
            , AppCompatTextView addressText
            , AppCompatTextView remarkText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.titleText = titleText;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.ageText = ageText;
        this.heightText = heightText;
        this.weightText = weightText;
        this.bloodTypeText = bloodTypeText;
        this.addressText = addressText;
        this.remarkText = remarkText;
    }

    public static PatientDetailBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PatientDetailBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the binding registered for this layout is of
        // another type.
        return (PatientDetailBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_patient_detail);
    }

    @NonNull
    public static PatientDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PatientDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PatientDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The three-argument overload defers here. With attachToRoot false, root only provides
        // layout parameters.
        return (PatientDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_detail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PatientDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view is detached.
        return (PatientDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_detail, (ViewGroup) null, false, bindingComponent);
    }

    @Nullable
    public String getPhone() {
        // Returns null until a subclass stores a value in phone.
        return this.phone;
    }

    /**
     * Implemented by a subclass; getPhone only sees the new value if that implementation writes it
     * to the phone field. The other three setters follow the same rule.
     */
    public abstract void setPhone(@Nullable String phone);

    @Nullable
    public String getIdCard() {
        return this.idCard;
    }

    public abstract void setIdCard(@Nullable String idCard);

    @Nullable
    public String getGender() {
        return this.gender;
    }

    public abstract void setGender(@Nullable String gender);

    @Nullable
    public String getName() {
        return this.name;
    }

    public abstract void setName(@Nullable String name);
}
