/*
 * Declares the binding for the item_a_interpret_recommend layout. It holds that layout's single
 * image view and a bindable RelevantContentBean, and it leaves the setter abstract for a subclass
 * to implement. All four inflate overloads end in ViewDataBinding.inflateInternal and both bind
 * overloads end in ViewDataBinding.bind, each with this layout id. Overloads that take no
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.InterpretDetailsBean;
import com.zenterix.zyd.medical.customView.RoundCornerImageView;

public abstract class ItemAInterpretRecommendBinding extends ViewDataBinding {
  /**
   * This field is null until a setter implementation writes it, and getRelevantContent returns it
   * as stored.
   */
  @Bindable
  protected InterpretDetailsBean.DataBean.RelevantContentBean mRelevantContent;

  @NonNull
  public final RoundCornerImageView image;

  protected ItemAInterpretRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    // This reference is assigned once here, and final keeps it fixed for the life of the binding.
    this.image = image;
  }

  public abstract void setRelevantContent(
      @Nullable InterpretDetailsBean.DataBean.RelevantContentBean relevantContent);

  @Nullable
  public InterpretDetailsBean.DataBean.RelevantContentBean getRelevantContent() {
    return mRelevantContent;
  }

  @NonNull
  public static ItemAInterpretRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAInterpretRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view gets no layout params from a parent and is not
    // attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_a_interpret_recommend, null, false, component);
  }

  @NonNull
  public static ItemAInterpretRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attached) {
    return inflate(inflater, root, attached, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAInterpretRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attached, @Nullable Object component) {
    // If root is given, it supplies layout params, and when attached is true the inflated view is
    // also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_a_interpret_recommend, root, attached, component);
  }

  public static ItemAInterpretRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAInterpretRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, and the cast throws ClassCastException if the
    // returned binding is of another type.
    return (ItemAInterpretRecommendBinding) ViewDataBinding.bind(component, view, R.layout.item_a_interpret_recommend);
  }
}
