/*
 * Gives typed access to the views of the activity_user_manager layout. The static inflate and bind
 * methods pass that layout id to the data binding library, which builds or wraps the view tree and
 * returns an instance of a concrete subclass. That subclass calls the protected constructor, which
 * stores each located view in a final field. The class declares no bindable variables, so its only
 * state is these view references, fixed once at construction; callers read fields such as
 * submitButton or avatarRow and work with them directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public abstract class ActivityUserManagerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RelativeLayout headerRow;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final RelativeLayout idRow;

  @NonNull
  public final RelativeLayout phoneRow;

  @NonNull
  public final MyRelativeLayout avatarRow;

  @NonNull
  public final AppCompatTextView roleText;

  @NonNull
  public final RelativeLayout statusRow;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final RelativeLayout footerRow;

  /**
   * Only a subclass can call this, because the class is abstract. It hands the binding component,
   * the root view and the count of observed local fields to ViewDataBinding, then stores the views
   * in the order received, so each argument must line up with the field of the same name.
   */
  protected ActivityUserManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView imageView, AppCompatTextView titleText,
      RelativeLayout headerRow, AppCompatTextView nameText, RelativeLayout idRow,
      RelativeLayout phoneRow, MyRelativeLayout avatarRow, AppCompatTextView roleText,
      RelativeLayout statusRow, AppCompatButton submitButton, RelativeLayout footerRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageView = imageView;
    this.titleText = titleText;
    this.headerRow = headerRow;
    this.nameText = nameText;
    this.idRow = idRow;
    this.phoneRow = phoneRow;
    this.avatarRow = avatarRow;
    this.roleText = roleText;
    this.statusRow = statusRow;
    this.submitButton = submitButton;
    this.footerRow = footerRow;
  }

  @NonNull
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so it goes through the component overload, which inflates with a
    // null root and attachToRoot false; the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware inflate paths end here. The hard-wired layout id ties this binding class
    // to activity_user_manager alone.
    return ViewDataBinding.<ActivityUserManagerBinding>inflateInternal(inflater, R.layout.activity_user_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserManagerBinding>inflateInternal(inflater, R.layout.activity_user_manager, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_user_manager instead of inflating a new one,
   * using the default component.
   */
  public static ActivityUserManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserManagerBinding)bind(component, view, R.layout.activity_user_manager);
  }
}
