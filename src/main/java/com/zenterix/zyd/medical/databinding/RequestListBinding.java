/*
 * Gives typed access to the views of the activity_request_list layout: a divider, a back image, a
 * MyRelativeLayout named emptyLayout, a RecyclerView, a SwipeRefreshLayout and the RelativeLayout
 * root. All inflate overloads reach ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads reach ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the views already
 * found by a subclass and keeps them in final fields.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public abstract class RequestListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final AppCompatImageView backImage;

  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  @androidx.annotation.NonNull
  public final MyRelativeLayout emptyLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stores six views in a fixed order after ViewDataBinding records the component, root and local
   * field count. divider is typed as a plain View, so any view could be passed there without a
   * type error.
   */
  protected RequestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView backImage, RelativeLayout rootLayout,
      MyRelativeLayout emptyLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.backImage = backImage;
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @androidx.annotation.NonNull
  public static RequestListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RequestListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With root given, attachToRoot chooses whether the inflated view is added to it or only takes
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RequestListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_request_list, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RequestListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Detached inflation with a null root and false, so getRoot() has no parent yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_request_list, null, false, component);
  }

  /**
   * Binds views already inflated from this layout and casts the result to this type.
   */
  public static RequestListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (RequestListBinding) ViewDataBinding.bind(component, view, R.layout.activity_request_list);
  }
}
