/*
 * Holds typed references to the views of R.layout.activity_select_doctor, among them a
 * RecyclerView inside a SwipeRefreshLayout, buttons, icons and text views. The class declares no
 * bindable variables. Static inflate and bind factories create instances. The shorter overloads
 * fill in the default component and, for inflate, a null parent with no attach, before reaching
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;

/**
 * The class is abstract and declares no setters of its own. The fields are the whole contract it
 * offers to callers.
 */
public abstract class ActivitySelectDoctorBinding extends ViewDataBinding {
  /**
   * Every field is final and NonNull and is assigned once in the constructor. Callers can keep a
   * field reference for as long as they keep the binding.
   */
  @androidx.annotation.NonNull
  public final View dividerView;

  @androidx.annotation.NonNull
  public final AppCompatImageView backIcon;

  @androidx.annotation.NonNull
  public final AppCompatImageView searchIcon;

  @androidx.annotation.NonNull
  public final LinearLayout emptyLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  @androidx.annotation.NonNull
  public final AppCompatImageView addIcon;

  @androidx.annotation.NonNull
  public final LinearLayout filterLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView nameText;

  @androidx.annotation.NonNull
  public final CircleImageView avatarImage;

  @androidx.annotation.NonNull
  public final RelativeLayout selectionLayout;

  @androidx.annotation.NonNull
  public final AppCompatButton confirmButton;

  @androidx.annotation.NonNull
  public final MyConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView countText;

  /**
   * A RecyclerView shows no items until it has a LayoutManager and an Adapter. Neither is set in
   * this class, so whoever uses the binding must supply them.
   */
  @androidx.annotation.NonNull
  public final RecyclerView doctorList;

  /**
   * SwipeRefreshLayout does nothing on a pull until a listener is set with setOnRefreshListener,
   * and that is not done here.
   */
  @androidx.annotation.NonNull
  public final SwipeRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final AppCompatImageView clearIcon;

  @androidx.annotation.NonNull
  public final AppCompatTextView emptyText;

  @androidx.annotation.NonNull
  public final AppCompatTextView noticeText;

  @androidx.annotation.NonNull
  public final AppCompatTextView subtitleText;

  @androidx.annotation.NonNull
  public final AppCompatTextView priceText;

  @androidx.annotation.NonNull
  public final View separatorView;

  @androidx.annotation.NonNull
  public final View footerView;

  /**
   * There are twenty-two view arguments after the three base ones. Each is stored in the field
   * with the same name, so a subclass must keep the argument order exactly as written. A swapped
   * pair of the same type, such as two AppCompatTextViews, would compile but point the fields at
   * the wrong views.
   */
  protected ActivitySelectDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, AppCompatImageView backIcon, AppCompatImageView searchIcon,
      LinearLayout emptyLayout, AppCompatTextView titleText, AppCompatImageView addIcon,
      LinearLayout filterLayout, AppCompatTextView nameText, CircleImageView avatarImage,
      RelativeLayout selectionLayout, AppCompatButton confirmButton,
      MyConstraintLayout contentLayout, AppCompatTextView countText, RecyclerView doctorList,
      SwipeRefreshLayout refreshLayout, AppCompatImageView clearIcon, AppCompatTextView emptyText,
      AppCompatTextView noticeText, AppCompatTextView subtitleText, AppCompatTextView priceText,
      View separatorView, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.emptyLayout = emptyLayout;
    this.titleText = titleText;
    this.addIcon = addIcon;
    this.filterLayout = filterLayout;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.selectionLayout = selectionLayout;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.doctorList = doctorList;
    this.refreshLayout = refreshLayout;
    this.clearIcon = clearIcon;
    this.emptyText = emptyText;
    this.noticeText = noticeText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.separatorView = separatorView;
    this.footerView = footerView;
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, default), which calls inflate(inflater, null,
   * false, default). The caller must attach getRoot() itself.
   */
  @androidx.annotation.NonNull
  public static ActivitySelectDoctorBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false for attach, so the root gets no layout parameters from a
   * container.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivitySelectDoctorBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * Follows LayoutInflater rules. attachToRoot true adds the layout to root, while false uses root
   * only for layout parameters.
   */
  @androidx.annotation.NonNull
  public static ActivitySelectDoctorBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivitySelectDoctorBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Single end point for every inflate overload. The cast assumes
    // R.layout.activity_select_doctor maps to this binding class.
    return (ActivitySelectDoctorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_doctor, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from activity_select_doctor, using the default component.
   */
  public static ActivitySelectDoctorBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDoctorBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must belong to activity_select_doctor. Otherwise the lookup and the cast cannot
    // yield this type.
    return (ActivitySelectDoctorBinding)ViewDataBinding.bind(component, view, R.layout.activity_select_doctor);
  }
}
