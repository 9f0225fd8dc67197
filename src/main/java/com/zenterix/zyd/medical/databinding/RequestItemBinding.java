/*
 * Gives a request list item typed access to the seven views of the item_a_request layout and holds
 * one bindable RequestBean.DataBean. Instances come from the static inflate and bind factories,
 * which supply the default binding component, pass the layout id to ViewDataBinding and cast the
 * result. Data is then handed in through setRequestData, which a concrete subclass implements. The
 * views are final after construction, while requestData is the one field that changes.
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
import com.zenterix.zyd.medical.bean.RequestBean;
import com.zenterix.zyd.medical.customView.CircleImageView;

public abstract class RequestItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final CircleImageView avatar;

  @androidx.annotation.NonNull
  public final AppCompatTextView nameText;

  @androidx.annotation.NonNull
  public final ConstraintLayout container;

  @androidx.annotation.NonNull
  public final AppCompatTextView metaTextOne;

  @androidx.annotation.NonNull
  public final AppCompatTextView metaTextTwo;

  @androidx.annotation.NonNull
  public final AppCompatTextView metaTextThree;

  /**
   * Protected so the implementing subclass can write it; it is null until a value is stored, and
   * getRequestData returns it as is.
   */
  @androidx.databinding.Bindable
  protected RequestBean.DataBean requestData;

  protected RequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, CircleImageView avatar, AppCompatTextView nameText,
      ConstraintLayout container, AppCompatTextView metaTextOne, AppCompatTextView metaTextTwo,
      AppCompatTextView metaTextThree) {
    // The views are assigned only after the base constructor returns, so any base-class code run
    // during construction would still see these fields as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatar = avatar;
    this.nameText = nameText;
    this.container = container;
    this.metaTextOne = metaTextOne;
    this.metaTextTwo = metaTextTwo;
    this.metaTextThree = metaTextThree;
  }

  /**
   * Declared abstract, so each concrete binding decides how the value reaches the views; the
   * annotation allows null.
   */
  public abstract void setRequestData(@androidx.annotation.Nullable RequestBean.DataBean requestData);

  @androidx.annotation.Nullable
  public RequestBean.DataBean getRequestData() {
    return requestData;
  }

  @androidx.annotation.NonNull
  public static RequestItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RequestItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RequestItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RequestItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; the returned binding is for
    // the inflated layout either way.
    return (RequestItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_a_request, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RequestItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (RequestItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_a_request, null, false, component);
  }

  @Deprecated
  public static RequestItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds an existing view tree of item_a_request without inflating, and fails on the cast if
    // that tree maps to another binding type.
    return (RequestItemBinding)ViewDataBinding.bind(component, view, R.layout.item_a_request);
  }
}
