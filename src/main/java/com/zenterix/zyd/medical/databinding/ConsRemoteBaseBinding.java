/*
 * Binds the item_f_cons_info layout, which has twelve text views and a divider, to one bindable
 * ConsRemoteBean.ConsRemoteInfo. A caller obtains an instance through inflate or bind, then calls
 * setConsRemoteInfo; that setter is abstract, and a concrete subclass implements it to feed the
 * layout's expressions. The protected consRemoteInfo field is what getConsRemoteInfo returns. The
 * view fields are final and set once by the constructor, so one binding serves one inflated row
 * for its whole life, while its data can be swapped through the setter.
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
import com.zenterix.zyd.medical.bean.ConsRemoteBean;

public abstract class ConsRemoteBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView idText;

  @NonNull
  public final AppCompatTextView hospitalText;

  @NonNull
  public final AppCompatTextView deptText;

  @NonNull
  public final AppCompatTextView doctorText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView feeText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView typeText;

  @NonNull
  public final AppCompatTextView remarkText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final View divider;

  @Bindable
  protected ConsRemoteBean.ConsRemoteInfo consRemoteInfo;

  /**
   * Only a subclass can call this. After ViewDataBinding receives the component, root and
   * observed-field count, the thirteen views are stored in argument order, which must match the
   * field each is assigned to.
   */
  protected ConsRemoteBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, AppCompatTextView idText, AppCompatTextView hospitalText,
      AppCompatTextView deptText, AppCompatTextView doctorText, AppCompatTextView timeText,
      AppCompatTextView feeText, AppCompatTextView statusText, AppCompatTextView typeText,
      AppCompatTextView remarkText, AppCompatTextView contentText, AppCompatTextView priceText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.idText = idText;
    this.hospitalText = hospitalText;
    this.deptText = deptText;
    this.doctorText = doctorText;
    this.timeText = timeText;
    this.feeText = feeText;
    this.statusText = statusText;
    this.typeText = typeText;
    this.remarkText = remarkText;
    this.contentText = contentText;
    this.priceText = priceText;
    this.divider = divider;
  }

  /**
   * Abstract; storing the value and refreshing the text views are left to the concrete subclass.
   */
  public abstract void setConsRemoteInfo(@Nullable ConsRemoteBean.ConsRemoteInfo consRemoteInfo);

  @Nullable
  public ConsRemoteBean.ConsRemoteInfo getConsRemoteInfo() {
    return consRemoteInfo;
  }

  @NonNull
  public static ConsRemoteBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not resolved against one, and the caller
    // must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsRemoteBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a RecyclerView parent and attachToRoot false, the row gets proper layout parameters
    // while the adapter stays in charge of adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsRemoteBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsRemoteBaseBinding>inflateInternal(inflater, R.layout.item_f_cons_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConsRemoteBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsRemoteBaseBinding>inflateInternal(inflater, R.layout.item_f_cons_info, null, false, component);
  }

  public static ConsRemoteBaseBinding bind(@NonNull View view) {
    // Reuses a view already inflated from item_f_cons_info, such as a recycled row, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsRemoteBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConsRemoteBaseBinding)bind(component, view, R.layout.item_f_cons_info);
  }
}
