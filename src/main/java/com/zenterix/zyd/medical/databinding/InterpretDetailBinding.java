package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.h0;
import androidx.annotation.i0;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.bean.InterpretDetailsBean;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.zenterix.zyd.medical.customView.RoundCornerImageView;

/**
 * Binding for activity_interpre_detail, exposing its views as final fields and one bindable data
 * variable.
 */
public abstract class InterpretDetailBinding extends ViewDataBinding {
  /**
   * Read by bound expressions; change it through setData so the layout is told to rebind.
   */
  @c_2
  protected InterpretDetailsBean.DataBean data;

  @h0
  public final View dividerView;

  @h0
  public final AppCompatImageView avatarImage;

  @h0
  public final LinearLayout contentLayout;

  @h0
  public final AppCompatImageView iconImage;

  @h0
  public final RoundCornerImageView cornerImage;

  @h0
  public final MyRelativeLayout headerLayout;

  @h0
  public final AppCompatButton actionButton;

  @h0
  public final RecyclerView firstList;

  @h0
  public final RecyclerView secondList;

  @h0
  public final RelativeLayout footerLayout;

  @h0
  public final AppCompatTextView titleText;

  @h0
  public final AppCompatTextView subtitleText;

  @h0
  public final AppCompatTextView dateText;

  @h0
  public final AppCompatTextView nameText;

  @h0
  public final AppCompatTextView valueText;

  @h0
  public final AppCompatTextView unitText;

  @h0
  public final AppCompatTextView noteText;

  @h0
  public final AppCompatTextView resultText;

  @h0
  public final AppCompatTextView hintText;

  @h0
  public final AppCompatTextView tipText;

  @h0
  public final MyConstraintLayout contentRoot;

  @h0
  public final View bottomDivider;

  /**
   * Each argument must be the view from the inflated layout that matches its field type; the
   * concrete subclass supplies them in this order.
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
    // Superclass setup comes first so root view and local field count exist before the view fields
    // are assigned.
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

  @i0
  public InterpretDetailsBean.DataBean getData() {
    return data;
  }

  /**
   * Null is accepted and leaves the bound expressions without data to show.
   */
  public abstract void setData(@i0 InterpretDetailsBean.DataBean data);

  @h0
  public static InterpretDetailBinding inflate(@h0 LayoutInflater inflater) {
    // Delegates with the default component so all inflate overloads share one path.
    return inflate(inflater, DataBindingUtil.i());
  }

  @h0
  public static InterpretDetailBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.i());
  }

  @h0
  @Deprecated
  public static InterpretDetailBinding inflate(@h0 LayoutInflater inflater, @i0 ViewGroup root,
      boolean attachToRoot, @i0 Object component) {
    // Inflates activity_interpre_detail; attachToRoot decides whether the result is added to root
    // or root only shapes layout parameters.
    return ViewDataBinding.U(inflater, com.zenterix.zyd.medical.R.layout.activity_interpre_detail, root, attachToRoot, component);
  }

  @h0
  @Deprecated
  public static InterpretDetailBinding inflate(@h0 LayoutInflater inflater, @i0 Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.U(inflater, com.zenterix.zyd.medical.R.layout.activity_interpre_detail, null, false, component);
  }

  public static InterpretDetailBinding bind(@h0 View view) {
    return bind(view, DataBindingUtil.i());
  }

  @Deprecated
  public static InterpretDetailBinding bind(@h0 View view, @i0 Object component) {
    // Binds an already inflated view; the cast holds only when the view came from
    // activity_interpre_detail.
    return (InterpretDetailBinding)bind(component, view, com.zenterix.zyd.medical.R.layout.activity_interpre_detail);
  }
}
