/*
 * Binds the views of R.layout.fragment_diag_record to typed fields and carries one bindable
 * FriendBean.DataBean value named friend. Instances come from static inflate or bind factories,
 * which all route into ViewDataBinding with this layout id and cast the result. The friend value
 * is written only through the abstract setFriend, which a concrete subclass has to implement, and
 * is read through getFriend.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.customView.CircleImageView;

/**
 * The class is abstract because setFriend has no body here. The protected constructor leaves
 * creation to the static factories or to a subclass.
 */
public abstract class FragmentDiagRecordBinding extends ViewDataBinding {
  /**
   * Each view field is final and NonNull, and is filled once in the constructor.
   */
  @androidx.annotation.NonNull
  public final AppCompatTextView nameText;

  @androidx.annotation.NonNull
  public final CircleImageView avatarImage;

  @androidx.annotation.NonNull
  public final AppCompatTextView dateText;

  @androidx.annotation.NonNull
  public final ConstraintLayout itemLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView doctorText;

  @androidx.annotation.NonNull
  public final AppCompatTextView diagnosisText;

  @androidx.annotation.NonNull
  public final AppCompatTextView statusText;

  /**
   * Bindable gives friend an id in BR that a setter can report through notifyPropertyChanged. The
   * field is null until a value is stored.
   */
  @androidx.databinding.Bindable
  protected FriendBean.DataBean friend;

  /**
   * The three base arguments go to ViewDataBinding. The seven views that follow are copied into
   * the same-named fields in the order listed.
   */
  protected FragmentDiagRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, CircleImageView avatarImage, AppCompatTextView dateText,
      ConstraintLayout itemLayout, AppCompatTextView doctorText, AppCompatTextView diagnosisText,
      AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
    this.itemLayout = itemLayout;
    this.doctorText = doctorText;
    this.diagnosisText = diagnosisText;
    this.statusText = statusText;
  }

  /**
   * Implemented by a concrete subclass. Because the parameter is Nullable, null is an accepted
   * argument.
   */
  public abstract void setFriend(@androidx.annotation.Nullable FriendBean.DataBean friend);

  @androidx.annotation.Nullable
  public FriendBean.DataBean getFriend() {
    return friend;
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, default), which calls inflate(inflater, null,
   * false, default). The returned root has no parent.
   */
  @androidx.annotation.NonNull
  public static FragmentDiagRecordBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentDiagRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * With attachToRoot true, the layout is added to root. With false, root only provides layout
   * parameters.
   */
  @androidx.annotation.NonNull
  public static FragmentDiagRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentDiagRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // All inflate overloads end here. The cast depends on R.layout.fragment_diag_record being
    // bound to this class.
    return (FragmentDiagRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_diag_record, root, attachToRoot, component);
  }

  /**
   * For a view already built from fragment_diag_record, using the default component.
   */
  public static FragmentDiagRecordBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiagRecordBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view has to come from fragment_diag_record for the bind lookup and the cast to succeed.
    return (FragmentDiagRecordBinding)ViewDataBinding.bind(component, view, R.layout.fragment_diag_record);
  }
}
