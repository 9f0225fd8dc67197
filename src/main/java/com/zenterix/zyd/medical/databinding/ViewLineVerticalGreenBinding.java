/*
 * Gives typed access to viewTop and viewBottom, the two plain View children of the
 * view_line_vertical_green layout. Callers use bind for a view already inflated from that layout,
 * or inflate to build the tree. The short overloads add DataBindingUtil's default component, and
 * the deprecated ones hand the layout id to ViewDataBinding.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class ViewLineVerticalGreenBinding extends ViewDataBinding {
  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewBottom;

  /**
   * Both views are typed only as View, so passing them in the wrong order would compile and swap
   * viewTop and viewBottom.
   */
  protected ViewLineVerticalGreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewTop, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
  }

  public static ViewLineVerticalGreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLineVerticalGreenBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The inherited three-argument ViewDataBinding.bind is chosen here, since this class's own
    // bind takes at most two arguments.
    return (ViewLineVerticalGreenBinding)bind(_bindingComponent, view, R.layout.view_line_vertical_green);
  }

  @NonNull
  public static ViewLineVerticalGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLineVerticalGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLineVerticalGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // With attachToParent true the root is added to parent during inflation; with false the parent
    // only provides layout params.
    return (ViewLineVerticalGreenBinding)inflateInternal(inflater, R.layout.view_line_vertical_green, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewLineVerticalGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent, the root's layout attributes are not turned into layout params until the
    // view is added somewhere.
    return (ViewLineVerticalGreenBinding)inflateInternal(inflater, R.layout.view_line_vertical_green, null, false, _bindingComponent);
  }
}
