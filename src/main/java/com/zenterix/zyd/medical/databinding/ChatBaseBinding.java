/*
 * Holds typed references to nineteen views of the fragment_patient_chat layout. They include a
 * search input with cancel and clear controls, a back button, a title, a RecyclerView, a
 * SwipeRefreshLayout, an empty-state text, and an input row with send text. The static inflate
 * overloads and bind methods pass that layout id to the data binding library, which builds or
 * wraps the tree and returns a concrete subclass. That subclass's constructor sets each final
 * field exactly once. Because no bindable variables are declared, callers drive these views
 * directly, for instance by giving recyclerView an adapter or toggling emptyRow and emptyText.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public abstract class ChatBaseBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout searchRow;

  @NonNull
  public final LinearLayout contentRow;

  @NonNull
  public final LinearLayout emptyRow;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final MyRelativeLayout headerLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout bottomRow;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout inputRow;

  @NonNull
  public final AppCompatTextView sendText;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Only a subclass can call this. After ViewDataBinding receives the component, root and
   * observed-field count, the nineteen views are stored in argument order, so a change to the
   * parameter list must keep each argument paired with its field.
   */
  protected ChatBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View divider, LinearLayout searchRow, LinearLayout contentRow,
      LinearLayout emptyRow, AppCompatEditText searchInput, AppCompatTextView cancelText,
      AppCompatImageButton clearButton, AppCompatImageButton backButton,
      AppCompatTextView titleText, MyRelativeLayout headerLayout, LinearLayout listContainer,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, RelativeLayout bottomRow,
      TextView emptyText, RelativeLayout inputRow, AppCompatTextView sendText,
      LinearLayout bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.divider = divider;
    this.searchRow = searchRow;
    this.contentRow = contentRow;
    this.emptyRow = emptyRow;
    this.searchInput = searchInput;
    this.cancelText = cancelText;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.bottomRow = bottomRow;
    this.emptyText = emptyText;
    this.inputRow = inputRow;
    this.sendText = sendText;
    this.bottomBar = bottomBar;
  }

  @NonNull
  public static ChatBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the returned binding's root view is not yet
    // in any hierarchy, so a fragment would typically return it from its view-creation callback.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the container with attachToRoot false lets the root's layout parameters resolve
    // against that parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The final step for both parent-aware inflate paths. The layout id is fixed, so this class
    // only fits fragment_patient_chat.
    return ViewDataBinding.<ChatBaseBinding>inflateInternal(inflater, R.layout.fragment_patient_chat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatBaseBinding>inflateInternal(inflater, R.layout.fragment_patient_chat, null, false, component);
  }

  public static ChatBaseBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_patient_chat instead of creating new views,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatBaseBinding)bind(component, view, R.layout.fragment_patient_chat);
  }
}
