/*
 * Exposes the income screen's views, such as its two images, its list and swipe-to-refresh
 * container, and its two text views, as final fields. It also provides static ways to create or
 * attach such a binding for activity_income. The inflate overloads without a component argument
 * add the default component and fall through to the deprecated ones, which inflate the layout and
 * cast. The bind overloads wrap a view tree already on screen and follow the same pattern.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;

public abstract class IncomeBinding extends ViewDataBinding{
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * Only subclasses call this, passing views already located in the tree in the same order as the
   * fields. The parent uses _localFieldCount to size its tracking of observable fields.
   */
  protected IncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView imageView2, RelativeLayout relativeLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      AppCompatTextView textView, AppCompatTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @NonNull
  public static IncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so the result has no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static IncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static IncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_income and returns its binding. The cast assumes that
    // binding is an IncomeBinding.
    return (IncomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_income, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (IncomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_income, null, false, component);
  }

  public static IncomeBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static IncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_income view tree rather than inflating a new one.
    return (IncomeBinding)bind(component, view, R.layout.activity_income);
  }
}
