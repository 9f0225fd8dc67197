/*
 * Binds the item_a_history_diag_room layout, exposing eight text views and one bindable
 * DiagRecordBean.DataBean property. The record is set through the abstract setDiagRecord,
 * implemented by the concrete binding subclass, and read back with getDiagRecord. Component-free
 * factories add DataBindingUtil's default component and forward to deprecated overloads that call
 * ViewDataBinding with R.layout.item_a_history_diag_room.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.DiagRecordBean;

public abstract class ItemHistoryDiagRoomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView roomText1;

  @NonNull
  public final AppCompatTextView roomText2;

  @NonNull
  public final AppCompatTextView roomText3;

  @NonNull
  public final AppCompatTextView roomText4;

  @NonNull
  public final AppCompatTextView roomText5;

  @NonNull
  public final AppCompatTextView roomText6;

  @NonNull
  public final AppCompatTextView roomText7;

  @NonNull
  public final AppCompatTextView roomText8;

  @Bindable
  protected DiagRecordBean.DataBean mDiagRecord;

  protected ItemHistoryDiagRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView roomText1, AppCompatTextView roomText2, AppCompatTextView roomText3,
      AppCompatTextView roomText4, AppCompatTextView roomText5, AppCompatTextView roomText6,
      AppCompatTextView roomText7, AppCompatTextView roomText8) {
    // Sets up the ViewDataBinding base, then stores the eight text views, which stay fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.roomText1 = roomText1;
    this.roomText2 = roomText2;
    this.roomText3 = roomText3;
    this.roomText4 = roomText4;
    this.roomText5 = roomText5;
    this.roomText6 = roomText6;
    this.roomText7 = roomText7;
    this.roomText8 = roomText8;
  }

  /**
   * Abstract here, so storing the record and updating views is done by the concrete subclass. The
   * annotation allows null.
   */
  public abstract void setDiagRecord(@Nullable DiagRecordBean.DataBean diagRecord);

  @Nullable
  public DiagRecordBean.DataBean getDiagRecord() {
    // Returns mDiagRecord as it stands. The result is null before any record is set or after null
    // is set.
    return mDiagRecord;
  }

  @NonNull
  public static ItemHistoryDiagRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryDiagRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a RecyclerView item, pass the parent and false so layout parameters resolve without
    // adding the view twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryDiagRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_a_history_diag_room and returns its binding. The component goes through
    // unchanged.
    return ViewDataBinding.<ItemHistoryDiagRoomBinding>inflateInternal(inflater, R.layout.item_a_history_diag_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryDiagRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryDiagRoomBinding>inflateInternal(inflater, R.layout.item_a_history_diag_room, null, false, component);
  }

  public static ItemHistoryDiagRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryDiagRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding.bind's result for this layout id. The view must be the root of this
    // item layout.
    return (ItemHistoryDiagRoomBinding) ViewDataBinding.bind(component, view, R.layout.item_a_history_diag_room);
  }
}
