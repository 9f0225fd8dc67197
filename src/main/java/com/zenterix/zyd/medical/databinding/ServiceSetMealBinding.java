/*
 * Binds the fragment_service_set_meal layout and also carries a FriendBean.DataBean variable. The
 * static bind and inflate methods create the binding, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given and forwarding to deprecated
 * overloads that call ViewDataBinding. A caller then hands in data with setData and reads it back
 * with getData.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.customView.CircleImageView;

public abstract class ServiceSetMealBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected FriendBean.DataBean mData;

  @androidx.annotation.NonNull
  public final AppCompatTextView textView;

  @androidx.annotation.NonNull
  public final CircleImageView avatarImage;

  @androidx.annotation.NonNull
  public final AppCompatTextView textView2;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView textView3;

  @androidx.annotation.NonNull
  public final AppCompatTextView textView4;

  @androidx.annotation.NonNull
  public final AppCompatTextView textView5;

  /**
   * Stores the seven views in final fields. mData is not a constructor argument, so a newly built
   * binding starts with null data.
   */
  protected ServiceSetMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView, CircleImageView avatarImage, AppCompatTextView textView2,
      ConstraintLayout constraintLayout, AppCompatTextView textView3, AppCompatTextView textView4,
      AppCompatTextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.avatarImage = avatarImage;
    this.textView2 = textView2;
    this.constraintLayout = constraintLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  public static ServiceSetMealBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceSetMealBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ServiceSetMealBinding)bind(component, view, R.layout.fragment_service_set_meal);
  }

  @androidx.annotation.NonNull
  public static ServiceSetMealBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ServiceSetMealBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ServiceSetMealBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ServiceSetMealBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_set_meal, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ServiceSetMealBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ServiceSetMealBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_set_meal, null, false, component);
  }

  /**
   * Returns mData exactly as stored, which is null on a freshly built binding.
   */
  @androidx.annotation.Nullable
  public FriendBean.DataBean getData() {
    return mData;
  }

  /**
   * The method is abstract, so the concrete subclass decides how the value reaches mData and how
   * the bound views are refreshed. The annotation permits null.
   */
  public abstract void setData(@androidx.annotation.Nullable FriendBean.DataBean data);
}
