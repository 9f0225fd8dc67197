/*
 * Holds typed references to every view in the activity_im layout, plus three nullable model
 * objects the layout binds to: a room user, a diagnosis and a consultation record. Instances come
 * only from the static inflate or bind methods, which pass the layout resource to ViewDataBinding
 * and cast the result to this type. The constructor then fixes one final field per view. The model
 * setters are abstract, so a concrete subclass decides how a new value reaches the views, while
 * the getters here read the protected fields back. Callers inflate or bind first, then set the
 * models.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.ConsBean;
import com.zenterix.zyd.medical.bean.DiagBean;
import com.zenterix.zyd.medical.bean.DiagRoomBean;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

/**
 * Abstract, so code never constructs it directly: use inflate to build a fresh view tree from
 * activity_im, or bind to wrap a tree that is already inflated.
 */
public abstract class ActivityImBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View overlay;

  @NonNull
  public final AppCompatImageView avatarIcon;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final CircleImageView avatarLeft;

  @NonNull
  public final CircleImageView avatarRight;

  @NonNull
  public final CircleImageView avatarCenter;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatImageButton voiceButton;

  @NonNull
  public final AppCompatImageButton emojiButton;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final AppCompatTextView noticeText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final MyRelativeLayout customRoot;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final AppCompatTextView doctorText;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Unlike most text fields here, this one is typed as a plain TextView, so only the TextView API
   * is reachable through it.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final RelativeLayout pickerLayout;

  @NonNull
  public final AppCompatTextView nameLabel;

  @NonNull
  public final AppCompatTextView ageText;

  @NonNull
  public final AppCompatTextView genderText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView deptText;

  @NonNull
  public final LinearLayout extraContainer;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView okText;

  @Bindable
  protected DiagRoomBean.DataBean.RoomUserBean roomUserBean;

  @Bindable
  protected DiagBean.DiagInfo diagInfo;

  @Bindable
  protected ConsBean.ConsInfo consInfo;

  /**
   * Takes the binding component, the root view and the count of observed local fields for the base
   * class, then one view per public field in declaration order. Swapping two arguments of the same
   * type would still compile but point a field at the wrong view.
   */
  protected ActivityImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View overlay, AppCompatImageView avatarIcon, LinearLayout leftContainer,
      LinearLayout rightContainer, AppCompatTextView titleText, LinearLayout bottomBar,
      RelativeLayout toolbarLayout, AppCompatImageView backIcon, AppCompatButton sendButton,
      AppCompatEditText inputEdit, AppCompatImageView moreIcon, AppCompatTextView statusText,
      LinearLayout actionBar, AppCompatTextView nameText, CircleImageView avatarLeft,
      CircleImageView avatarRight, CircleImageView avatarCenter, RelativeLayout headerLayout,
      AppCompatTextView timeText, AppCompatImageButton voiceButton,
      AppCompatImageButton emojiButton, AppCompatTextView countText, AppCompatTextView priceText,
      AppCompatTextView tipText, AppCompatTextView noticeText, AppCompatTextView hintText,
      AppCompatTextView subtitleText, MyRelativeLayout customRoot, LinearLayout listContainer,
      AppCompatTextView doctorText, AppCompatButton confirmButton, RecyclerView messageList,
      RelativeLayout footerLayout, TextView emptyText, LinearLayout filterContainer,
      RelativeLayout searchLayout, AppCompatTextView locationText, RelativeLayout pickerLayout,
      AppCompatTextView nameLabel, AppCompatTextView ageText, AppCompatTextView genderText,
      AppCompatTextView phoneText, AppCompatTextView addressText, AppCompatTextView deptText,
      LinearLayout extraContainer, RelativeLayout bottomLayout, AppCompatTextView cancelText,
      AppCompatTextView okText) {
    // The base constructor must run first; it records the component, root view and local field
    // count that ViewDataBinding uses to track the bound views.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view goes into a final field, so after construction the reference cannot be re-pointed;
    // only the view's own state can change.
    this.divider = divider;
    this.overlay = overlay;
    this.avatarIcon = avatarIcon;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
    this.bottomBar = bottomBar;
    this.toolbarLayout = toolbarLayout;
    this.backIcon = backIcon;
    this.sendButton = sendButton;
    this.inputEdit = inputEdit;
    this.moreIcon = moreIcon;
    this.statusText = statusText;
    this.actionBar = actionBar;
    this.nameText = nameText;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.avatarCenter = avatarCenter;
    this.headerLayout = headerLayout;
    this.timeText = timeText;
    this.voiceButton = voiceButton;
    this.emojiButton = emojiButton;
    this.countText = countText;
    this.priceText = priceText;
    this.tipText = tipText;
    this.noticeText = noticeText;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.customRoot = customRoot;
    this.listContainer = listContainer;
    this.doctorText = doctorText;
    this.confirmButton = confirmButton;
    this.messageList = messageList;
    this.footerLayout = footerLayout;
    this.emptyText = emptyText;
    this.filterContainer = filterContainer;
    this.searchLayout = searchLayout;
    this.locationText = locationText;
    this.pickerLayout = pickerLayout;
    this.nameLabel = nameLabel;
    this.ageText = ageText;
    this.genderText = genderText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.deptText = deptText;
    this.extraContainer = extraContainer;
    this.bottomLayout = bottomLayout;
    this.cancelText = cancelText;
    this.okText = okText;
  }

  /**
   * Implemented by the concrete subclass, and null is accepted by the signature. getRoomUserBean
   * reads the protected field rather than calling back into the subclass.
   */
  public abstract void setRoomUserBean(@Nullable DiagRoomBean.DataBean.RoomUserBean roomUserBean);

  /**
   * Returns the protected field as it stands, which is null until a value is stored there.
   */
  @Nullable
  public DiagRoomBean.DataBean.RoomUserBean getRoomUserBean() {
    return roomUserBean;
  }

  /**
   * Subclass-defined like the other setters; the matching getter reads the diagInfo field
   * directly.
   */
  public abstract void setDiagInfo(@Nullable DiagBean.DiagInfo diagInfo);

  @Nullable
  public DiagBean.DiagInfo getDiagInfo() {
    return diagInfo;
  }

  /**
   * Subclass-defined; getConsInfo returns the consInfo field, null until it is set.
   */
  public abstract void setConsInfo(@Nullable ConsBean.ConsInfo consInfo);

  @Nullable
  public ConsBean.ConsInfo getConsInfo() {
    return consInfo;
  }

  /**
   * Delegates to the two-argument overload with the default component, which inflates with no
   * parent. The returned root is therefore detached, and the caller must attach it, for example by
   * passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters; with
   * true, the inflated tree is also added to it.
   */
  @NonNull
  public static ActivityImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the activity_im resource id to inflateInternal, which inflates the tree and creates its
   * binding in one step.
   */
  @NonNull
  @Deprecated
  public static ActivityImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_im, root, attachToRoot, component);
  }

  /**
   * Same path as above with no parent and attachToRoot false; a null component is accepted by the
   * signature.
   */
  @NonNull
  @Deprecated
  public static ActivityImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_im, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_im, such as one set by setContentView; uses the
   * default component.
   */
  public static ActivityImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the given layout id, so the cast narrows it.
    // The view passed must be the root of an activity_im tree.
    return (ActivityImBinding)ViewDataBinding.bind(component, view, R.layout.activity_im);
  }
}
