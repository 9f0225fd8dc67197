/*
 * Exposes the two views of R.layout.fragment_survey, a custom relative layout and a text view, as
 * final fields, with no bindable variables. Instances are made only through static factories.
 * Those factories route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, and the result is cast to this type.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public abstract class FragmentSurveyBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final MyRelativeLayout rootLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView submitText;

  /**
   * The base arguments are handed to ViewDataBinding. The two views are stored in the order given,
   * so rootLayout comes before submitText.
   */
  protected FragmentSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRelativeLayout rootLayout, AppCompatTextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.submitText = submitText;
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, default), which calls inflate(inflater, null,
   * false, default). The root view returns without a parent.
   */
  @androidx.annotation.NonNull
  public static FragmentSurveyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentSurveyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * Follows LayoutInflater rules: attachToRoot true adds the layout to root, and false only
   * borrows root's layout parameters.
   */
  @androidx.annotation.NonNull
  public static FragmentSurveyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentSurveyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes R.layout.fragment_survey yields this binding type.
    return (FragmentSurveyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_survey, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from fragment_survey, with the default component.
   */
  public static FragmentSurveyBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be from fragment_survey for the returned type to match.
    return (FragmentSurveyBinding)ViewDataBinding.bind(component, view, R.layout.fragment_survey);
  }
}
