/*
 * Gives typed access to nine text views of the item_a_income layout, covering title, amount, date,
 * status, type, note, time, count and total. The static inflate and bind methods send that layout
 * id to the data binding library, which returns a concrete subclass. That subclass's constructor
 * stores each view in a final field. With no bindable variables declared, callers fill the texts
 * themselves.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class PatientReportBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView typeText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView totalText;

  /**
   * Only a subclass can call this. After ViewDataBinding receives the component, root and
   * observed-field count, the nine views are stored in argument order, so the parameter list and
   * field assignments must stay paired.
   */
  protected PatientReportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView amountText, AppCompatTextView dateText,
      AppCompatTextView statusText, AppCompatTextView typeText, AppCompatTextView noteText,
      AppCompatTextView timeText, AppCompatTextView countText, AppCompatTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.typeText = typeText;
    this.noteText = noteText;
    this.timeText = timeText;
    this.countText = countText;
    this.totalText = totalText;
  }

  @NonNull
  public static PatientReportBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller must attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PatientReportBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the root's layout parameters against the given parent; with attachToRoot false, the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatientReportBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware paths end here, tying this class to item_a_income alone.
    return ViewDataBinding.<PatientReportBaseBinding>inflateInternal(inflater, R.layout.item_a_income, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PatientReportBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatientReportBaseBinding>inflateInternal(inflater, R.layout.item_a_income, null, false, component);
  }

  public static PatientReportBaseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_a_income, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatientReportBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (PatientReportBaseBinding)bind(component, view, R.layout.item_a_income);
  }
}
