/*
 * Wraps the activity_cert layout in a typed object whose final fields hold that layout's views.
 * The static inflate methods create a new view tree and the bind methods attach to one already
 * inflated; both end in a ViewDataBinding call with the layout id, and the result is cast to this
 * type. The bindable certInfo field holds the certificate record the layout displays. Callers set
 * it through the abstract setCertInfo and read it back with getCertInfo. Two fields are bindings
 * of included layouts, registered in the constructor so they stay tied to this binding. Every
 * overload without a component falls back to DataBindingUtil's default component.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.CertBean;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public abstract class CertActivityBinding extends ViewDataBinding {
  @Bindable
  protected CertBean.CertInfo certInfo;
  @NonNull
  public final View topDivider;
  @NonNull
  public final View bottomDivider;
  @NonNull
  public final AppCompatImageView imageView;
  /**
   * Holds a nested binding for an included layout, not a plain view; reach the included views
   * through this object's own fields.
   */
  @NonNull
  public final CertBasicInfoBinding headerBinding;
  @NonNull
  public final CertDescInfoBinding footerBinding;
  @NonNull
  public final RelativeLayout nameRow;
  @NonNull
  public final RelativeLayout idRow;
  @NonNull
  public final AppCompatButton submitButton;
  @NonNull
  public final RelativeLayout expiryRow;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final View rowDividerOne;
  @NonNull
  public final View rowDividerTwo;
  @NonNull
  public final View rowDividerThree;
  @NonNull
  public final MyRelativeLayout certListLayout;
  @NonNull
  public final RelativeLayout issuerRow;
  @NonNull
  public final RelativeLayout validRow;
  @NonNull
  public final RelativeLayout typeRow;
  @NonNull
  public final RelativeLayout remarkRow;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView nameText;
  @NonNull
  public final AppCompatTextView valueText;
  @NonNull
  public final AppCompatTextView dateText;

  /**
   * localFieldCount goes to ViewDataBinding as the number of observable fields this binding
   * tracks. Views are stored exactly in argument order. Many arguments share a type (eight
   * RelativeLayouts, five plain Views, four text views), so swapping two of them still compiles
   * but leaves fields pointing at the wrong views.
   */
  protected CertActivityBinding(Object bindingComponent, View root, int localFieldCount,
      View topDivider,
      View bottomDivider,
      AppCompatImageView imageView,
      CertBasicInfoBinding headerBinding,
      CertDescInfoBinding footerBinding,
      RelativeLayout nameRow,
      RelativeLayout idRow,
      AppCompatButton submitButton,
      RelativeLayout expiryRow,
      ConstraintLayout contentLayout,
      View rowDividerOne,
      View rowDividerTwo,
      View rowDividerThree,
      MyRelativeLayout certListLayout,
      RelativeLayout issuerRow,
      RelativeLayout validRow,
      RelativeLayout typeRow,
      RelativeLayout remarkRow,
      AppCompatTextView titleText,
      AppCompatTextView nameText,
      AppCompatTextView valueText,
      AppCompatTextView dateText) {
    super(bindingComponent, root, localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.imageView = imageView;
    this.headerBinding = headerBinding;
    // Registering the include as a contained binding ties its pending bindings and lifecycle owner
    // to this binding. Without it, the header would not refresh when this binding executes its own
    // bindings. The footer gets the same call two lines below.
    setContainedBinding(this.headerBinding);
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
    this.nameRow = nameRow;
    this.idRow = idRow;
    this.submitButton = submitButton;
    this.expiryRow = expiryRow;
    this.contentLayout = contentLayout;
    this.rowDividerOne = rowDividerOne;
    this.rowDividerTwo = rowDividerTwo;
    this.rowDividerThree = rowDividerThree;
    this.certListLayout = certListLayout;
    this.issuerRow = issuerRow;
    this.validRow = validRow;
    this.typeRow = typeRow;
    this.remarkRow = remarkRow;
    this.titleText = titleText;
    this.nameText = nameText;
    this.valueText = valueText;
    this.dateText = dateText;
  }

  /**
   * Abstract: the concrete binding decides how a new value is stored in certInfo and pushed to the
   * views. The parameter is nullable, so callers may pass null.
   */
  public abstract void setCertInfo(@Nullable CertBean.CertInfo certInfo);

  @Nullable
  public CertBean.CertInfo getCertInfo() {
    return certInfo;
  }

  @NonNull
  public static CertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so any default binding component the app has
    // set applies. If attachToRoot is false and root is non-null, root only provides layout
    // parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CertActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view has no parent layout parameters until someone
    // adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only while activity_cert resolves to a CertActivityBinding;
    // inflateInternal itself returns the base ViewDataBinding type.
    return (CertActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cert, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CertActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cert, null, false, component);
  }

  /**
   * Use this for a view already inflated from activity_cert, for example an activity's content
   * view, instead of inflating a second copy.
   */
  public static CertActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CertActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CertActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_cert);
  }
}
