/*
 * Gives typed access to the views of R.layout.activity_im_room and to one bindable RoomUserBean
 * value, so callers can reach views through fields instead of looking them up by id. Callers get
 * an instance from one of the static inflate or bind factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind. Both pass
 * the same layout id and cast the result to this abstract type. The roomUser value is written only
 * through the abstract setRoomUser, which a concrete subclass has to provide, and is read back
 * through getRoomUser.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.DiagRoomBean;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

/**
 * The class is abstract because setRoomUser has no body here. The constructor is protected, so
 * outside code gets instances from the static factories rather than by calling new.
 */
public abstract class ActivityImRoomBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so the reference cannot change for
   * the life of the binding. NonNull marks that the constructor expects a view for every field.
   */
  @androidx.annotation.NonNull
  public final View backgroundView;

  @androidx.annotation.NonNull
  public final View dividerView;

  @androidx.annotation.NonNull
  public final AppCompatImageView backIcon;

  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final CircleImageView avatarImage;

  @androidx.annotation.NonNull
  public final FrameLayout contentFrame;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView nameText;

  @androidx.annotation.NonNull
  public final AppCompatTextView timeText;

  @androidx.annotation.NonNull
  public final AppCompatTextView dateText;

  @androidx.annotation.NonNull
  public final AppCompatTextView countText;

  @androidx.annotation.NonNull
  public final MyRelativeLayout inputLayout;

  @androidx.annotation.NonNull
  public final AppCompatButton sendButton;

  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView messageText;

  @androidx.annotation.NonNull
  public final RelativeLayout headerLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView hintText;

  @androidx.annotation.NonNull
  public final AppCompatTextView unreadText;

  /**
   * Bindable gives roomUser an id in the data binding BR class, which a setter can pass to
   * notifyPropertyChanged. The field is protected so a subclass setter can write it directly. Like
   * any unset object field, it starts as null.
   */
  @androidx.databinding.Bindable
  protected DiagRoomBean.DataBean.RoomUserBean roomUser;

  /**
   * The first three arguments go to ViewDataBinding, which keeps the root view and sizes its
   * tracking of observable fields by _localFieldCount. The remaining arguments are stored
   * one-to-one in the matching fields, so a subclass must pass them in exactly this order.
   */
  protected ActivityImRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, View dividerView, AppCompatImageView backIcon,
      AppCompatTextView titleText, CircleImageView avatarImage, FrameLayout contentFrame,
      ConstraintLayout rootLayout, AppCompatTextView nameText, AppCompatTextView timeText,
      AppCompatTextView dateText, AppCompatTextView countText, MyRelativeLayout inputLayout,
      AppCompatButton sendButton, LinearLayout bottomLayout, AppCompatTextView messageText,
      RelativeLayout headerLayout, AppCompatTextView hintText, AppCompatTextView unreadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.dividerView = dividerView;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.contentFrame = contentFrame;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.countText = countText;
    this.inputLayout = inputLayout;
    this.sendButton = sendButton;
    this.bottomLayout = bottomLayout;
    this.messageText = messageText;
    this.headerLayout = headerLayout;
    this.hintText = hintText;
    this.unreadText = unreadText;
  }

  /**
   * The update behaviour comes from the concrete subclass. The parameter is Nullable, so null is a
   * legal argument.
   */
  public abstract void setRoomUser(@androidx.annotation.Nullable DiagRoomBean.DataBean.RoomUserBean roomUser);

  @androidx.annotation.Nullable
  public DiagRoomBean.DataBean.RoomUserBean getRoomUser() {
    return roomUser;
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, default), which calls inflate(inflater, null,
   * false, default), which calls inflateInternal. The resulting root view therefore has no parent,
   * and the caller must attach getRoot() itself.
   */
  @androidx.annotation.NonNull
  public static ActivityImRoomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attach, so no parent layout parameters are applied to the
   * inflated root.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityImRoomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * Follows LayoutInflater rules. With attachToRoot true, the inflated layout is added to root.
   * With false, root only supplies layout parameters.
   */
  @androidx.annotation.NonNull
  public static ActivityImRoomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload funnels here. The cast holds only while R.layout.activity_im_room is
   * bound to this class; pointing the call at a layout bound to another class would throw
   * ClassCastException.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityImRoomBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ActivityImRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_im_room, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from activity_im_room, using the default component
   * returned by DataBindingUtil.
   */
  public static ActivityImRoomBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImRoomBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.bind expects the view to come from this layout id. The result is cast in the
    // same way as on the inflate path.
    return (ActivityImRoomBinding)ViewDataBinding.bind(component, view, R.layout.activity_im_room);
  }
}
