/*
 * Declares the binding for the activity_patient_info1 layout: one bindable FriendBean.DataBean and
 * final references to twelve of the layout's views. Instances come from the static inflate and
 * bind methods, which work through ViewDataBinding. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated ones that take it. A concrete
 * subclass implements setBean and the binding pass, and getBean returns the stored bean, possibly
 * null.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.customView.CircleImageView;

public abstract class PatientInfo1Binding extends ViewDataBinding {

  // fields
  @androidx.databinding.Bindable
  protected FriendBean.DataBean bean;


  // bind static methods
  @Deprecated
  @androidx.annotation.NonNull
  public static PatientInfo1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Passing root lets the inflated view take that parent's layout params; attachToRoot decides
    // whether it is also added to root.
    return ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.activity_patient_info1, root, attachToRoot, component);
  }
  @Deprecated
  @androidx.annotation.NonNull
  public static PatientInfo1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given here, so the inflated view is never attached.
    return ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.activity_patient_info1, null, false, component);
  }

  @androidx.annotation.NonNull
  public static PatientInfo1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static PatientInfo1Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static PatientInfo1Binding bind(@androidx.annotation.NonNull View view) {
    // Only for a view already inflated from activity_patient_info1; the default component is
    // filled in for the caller.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PatientInfo1Binding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.bind selects the binding by the layout id, and the cast to this class relies
    // on that id matching.
    return (PatientInfo1Binding)ViewDataBinding.bind(component, view, com.zenterix.zyd.medical.R.layout.activity_patient_info1);
  }

  protected PatientInfo1Binding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatTextView titleText, AppCompatImageView backIcon, CircleImageView avatarImage, RelativeLayout headerLayout, RelativeLayout infoLayout, AppCompatTextView sexText, ConstraintLayout rootConstraint, AppCompatTextView phoneText
      , AppCompatButton saveButton, AppCompatTextView remarksLabel, AppCompatTextView remarksText, AppCompatTextView idCardText
      ) {
    // The parent keeps the field count, and each view argument lands in the final field of the
    // same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backIcon = backIcon;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.sexText = sexText;
    this.rootConstraint = rootConstraint;
    this.phoneText = phoneText;
    this.saveButton = saveButton;
    this.remarksLabel = remarksLabel;
    this.remarksText = remarksText;
    this.idCardText = idCardText;
  }

  public abstract void setBean(@androidx.annotation.Nullable FriendBean.DataBean bean);


  @androidx.annotation.Nullable
  public FriendBean.DataBean getBean() {
    return bean;
  }

  // views
  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;
  @androidx.annotation.NonNull
  public final AppCompatImageView backIcon;
  @androidx.annotation.NonNull
  public final CircleImageView avatarImage;
  @androidx.annotation.NonNull
  public final RelativeLayout headerLayout;
  @androidx.annotation.NonNull
  public final RelativeLayout infoLayout;
  @androidx.annotation.NonNull
  public final AppCompatTextView sexText;
  @androidx.annotation.NonNull
  public final ConstraintLayout rootConstraint;
  @androidx.annotation.NonNull
  public final AppCompatTextView phoneText;
  @androidx.annotation.NonNull
  public final AppCompatButton saveButton;
  @androidx.annotation.NonNull
  public final AppCompatTextView remarksLabel;
  @androidx.annotation.NonNull
  public final AppCompatTextView remarksText;
  @androidx.annotation.NonNull
  public final AppCompatTextView idCardText;
}
