/*
 * Gives typed access to the views of the activity_patient_info layout and to one nullable
 * diagnosis object the layout binds to. Callers obtain an instance through inflate or bind, which
 * hand the layout id to ViewDataBinding and cast the result. The concrete subclass implements
 * setDiagInfo, while getDiagInfo reads the protected field here.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.DiagBean;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;

/**
 * Abstract; instances come only from the static inflate and bind methods below.
 */
public abstract class ActivityPatientInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final AppCompatImageView imageLeft;

  @NonNull
  public final AppCompatImageView imageRight;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final MyConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Starts null and is protected, so subclasses and this package write it while other code uses
   * the accessors.
   */
  @Bindable
  protected DiagBean.DiagInfo diagInfo;

  /**
   * The base-class arguments come first, then one view per field in declaration order; the two
   * RecyclerView arguments share a type, so their order alone decides which field gets which list.
   */
  protected ActivityPatientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, View dividerTop, View dividerBottom,
      AppCompatImageView imageLeft, AppCompatImageView imageRight, RelativeLayout headerLayout,
      CircleImageView avatarImage, MyConstraintLayout rootLayout, ConstraintLayout contentLayout,
      RecyclerView recyclerView, RecyclerView gridView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView footerText) {
    // Must precede the field stores, as Java requires; it registers the root view and
    // observed-field count with ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.gridView = gridView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setDiagInfo(@Nullable DiagBean.DiagInfo diagInfo);

  /**
   * Returns the stored diagnosis, null until one is set.
   */
  @Nullable
  public DiagBean.DiagInfo getDiagInfo() {
    return diagInfo;
  }

  /**
   * Inflates with the default component and no parent, so the caller attaches the returned root
   * itself.
   */
  @NonNull
  public static ActivityPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; attachToRoot true also adds the new tree to it.
   */
  @NonNull
  public static ActivityPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every non-deprecated inflate overload ends here or in the next method, which differ only in
    // parent handling.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_info, null, false, component);
  }

  public static ActivityPatientInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding returned for activity_patient_info; the view must be that layout's
    // root.
    return (ActivityPatientInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_patient_info);
  }
}
