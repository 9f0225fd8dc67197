/*
 * Binds a CertInfo certification record in both directions to six text fields and to the root
 * scroll view. Text typed into a field is written back to the record, and property changes
 * reported by the record are pushed into the views. Each observed property has its own bit in
 * mDirtyFlags. setCertInfo, onFieldChange and invalidateAll set bits, and executeBindings takes
 * and clears them under the object lock, then updates only the views whose bits are set. The
 * visibility of the whole scroll view follows the record's status.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.CertBean.CertInfo;

/**
 * 医生用户认证专用的布局
 */
public class DoctorCertBinding extends CertBasicInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No layouts are included. sViewsWithIds maps the ids of views that carry no binding
     * expression to slots 7 to 15 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.tv3, 10);
        sViewsWithIds.put(R.id.tv4, 11);
        sViewsWithIds.put(R.id.tv5, 12);
        sViewsWithIds.put(R.id.tv6, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.submitBasicInfo, 15);
    }

    @NonNull
    private final NestedScrollView rootScrollView;
    /**
     * Copies the text of nameInput into the record's department. The view names do not match the
     * properties: nameInput holds the department, idNumberInput the hospital, phoneInput the ID
     * card, addressInput the name, emailInput the professional field and titleText the title.
     * executeBindings fills them the same way.
     */
    private InverseBindingListener docDeptListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String docDeptLst = TextViewBindingAdapter.getTextString(nameInput);
            // Reads the bound record once into a local, so the null check and the setter use the
            // same reference; while no record is bound, edits are dropped.
            CertInfo temp = certInfo;
            if (temp != null) {
                temp.setDocDept(docDeptLst);
            }
        }
    };
    private InverseBindingListener docHospitalListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String docHospitalLst = TextViewBindingAdapter.getTextString(idNumberInput);
            CertInfo temp = certInfo;
            if (temp != null) {
                temp.setDocHospital(docHospitalLst);
            }
        }
    };
    private InverseBindingListener docIdCardListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String docIdCardLst = TextViewBindingAdapter.getTextString(phoneInput);
            CertInfo temp = certInfo;
            if (temp != null) {
                temp.setDocIdCard(docIdCardLst);
            }
        }
    };
    private InverseBindingListener docNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String docNameLst = TextViewBindingAdapter.getTextString(addressInput);
            CertInfo temp = certInfo;
            if (temp != null) {
                temp.setDocName(docNameLst);
            }
        }
    };
    private InverseBindingListener docProfessionalListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String docProfessionalLst = TextViewBindingAdapter.getTextString(emailInput);
            CertInfo temp = certInfo;
            if (temp != null) {
                temp.setDocProfessional(docProfessionalLst);
            }
        }
    };
    private InverseBindingListener docTitleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String docTitleLst = TextViewBindingAdapter.getTextString(titleText);
            CertInfo temp = certInfo;
            if (temp != null) {
                temp.setDocTitle(docTitleLst);
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor then narrows it to 256 through invalidateAll.
     * Bits 1 to 128 mark the record object and its seven observed properties; bit 256 marks a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public DoctorCertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 16-slot array. Slot 0 is the root scroll view,
        // slots 1 to 6 are the bound text views and slots 7 to 15 are the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DoctorCertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable field (count 1) is the record at local index 0, matching
        // updateRegistration(0, ...) in setCertInfo.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (View) bindings[14]
                , (androidx.appcompat.widget.AppCompatButton) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
        this.nameInput.setTag((Object) null);
        this.idNumberInput.setTag((Object) null);
        this.phoneInput.setTag((Object) null);
        this.addressInput.setTag((Object) null);
        this.emailInput.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first full binding, which also attaches the six text watchers.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 29 is the only one accepted; any other id returns false, so the caller knows
        // it was not set.
        if (29 == variableId) {
            this.setCertInfo((CertInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 256, which every mask in executeBindings includes, so the next pass
            // refreshes all views and reattaches the watchers.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the record, is observed; changes from any other slot are ignored.
        return localFieldId != 0 ? false : this.onChangeCertInfo((CertInfo) object, fieldId);
    }

    private boolean onChangeCertInfo(CertInfo CertInfo, int fieldId) {
        // Maps each property id the record reports to a dirty bit: 0 (the whole object) to 1, 39
        // to 2, 15 to 4, 14 to 8, 16 to 16, 17 to 32, 13 to 64 and 12 to 128. Returning false for
        // any other id requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else if (fieldId == 12) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setCertInfo(@Nullable CertInfo CertInfo) {
        // Registers the record at local slot 0, replacing any earlier one there, so its property
        // notifications reach onFieldChange.
        this.updateRegistration(0, CertInfo);
        this.certInfo = CertInfo;
        synchronized (this) {
            // Bit 1 is part of every view mask, so a new record, or null, refreshes every field
            // and the visibility.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags atomically, so a change arriving during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CertInfo certInfo = this.certInfo;
        int localStatus = 0;
        String idCard = null;
        int certInfoStatus1 = 0;
        String docDepartment = null;
        String docHospital = null;
        String doctitle = null;
        String docName = null;
        String docproName = null;
        // 511 covers bits 1 to 256, so values are read only when some bit is set. A null record
        // leaves every string null and the status at 0.
        if ((dirtyFlags & 511L) != 0L) {
            // 273 is 256 + 16 + 1, so a full rebind, a new record or a change to property 16
            // reloads the professional text. The other masks follow the same pattern, each with
            // its own property bit.
            if ((dirtyFlags & 273L) != 0L) {
                if (certInfo != null) {
                    docproName = certInfo.getDocProfessional();
                }
            }

            if ((dirtyFlags & 321L) != 0L) {
                if (certInfo != null) {
                    docHospital = certInfo.getDocHospital();
                }
            }

            if ((dirtyFlags & 385L) != 0L) {
                if (certInfo != null) {
                    docDepartment = certInfo.getDocDept();
                }
            }

            if ((dirtyFlags & 261L) != 0L) {
                if (certInfo != null) {
                    docName = certInfo.getDocName();
                }
            }

            if ((dirtyFlags & 289L) != 0L) {
                if (certInfo != null) {
                    doctitle = certInfo.getDocTitle();
                }
            }

            if ((dirtyFlags & 265L) != 0L) {
                if (certInfo != null) {
                    idCard = certInfo.getDocIdCard();
                }
            }

            if ((dirtyFlags & 259L) != 0L) {
                if (certInfo != null) {
                    localStatus = certInfo.getStatus();
                }

                if ((dirtyFlags & 259L) != 0L) {
                    if (localStatus == 0) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                // Status 0 gives View.VISIBLE (0) and any other status gives View.GONE (8); for
                // example, status 2 hides the whole scroll view. A null record counts as status 0
                // and keeps the view visible.
                certInfoStatus1 = localStatus == 0 ? 0 : 8;
            }
        }

        if ((dirtyFlags & 385L) != 0L) {
            // Each setText runs only when its mask matches, so a change to one property touches
            // one field. The adapter skips text that has not changed, which keeps the watcher from
            // writing the same value back.
            TextViewBindingAdapter.setText(this.nameInput, docDepartment);
        }
        if ((dirtyFlags & 256L) != 0L) {
            // Watchers are attached only on a full rebind (bit 256). Each calls its listener after
            // every edit, which writes the text into the record.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.docDeptListener);
            TextViewBindingAdapter.setTextWatcher(this.idNumberInput, null, null, null, this.docHospitalListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.docIdCardListener);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.docNameListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.docProfessionalListener);
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, this.docTitleListener);
        }
        if ((dirtyFlags & 321L) != 0L) {
            TextViewBindingAdapter.setText(this.idNumberInput, docHospital);
        }
        if ((dirtyFlags & 265L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, idCard);
        }
        if ((dirtyFlags & 261L) != 0L) {
            TextViewBindingAdapter.setText(this.addressInput, docName);
        }
        if ((dirtyFlags & 273L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, docproName);
        }
        if ((dirtyFlags & 289L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, doctitle);
        }
        if ((dirtyFlags & 259L) != 0L) {
            // Applies the visibility computed above whenever the record or its status property
            // (bit 2) changed.
            this.rootScrollView.setVisibility(certInfoStatus1);
        }
    }
}
