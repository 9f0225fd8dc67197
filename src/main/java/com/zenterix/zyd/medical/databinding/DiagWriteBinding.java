/*
 * Gives typed access to the views of the activity_diag_write layout and holds two observable model
 * properties, a DiagBean.DiagInfo and a RoomUserBean. Instances come from the static inflate and
 * bind methods, and each one passes that layout id to ViewDataBinding, so the view fields are
 * already resolved when the binding is returned. The getters read the protected fields, while a
 * concrete subclass supplies the bodies of the setters.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;

import com.zenterix.zyd.medical.bean.DiagBean;
import com.zenterix.zyd.medical.bean.DiagRoomBean;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.zenterix.zyd.medical.customView.MyScrollEditText;

public abstract class DiagWriteBinding extends ViewDataBinding {
  @Bindable
  protected DiagBean.DiagInfo diagInfo;

  @Bindable
  protected DiagRoomBean.DataBean.RoomUserBean roomUser;

  /**
   * View fields are final and set once in the constructor, so none of them can change after the
   * binding is built.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final MyScrollEditText titleEdit;

  @NonNull
  public final MyScrollEditText contentEdit;

  @NonNull
  public final MyScrollEditText remarkEdit;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final MyRelativeLayout inputLayout;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView tipText;

  /**
   * Arguments map onto the fields in declaration order. Three MyScrollEditTexts sit side by side,
   * as do three AppCompatTextViews, so a misordered call still compiles but binds the wrong views.
   */
  protected DiagWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, AppCompatImageView avatarImage, RelativeLayout contentLayout,
      CircleImageView headImage, MyScrollEditText titleEdit, MyScrollEditText contentEdit,
      MyScrollEditText remarkEdit, AppCompatTextView nameText, MyRelativeLayout inputLayout,
      AppCompatButton actionButton, AppCompatTextView timeText, AppCompatTextView statusText,
      AppCompatTextView countText, RelativeLayout bottomLayout, AppCompatTextView hintText,
      AppCompatTextView tipText) {
    // ViewDataBinding receives the component, the root view and the count of observed local fields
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

  @Nullable
  public DiagRoomBean.DataBean.RoomUserBean getRoomUser() {
    return roomUser;
  }

  /**
   * Abstract, so a concrete subclass supplies the body; the annotation allows null.
   */
  public abstract void setRoomUser(@Nullable DiagRoomBean.DataBean.RoomUserBean roomUser);

  @Nullable
  public DiagBean.DiagInfo getDiagInfo() {
    return diagInfo;
  }

  public abstract void setDiagInfo(@Nullable DiagBean.DiagInfo diagInfo);

  @NonNull
  public static DiagWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was installed, and
    // inflates the view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiagWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.activity_diag_write, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DiagWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns a parentless view that the caller must attach.
    return ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.activity_diag_write, null, false, component);
  }

  public static DiagWriteBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_diag_write instead of inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id names the layout this class describes.
    return (DiagWriteBinding)bind(component, view, com.zenterix.zyd.medical.R.layout.activity_diag_write);
  }
}
