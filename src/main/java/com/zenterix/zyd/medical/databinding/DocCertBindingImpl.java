/*
 * Binds a CertBean.CertInfo to a certificate form. Each of four image slots loads a picture from
 * docCert1 to docCert4 and shows a matching delete icon only when that URL is non-empty, and the
 * root scroll view is shown only when status equals 1. setCertInfo, or a property change reported
 * through onFieldChange, sets bits in mDirtyFlags. requestRebind then leads to executeBindings,
 * which snapshots and clears those bits and recomputes a view group only when its mask overlaps
 * the snapshot. A change to one certInfo property therefore touches only the views that read it,
 * and every access to mDirtyFlags holds the lock on this.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.CertBean;

public class DocCertBindingImpl extends CertDescInfoBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that executeBindings() never writes to slots 9 to 23 of the
        // bindings array. Slots 0 to 8 are not listed here; the constructor reads them as the root
        // scroll view and the eight image and delete views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_doc_cert, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.tv21, 12);
        sViewsWithIds.put(R.id.tv22, 13);
        sViewsWithIds.put(R.id.tv23, 14);
        sViewsWithIds.put(R.id.tv24, 15);
        sViewsWithIds.put(R.id.tv3, 16);
        sViewsWithIds.put(R.id.activity_cert_good_at, 17);
        sViewsWithIds.put(R.id.tv4, 18);
        sViewsWithIds.put(R.id.activity_cert_specialty, 19);
        sViewsWithIds.put(R.id.layout_cert_submit, 20);
        sViewsWithIds.put(R.id.login_img1, 21);
        sViewsWithIds.put(R.id.tv11, 22);
        sViewsWithIds.put(R.id.login_xieyi1, 23);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    /**
     * mapBindings fills a 24-slot array: slot 0 for the root, 1 to 8 for the bound image views and
     * 9 to 23 for the ids listed in sViewsWithIds.
     */
    public DocCertBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into the superclass constructor in its argument order; slot
     * indexes, not layout ids, decide which view fills which parameter, so this order and
     * sViewsWithIds must change together.
     */
    private DocCertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable field, certInfo, which is tracked as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zenterix.zyd.medical.customView.MyScrollEditText) bindings[17]
            , (com.zenterix.zyd.medical.customView.MyScrollEditText) bindings[19]
            , (com.zenterix.zyd.medical.customView.RoundCornerImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.zenterix.zyd.medical.customView.RoundCornerImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.zenterix.zyd.medical.customView.RoundCornerImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.zenterix.zyd.medical.customView.RoundCornerImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Clears the tags of the eight bound views once they have been mapped, before the first
        // binding pass runs.
        this.frontImageView.setTag(null);
        this.frontDeleteImage.setTag(null);
        this.backImageView.setTag(null);
        this.backDeleteImage.setTag(null);
        this.thirdImageView.setTag(null);
        this.thirdDeleteImage.setTag(null);
        this.fourthImageView.setTag(null);
        this.fourthDeleteImage.setTag(null);
        // Slot 0 holds the root, a NestedScrollView, which is kept in a field because
        // executeBindings() sets its visibility.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Registers this binding on the root view; this must happen before invalidateAll() asks for the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks only flag 6 (0x40) dirty. Every mask checked in executeBindings() includes 0x40, so all values are
     * recomputed and every view is written on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any bits already pending, and nothing is lost
                // because the next pass recomputes every group.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the branch bits that executeBindings() sets
     * on its local copy only.
     */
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is accepted, the same id that setCertInfo passes to
        // notifyPropertyChanged. A non-null variable that is not a CertInfo makes the cast throw
        // ClassCastException, and any other id returns false so the caller knows nothing was set.
        if (29 == variableId) {
            setCertInfo((com.zenterix.zyd.medical.bean.CertBean.CertInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the certInfo registered by setCertInfo, so any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCertInfo((com.zenterix.zyd.medical.bean.CertBean.CertInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the observed CertInfo into one dirty bit and returns true so
     * the base class requests a rebind; an unknown id returns false and leaves the flags alone.
     * For example, fieldId 8 sets 0x4, and among the read masks only 0x45 contains that bit, so
     * the next pass reloads just the front image and its delete icon.
     */
    private boolean onChangeCertInfo(CertBean.CertInfo CertInfo, int fieldId) {
        // Field id 0 sets 0x1, the same bit that setCertInfo sets, so every view group is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The order matters: updateRegistration swaps the observed object for local field 0 before the field is
     * assigned, then bit 0x1 forces every dependent view to update, because each mask in executeBindings()
     * includes 0x1.
     */
    @Override
    public void setCertInfo(@androidx.annotation.Nullable CertBean.CertInfo CertInfo) {
        updateRegistration(0, CertInfo);
        this.certInfo = CertInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding that variable 29 changed.
        notifyPropertyChanged(29);
        // Schedules executeBindings() rather than running it now, so several setter calls before
        // the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a property change that arrives while
        // views are being written sets fresh bits and triggers another pass instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every check in this pass uses the same object.
        com.zenterix.zyd.medical.bean.CertBean.CertInfo certInfo = this.certInfo;
        // These defaults are null URLs, false tests and visibility 0, which is View.VISIBLE; they
        // are used only when certInfo is null, because a group that is skipped never reaches its
        // write block below.
        java.lang.String docCert1 = null;
        java.lang.String docCert2 = null;
        java.lang.String docCert3 = null;
        java.lang.String docCert4 = null;
        boolean docCert1Empty = false;
        boolean docCert2Empty = false;
        boolean docCert3Empty = false;
        boolean docCert4Empty = false;
        boolean statusIsOne = false;
        int docCert1Visibility = 0;
        int docCert2Visibility = 0;
        int docCert3Visibility = 0;
        int docCert4Visibility = 0;
        int statusVisibility = 0;

        // 0x7f covers flags 0 to 6, every bit that setCertInfo, onChangeCertInfo or
        // invalidateAll() can set, so this test skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1, so a full invalidate, a docCert4 change or a new certInfo
            // recomputes slot four. A null certInfo leaves docCert4 null, TextUtils.isEmpty
            // returns true, and the delete icon gets View.GONE.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (certInfo != null) {
                        // read certInfo.docCert4
                        docCert4 = certInfo.getDocCert4();
                    }


                    // read android.text.TextUtils.isEmpty(certInfo.docCert4)
                    docCert4Empty = android.text.TextUtils.isEmpty(docCert4);
                if((dirtyFlags & 0x61L) != 0) {
                    if(docCert4Empty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(certInfo.docCert4) ? View.GONE : View.VISIBLE
                    docCert4Visibility = ((docCert4Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x49 is 0x40 | 0x8 | 0x1, so slot two follows docCert2.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (certInfo != null) {
                        // read certInfo.docCert2
                        docCert2 = certInfo.getDocCert2();
                    }


                    // read android.text.TextUtils.isEmpty(certInfo.docCert2)
                    docCert2Empty = android.text.TextUtils.isEmpty(docCert2);
                if((dirtyFlags & 0x49L) != 0) {
                    if(docCert2Empty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(certInfo.docCert2) ? View.GONE : View.VISIBLE
                    docCert2Visibility = ((docCert2Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x43 is 0x40 | 0x2 | 0x1, which ties the root scroll view to status.
            if ((dirtyFlags & 0x43L) != 0) {



                        // read certInfo.status == 1
                        statusIsOne = (certInfo != null ? certInfo.getStatus() : 0) == 1;
                if((dirtyFlags & 0x43L) != 0) {
                    if(statusIsOne) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read certInfo.status == 1 ? View.VISIBLE : View.GONE
                    statusVisibility = ((statusIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x51 is 0x40 | 0x10 | 0x1, so slot three follows docCert3.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (certInfo != null) {
                        // read certInfo.docCert3
                        docCert3 = certInfo.getDocCert3();
                    }


                    // read android.text.TextUtils.isEmpty(certInfo.docCert3)
                    docCert3Empty = android.text.TextUtils.isEmpty(docCert3);
                if((dirtyFlags & 0x51L) != 0) {
                    if(docCert3Empty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(certInfo.docCert3) ? View.GONE : View.VISIBLE
                    docCert3Visibility = ((docCert3Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x45 is 0x40 | 0x4 | 0x1, so slot one follows docCert1.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (certInfo != null) {
                        // read certInfo.docCert1
                        docCert1 = certInfo.getDocCert1();
                    }


                    // read android.text.TextUtils.isEmpty(certInfo.docCert1)
                    docCert1Empty = android.text.TextUtils.isEmpty(docCert1);
                if((dirtyFlags & 0x45L) != 0) {
                    if(docCert1Empty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(certInfo.docCert1) ? View.GONE : View.VISIBLE
                    docCert1Visibility = ((docCert1Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each write block uses the same mask as its read block above, so a view is written only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x45L) != 0) {
            // The "noCache" argument and the placeholder drawable are passed through to
            // RoundCornerImageView.loadImageWithCache. Slots 1 and 2 use img_add_pic, while slots 3 and 4
            // use img_add_icon_pic.
            com.zenterix.zyd.medical.customView.RoundCornerImageView.loadImageWithCache(this.frontImageView, docCert1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.frontImageView.getContext(), R.drawable.img_add_pic), "noCache");
            // The delete icon appears only when docCert1 is non-empty, the same URL just handed to
            // the image view.
            this.frontDeleteImage.setVisibility(docCert1Visibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            com.zenterix.zyd.medical.customView.RoundCornerImageView.loadImageWithCache(this.backImageView, docCert2, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backImageView.getContext(), R.drawable.img_add_pic), "noCache");
            this.backDeleteImage.setVisibility(docCert2Visibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            com.zenterix.zyd.medical.customView.RoundCornerImageView.loadImageWithCache(this.thirdImageView, docCert3, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thirdImageView.getContext(), R.drawable.img_add_icon_pic), "noCache");
            this.thirdDeleteImage.setVisibility(docCert3Visibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.zenterix.zyd.medical.customView.RoundCornerImageView.loadImageWithCache(this.fourthImageView, docCert4, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.fourthImageView.getContext(), R.drawable.img_add_icon_pic), "noCache");
            this.fourthDeleteImage.setVisibility(docCert4Visibility);
        }
        // Runs only for 0x1, 0x2 or 0x40, so a change to a single docCert URL never touches the
        // root's visibility.
        if ((dirtyFlags & 0x43L) != 0) {
            this.rootScrollView.setVisibility(statusVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): certInfo
        flag 1 (0x2L): certInfo.status
        flag 2 (0x4L): certInfo.docCert1
        flag 3 (0x8L): certInfo.docCert2
        flag 4 (0x10L): certInfo.docCert3
        flag 5 (0x20L): certInfo.docCert4
        flag 6 (0x40L): null
        flag 7 (0x80L): android.text.TextUtils.isEmpty(certInfo.docCert4) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): android.text.TextUtils.isEmpty(certInfo.docCert4) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): android.text.TextUtils.isEmpty(certInfo.docCert2) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): android.text.TextUtils.isEmpty(certInfo.docCert2) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): certInfo.status == 1 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): certInfo.status == 1 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): android.text.TextUtils.isEmpty(certInfo.docCert3) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): android.text.TextUtils.isEmpty(certInfo.docCert3) ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): android.text.TextUtils.isEmpty(certInfo.docCert1) ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): android.text.TextUtils.isEmpty(certInfo.docCert1) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
