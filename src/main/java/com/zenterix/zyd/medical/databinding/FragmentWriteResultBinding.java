/*
 * Binds the fragment_write_result layout and exposes two bindable Integer properties, reportType
 * and reportId. The form's views are kept in final fields, and the embedded item_a_select_report
 * layout is held as its own ItemASelectReportBinding. That nested binding is registered with this
 * one during construction, so both behave as one binding. The setters for the two properties are
 * abstract: a concrete subclass stores the value in the protected field and refreshes the views.
 * The getters only read those fields. The bind and inflate overloads follow the usual pattern of
 * adding the default component and then delegating to ViewDataBinding with this layout's id.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.zenterix.zyd.medical.customView.MyScrollEditText;

public abstract class FragmentWriteResultBinding extends ViewDataBinding {
  /**
   * The fourth argument is a binding, not a view: it is the included report-selection layout and
   * lands in selectReportItem. The text views and the two RelativeLayouts must keep their
   * positions, since arguments of the same type can be swapped without a compile error.
   */
  protected FragmentWriteResultBinding(Object bindingComponent, View root, int localFieldCount,
      View rootView, AppCompatTextView titleText, ItemASelectReportBinding includedBinding,
      RelativeLayout layoutA, ConstraintLayout constraintLayout, RelativeLayout layoutB,
      MyScrollEditText inputText, MyRelativeLayout customLayout, AppCompatButton submitButton,
      AppCompatTextView textA, AppCompatTextView textB, AppCompatTextView textC) {
    super(bindingComponent, root, localFieldCount);
    this.rootView = rootView;
    this.titleText = titleText;
    this.selectReportItem = includedBinding;
    // Registers the included binding with this one, so the nested layout is rebound along with
    // this layout. This call reads selectReportItem, so it has to come after that field is
    // assigned.
    setContainedBinding(selectReportItem);
    this.layoutA = layoutA;
    this.constraintLayout = constraintLayout;
    this.layoutB = layoutB;
    this.inputText = inputText;
    this.customLayout = customLayout;
    this.submitButton = submitButton;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
  }

  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Typed access to the views inside the included item_a_select_report layout, including its own
   * bindable default and selected positions.
   */
  @NonNull
  public final ItemASelectReportBinding selectReportItem;

  @NonNull
  public final RelativeLayout layoutA;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout layoutB;

  @NonNull
  public final MyScrollEditText inputText;

  @NonNull
  public final MyRelativeLayout customLayout;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatTextView textA;

  @NonNull
  public final AppCompatTextView textB;

  @NonNull
  public final AppCompatTextView textC;

  public static FragmentWriteResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriteResultBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from fragment_write_result.
    return (FragmentWriteResultBinding)bind(bindingComponent, view, R.layout.fragment_write_result);
  }

  @NonNull
  public static FragmentWriteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWriteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWriteResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // If attachToParent is true, the root is added to parent. If it is false, a given parent only
    // supplies layout parameters.
    return (FragmentWriteResultBinding)inflateInternal(inflater, R.layout.fragment_write_result, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentWriteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with no parent, the same as the four-argument form with null and false.
    return (FragmentWriteResultBinding)inflateInternal(inflater, R.layout.fragment_write_result, null, false, bindingComponent);
  }

  /**
   * Returns whatever the last setReportType stored, or null if it was never set.
   */
  @Nullable
  public Integer getReportType() {
    return this.reportType;
  }

  /**
   * The subclass must store the value in reportType, because getReportType reads that field and
   * nothing else.
   */
  public abstract void setReportType(@Nullable Integer reportType);

  /**
   * Returns the stored reportId, which is null until setReportId is called.
   */
  @Nullable
  public Integer getReportId() {
    return this.reportId;
  }

  public abstract void setReportId(@Nullable Integer reportId);

  @Bindable
  protected Integer reportType;

  /**
   * Null until it is set, so expressions that use it must handle a missing id.
   */
  @Bindable
  protected Integer reportId;
}
