/*
 * Wraps the item_edit_words layout, giving typed access to its left and right LinearLayouts. Its
 * factories inflate that layout or bind to an existing root. The overloads without a component add
 * DataBindingUtil's default component and forward to deprecated ones calling ViewDataBinding with
 * R.layout.item_edit_words.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class ItemEditWordsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  protected ItemEditWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout) {
    // The superclass keeps the component, root and observable field count. The two layout
    // references are then fixed for good.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  @NonNull
  public static ItemEditWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false via the overload below. For list rows,
    // the three-argument form with the parent and false resolves the row's layout parameters
    // instead.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. attachToRoot true would also add the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditWordsBinding>inflateInternal(inflater, R.layout.item_edit_words, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEditWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is detached.
    return ViewDataBinding.<ItemEditWordsBinding>inflateInternal(inflater, R.layout.item_edit_words, null, false, component);
  }

  public static ItemEditWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding.bind returns for item_edit_words. The view must be that
    // layout's root.
    return (ItemEditWordsBinding) ViewDataBinding.bind(component, view, R.layout.item_edit_words);
  }
}
