/*
 * Gives typed access to the fifteen views of the activity_select_report layout, among them a round
 * avatar image, a button, a list inside a swipe-to-refresh container, and a custom constraint
 * layout. Static inflate overloads create the layout, and bind overloads wrap a tree that is
 * already inflated. Each overload without a component argument supplies the default binding
 * component and calls a deprecated overload. That overload inflates or binds for this layout and
 * casts the result to this type. The fields are final, so the view references set at construction
 * stay fixed for the binding's lifetime.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;

public abstract class SelectReportBinding extends ViewDataBinding{
  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final View view2;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final MyConstraintLayout constraintLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  /**
   * Fifteen views come in, in the same order as the fields. Swapping two arguments of the same
   * type, such as textView3 and textView4, would compile but point fields at the wrong views.
   */
  protected SelectReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view, AppCompatImageView imageView, ConstraintLayout constraintLayout,
      AppCompatTextView textView, AppCompatTextView textView2, CircleImageView avatarImage,
      RelativeLayout relativeLayout, View view2, AppCompatButton button,
      MyConstraintLayout constraintLayout2, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView textView3, AppCompatTextView textView4,
      AppCompatTextView textView5) {
    // The parent receives the component, the root and the count of observable fields it must
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.avatarImage = avatarImage;
    this.relativeLayout = relativeLayout;
    this.view2 = view2;
    this.button = button;
    this.constraintLayout2 = constraintLayout2;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @NonNull
  public static SelectReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload with the default component, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static SelectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes layout parameters. With true, the new tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static SelectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_select_report and returns its binding, which is cast to
    // this type.
    return (SelectReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment.
    return (SelectReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_report, null, false, component);
  }

  public static SelectReportBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static SelectReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_select_report tree instead of inflating a new one, then
    // casts the result.
    return (SelectReportBinding)bind(component, view, R.layout.activity_select_report);
  }
}
