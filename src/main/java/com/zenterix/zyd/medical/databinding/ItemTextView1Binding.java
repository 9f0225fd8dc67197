/*
 * Binds the item_text_view1 layout, whose single AppCompatTextView is kept in textView. The bind
 * overloads wrap an inflated view, and the inflate overloads create one. Overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one.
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

public abstract class ItemTextView1Binding extends ViewDataBinding {
  protected ItemTextView1Binding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView textView) {
    // The text view is stored as given, and root and localFieldCount go to ViewDataBinding.
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public final AppCompatTextView textView;

  public static ItemTextView1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextView1Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from item_text_view1.
    return (ItemTextView1Binding)bind(bindingComponent, view, R.layout.item_text_view1);
  }

  @NonNull
  public static ItemTextView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to parent or only given its layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ItemTextView1Binding)inflateInternal(inflater, R.layout.item_text_view1, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTextView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the root comes back detached and its XML layout parameters are
    // not resolved.
    return (ItemTextView1Binding)inflateInternal(inflater, R.layout.item_text_view1, null, false, bindingComponent);
  }
}
