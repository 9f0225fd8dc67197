/*
 * Declares the binding for the activity_cons_detail layout, with six bindable values and final
 * references to twenty of the layout's views. The values are sex as a boxed Integer and phone,
 * remarks, iconUrl, idCard and name as Strings. Each value has an abstract setter that a concrete
 * subclass implements, along with the binding pass, and a getter that returns the stored field.
 * The static inflate and bind methods create or attach an instance through ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones
 * that take it.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.zenterix.zyd.medical.customView.MyScrollEditText;

public abstract class PatientInfoBinding3 extends ViewDataBinding {

  // fields
  @androidx.databinding.Bindable
  protected Integer sex;
  @androidx.databinding.Bindable
  protected String phone;
  @androidx.databinding.Bindable
  protected String remarks;
  @androidx.databinding.Bindable
  protected String iconUrl;
  @androidx.databinding.Bindable
  protected String idCard;
  /**
   * Each of the six fields is protected, so the subclass writes them in its setters while outside
   * code reads them through the getters.
   */
  @androidx.databinding.Bindable
  protected String name;


  // bind static methods
  @Deprecated
  @androidx.annotation.NonNull
  public static PatientInfoBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot false the view is created with root's layout params but is not added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.activity_cons_detail, root, attachToRoot, component);
  }
  @Deprecated
  @androidx.annotation.NonNull
  public static PatientInfoBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given, so parent layout params are not applied and the view is not attached.
    return ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.activity_cons_detail, null, false, component);
  }

  @androidx.annotation.NonNull
  public static PatientInfoBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @androidx.annotation.NonNull
  public static PatientInfoBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static PatientInfoBinding3 bind(@androidx.annotation.NonNull View view) {
    // For a view already inflated from activity_cons_detail; the default component is supplied
    // here.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PatientInfoBinding3 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast to this class relies on ViewDataBinding.bind choosing the binding by the
    // activity_cons_detail layout id.
    return (PatientInfoBinding3)ViewDataBinding.bind(component, view, com.zenterix.zyd.medical.R.layout.activity_cons_detail);
  }

  protected PatientInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount
      , View dividerView, AppCompatImageView backIcon, AppCompatTextView titleText, CircleImageView avatarImage, RelativeLayout nameLayout, LinearLayout remarksLayout, LinearLayout idCardLayout, RelativeLayout phoneLayout, MyScrollEditText remarksEdit, MyRelativeLayout rootLayout
      , AppCompatTextView nameText, AppCompatTextView phoneText, AppCompatButton saveButton, AppCompatTextView remarksText, AppCompatTextView idCardText, AppCompatTextView sexText, AppCompatTextView ageText, AppCompatTextView addressText, AppCompatTextView idCardLabel, View bottomDivider
      ) {
    // The field count goes to the parent, and each of the twenty view arguments is stored in the
    // final field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.nameLayout = nameLayout;
    this.remarksLayout = remarksLayout;
    this.idCardLayout = idCardLayout;
    this.phoneLayout = phoneLayout;
    this.remarksEdit = remarksEdit;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.saveButton = saveButton;
    this.remarksText = remarksText;
    this.idCardText = idCardText;
    this.sexText = sexText;
    this.ageText = ageText;
    this.addressText = addressText;
    this.idCardLabel = idCardLabel;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setSex(@androidx.annotation.Nullable Integer sex);
  public abstract void setPhone(@androidx.annotation.Nullable String phone);
  public abstract void setRemarks(@androidx.annotation.Nullable String remarks);
  public abstract void setIconUrl(@androidx.annotation.Nullable String iconUrl);
  public abstract void setIdCard(@androidx.annotation.Nullable String idCard);
  public abstract void setName(@androidx.annotation.Nullable String name);


  /**
   * Getters return the stored field with no conversion, so a null set earlier comes back as null.
   */
  @androidx.annotation.Nullable
  public Integer getSex() {
    return sex;
  }
  @androidx.annotation.Nullable
  public String getPhone() {
    return phone;
  }
  @androidx.annotation.Nullable
  public String getRemarks() {
    return remarks;
  }
  @androidx.annotation.Nullable
  public String getIconUrl() {
    return iconUrl;
  }
  @androidx.annotation.Nullable
  public String getIdCard() {
    return idCard;
  }
  @androidx.annotation.Nullable
  public String getName() {
    return name;
  }

  // views
  @androidx.annotation.NonNull
  public final View dividerView;
  @androidx.annotation.NonNull
  public final AppCompatImageView backIcon;
  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;
  @androidx.annotation.NonNull
  public final CircleImageView avatarImage;
  @androidx.annotation.NonNull
  public final RelativeLayout nameLayout;
  @androidx.annotation.NonNull
  public final LinearLayout remarksLayout;
  @androidx.annotation.NonNull
  public final LinearLayout idCardLayout;
  @androidx.annotation.NonNull
  public final RelativeLayout phoneLayout;
  @androidx.annotation.NonNull
  public final MyScrollEditText remarksEdit;
  @androidx.annotation.NonNull
  public final MyRelativeLayout rootLayout;
  @androidx.annotation.NonNull
  public final AppCompatTextView nameText;
  @androidx.annotation.NonNull
  public final AppCompatTextView phoneText;
  @androidx.annotation.NonNull
  public final AppCompatButton saveButton;
  @androidx.annotation.NonNull
  public final AppCompatTextView remarksText;
  @androidx.annotation.NonNull
  public final AppCompatTextView idCardText;
  @androidx.annotation.NonNull
  public final AppCompatTextView sexText;
  @androidx.annotation.NonNull
  public final AppCompatTextView ageText;
  @androidx.annotation.NonNull
  public final AppCompatTextView addressText;
  @androidx.annotation.NonNull
  public final AppCompatTextView idCardLabel;
  @androidx.annotation.NonNull
  public final View bottomDivider;
}
