/*
 * Binds a layout with four String variables: gender, name, idCard and phone, each stored in a
 * parent field. Each setter stores its value, sets its own dirty bit, notifies property observers
 * and requests a rebind. executeBindings then formats only the dirty values through DataBindUtil
 * and writes each one into its text view. invalidateAll sets bit 0x10, which every mask in
 * executeBindings includes, so a full pass reformats all four values.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.util.DataBindUtil;

public class TitleImageBinding extends PatientDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 5 to 10 are views found by ID. Slots 1 to 4 are the text views that receive values,
    // and slot 0 is the root, kept locally as rootLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_title, 5);
    sViewsWithIds.put(R.id.back, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.tv, 8);
    sViewsWithIds.put(R.id.tv1, 9);
    sViewsWithIds.put(R.id.imgLayout, 10);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // dirty bits: 0x1 gender, 0x2 name, 0x4 idCard, 0x8 phone, 0x10 everything
  private long mDirtyFlags = -1L;

  public TitleImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size, covering slots 0 through 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private TitleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // Tags are cleared on the root and on the four bound text views after lookup.
    this.titleText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.weightText.setTag(null);
    this.bloodTypeText.setTag(null);
    this.addressText.setTag(null);
    setRootTag(root);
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
    // The numeric IDs 37, 32, 6 and 1 match the IDs the setters pass to notifyPropertyChanged. Any
    // other ID returns false. A value that is not a String fails the cast with ClassCastException.
    if (37 == variableId) {
      setGender((String) variable);
    }
    else if (32 == variableId) {
      setName((String) variable);
    }
    else if (6 == variableId) {
      setIdCard((String) variable);
    }
    else if (1 == variableId) {
      setPhone((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhone(@Nullable String Phone) {
    this.phone = Phone;
    synchronized(this) {
      // OR keeps the other pending bits. For example, setPhone followed by setName leaves 0x8 |
      // 0x2 = 0xA, so both values are formatted in one pass.
      mDirtyFlags |= 0x8L;
    }
    // Observers of this binding are told the property changed, and the rebind request then
    // schedules executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setIdCard(@Nullable String IdCard) {
    this.idCard = IdCard;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setGender(@Nullable String Gender) {
    this.gender = Gender;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  @Override
  public void setName(@Nullable String Name) {
    this.name = Name;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces any pending bits with 0x10, which every mask in executeBindings
      // contains.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under one lock means a setter call after this point sets a fresh bit
      // and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String gender = null;
    java.lang.String name1 = null;
    java.lang.String idCard = null;
    java.lang.String phone = null;

    // All four fields are read into locals once, so the pass works from a single snapshot even if
    // a setter runs meanwhile.
    java.lang.String gender1 = this.gender;
    java.lang.String name2 = this.name;
    java.lang.String idCard1 = this.idCard;
    java.lang.String phone1 = this.phone;

    // Mask 0x11 is the gender bit or the full-invalidate bit. After only setName, dirtyFlags is
    // 0x2, so only the 0x12 checks pass and only bloodTypeText is written.
    if ((dirtyFlags & 0x11L) != 0) {
        gender = DataBindUtil.genderLabel(gender1);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        name1 = DataBindUtil.formatName(name2);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // idCard goes through orEmpty and is shown in titleText. Phone goes through ageLabel and
        // is shown in weightText.
        idCard = DataBindUtil.orEmpty(idCard1);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        phone = DataBindUtil.ageLabel(phone1);
    }
    // Formatting is finished before any text is set, and each view is written only when its own
    // bit or 0x10 is dirty.
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, idCard);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.weightText, phone);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.bloodTypeText, name1);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.addressText, gender);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
