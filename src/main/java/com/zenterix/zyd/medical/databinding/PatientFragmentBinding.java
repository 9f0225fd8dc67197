/*
 * Binds the fragment_patient layout, exposing a title row, two buttons, two icons, a FrameLayout
 * and a ConstraintLayout body as final fields. It declares no bindable variables, so all state is
 * these view references fixed at construction. A fragment would typically create it with the
 * three-argument inflate overload and return its root. Static bind overloads instead wrap an
 * already inflated view. Every path ends in a ViewDataBinding call with the layout id and a cast
 * to this class.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class PatientFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton saveButton;
  /**
   * Holds a FrameLayout the binding does not fill itself; any content placed in it is added
   * through this field.
   */
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final AppCompatButton cancelButton;
  @NonNull
  public final RelativeLayout titleRow;
  @NonNull
  public final View titleDivider;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final ConstraintLayout bodyLayout;
  @NonNull
  public final AppCompatImageView leftIcon;
  @NonNull
  public final AppCompatImageView rightIcon;

  /**
   * saveButton and cancelButton are both AppCompatButton, and leftIcon and rightIcon are both
   * AppCompatImageView. A swapped call therefore compiles but binds click handling to the wrong
   * control.
   */
  protected PatientFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton saveButton, FrameLayout contentFrame, AppCompatButton cancelButton,
      RelativeLayout titleRow, View titleDivider, AppCompatTextView titleText,
      ConstraintLayout bodyLayout, AppCompatImageView leftIcon, AppCompatImageView rightIcon) {
    super(bindingComponent, root, localFieldCount);
    this.saveButton = saveButton;
    this.contentFrame = contentFrame;
    this.cancelButton = cancelButton;
    this.titleRow = titleRow;
    this.titleDivider = titleDivider;
    this.titleText = titleText;
    this.bodyLayout = bodyLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @NonNull
  public static PatientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a fragment, pass the container and false. The fragment machinery adds the returned root
    // itself, and attaching here as well would add it twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PatientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PatientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only while fragment_patient maps to PatientFragmentBinding.
    return (PatientFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_patient, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PatientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PatientFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_patient, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_patient, for example one a fragment received in a
   * view-created callback.
   */
  public static PatientFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PatientFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the given component and casts the framework's result.
    return (PatientFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_patient);
  }
}
