/*
 * Gives typed access to the custom relative layout, tab strip and pager of the fragment_inquiry
 * layout. Static factories either inflate that layout or bind a tree that is already inflated.
 * Short overloads supply the default binding component and call the deprecated overloads, which do
 * the work and cast to this type.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public abstract class InquiryFragmentBinding extends ViewDataBinding{
  @NonNull
  public final MyRelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the views in the same order as the fields and stores them. Only subclasses can construct
   * it.
   */
  protected InquiryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRelativeLayout relativeLayout, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static InquiryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static InquiryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on unchanged. With true, the inflated tree is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static InquiryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (InquiryFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inquiry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InquiryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, like the one-argument overload that calls it.
    return (InquiryFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inquiry, null, false, component);
  }

  public static InquiryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static InquiryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated fragment_inquiry view and casts it to this
    // type.
    return (InquiryFragmentBinding)bind(component, view, R.layout.fragment_inquiry);
  }
}
