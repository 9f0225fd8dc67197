/*
 * Binds the activity_schedule_repeat layout, holding ten numbered rows, each with its own
 * RelativeLayout, AppCompatTextView label and AppCompatImageView icon field, plus one
 * ConstraintLayout. That makes 31 view fields in all. The class declares no bindable variables, so
 * any selection state shown by the icons or labels is set by callers on these fields. Inflate
 * overloads create the layout and bind overloads wrap an existing one. Each path ends in a cast
 * ViewDataBinding call with the layout id.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class ScheduleRepeatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView item1Icon;
  @NonNull
  public final AppCompatImageView item2Icon;
  @NonNull
  public final RelativeLayout item1Row;
  @NonNull
  public final AppCompatTextView item1Label;
  /**
   * The only ConstraintLayout among the 31 view fields; all ten rows are RelativeLayouts.
   */
  @NonNull
  public final ConstraintLayout item1Constraint;
  @NonNull
  public final AppCompatImageView item3Icon;
  @NonNull
  public final RelativeLayout item2Row;
  @NonNull
  public final AppCompatTextView item2Label;
  @NonNull
  public final AppCompatImageView item4Icon;
  @NonNull
  public final RelativeLayout item3Row;
  @NonNull
  public final AppCompatTextView item3Label;
  @NonNull
  public final RelativeLayout item4Row;
  @NonNull
  public final AppCompatImageView item5Icon;
  @NonNull
  public final RelativeLayout item5Row;
  @NonNull
  public final AppCompatTextView item4Label;
  @NonNull
  public final AppCompatImageView item6Icon;
  @NonNull
  public final RelativeLayout item6Row;
  @NonNull
  public final AppCompatTextView item5Label;
  @NonNull
  public final AppCompatTextView item6Label;
  @NonNull
  public final AppCompatImageView item7Icon;
  @NonNull
  public final RelativeLayout item7Row;
  @NonNull
  public final AppCompatTextView item7Label;
  @NonNull
  public final AppCompatImageView item8Icon;
  @NonNull
  public final RelativeLayout item8Row;
  @NonNull
  public final AppCompatTextView item8Label;
  @NonNull
  public final AppCompatImageView item9Icon;
  @NonNull
  public final RelativeLayout item9Row;
  @NonNull
  public final AppCompatTextView item9Label;
  @NonNull
  public final AppCompatImageView item10Icon;
  @NonNull
  public final RelativeLayout item10Row;
  @NonNull
  public final AppCompatTextView item10Label;

  /**
   * Takes 3 framework arguments followed by 31 views, assigned to fields in the same order. The
   * order is not grouped by item number. For example, item2Icon comes before item1Row, and
   * item4Label comes after item5Row. Since the ten icons, ten rows and ten labels each share one
   * type, any misplaced argument compiles and silently binds a field to another item's view.
   */
  protected ScheduleRepeatBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView item1Icon, AppCompatImageView item2Icon, RelativeLayout item1Row,
      AppCompatTextView item1Label, ConstraintLayout item1Constraint, AppCompatImageView item3Icon,
      RelativeLayout item2Row, AppCompatTextView item2Label, AppCompatImageView item4Icon,
      RelativeLayout item3Row, AppCompatTextView item3Label, RelativeLayout item4Row,
      AppCompatImageView item5Icon, RelativeLayout item5Row, AppCompatTextView item4Label,
      AppCompatImageView item6Icon, RelativeLayout item6Row, AppCompatTextView item5Label,
      AppCompatTextView item6Label, AppCompatImageView item7Icon, RelativeLayout item7Row,
      AppCompatTextView item7Label, AppCompatImageView item8Icon, RelativeLayout item8Row,
      AppCompatTextView item8Label, AppCompatImageView item9Icon, RelativeLayout item9Row,
      AppCompatTextView item9Label, AppCompatImageView item10Icon, RelativeLayout item10Row,
      AppCompatTextView item10Label) {
    super(bindingComponent, root, localFieldCount);
    this.item1Icon = item1Icon;
    this.item2Icon = item2Icon;
    this.item1Row = item1Row;
    this.item1Label = item1Label;
    // The ConstraintLayout sits between item1Label and item3Icon in the parameter list, so its
    // position is fixed relative to those neighbours.
    this.item1Constraint = item1Constraint;
    this.item3Icon = item3Icon;
    this.item2Row = item2Row;
    this.item2Label = item2Label;
    this.item4Icon = item4Icon;
    this.item3Row = item3Row;
    this.item3Label = item3Label;
    this.item4Row = item4Row;
    this.item5Icon = item5Icon;
    this.item5Row = item5Row;
    this.item4Label = item4Label;
    this.item6Icon = item6Icon;
    this.item6Row = item6Row;
    this.item5Label = item5Label;
    this.item6Label = item6Label;
    this.item7Icon = item7Icon;
    this.item7Row = item7Row;
    this.item7Label = item7Label;
    this.item8Icon = item8Icon;
    this.item8Row = item8Row;
    this.item8Label = item8Label;
    this.item9Icon = item9Icon;
    this.item9Row = item9Row;
    this.item9Label = item9Label;
    this.item10Icon = item10Icon;
    this.item10Row = item10Row;
    this.item10Label = item10Label;
  }

  @NonNull
  public static ScheduleRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false and a non-null root, the root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view tree is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScheduleRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes activity_schedule_repeat maps to ScheduleRepeatBinding.
    return (ScheduleRepeatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_schedule_repeat, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ScheduleRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return (ScheduleRepeatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_schedule_repeat, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_schedule_repeat.
   */
  public static ScheduleRepeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ScheduleRepeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the framework's binding for that view, cast to this class.
    return (ScheduleRepeatBinding)ViewDataBinding.bind(component, view, R.layout.activity_schedule_repeat);
  }
}
