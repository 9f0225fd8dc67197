/*
 * Binds the fragment_list layout, which holds a RecyclerView inside a SwipeRefreshLayout, along
 * with a MyRelativeLayout and a root view. The protected constructor stores the four views, and
 * the static methods either wrap an inflated view or inflate the layout. Calls without a component
 * use DataBindingUtil's default component before delegating, so only the component-taking
 * overloads touch the layout id.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public abstract class FragmentListBinding extends ViewDataBinding {
  /**
   * The four views are stored in argument order, and they have distinct types, so a misordered
   * call fails to compile instead of miswiring.
   */
  protected FragmentListBinding(Object bindingComponent, View root, int localFieldCount,
      View rootView, MyRelativeLayout customLayout, RecyclerView recyclerList,
      SwipeRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.rootView = rootView;
    this.customLayout = customLayout;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public final View rootView;

  @NonNull
  public final MyRelativeLayout customLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public static FragmentListBinding bind(@NonNull View view) {
    // Adds the default component and delegates to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast to FragmentListBinding assumes the view belongs to fragment_list.
    return (FragmentListBinding)bind(bindingComponent, view, R.layout.fragment_list);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is true, the inflated root is added to parent. Otherwise the parent, if
    // any, only shapes its layout parameters.
    return (FragmentListBinding)inflateInternal(inflater, R.layout.fragment_list, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the returned root is detached and its XML layout parameters are not resolved
    // against a container.
    return (FragmentListBinding)inflateInternal(inflater, R.layout.fragment_list, null, false, bindingComponent);
  }
}
