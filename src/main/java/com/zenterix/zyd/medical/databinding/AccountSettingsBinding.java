/*
 * Binds the account settings screen. The constructor resolves the views of the inflated tree into
 * an array, passes most of them to the parent class and keeps the avatar image and name text in
 * this class. It then marks the binding dirty. executeBindings reads the shared static
 * AppState.userInfo on each rebind and writes its name and icon URL into those two views. One
 * dirty bit covers all bound state, so any rebind refreshes both views together.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenterix.zyd.medical.AppState;
import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.LoginBean;
import com.zenterix.zyd.medical.customView.CircleImageView;

public class AccountSettingsBinding extends ActivityUserManagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views that have no binding expressions are found by layout ID and stored at the slot given
    // here. Slots 0 to 2 are not listed because they hold the root, the avatar and the name, the
    // views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.anim_text, 3);
    sViewsWithIds.put(R.id.layout_title, 4);
    sViewsWithIds.put(R.id.back, 5);
    sViewsWithIds.put(R.id.check, 6);
    sViewsWithIds.put(R.id.cert, 7);
    sViewsWithIds.put(R.id.certStatus, 8);
    sViewsWithIds.put(R.id.phoneBind, 9);
    sViewsWithIds.put(R.id.phone, 10);
    sViewsWithIds.put(R.id.weChat, 11);
    sViewsWithIds.put(R.id.bing, 12);
    sViewsWithIds.put(R.id.signOut, 13);
  }

  // views
  @NonNull
  private final CircleImageView avatarImage;
  @NonNull
  private final AppCompatTextView nameText;
  /**
   * Starts with every bit set, so the binding reports pending work until the first executeBindings
   * clears it. After that only bit 0x1 is ever set.
   */
  private long mDirtyFlags = -1L;

  public AccountSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array size, covering slots 0 through 13, the highest index used in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private AccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example, slot
    // 12 is the third view argument.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[13]
        , (android.widget.RelativeLayout) bindings[11]
        );
    // Each tag is cleared once its view has been found in the bindings array. The same is done for
    // avatarRow, a field held by the parent.
    this.avatarImage = (com.zenterix.zyd.medical.customView.CircleImageView) bindings[1];
    this.avatarImage.setTag(null);
    this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.nameText.setTag(null);
    this.avatarRow.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules the first rebind, so user data reaches the views
    // without any setter call.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared inside one lock. An invalidateAll that arrives after this
      // point sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoginBean.LoginInfo.UserBean userBean = null;
    java.lang.String userBeanName = null;
    java.lang.String userBeanIconUrl = null;

    if ((dirtyFlags & 0x1L) != 0) {

        // AppState.userInfo is read at bind time and not observed. If it changes later, the views
        // only update on the next invalidateAll.
        userBean = AppState.userInfo;
        // When no user is stored, the name and URL stay null. The name text is then set to null,
        // and loadImage receives a null URL together with the default doctor drawable.
        if (userBean != null) {
                userBeanName = userBean.name;
                userBeanIconUrl = userBean.iconUrl;
        }

      CircleImageView.loadImage(this.avatarImage, userBeanIconUrl,
          AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.img_default_doctor));
      TextViewBindingAdapter.setText(this.nameText, userBeanName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
