/*
 * Gives typed access to the six views of the activity_money_record layout: a back icon, a root
 * RelativeLayout, a RecyclerView list, the SwipeRefreshLayout around it, and two text views. The
 * abstract class only holds the references. Its static inflate and bind factories build the
 * concrete binding through ViewDataBinding, and the public overloads supply the default binding
 * component before handing off to the deprecated ones.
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

public abstract class ActivityMoneyRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * Every view is stored once into a final non-null field, so the subclass must pass views already
   * found in the layout.
   */
  protected ActivityMoneyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, RelativeLayout layoutRoot, RecyclerView recyclerList,
      SwipeRefreshLayout refreshLayout, AppCompatTextView tvEmpty, AppCompatTextView tvTotal) {
    // The superclass call must come first and records the component, the root and the observed
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutRoot = layoutRoot;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ActivityMoneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates activity_money_record. With attachToParent false, the parent only
    // provides layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_money_record, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMoneyRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_money_record, null, false, component);
  }

  public static ActivityMoneyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_money_record, because the
    // lookup is keyed on that layout id.
    return (ActivityMoneyRecordBinding)bind(component, view, R.layout.activity_money_record);
  }
}
