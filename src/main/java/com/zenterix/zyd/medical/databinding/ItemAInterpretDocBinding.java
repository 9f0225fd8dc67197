/*
 * Binds the item_a_interpret_doc layout: two CircleImageView avatars and two text views, plus two
 * bindable DoctorUserBean variables, doctorUser and replyDoctorUser. View fields are fixed at
 * construction. The two variables are held in protected fields that start as null. Setters are
 * abstract, so a concrete subclass decides how a new value is stored and reflected in the views.
 * The getters read the fields back. Factories route through ViewDataBinding with
 * R.layout.item_a_interpret_doc, using the default component when none is given.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.InterpretDetailsBean;
import com.zenterix.zyd.medical.customView.CircleImageView;

/**
 * Abstract: the setters have no body here, so only a concrete subclass returned by the factories
 * can accept variable values.
 */
public abstract class ItemAInterpretDocBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CircleImageView avatar;

    @androidx.annotation.NonNull
    public final CircleImageView replyAvatar;

    @androidx.annotation.NonNull
    public final AppCompatTextView nameText;

    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;

    @androidx.databinding.Bindable
    protected InterpretDetailsBean.DataBean.DoctorUserBean doctorUser;

    @androidx.databinding.Bindable
    protected InterpretDetailsBean.DataBean.DoctorUserBean replyDoctorUser;

    /**
     * avatar and replyAvatar are both CircleImageView, and nameText and titleText are both
     * AppCompatTextView. Swapping either pair still compiles but misassigns the fields. The two
     * bindable variables are not constructor arguments and begin as null.
     */
    protected ItemAInterpretDocBinding(Object bindingComponent, View root, int localFieldCount,
                                       CircleImageView avatar, CircleImageView replyAvatar, AppCompatTextView nameText,
                                       AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.replyAvatar = replyAvatar;
        this.nameText = nameText;
        this.titleText = titleText;
    }

    public static ItemAInterpretDocBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAInterpretDocBinding bind(@androidx.annotation.NonNull View view,
                                                        @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemAInterpretDocBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_a_interpret_doc);
    }

    @androidx.annotation.NonNull
    public static ItemAInterpretDocBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemAInterpretDocBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemAInterpretDocBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                    @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemAInterpretDocBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_a_interpret_doc,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemAInterpretDocBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                           @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemAInterpretDocBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_a_interpret_doc,
                null, false, bindingComponent);
    }

    /**
     * Abstract: the concrete binding implements storing the value and updating dependent views.
     * null is accepted.
     */
    public abstract void setDoctorUser(@androidx.annotation.Nullable InterpretDetailsBean.DataBean.DoctorUserBean doctorUser);

    /**
     * Returns the field as it currently stands, which is null until a value has been stored in it.
     */
    @androidx.annotation.Nullable
    public InterpretDetailsBean.DataBean.DoctorUserBean getDoctorUser() {
        return doctorUser;
    }

    /**
     * Abstract like setDoctorUser, and independent of it: setting one variable does not touch the
     * other field.
     */
    public abstract void setReplyDoctorUser(@androidx.annotation.Nullable InterpretDetailsBean.DataBean.DoctorUserBean replyDoctorUser);

    /**
     * Reads replyDoctorUser directly, with no copy, so the caller receives the same bean object
     * the field holds.
     */
    @androidx.annotation.Nullable
    public InterpretDetailsBean.DataBean.DoctorUserBean getReplyDoctorUser() {
        return replyDoctorUser;
    }
}
