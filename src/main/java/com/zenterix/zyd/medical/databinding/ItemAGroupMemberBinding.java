/*
 * Binds the item_a_group_member layout, which holds a plain avatar image, a circular member avatar
 * and a name text. The protected constructor stores these three views. The static bind overloads
 * wrap an already inflated item view, and the inflate overloads create a new one, for example per
 * list row. Overloads without a component use DataBindingUtil's default component.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.CircleImageView;

public abstract class ItemAGroupMemberBinding extends ViewDataBinding {
  /**
   * The three views have distinct types, so the compiler catches an argument mix-up. root and
   * localFieldCount go straight to ViewDataBinding.
   */
  protected ItemAGroupMemberBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView avatarImage, CircleImageView memberAvatar, AppCompatTextView nameText) {
    super(bindingComponent, root, localFieldCount);
    this.avatarImage = avatarImage;
    this.memberAvatar = memberAvatar;
    this.nameText = nameText;
  }

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final CircleImageView memberAvatar;

  @NonNull
  public final AppCompatTextView nameText;

  public static ItemAGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAGroupMemberBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from item_a_group_member.
    return (ItemAGroupMemberBinding)bind(bindingComponent, view, R.layout.item_a_group_member);
  }

  @NonNull
  public static ItemAGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because the path ends in inflateInternal with a null parent and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list items, passing the parent with false gives the row correct layout parameters
    // without adding it to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAGroupMemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // With attachToParent true, the row root is added to parent immediately.
    return (ItemAGroupMemberBinding)inflateInternal(inflater, R.layout.item_a_group_member, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent means the root's XML layout parameters are not applied against any container.
    return (ItemAGroupMemberBinding)inflateInternal(inflater, R.layout.item_a_group_member, null, false, bindingComponent);
  }
}
