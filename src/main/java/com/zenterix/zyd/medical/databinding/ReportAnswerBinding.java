/*
 * Provides typed, final references to the ten id'd views of the activity_report_answer layout,
 * including a custom constraint layout and a scrolling marquee text view. Static inflate methods
 * build the layout. Static bind methods attach to a tree that is already inflated. In both cases
 * the overloads without a component argument insert the default binding component and delegate to
 * deprecated overloads that perform the work. Those overloads cast the returned binding to this
 * type, which holds only for this layout.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.AlwaysMarqueeTextView;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;

public abstract class ReportAnswerBinding extends ViewDataBinding{
  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MyConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AlwaysMarqueeTextView marqueeTextView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * Stores each view in the field of the same name. The argument order must match the order a
   * subclass passes. Only subclasses can call this constructor.
   */
  protected ReportAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view, AppCompatImageView imageView, AppCompatTextView textView,
      FrameLayout frameLayout, LinearLayout linearLayout, MyConstraintLayout constraintLayout,
      AppCompatTextView textView2, AlwaysMarqueeTextView marqueeTextView,
      RelativeLayout relativeLayout, AppCompatTextView textView3) {
    // _localFieldCount is how many observable fields the parent will track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
    this.imageView = imageView;
    this.textView = textView;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.constraintLayout = constraintLayout;
    this.textView2 = textView2;
    this.marqueeTextView = marqueeTextView;
    this.relativeLayout = relativeLayout;
    this.textView3 = textView3;
  }

  @NonNull
  public static ReportAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used, and the tree is created with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ReportAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ReportAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_report_answer and casts the binding that inflateInternal returns.
    return (ReportAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_answer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReportAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the tree is neither parented nor attached.
    return (ReportAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_answer, null, false, component);
  }

  public static ReportAnswerBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ReportAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view tree from activity_report_answer rather than
    // inflating a new one.
    return (ReportAnswerBinding)bind(component, view, R.layout.activity_report_answer);
  }
}
