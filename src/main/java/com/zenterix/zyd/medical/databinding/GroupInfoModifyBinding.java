/*
 * Gives typed access to the views of the activity_group_info_modify layout: two dividers, an
 * avatar image, a name edit field, a RecyclerView inside a MyRelativeLayout and four text views,
 * all under a RelativeLayout root. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind. Either path yields an instance whose concrete subclass has found the views
 * and passed them to the protected constructor. The shortest overloads supply
 * DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public abstract class GroupInfoModifyBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View headerDivider;

  @androidx.annotation.NonNull
  public final AppCompatImageView avatarImage;

  @androidx.annotation.NonNull
  public final AppCompatEditText nameEdit;

  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  @androidx.annotation.NonNull
  public final View bottomDivider;

  @androidx.annotation.NonNull
  public final MyRelativeLayout memberLayout;

  @androidx.annotation.NonNull
  public final RecyclerView memberList;

  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final AppCompatTextView saveText;

  @androidx.annotation.NonNull
  public final AppCompatTextView countText;

  @androidx.annotation.NonNull
  public final AppCompatTextView hintText;

  /**
   * Stores the eleven views in parameter order after ViewDataBinding has recorded the component,
   * root and number of observed local fields. A subclass must keep this exact order: the four text
   * views share a type, as do the two dividers, so swapped arguments would still compile.
   */
  protected GroupInfoModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerDivider, AppCompatImageView avatarImage, AppCompatEditText nameEdit,
      RelativeLayout rootLayout, View bottomDivider, MyRelativeLayout memberLayout,
      RecyclerView memberList, AppCompatTextView titleText, AppCompatTextView saveText,
      AppCompatTextView countText, AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.avatarImage = avatarImage;
    this.nameEdit = nameEdit;
    this.rootLayout = rootLayout;
    this.bottomDivider = bottomDivider;
    this.memberLayout = memberLayout;
    this.memberList = memberList;
    this.titleText = titleText;
    this.saveText = saveText;
    this.countText = countText;
    this.hintText = hintText;
  }

  @androidx.annotation.NonNull
  public static GroupInfoModifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent-aware form: root supplies layout params, and attachToRoot decides whether the new view
   * is also added to it.
   */
  @androidx.annotation.NonNull
  public static GroupInfoModifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GroupInfoModifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.activity_group_info_modify, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static GroupInfoModifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates detached, with no parent; the caller adds getRoot() to a container.
    return ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.activity_group_info_modify, null, false, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static GroupInfoModifyBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupInfoModifyBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (GroupInfoModifyBinding) ViewDataBinding.bind(component, view, com.zenterix.zyd.medical.R.layout.activity_group_info_modify);
  }
}
