/*
 * Binds the item_a_select_report layout: one icon and seven AppCompatTextView fields. It also
 * carries two bindable Integer positions, defaultPosition and selectedPosition. The abstract
 * setters leave storing each value and refreshing the views to a concrete subclass, while the
 * getters return the protected fields. This binding is used alone and as the included part of
 * FragmentWriteResultBinding, which registers it as a contained binding. The bind and inflate
 * overloads add the default component when none is given and then pass this layout's id to
 * ViewDataBinding.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class ItemASelectReportBinding extends ViewDataBinding {
  /**
   * Seven of the eight views are AppCompatTextView, so only their order ties each argument to its
   * field. Reordering a call would compile but put each text in the wrong view.
   */
  protected ItemASelectReportBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView detailText, AppCompatTextView amountText, AppCompatTextView statusText,
      AppCompatTextView noteText, AppCompatTextView actionText) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.actionText = actionText;
  }

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView actionText;

  public static ItemASelectReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemASelectReportBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view belonging to item_a_select_report.
    return (ItemASelectReportBinding)bind(bindingComponent, view, R.layout.item_a_select_report);
  }

  @NonNull
  public static ItemASelectReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemASelectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, attachToParent decides between adding the root to it and only using
    // it for layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemASelectReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Both component-taking inflate overloads call inflateInternal with the same layout id. The
    // one below fixes the parent to null and attachToParent to false.
    return (ItemASelectReportBinding)inflateInternal(inflater, R.layout.item_a_select_report, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemASelectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root whose layout parameters are not resolved against a parent.
    return (ItemASelectReportBinding)inflateInternal(inflater, R.layout.item_a_select_report, null, false, bindingComponent);
  }

  /**
   * Null until setDefaultPosition stores a value.
   */
  @Nullable
  public Integer getDefaultPosition() {
    return this.defaultPosition;
  }

  /**
   * The subclass must write defaultPosition, since getDefaultPosition returns that field.
   */
  public abstract void setDefaultPosition(@Nullable Integer defaultPosition);

  /**
   * Returns the last stored selection, or null before any has been set. It is separate from
   * defaultPosition, so the two can differ.
   */
  @Nullable
  public Integer getSelectedPosition() {
    return this.selectedPosition;
  }

  /**
   * The subclass stores the value in selectedPosition, and the getter reads it back from there.
   */
  public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

  @Bindable
  protected Integer defaultPosition;

  /**
   * Null means no selection has been stored, and expressions reading it must handle that case.
   */
  @Bindable
  protected Integer selectedPosition;
}
