/*
 * Gives typed access to the views of the R.layout.activity_about layout through seven final
 * fields: five RelativeLayout containers, one AppCompatImageView and one plain View. Callers
 * either inflate a new view tree with an inflate overload or wrap an existing tree with bind. Each
 * path ends in a ViewDataBinding call that carries R.layout.activity_about, and the result is cast
 * to this abstract type. The fields are set once in the constructor and never reassigned, so a
 * binding keeps referring to the same view objects.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout layout1;
  @androidx.annotation.NonNull
  public final AppCompatImageView imageView;
  @androidx.annotation.NonNull
  public final RelativeLayout layout2;
  @androidx.annotation.NonNull
  public final RelativeLayout layout3;
  @androidx.annotation.NonNull
  public final RelativeLayout layout4;
  @androidx.annotation.NonNull
  public final View view;
  @androidx.annotation.NonNull
  public final RelativeLayout layout5;
  /**
   * Takes the looked-up views in a fixed positional order and passes the binding component, root
   * and local field count to ViewDataBinding before storing the views. Swapping two arguments of
   * the same type, such as layout2 and layout3, would still compile but would point each field at
   * the wrong view.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RelativeLayout layout1, AppCompatImageView imageView,
                                 RelativeLayout layout2, RelativeLayout layout3,
                                 RelativeLayout layout4, View view, RelativeLayout layout5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.imageView = imageView;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.view = view;
    this.layout5 = layout5;
  }
  @androidx.annotation.NonNull
  public static ActivityAboutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup root,
                                             boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so that callers do not have to pass the
    // component that the deprecated overload asks for.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static ActivityAboutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the two-argument form, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup root,
                                             boolean attachToRoot,
                                             @androidx.annotation.Nullable Object component) {
    // Inflates through ViewDataBinding rather than calling LayoutInflater directly, because that
    // is what creates the binding object. With attachToRoot true the new tree is also added to
    // root.
    return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }
  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable Object component) {
    // Passes a null root and false, so the returned tree has no parent, and the caller must add it
    // to a container.
    return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }
  public static ActivityAboutBinding bind(@androidx.annotation.NonNull View view) {
    // Fills in the default component for the deprecated bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityAboutBinding bind(@androidx.annotation.NonNull View view,
                                          @androidx.annotation.Nullable Object component) {
    // Wraps views that are already inflated instead of creating new ones. The lookup is keyed by
    // the activity_about layout id, so the view passed in should be the root of such a tree.
    return (ActivityAboutBinding)ViewDataBinding.bind(component, view, R.layout.activity_about);
  }
}
