/*
 * Binds the item_imchat_right_view layout, keeping fifteen child views in final fields: layouts,
 * images, a progress bar and text views. The class declares no bindable data, so a caller fills
 * these views directly. Instances come from the inflate overloads, all routed to
 * ViewDataBinding.inflateInternal with that layout id, or from bind on a view already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.RoundCornerImageView;

public abstract class ImChatRightItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RoundCornerImageView contentImage;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final ConstraintLayout extraLayout;

  @NonNull
  public final TextView readText;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * The fifteen view arguments after _localFieldCount are assigned one to one. Swapping two of the
   * same type, such as two RelativeLayouts or two TextViews, would still compile but wire the
   * wrong view to a field.
   */
  protected ImChatRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView avatarImage, RoundCornerImageView contentImage,
      ProgressBar sendProgress, AppCompatTextView nameText, TextView timeText,
      RelativeLayout contentLayout, TextView contentText, AppCompatImageView statusIcon,
      RelativeLayout statusLayout, ConstraintLayout extraLayout, TextView readText,
      CircleImageView userAvatar, TextView dateText, RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.contentImage = contentImage;
    this.sendProgress = sendProgress;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.extraLayout = extraLayout;
    this.readText = readText;
    this.userAvatar = userAvatar;
    this.dateText = dateText;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static ImChatRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the row's root gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImChatRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent with attachToRoot false. The row then gets the parent's
    // layout parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImChatRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this layout id, so all instances share the same view tree shape.
    return ViewDataBinding.<ImChatRightItemBinding>inflateInternal(inflater, R.layout.item_imchat_right_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImChatRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImChatRightItemBinding>inflateInternal(inflater, R.layout.item_imchat_right_view, null, false, component);
  }

  public static ImChatRightItemBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImChatRightItemBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the superclass bind returns to this type.
    return (ImChatRightItemBinding)bind(component, root, R.layout.item_imchat_right_view);
  }
}
