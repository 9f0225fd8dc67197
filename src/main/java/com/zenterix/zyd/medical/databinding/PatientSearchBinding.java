/*
 * Binds the activity_patient_search layout, giving typed access to a search EditText, a
 * RecyclerView, a MyConstraintLayout, a RelativeLayout, an image view, a text view and a child
 * view named root. Static factories either inflate the layout or bind an existing view. Those
 * without a component argument use DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads, which call ViewDataBinding and cast to this type.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;

public abstract class PatientSearchBinding extends ViewDataBinding {
  /**
   * This field is distinct from the binding's top-level view returned by getRoot(), which comes
   * from the _root constructor argument.
   */
  @androidx.annotation.NonNull
  public final View root;

  @androidx.annotation.NonNull
  public final AppCompatImageView imageView;

  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout;

  @androidx.annotation.NonNull
  public final MyConstraintLayout constraintLayout;

  /**
   * Only the view is held here. This class sets no adapter or layout manager, so whoever uses the
   * binding has to supply them.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final AppCompatTextView textView;

  @androidx.annotation.NonNull
  public final AppCompatEditText editText;

  /**
   * Each of the seven view parameters is assigned once to its final field, after the superclass
   * constructor has run with the component, top view and local field count.
   */
  protected PatientSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, AppCompatImageView imageView, RelativeLayout relativeLayout,
      MyConstraintLayout constraintLayout, RecyclerView recyclerView, AppCompatTextView textView,
      AppCompatEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.editText = editText;
  }

  public static PatientSearchBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatientSearchBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast to PatientSearchBinding depends on the view having been inflated from
    // activity_patient_search.
    return (PatientSearchBinding)bind(component, view, R.layout.activity_patient_search);
  }

  @androidx.annotation.NonNull
  public static PatientSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PatientSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PatientSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (PatientSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_search, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PatientSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller attaches getRoot() itself, for
    // example by passing it to setContentView.
    return (PatientSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_patient_search, null, false, component);
  }
}
