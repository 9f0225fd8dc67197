/*
 * Fills a request layout from a RequestBean.DataBean. setDataBean() stores the bean, sets bit 0x1
 * and schedules a rebind. executeBindings() then reads from, status, name, information, iconUrl
 * and idCard, formats them through DataBindUtil, and writes text, an avatar image and one
 * visibility. invalidateAll() sets bit 0x2, so a full pass also runs when no bean is set. Both
 * bits live in mDirtyFlags under this object's lock, and executeBindings() takes and clears them
 * before it touches any view.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.RequestBean;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.zenterix.zyd.medical.util.DataBindUtil;

public class PatientInfoBinding2 extends RequestDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.anim_text, 9);
    sViewsWithIds.put(R.id.layout_title, 10);
    sViewsWithIds.put(R.id.back, 11);
    sViewsWithIds.put(R.id.parentLayout, 12);
    sViewsWithIds.put(R.id.tv11, 13);
  }

  /**
   * Bit 0x1 is set by setDataBean() and bit 0x2 by invalidateAll(); starting at -1 sets every bit,
   * so hasPendingBindings() is true and the 0x3 test passes before either call.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final AppCompatTextView fromText;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only id 29 is accepted, and its value is cast to RequestBean.DataBean, so any other object
      // type under that id throws ClassCastException; every other id returns false without storing
      // anything.
      if (29 == variableId) {
          setDataBean((RequestBean.DataBean) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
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
  public void invalidateAll() {
    synchronized(this) {
        // Requests a full rebind with bit 0x2, which the 0x3 mask in executeBindings() also covers.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public void setDataBean(@Nullable RequestBean.DataBean dataBean) {
    // Stores the bean in the inherited field that executeBindings() reads; a null bean is allowed
    // and binds as if every source field were null.
    this.mDataBean = dataBean;
    // The flag is set under the lock so a concurrent executeBindings() cannot lose this change.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers under id 29, the same id setVariable() accepts, then schedules the rebind
    // that reads the new bean.
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Copies and then zeroes the flags in one locked step; everything below uses only the
          // copy, so bits set after this point wait for the next pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      // The bean is read once into a local, so every view in this pass gets its values from the
      // same object even if setDataBean() replaces it meanwhile.
      RequestBean.DataBean dataBeanGet = this.mDataBean;

      int waitingHintVisibility = 0;
      String dataBeanFrom = null;
      String dataBeanStatus = null;
      String dataBeanName = null;
      String dataBeanInformation = null;
      String dataBeanIconUrl = null;
      String dataBeanIdCard = null;
      String dataBeanFromText = null;
      String dataBeanStatusText = null;
      String dataBeanNameText = null;
      String dataBeanInformationText = null;
      String dataBeanIdCardAge = null;
      String dataBeanIdCardGender = null;

      // Example: a freshly built binding holds 2 from invalidateAll(), and setDataBean() then ORs
      // in 1 to make 3. Since 3 & 3 is nonzero, this block runs; without setDataBean() it still
      // runs, with every source field null.
      if ((dirtyFlags & 0x3L) != 0) {
              if (dataBeanGet != null) {
                  dataBeanFrom = dataBeanGet.from;
                  dataBeanStatus = dataBeanGet.status;
                  dataBeanName = dataBeanGet.name;
                  dataBeanInformation = dataBeanGet.information;
                  dataBeanIconUrl = dataBeanGet.iconUrl;
                  dataBeanIdCard = dataBeanGet.idCard;
              }

              dataBeanFromText = DataBindUtil.addFriendWayText(dataBeanFrom);
              // Comparing from the constant side means a null status gives false instead of
              // throwing, which hides the waiting hint.
              boolean dataBeanStatusEqualsWAITING = "WAITING".equals(dataBeanStatus);
              dataBeanStatusText = DataBindUtil.messageStatusText(dataBeanStatus);
              dataBeanNameText = DataBindUtil.orEmpty(dataBeanName);
              dataBeanInformationText = DataBindUtil.friendMessage(dataBeanInformation);
              dataBeanIdCardAge = DataBindUtil.ageTextFromIdCard(dataBeanIdCard);
              dataBeanIdCardGender = DataBindUtil.genderFromIdCard(dataBeanIdCard);
              if ((dirtyFlags & 0x3L) != 0) {
                  if (dataBeanStatusEqualsWAITING) {
                          dirtyFlags |= 0x8L;
                  }
                  else {
                          dirtyFlags |= 0x4L;
                  }
              }

              // the waiting hint is only shown (8 = GONE otherwise) while the request is waiting
              if (!dataBeanStatusEqualsWAITING) {
                  waitingHintVisibility = 8;
              }
      }
      if ((dirtyFlags & 0x3L) != 0) {
          // Views are written only when bit 0x1 or 0x2 was dirty; TextViewBindingAdapter.setText
          // leaves a view alone when its current text already matches.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataBeanIdCardGender);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, dataBeanStatusText);
          // The drawable img_default_patient is resolved through AppCompatResources with this
          // view's context and passed to CircleImageView.loadImage together with iconUrl, which
          // may be null.
          CircleImageView.loadImage(this.avatarImage, dataBeanIconUrl,
                  androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.img_default_patient));
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromText, dataBeanFromText);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataBeanNameText);
          this.timeText.setVisibility(waitingHintVisibility);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, dataBeanIdCardAge);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, dataBeanInformationText);
      }
  }

  public PatientInfoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private PatientInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
      , Object[] bindings) {
    // Every cast must match the view type at that slot, or construction throws ClassCastException;
    // slot 7 is not passed here and is kept as fromText below.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[4]
        , (View) bindings[9]
        , (AppCompatImageView) bindings[11]
        , (AppCompatButton) bindings[8]
        , (CircleImageView) bindings[1]
        , (RelativeLayout) bindings[10]
        , (AppCompatTextView) bindings[2]
        , (MyRelativeLayout) bindings[0]
        , (ConstraintLayout) bindings[12]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[13]
        );
    this.titleText.setTag(null);
    this.actionButton.setTag(null);
    this.avatarImage.setTag(null);
    this.fromText = (AppCompatTextView) bindings[7];
    this.fromText.setTag(null);
    this.nameText.setTag(null);
    this.contentLayout.setTag(null);
    this.timeText.setTag(null);
    this.statusText.setTag(null);
    this.priceText.setTag(null);

    setRootTag(root);

    // Overwrites the initial -1 with 2, so the first pass runs the full 0x3 branch even if no bean
    // has been set yet.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
