/*
 * Fills a patient-info screen from six separate variables (idCard, phone, name, iconUrl, sex,
 * remarks) in a 21-view layout held by PatientInfoBinding3. Each setter sets its own dirty bit
 * from 0x1 to 0x20 and requests a rebind, and invalidateAll sets 0x40. executeBindings then
 * recomputes only the outputs whose masks include a changed bit. Each mask combines one input bit
 * (two for the phone and sex text) with 0x40, so a single setter refreshes only its own views,
 * while a full invalidation refreshes them all. The remarks value also switches three views
 * between visible and gone.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class PatientInfoBinding4 extends PatientInfoBinding3 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_text, 8);
        sViewsWithIds.put(R.id.layout_title, 9);
        sViewsWithIds.put(R.id.back, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.viewBg, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.layoutReport, 15);
        sViewsWithIds.put(R.id.tv3, 16);
        sViewsWithIds.put(R.id.layoutDoctor, 17);
        sViewsWithIds.put(R.id.tv4, 18);
        sViewsWithIds.put(R.id.msetSqmd, 19);
        sViewsWithIds.put(R.id.submit, 20);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatTextView infoText;

    public PatientInfoBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 21 is the array length: slots 0 to 7 are the root and the tagged views, and 8 to 20 are
        // the ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PatientInfoBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.zenterix.zyd.medical.customView.MyScrollEditText) bindings[19]
            , (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[13]
            );
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.nameLayout.setTag(null);
        // infoText lives in this class and receives the combined phone and sex text in
        // executeBindings.
        this.infoText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.infoText.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.idCardLabel.setTag(null);
        setRootTag(root);
        // Bit 0x40 belongs to none of the six setters, so it marks a refresh of every view, and
        // every mask in executeBindings includes it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the seventh bit, one above the six variable bits 0x1 to 0x20.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. The casts expect a
        // String, or an Integer for id 1, so a value of another type for a known id throws
        // ClassCastException.
        if (23 == variableId) {
            setIdCard((String) variable);
        }
        else if (37 == variableId) {
            setPhone((String) variable);
        }
        else if (32 == variableId) {
            setName((String) variable);
        }
        else if (21 == variableId) {
            setIconUrl((String) variable);
        }
        else if (1 == variableId) {
            setSex((Integer) variable);
        }
        else if (40 == variableId) {
            setRemarks((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIdCard(@androidx.annotation.Nullable String IdCard) {
        this.idCard = IdCard;
        synchronized(this) {
            // Bit 0x1 is read only through the 0x41 mask, so a new idCard refreshes just
            // titleText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setPhone(@androidx.annotation.Nullable String Phone) {
        this.phone = Phone;
        synchronized(this) {
            // Bit 0x2 reaches the 0x52 mask, which also covers sex, because both values feed the
            // same combined text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setName(@androidx.annotation.Nullable String Name) {
        this.name = Name;
        synchronized(this) {
            // Bit 0x4 is read through the 0x44 mask, which drives only the idCardLabel view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIconUrl(@androidx.annotation.Nullable String IconUrl) {
        this.iconUrl = IconUrl;
        synchronized(this) {
            // Bit 0x8 is read through the 0x48 mask, which reloads only the avatar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSex(@androidx.annotation.Nullable Integer Sex) {
        this.sex = Sex;
        synchronized(this) {
            // Bit 0x10 is in the 0x52 mask, so changing sex recomputes the same text as changing
            // phone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRemarks(@androidx.annotation.Nullable String Remarks) {
        this.remarks = Remarks;
        synchronized(this) {
            // Bit 0x20 is read through the 0x60 mask, which controls the visibility of three
            // views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step. A setter that runs during the pass
            // sets new bits and causes another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String idCard = this.idCard;
        java.lang.String phone = this.phone;
        java.lang.String name = this.name;
        java.lang.String iconUrl = this.iconUrl;
        java.lang.Integer sex = this.sex;
        java.lang.String remarks = this.remarks;
        java.lang.String nameLabelText = null;
        java.lang.String idCardLabelText = null;
        java.lang.String phoneSexText = null;
        int remarksVisibility = 0;

        // 0x41 is idCard or a full refresh. For example, after setSex(1) alone the flags are 0x10,
        // and 0x10 & 0x41 is 0, so this label is skipped.
        if ((dirtyFlags & 0x41L) != 0) {
                // read com.zenterix.zyd.medical.util.DataBindUtil.idCardLabel(idCard)
                idCardLabelText = com.zenterix.zyd.medical.util.DataBindUtil.idCardLabel(idCard);
        }
        // safeUnbox turns a null sex into 0. After setSex(1) the flags 0x10 & 0x52 are nonzero, so
        // this text is rebuilt from phone and 1.
        if ((dirtyFlags & 0x52L) != 0) {
                // read com.zenterix.zyd.medical.util.DataBindUtil.genderAgeText(phone,safeUnbox(sex))
                phoneSexText = com.zenterix.zyd.medical.util.DataBindUtil.genderAgeText(phone,ViewDataBinding.safeUnbox(sex));
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // read com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(name)
                nameLabelText = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(name);
        }
        // The remarks test checks for null first, so a null remarks counts as not equal to
        // "showAndUpdate" and resolves to GONE.
        if ((dirtyFlags & 0x60L) != 0) {
                // read (remarks)==("showAndUpdate")
                boolean javalangStringremarksshowAndUpdate = (remarks)!=(null)? (remarks).equals("showAndUpdate") : false;
                // The flag bits set on the local dirtyFlags here are not read again in this
                // method.
                if((dirtyFlags & 0x60L) != 0) {
                        if(javalangStringremarksshowAndUpdate) {
                                dirtyFlags |= 0x100L;
                           }
                        else {
                                dirtyFlags |= 0x80L;
                           }
                }
                // read javalangStringremarksshowAndUpdate?View.VISIBLE:View.GONE
                remarksVisibility = ((javalangStringremarksshowAndUpdate)?(View.VISIBLE):(View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {
            // The view writes repeat the masks of the compute steps, so each view changes only in
            // the same pass as its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, idCardLabelText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.zenterix.zyd.medical.customView.CircleImageView.loadImage(this.avatarImage, iconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.img_default_patient));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // One visibility value is applied to nameLayout, nameText and phoneText together, so
            // those three always show or hide as a group.
            this.nameLayout.setVisibility(remarksVisibility);
            this.nameText.setVisibility(remarksVisibility);
            this.phoneText.setVisibility(remarksVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, phoneSexText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardLabel, nameLabelText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
