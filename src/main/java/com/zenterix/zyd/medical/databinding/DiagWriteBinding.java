package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.h0;
import androidx.annotation.i0;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.zenterix.zyd.medical.bean.DiagBean;
import com.zenterix.zyd.medical.bean.DiagRoomBean;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.zenterix.zyd.medical.customView.MyScrollEditText;

/**
 * Binding for the activity_diag_write layout. Every public view field is final and set once in the
 * constructor, so callers read the views through this object instead of looking them up by id.
 */
public abstract class DiagWriteBinding extends ViewDataBinding {
  /**
   * Variable the layout binds to; it is written only through the abstract setter, which the
   * concrete binding implements so bound views refresh.
   */
  @c_2
  protected DiagBean.DiagInfo diagInfo;

  @c_2
  protected DiagRoomBean.DataBean.RoomUserBean roomUser;

  @h0
  public final View dividerView;

  @h0
  public final AppCompatImageView avatarImage;

  @h0
  public final RelativeLayout contentLayout;

  @h0
  public final CircleImageView headImage;

  @h0
  public final MyScrollEditText titleEdit;

  @h0
  public final MyScrollEditText contentEdit;

  @h0
  public final MyScrollEditText remarkEdit;

  @h0
  public final AppCompatTextView nameText;

  @h0
  public final MyRelativeLayout inputLayout;

  @h0
  public final AppCompatButton actionButton;

  @h0
  public final AppCompatTextView timeText;

  @h0
  public final AppCompatTextView statusText;

  @h0
  public final AppCompatTextView countText;

  @h0
  public final RelativeLayout bottomLayout;

  @h0
  public final AppCompatTextView hintText;

  @h0
  public final AppCompatTextView tipText;

  /**
   * Views arrive already resolved from the inflated layout in a fixed parameter order; reordering
   * parameters here without matching the concrete subclass would mix up the fields.
   */
  protected DiagWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, AppCompatImageView avatarImage, RelativeLayout contentLayout,
      CircleImageView headImage, MyScrollEditText titleEdit, MyScrollEditText contentEdit,
      MyScrollEditText remarkEdit, AppCompatTextView nameText, MyRelativeLayout inputLayout,
      AppCompatButton actionButton, AppCompatTextView timeText, AppCompatTextView statusText,
      AppCompatTextView countText, RelativeLayout bottomLayout, AppCompatTextView hintText,
      AppCompatTextView tipText) {
    // The superclass must be built first so it holds the root view and the local field count
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.headImage = headImage;
    this.titleEdit = titleEdit;
    this.contentEdit = contentEdit;
    this.remarkEdit = remarkEdit;
    this.nameText = nameText;
    this.inputLayout = inputLayout;
    this.actionButton = actionButton;
    this.timeText = timeText;
    this.statusText = statusText;
    this.countText = countText;
    this.bottomLayout = bottomLayout;
    this.hintText = hintText;
    this.tipText = tipText;
  }

  @i0
  public DiagRoomBean.DataBean.RoomUserBean getRoomUser() {
    return roomUser;
  }

  public abstract void setRoomUser(@i0 DiagRoomBean.DataBean.RoomUserBean roomUser);

  @i0
  public DiagBean.DiagInfo getDiagInfo() {
    return diagInfo;
  }

  /**
   * Passing null is allowed by the annotation; the bound expressions then see no diag info.
   */
  public abstract void setDiagInfo(@i0 DiagBean.DiagInfo diagInfo);

  @h0
  public static DiagWriteBinding inflate(@h0 LayoutInflater inflater) {
    // Uses the process-wide default component, so custom binding adapters from a component are not
    // applied on this path.
    return inflate(inflater, DataBindingUtil.i());
  }

  @h0
  public static DiagWriteBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.i());
  }

  @h0
  @Deprecated
  public static DiagWriteBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot, @i0 Object component) {
    // Inflates activity_diag_write; with attachToRoot true the layout is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.U(inflater, com.zenterix.zyd.medical.R.layout.activity_diag_write, root, attachToRoot, component);
  }

  @h0
  @Deprecated
  public static DiagWriteBinding inflate(@h0 LayoutInflater inflater, @i0 Object component) {
    // No parent is given, so the returned root view has no layout parameters from a container
    // until it is attached.
    return ViewDataBinding.U(inflater, com.zenterix.zyd.medical.R.layout.activity_diag_write, null, false, component);
  }

  public static DiagWriteBinding bind(@h0 View view) {
    return bind(view, DataBindingUtil.i());
  }

  @Deprecated
  public static DiagWriteBinding bind(@h0 View view, @i0 Object component) {
    // The view must be the root of an activity_diag_write layout; the cast assumes the binding
    // created for that layout is of this type.
    return (DiagWriteBinding)bind(component, view, com.zenterix.zyd.medical.R.layout.activity_diag_write);
  }
}
