/*
 * Holds typed references to the five views of the activity_about_zyd layout and offers static
 * factories that inflate that layout or bind an existing view tree to it. The public inflate and
 * bind overloads pass the process-wide default binding component to the deprecated overloads.
 * Those overloads hand the layout id to ViewDataBinding and cast what it returns to this type. The
 * view fields are final and are filled once by the constructor, which a concrete subclass calls.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class AboutAppBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatImageView icon;

  @androidx.annotation.NonNull
  public final RelativeLayout container;

  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final AppCompatTextView subtitleText;

  @androidx.annotation.NonNull
  public final AppCompatTextView versionText;

  protected AboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, RelativeLayout container, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView versionText) {
    // The superclass constructor runs first and records the component, the root view and the local
    // field count before any view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.versionText = versionText;
  }

  @androidx.annotation.NonNull
  public static AboutAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AboutAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AboutAppBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AboutAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only if the binding mapped to activity_about_zyd is a subclass of this type;
    // otherwise it throws ClassCastException.
    return (AboutAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_zyd, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AboutAppBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (AboutAppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_zyd, null, false, component);
  }

  @Deprecated
  public static AboutAppBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (AboutAppBinding)ViewDataBinding.bind(component, view, R.layout.activity_about_zyd);
  }
}
