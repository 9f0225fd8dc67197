/*
 * Binds the item_a_im_room_member_view layout, exposing four views and one bindable String,
 * iconUrl. Instances come from the inflate overloads, which route to
 * ViewDataBinding.inflateInternal with that layout id, or from bind on an inflated view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). setIconUrl is abstract, so how
 * the URL reaches the views is left to the implementing subclass. getIconUrl only reads back the
 * protected field.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class ImRoomMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final AppCompatTextView roleView;

  @NonNull
  public final AppCompatTextView tagView;

  @Bindable
  protected String iconUrl;

  /**
   * Stores the four views in parameter order. The three AppCompatTextViews share a type, so mixing
   * their order would compile but bind the wrong view.
   */
  protected ImRoomMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameView, ConstraintLayout itemLayout, AppCompatTextView roleView,
      AppCompatTextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.itemLayout = itemLayout;
    this.roleView = roleView;
    this.tagView = tagView;
  }

  /**
   * Abstract, so the subclass decides how the URL, or null, is applied.
   */
  public abstract void setIconUrl(@Nullable String iconUrl);

  @NonNull
  public static ImRoomMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImRoomMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImRoomMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means every inflate overload yields the same member-row tree.
    return ViewDataBinding.<ImRoomMemberItemBinding>inflateInternal(inflater, R.layout.item_a_im_room_member_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImRoomMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImRoomMemberItemBinding>inflateInternal(inflater, R.layout.item_a_im_room_member_view, null, false, component);
  }

  public static ImRoomMemberItemBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImRoomMemberItemBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast narrows the superclass's ViewDataBinding result to this type.
    return (ImRoomMemberItemBinding)bind(component, root, R.layout.item_a_im_room_member_view);
  }

  /**
   * Returns the stored field as is, which is null before anything assigns it.
   */
  @Nullable
  public String getIconUrl() {
    return iconUrl;
  }
}
