/*
 * Gives typed access to the views of the activity_interpre_detail layout, including two
 * RecyclerViews, and holds one observable InterpretDetailsBean.DataBean property. Instances come
 * from the static inflate and bind methods, and each passes that layout id to ViewDataBinding, so
 * the view fields arrive resolved. getData reads the protected field, while a concrete subclass
 * supplies the body of setData.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.bean.InterpretDetailsBean;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.zenterix.zyd.medical.customView.RoundCornerImageView;

public abstract class InterpretDetailBinding extends ViewDataBinding {
  @Bindable
  protected InterpretDetailsBean.DataBean data;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RoundCornerImageView cornerImage;

  @NonNull
  public final MyRelativeLayout headerLayout;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * This class sets no adapter on either list, so the caller has to attach one to each.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView resultText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final MyConstraintLayout contentRoot;

  @NonNull
  public final View bottomDivider;

  /**
   * The views are taken in the same order as the field list. A long run of AppCompatTextViews sits
   * side by side, so swapping two of them would compile but bind the wrong views.
   */
  protected InterpretDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, AppCompatImageView avatarImage, LinearLayout contentLayout,
      AppCompatImageView iconImage, RoundCornerImageView cornerImage,
      MyRelativeLayout headerLayout, AppCompatButton actionButton, RecyclerView firstList,
      RecyclerView secondList, RelativeLayout footerLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView dateText, AppCompatTextView nameText,
      AppCompatTextView valueText, AppCompatTextView unitText, AppCompatTextView noteText,
      AppCompatTextView resultText, AppCompatTextView hintText, AppCompatTextView tipText,
      MyConstraintLayout contentRoot, View bottomDivider) {
    // Superclass setup comes first; the count tells ViewDataBinding how many observable local
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.cornerImage = cornerImage;
    this.headerLayout = headerLayout;
    this.actionButton = actionButton;
    this.firstList = firstList;
    this.secondList = secondList;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.noteText = noteText;
    this.resultText = resultText;
    this.hintText = hintText;
    this.tipText = tipText;
    this.contentRoot = contentRoot;
    this.bottomDivider = bottomDivider;
  }

  @Nullable
  public InterpretDetailsBean.DataBean getData() {
    return data;
  }

  /**
   * Declared abstract, so this type cannot be instantiated directly; a concrete subclass supplies
   * the body, and null is allowed.
   */
  public abstract void setData(@Nullable InterpretDetailsBean.DataBean data);

  @NonNull
  public static InterpretDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached, using DataBindingUtil's default component, which is null unless
    // one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InterpretDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; false only borrows root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterpretDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, and both name
    // activity_interpre_detail, so the returned fields belong to that layout.
    return ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.activity_interpre_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InterpretDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.activity_interpre_detail, null, false, component);
  }

  public static InterpretDetailBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_interpre_detail; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterpretDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is not checked against the layout, so the id must name the layout this class
    // describes.
    return (InterpretDetailBinding)bind(component, view, com.zenterix.zyd.medical.R.layout.activity_interpre_detail);
  }
}
