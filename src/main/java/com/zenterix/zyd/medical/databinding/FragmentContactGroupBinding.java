/*
 * Gives typed access to the five views of the fragment_contact_group layout, with no bound model.
 * Callers inflate a new tree or bind an existing one through the static methods, which route to
 * ViewDataBinding with the layout id and cast the result.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;

public abstract class FragmentContactGroupBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView groupList;

  /**
   * A SwipeRefreshLayout wraps a single scrollable child and reports pull-to-refresh gestures to a
   * listener the caller sets.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Views follow the base-class arguments in the same order as the fields they fill.
   */
  protected FragmentContactGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, View divider, LinearLayout emptyLayout, RecyclerView groupList,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.emptyLayout = emptyLayout;
    this.groupList = groupList;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses the default component and no parent; in a fragment, the returned getRoot() is what
   * onCreateView would hand back.
   */
  @NonNull
  public static FragmentContactGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the fragment's container with attachToRoot false keeps its layout parameters without
   * adding the tree, which the fragment manager adds itself.
   */
  @NonNull
  public static FragmentContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_contact_group and creates its binding in one step; component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContactGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_group, null, false, component);
  }

  public static FragmentContactGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding for fragment_contact_group; the view must be that layout's root.
    return (FragmentContactGroupBinding)ViewDataBinding.bind(component, view, R.layout.fragment_contact_group);
  }
}
