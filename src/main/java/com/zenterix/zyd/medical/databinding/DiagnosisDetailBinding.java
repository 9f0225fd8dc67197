/*
 * Fills the diagnosis detail screen from one of two sources: a DiagBean.DiagInfo when one is set,
 * otherwise a RoomUserBean. Each setter stores its object, raises a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits, picks the
 * source, and reads its description, treater, sex, age and icon URL. It then writes them to the
 * avatar, the diseases text, the name text and the time text. The constructor maps the inflated
 * hierarchy into a 17-slot array, hands most views to DiagWriteBinding, and calls invalidateAll so
 * that the first pass fills every bound view.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public class DiagnosisDetailBinding extends DiagWriteBinding {

    
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Puts view ids that carry no binding expressions into slots 5 through 16 of the array
        // built by mapBindings. Slots 0 to 4 hold the root and the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anim_text, 5);
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.record, 9);
        sViewsWithIds.put(R.id.type, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.mset_bqzy, 12);
        sViewsWithIds.put(R.id.mset_zdjg, 13);
        sViewsWithIds.put(R.id.mset_zljy, 14);
        sViewsWithIds.put(R.id.bottom, 15);
        sViewsWithIds.put(R.id.submit, 16);
    }
    // views
    @NonNull
    private final AppCompatTextView textDiseases;
    /**
     * Routes a variable id to its setter: 29 goes to setDiagInfo and 36 to setRoomUser, each after
     * a cast to the bean type, so a value of another type throws ClassCastException. Any other id
     * returns false, which tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 29 :
                setDiagInfo((com.zenterix.zyd.medical.bean.DiagBean.DiagInfo) variable);
                return true;
            case 36 :
                setRoomUser((com.zenterix.zyd.medical.bean.DiagRoomBean.DataBean.RoomUserBean) variable);
                return true;
        }
        return false;
    }

    
    /**
     * Bit 0x1 marks diagInfo as changed, 0x2 marks roomUser as changed and 0x4 marks a full
     * invalidation. The initial -1 sets every bit until the constructor's invalidateAll replaces
     * it with 0x4. Every read-modify-write happens inside synchronized(this), so setters and
     * executeBindings never interleave their updates.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree and fills a 17-element array; slot positions come from
     * sViewsWithIds and from the tags in the layout.
     */
    public DiagnosisDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }
    private DiagnosisDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the view slots to DiagWriteBinding in that constructor's parameter order; the int
        // 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[1]
            , (com.zenterix.zyd.medical.customView.MyScrollEditText) bindings[12]
            , (com.zenterix.zyd.medical.customView.MyScrollEditText) bindings[13]
            , (com.zenterix.zyd.medical.customView.MyScrollEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.headImage.setTag(null);
        // Slot 4 is the one bound view this class keeps for itself; the constructor clears its tag
        // along with the tags of the other bound views.
        this.textDiseases = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.textDiseases.setTag(null);
        this.nameText.setTag(null);
        this.inputLayout.setTag(null);
        this.timeText.setTag(null);
        // Tags the root with this binding so that a later lookup on the root finds the same
        // object.
        setRootTag(root);
        // Schedules the first executeBindings. The 0x4 bit lets that pass through every 0x7 test
        // even when neither variable has been set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, leaving only 0x4, which is still enough for the full bind path.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setter call or invalidateAll until the next executeBindings clears the
     * flags.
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

    
    /**
     * Returns false for every field because no observable fields are registered, so a field change
     * never causes a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable ,int fieldId) {
        return false;
    }

    /**
     * Stores the bean in the field inherited from DiagWriteBinding, marks bit 0x1, notifies
     * listeners of property 29, then schedules a rebind. Setting the same object again still
     * causes a full pass.
     */
    @Override
    public void setDiagInfo(@Nullable com.zenterix.zyd.medical.bean.DiagBean.DiagInfo DiagInfo) {
        this.diagInfo = DiagInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Follows the same steps as setDiagInfo, using bit 0x2 and property 36. The room user only
     * reaches the views while diagInfo is null.
     */
    @Override
    public void setRoomUser(@Nullable com.zenterix.zyd.medical.bean.DiagRoomBean.DataBean.RoomUserBean RoomUser) {
        this.roomUser = RoomUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and resets them to 0 under the lock, so a setter that runs during this
        // pass sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // diagInfoNull is true exactly when diagInfo is non-null, and true selects diagInfo as the
        // source everywhere below.
        boolean diagInfoNull = false;
        java.lang.String diseasesDescDiagInfo = null;
        java.lang.String iconUrlRoomUser = null;
        java.lang.String diseasesDescRoomUser = null;
        com.zenterix.zyd.medical.bean.DiagBean.DiagInfo diagInfo = this.diagInfo;
        java.lang.String treaterRoomUser = null;
        int intAgeDiagInfo = 0;
        int intAgeRoomUser = 0;
        java.lang.String diseasesDescDiagInfoDiseasesDesc = null;
        java.lang.String genderAgeText = null;
        java.lang.String treaterDiagInfoTreater = null;
        java.lang.String sexTypeRoomUserSexType = null;
        com.zenterix.zyd.medical.bean.DiagRoomBean.DataBean.RoomUserBean roomUser = this.roomUser;
        java.lang.String sexTypeDiagInfoSexType = null;
        java.lang.String iconUrlDiagInfoPatientIconUrl = null;
        java.lang.String iconUrlRoomUserIconUrl = null;

        // Any of the three change bits triggers the choice of source.
        if ((dirtyFlags & 0x7L) != 0) {


                if (diagInfo != null) {
                    // read diagInfo != null
                    diagInfoNull = true;
                }
            if ((dirtyFlags & 0x7L) != 0) {
                // Adds one bit per shown field for the chosen source: 0x10, 0x40, 0x100, 0x400 and
                // 0x1000 for diagInfo, or 0x8, 0x20, 0x80, 0x200 and 0x800 for roomUser. The reads
                // that follow test these bits, so only the chosen bean's fields are read.
                if(diagInfoNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
        }

            // read diagInfo != null ? diagInfo.diseasesDesc : null
            diseasesDescDiagInfo = ((dirtyFlags & 0x10L) != 0) ? (diagInfo != null) ? diagInfo.diseasesDesc : null : null;
            // read diagInfo != null ? diagInfo.treater : null
            treaterDiagInfoTreater = ((dirtyFlags & 0x40L) != 0) ? (diagInfo != null) ? diagInfo.treater : null : null;
            // read diagInfo != null ? diagInfo.sexType : null
            sexTypeDiagInfoSexType = ((dirtyFlags & 0x100L) != 0) ? (diagInfo != null) ? diagInfo.sexType : null : null;
            // read diagInfo != null ? diagInfo.patientIconUrl : null
            iconUrlDiagInfoPatientIconUrl = ((dirtyFlags & 0x1000L) != 0) ? (diagInfo != null) ? diagInfo.patientIconUrl : null : null;
            // read diagInfo != null ? diagInfo.age : 0
            intAgeDiagInfo = ((dirtyFlags & 0x400L) != 0) ? (diagInfo != null) ? diagInfo.age : 0 : 0;
        // 0xaa8 is the OR of the five roomUser bits, so this block runs only when diagInfo was
        // null. A null roomUser leaves every value at null or 0.
        if ((dirtyFlags & 0xaa8L) != 0) {

                if (roomUser != null) {
                    // read roomUser != null ? roomUser.treater : null
                    treaterRoomUser = ((dirtyFlags & 0x20L) != 0) ? (roomUser != null) ? roomUser.treater : null : null;
                    // read roomUser != null ? roomUser.sexType : null
                    sexTypeRoomUserSexType = ((dirtyFlags & 0x80L) != 0) ? (roomUser != null) ? roomUser.sexType : null : null;
                    // read roomUser != null ? roomUser.iconUrl : null
                    iconUrlRoomUserIconUrl = ((dirtyFlags & 0x800L) != 0) ? (roomUser != null) ? roomUser.iconUrl : null : null;
                    // read roomUser != null ? roomUser.diseasesDesc : null
                    diseasesDescRoomUser = ((dirtyFlags & 0x8L) != 0) ? (roomUser != null) ? roomUser.diseasesDesc : null : null;
                    // read roomUser != null ? roomUser.age : 0
                    intAgeRoomUser = ((dirtyFlags & 0x200L) != 0) ? (roomUser != null) ? roomUser.age : 0 : 0;
                }
        }
        // Merges the two sources into one set of values. Example: diagInfo is null and roomUser
        // has sexType s, age 42 and iconUrl u; the result is genderAgeText(s, 42), and u is the
        // URL handed to loadImage. A diagInfo supplies patientIconUrl instead. When both beans are
        // null, nulls go to orEmpty and the age is 0.
        if ((dirtyFlags & 0x7L) != 0) {
                // read (diagInfoNull) ? diseasesDescDiagInfo : diseasesDescRoomUser
                diseasesDescDiagInfoDiseasesDesc = (diagInfoNull) ? diseasesDescDiagInfo : diseasesDescRoomUser;
                // read (diagInfoNull) ? treaterDiagInfoTreater : treaterRoomUser
                treaterDiagInfoTreater = (diagInfoNull) ? treaterDiagInfoTreater : treaterRoomUser;
                // read (diagInfoNull) ? sexTypeDiagInfoSexType : sexTypeRoomUserSexType
                sexTypeDiagInfoSexType = (diagInfoNull) ? sexTypeDiagInfoSexType : sexTypeRoomUserSexType;
                // read (diagInfoNull) ? intAgeDiagInfo : intAgeRoomUser
                intAgeDiagInfo = (diagInfoNull) ? intAgeDiagInfo : intAgeRoomUser;
                // read (diagInfoNull) ? iconUrlDiagInfoPatientIconUrl : iconUrlRoomUserIconUrl
                iconUrlRoomUser = (diagInfoNull) ? iconUrlDiagInfoPatientIconUrl : iconUrlRoomUserIconUrl;
                // read com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(diseasesDescDiagInfoDiseasesDesc)
                diseasesDescDiagInfoDiseasesDesc = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(diseasesDescDiagInfoDiseasesDesc);
                // read com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(treaterDiagInfoTreater)
                treaterDiagInfoTreater = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(treaterDiagInfoTreater);
                // read com.zenterix.zyd.medical.util.DataBindUtil.genderAgeText(sexTypeDiagInfoSexType, intAgeDiagInfo)
                genderAgeText = com.zenterix.zyd.medical.util.DataBindUtil.genderAgeText(sexTypeDiagInfoSexType, intAgeDiagInfo);
        }
        // Writes the merged values. The avatar receives img_default_patient as its fallback
        // drawable. Views are left untouched when no bit in 0x7 was set.
        if ((dirtyFlags & 0x7L) != 0) {

            com.zenterix.zyd.medical.customView.CircleImageView.loadImage(this.headImage, iconUrlRoomUser, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.headImage.getContext(), R.drawable.img_default_patient));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDiseases, diseasesDescDiagInfoDiseasesDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, treaterDiagInfoTreater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, genderAgeText);
        }
    }

}
