/*
 * Binds the activity_show_code layout to typed view references, one final field per view. A
 * concrete subclass fills these fields through the protected constructor. The bind overloads wrap
 * a view that was already inflated from this layout. The inflate overloads create the views first
 * through ViewDataBinding.inflateInternal. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and then calls its component-taking overload, so both
 * families share one code path per layout id.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.CircleImageView;

public abstract class ActivityShowCodeBinding extends ViewDataBinding {
  /**
   * Only root and localFieldCount reach ViewDataBinding, and the thirteen views that follow are
   * assigned by position. Five are AppCompatTextView and three are CircleImageView (avatarView1 to
   * avatarView3), so the argument order must match the field each one should land in.
   */
  protected ActivityShowCodeBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView nameText, AppCompatTextView timeText, AppCompatTextView statusText,
      AppCompatImageView avatarImage, CircleImageView avatarView1, CircleImageView avatarView2,
      CircleImageView avatarView3, RelativeLayout contentLayout, AppCompatImageView iconImage,
      AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView hintText,
      View divider) {
    super(bindingComponent, root, localFieldCount);
    this.nameText = nameText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.avatarImage = avatarImage;
    this.avatarView1 = avatarView1;
    this.avatarView2 = avatarView2;
    this.avatarView3 = avatarView3;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.divider = divider;
  }

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final CircleImageView avatarView1;

  @NonNull
  public final CircleImageView avatarView2;

  @NonNull
  public final CircleImageView avatarView3;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final View divider;

  public static ActivityShowCodeBinding bind(@NonNull View view) {
    // Calls the deprecated overload with the default component, so changing that overload changes
    // this one too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowCodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build, and the cast assumes the view
    // came from activity_show_code.
    return (ActivityShowCodeBinding)bind(bindingComponent, view, R.layout.activity_show_code);
  }

  @NonNull
  public static ActivityShowCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToParent false, so the root comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null; when it is given, attachToParent decides whether the root is added
    // to it or only measured against its layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // All inflate paths for this layout arrive here or at the overload below, so the layout id is
    // named in just these two inflate calls and the bind call above.
    return (ActivityShowCodeBinding)inflateInternal(inflater, R.layout.activity_show_code, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityShowCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with parent null and attachToParent false.
    return (ActivityShowCodeBinding)inflateInternal(inflater, R.layout.activity_show_code, null, false, bindingComponent);
  }
}
