package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.h0;
import androidx.annotation.i0;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.zenterix.zyd.medical.bean.LoginBean;
import com.zenterix.zyd.medical.customView.CircleImageView;

/**
 * Binding for fragment_work, exposing its views and a bindable user variable used by the layout's
 * expressions.
 */
public abstract class WorkBinding extends ViewDataBinding {
  /**
   * Assign through setUser so the bound views are refreshed; a direct write skips that.
   */
  @c_2
  protected LoginBean.LoginInfo.UserBean user;

  @h0
  public final ImageView avatarImage;

  @h0
  public final CircleImageView headImage;

  @h0
  public final AppCompatImageView iconImage;

  @h0
  public final LinearLayout menuLayout;

  @h0
  public final LinearLayout listLayout;

  @h0
  public final LinearLayout gridLayout;

  @h0
  public final LinearLayout toolLayout;

  @h0
  public final ConstraintLayout rootLayout;

  @h0
  public final RelativeLayout bannerLayout;

  @h0
  public final LinearLayout infoLayout;

  @h0
  public final AppCompatTextView nameText;

  @h0
  public final AppCompatTextView roleText;

  @h0
  public final LinearLayout actionLayout;

  @h0
  public final AppCompatTextView countText;

  @h0
  public final AppCompatTextView statusText;

  @h0
  public final AppCompatTextView tipText;

  /**
   * Views are supplied already found in the inflated layout, in the parameter order the concrete
   * subclass uses.
   */
  protected WorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, CircleImageView headImage, AppCompatImageView iconImage,
      LinearLayout menuLayout, LinearLayout listLayout, LinearLayout gridLayout,
      LinearLayout toolLayout, ConstraintLayout rootLayout, RelativeLayout bannerLayout,
      LinearLayout infoLayout, AppCompatTextView nameText, AppCompatTextView roleText,
      LinearLayout actionLayout, AppCompatTextView countText, AppCompatTextView statusText,
      AppCompatTextView tipText) {
    // The superclass must hold the root and field count before view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.headImage = headImage;
    this.iconImage = iconImage;
    this.menuLayout = menuLayout;
    this.listLayout = listLayout;
    this.gridLayout = gridLayout;
    this.toolLayout = toolLayout;
    this.rootLayout = rootLayout;
    this.bannerLayout = bannerLayout;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.roleText = roleText;
    this.actionLayout = actionLayout;
    this.countText = countText;
    this.statusText = statusText;
    this.tipText = tipText;
  }

  @i0
  public LoginBean.LoginInfo.UserBean getUser() {
    return user;
  }

  /**
   * Null is allowed; bound expressions then see no user.
   */
  public abstract void setUser(@i0 LoginBean.LoginInfo.UserBean user);

  @h0
  public static WorkBinding inflate(@h0 LayoutInflater inflater) {
    // Uses the default component shared by all the inflate overloads.
    return inflate(inflater, DataBindingUtil.i());
  }

  @h0
  public static WorkBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.i());
  }

  @h0
  @Deprecated
  public static WorkBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot, @i0 Object component) {
    // Inflates fragment_work; pass the container with attachToRoot false from a fragment so the
    // fragment manager attaches it.
    return ViewDataBinding.U(inflater, com.zenterix.zyd.medical.R.layout.fragment_work, root, attachToRoot, component);
  }

  @h0
  @Deprecated
  public static WorkBinding inflate(@h0 LayoutInflater inflater, @i0 Object component) {
    // No parent is used, so the root view gets no container layout parameters here.
    return ViewDataBinding.U(inflater, com.zenterix.zyd.medical.R.layout.fragment_work, null, false, component);
  }

  public static WorkBinding bind(@h0 View view) {
    return bind(view, DataBindingUtil.i());
  }

  @Deprecated
  public static WorkBinding bind(@h0 View view, @i0 Object component) {
    // The view must be the root of fragment_work for the cast to succeed.
    return (WorkBinding)bind(component, view, com.zenterix.zyd.medical.R.layout.fragment_work);
  }
}
