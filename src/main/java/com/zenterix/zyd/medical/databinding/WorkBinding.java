/*
 * Gives typed access to the views of the fragment_work layout and holds one observable
 * LoginBean.LoginInfo.UserBean property for its binding expressions. Instances come from the
 * static inflate and bind methods, and each passes fragment_work to ViewDataBinding, so the view
 * fields arrive resolved. getUser reads the protected field, while a concrete subclass supplies
 * the body of setUser.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

import com.zenterix.zyd.medical.bean.LoginBean;
import com.zenterix.zyd.medical.customView.CircleImageView;

public abstract class WorkBinding extends ViewDataBinding {
  @Bindable
  protected LoginBean.LoginInfo.UserBean user;

  /**
   * Declared as a plain ImageView, unlike the AppCompat views elsewhere in this class, so only the
   * framework ImageView API is available without a cast.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final LinearLayout toolLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView roleText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView tipText;

  /**
   * Views arrive in the same order as the fields. Several LinearLayouts and AppCompatTextViews sit
   * next to each other, so misordered arguments would compile but bind the wrong views.
   */
  protected WorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, CircleImageView headImage, AppCompatImageView iconImage,
      LinearLayout menuLayout, LinearLayout listLayout, LinearLayout gridLayout,
      LinearLayout toolLayout, ConstraintLayout rootLayout, RelativeLayout bannerLayout,
      LinearLayout infoLayout, AppCompatTextView nameText, AppCompatTextView roleText,
      LinearLayout actionLayout, AppCompatTextView countText, AppCompatTextView statusText,
      AppCompatTextView tipText) {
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

  @Nullable
  public LoginBean.LoginInfo.UserBean getUser() {
    return user;
  }

  /**
   * Abstract, so this class is never instantiated directly; the annotation allows null.
   */
  public abstract void setUser(@Nullable LoginBean.LoginInfo.UserBean user);

  @NonNull
  public static WorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached with DataBindingUtil's default component, which is null unless
    // one was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.fragment_work, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the view parentless until the caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.fragment_work, null, false, component);
  }

  public static WorkBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_work instead of inflating a fresh one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to WorkBinding holds only because the layout id is fragment_work.
    return (WorkBinding)bind(component, view, com.zenterix.zyd.medical.R.layout.fragment_work);
  }
}
