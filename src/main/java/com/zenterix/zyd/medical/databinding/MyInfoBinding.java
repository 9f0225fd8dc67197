/*
 * Binds the activity_my_info layout and holds its views as final fields. These include two
 * MyScrollEditText inputs, a ShowTextLinearLayout block and plain image and text views. It
 * declares no bindable variables; reading input or showing data happens through these view fields
 * after creation. Inflate overloads build the layout, bind overloads wrap an existing one, and all
 * of them resolve through a ViewDataBinding call with the layout id and a cast.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyScrollEditText;
import com.zenterix.zyd.medical.customView.ShowTextLinearLayout;

public abstract class MyInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;
  @NonNull
  public final MyScrollEditText inputEditText;
  @NonNull
  public final RelativeLayout rootRow;
  @NonNull
  public final AppCompatTextView labelText;
  @NonNull
  public final ShowTextLinearLayout textBlock;
  @NonNull
  public final MyScrollEditText remarkEditText;
  @NonNull
  public final AppCompatTextView saveText;

  /**
   * inputEditText and remarkEditText share the MyScrollEditText type, so passing them in the wrong
   * order compiles but swaps which field reaches which edit text. The same applies to other
   * same-typed pairs only where types repeat.
   */
  protected MyInfoBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView backIcon, MyScrollEditText inputEditText, RelativeLayout rootRow,
      AppCompatTextView labelText, ShowTextLinearLayout textBlock,
      MyScrollEditText remarkEditText, AppCompatTextView saveText) {
    super(bindingComponent, root, localFieldCount);
    this.backIcon = backIcon;
    this.inputEditText = inputEditText;
    this.rootRow = rootRow;
    this.labelText = labelText;
    this.textBlock = textBlock;
    this.remarkEditText = remarkEditText;
    this.saveText = saveText;
  }

  @NonNull
  public static MyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. root may be null, in which case
    // attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires activity_my_info to map to MyInfoBinding.
    return (MyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return (MyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_my_info.
   */
  public static MyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the given view cast to this class, using the supplied component.
    return (MyInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_info);
  }
}
