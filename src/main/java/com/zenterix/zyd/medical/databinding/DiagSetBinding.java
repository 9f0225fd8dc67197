/*
 * Holds one final reference per view of activity_diag_set, plus the last settings object handed to
 * the concrete subclass. It offers static inflate and bind helpers that create the binding. Every
 * helper goes through the data binding library, using the default component unless one is passed,
 * and returns the result as this abstract type. The concrete class the library builds for the
 * layout is what writes the views in setUserSetInfo. The view fields are assigned once in the
 * constructor; mUserSetInfo is left to the subclass.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.UserSetBean;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

/**
 * Base binding for activity_diag_set, the doctor's consultation settings: one switch and one
 * section per service (quick, online, consultation, report reading, follow-up), the patient-group
 * switches and the price views that open the price popups. The concrete subclass binds a
 * UserSetBean.UserSetInfo to the switches, sections and prices.
 */
public abstract class DiagSetBinding extends ViewDataBinding {
  @NonNull
  public final Switch adult;

  /**
   * Typed as plain View, like loadingLayout, so callers get only View methods without a cast.
   */
  @NonNull
  public final View stateLayout;

  @NonNull
  public final View loadingLayout;

  @NonNull
  public final Switch baby;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout consLayout;

  @NonNull
  public final ConstraintLayout diagLayout;

  @NonNull
  public final ConstraintLayout diagFastLayout;

  @NonNull
  public final ConstraintLayout followUpLayout;

  @NonNull
  public final Switch man;

  /**
   * The layout's root view, passed in by the subclass from its root slot.
   */
  @NonNull
  public final MyRelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout reportAnswerLayout;

  @NonNull
  public final ConstraintLayout reportLayout;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final Switch switchCons;

  @NonNull
  public final Switch switchDiagOnline;

  @NonNull
  public final Switch switchDiagQuick;

  @NonNull
  public final Switch switchFollow;

  @NonNull
  public final Switch switchImg;

  @NonNull
  public final Switch switchPhone;

  @NonNull
  public final Switch switchReportAnswer;

  @NonNull
  public final Switch switchReportImg;

  @NonNull
  public final Switch switchReportXd;

  @NonNull
  public final Switch switchVideo;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv11;

  @NonNull
  public final AppCompatTextView diagCostLabel1Text;

  @NonNull
  public final AppCompatTextView tv13;

  @NonNull
  public final AppCompatTextView diagCostLabel2Text;

  @NonNull
  public final AppCompatTextView tv15;

  @NonNull
  public final AppCompatTextView diagCostLabel3Text;

  @NonNull
  public final AppCompatTextView tv17;

  @NonNull
  public final AppCompatTextView tv18;

  @NonNull
  public final AppCompatTextView tv19;

  @NonNull
  public final AppCompatTextView fastTimeText;

  @NonNull
  public final AppCompatTextView tv20;

  @NonNull
  public final AppCompatTextView tv21;

  @NonNull
  public final AppCompatTextView tv22;

  @NonNull
  public final AppCompatTextView tv23;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tvPriceTip;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tv7;

  @NonNull
  public final AppCompatTextView tvCons;

  @NonNull
  public final AppCompatTextView tvConsPrice;

  @NonNull
  public final AppCompatTextView tvDiagOnline;

  @NonNull
  public final AppCompatTextView tvDiagQuick;

  @NonNull
  public final AppCompatTextView tvFastPrice;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvImgPrice;

  @NonNull
  public final AppCompatTextView tvPhonePrice;

  @NonNull
  public final AppCompatTextView tvReportAnswer;

  @NonNull
  public final AppCompatTextView partNumText;

  @NonNull
  public final AppCompatTextView tvReportPrice;

  @NonNull
  public final AppCompatTextView tvVideoPrice;

  @NonNull
  public final Switch woman;

  /**
   * Last value passed to setUserSetInfo; null until the settings are loaded.
   */
  @Bindable
  protected UserSetBean.UserSetInfo mUserSetInfo;

  /**
   * The parameter order must match the subclass's super call argument for argument. Many
   * parameters share the Switch or AppCompatTextView type, so a swapped pair still compiles and
   * binds the wrong view.
   */
  protected DiagSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch adult, View stateLayout, View loadingLayout, Switch baby, AppCompatImageView back,
      ConstraintLayout consLayout, ConstraintLayout diagLayout, ConstraintLayout diagFastLayout,
      ConstraintLayout followUpLayout, Switch man, MyRelativeLayout rootLayout, ConstraintLayout
      reportAnswerLayout, ConstraintLayout reportLayout, AppCompatTextView save, Switch
      switchCons, Switch switchDiagOnline, Switch switchDiagQuick, Switch switchFollow, Switch
      switchImg, Switch switchPhone, Switch switchReportAnswer, Switch switchReportImg, Switch
      switchReportXd, Switch switchVideo, RelativeLayout title, AppCompatTextView tv1,
      AppCompatTextView tv11, AppCompatTextView diagCostLabel1Text, AppCompatTextView tv13,
      AppCompatTextView diagCostLabel2Text, AppCompatTextView tv15, AppCompatTextView
      diagCostLabel3Text, AppCompatTextView tv17, AppCompatTextView tv18, AppCompatTextView tv19,
      AppCompatTextView fastTimeText, AppCompatTextView tv20, AppCompatTextView tv21,
      AppCompatTextView tv22, AppCompatTextView tv23, AppCompatTextView tv3, AppCompatTextView
      tvPriceTip, AppCompatTextView tv4, AppCompatTextView tv5, AppCompatTextView tv6,
      AppCompatTextView tv7, AppCompatTextView tvCons, AppCompatTextView tvConsPrice,
      AppCompatTextView tvDiagOnline, AppCompatTextView tvDiagQuick, AppCompatTextView
      tvFastPrice, AppCompatTextView tvFollow, AppCompatTextView tvImgPrice, AppCompatTextView
      tvPhonePrice, AppCompatTextView tvReportAnswer, AppCompatTextView partNumText,
      AppCompatTextView tvReportPrice, AppCompatTextView tvVideoPrice, Switch woman) {
    // The field count goes straight to ViewDataBinding, which sizes its per-field listener storage
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    // No argument is checked here. The @NonNull promise on each field rests on the subclass
    // passing views found in the layout.
    this.adult = adult;
    this.stateLayout = stateLayout;
    this.loadingLayout = loadingLayout;
    this.baby = baby;
    this.back = back;
    this.consLayout = consLayout;
    this.diagLayout = diagLayout;
    this.diagFastLayout = diagFastLayout;
    this.followUpLayout = followUpLayout;
    this.man = man;
    this.rootLayout = rootLayout;
    this.reportAnswerLayout = reportAnswerLayout;
    this.reportLayout = reportLayout;
    this.save = save;
    this.switchCons = switchCons;
    this.switchDiagOnline = switchDiagOnline;
    this.switchDiagQuick = switchDiagQuick;
    this.switchFollow = switchFollow;
    this.switchImg = switchImg;
    this.switchPhone = switchPhone;
    this.switchReportAnswer = switchReportAnswer;
    this.switchReportImg = switchReportImg;
    this.switchReportXd = switchReportXd;
    this.switchVideo = switchVideo;
    this.title = title;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.diagCostLabel1Text = diagCostLabel1Text;
    this.tv13 = tv13;
    this.diagCostLabel2Text = diagCostLabel2Text;
    this.tv15 = tv15;
    this.diagCostLabel3Text = diagCostLabel3Text;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.fastTimeText = fastTimeText;
    this.tv20 = tv20;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv3 = tv3;
    this.tvPriceTip = tvPriceTip;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvCons = tvCons;
    this.tvConsPrice = tvConsPrice;
    this.tvDiagOnline = tvDiagOnline;
    this.tvDiagQuick = tvDiagQuick;
    this.tvFastPrice = tvFastPrice;
    this.tvFollow = tvFollow;
    this.tvImgPrice = tvImgPrice;
    this.tvPhonePrice = tvPhonePrice;
    this.tvReportAnswer = tvReportAnswer;
    this.partNumText = partNumText;
    this.tvReportPrice = tvReportPrice;
    this.tvVideoPrice = tvVideoPrice;
    this.woman = woman;
  }

  /**
   * Null is allowed; every switch then reads as closed and every price as empty.
   */
  public abstract void setUserSetInfo(@Nullable UserSetBean.UserSetInfo userSetInfo);

  @Nullable
  public UserSetBean.UserSetInfo getUserSetInfo() {
    // Returns the stored reference without copying, so edits made through it change the same
    // object the binding holds.
    return mUserSetInfo;
  }

  @NonNull
  public static DiagSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiagSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. A non-null root also supplies the
    // layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_diag_set and builds its binding. The generic return is
    // cast to this type at this call, so a binding of another class would throw here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_diag_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiagSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the returned root has no parent layout parameters, and the caller
    // must add it to a view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_diag_set, null, false, component);
  }

  public static DiagSetBinding bind(@NonNull View view) {
    // Same as the two-argument form with the library's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding class is built. The view should therefore be
    // a root inflated from activity_diag_set, or the cast to DiagSetBinding can fail.
    return (DiagSetBinding) ViewDataBinding.bind(component, view, R.layout.activity_diag_set);
  }
}
