/*
 * Binds three optional beans, ConsBean.ConsInfo, DiagBean.DiagInfo and
 * DiagRoomBean.DataBean.RoomUserBean, onto views of ActivityImBinding. Each bean drives its own
 * avatar, a set of texts and a container whose visibility follows whether that bean is null. Each
 * setter stores its bean, ORs its own dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits under the lock and rewrites only the groups whose bit, or the invalidate-all
 * bit, is set. The back icon depends on consInfo and falls back to roomUserBean when consInfo is
 * null.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenterix.zyd.medical.bean.ConsBean;
import com.zenterix.zyd.medical.bean.DiagBean;
import com.zenterix.zyd.medical.bean.DiagRoomBean;
import com.zenterix.zyd.medical.customView.CircleImageView;

public class VideoConsultBinding extends ActivityImBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.anim_img, 19);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.anim_text, 20);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.top, 21);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.back, 22);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.showGroupInfo, 23);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.title, 24);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.number, 25);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.record, 26);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.layout1, 27);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tv11, 28);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tvDisMore, 29);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.message_reminder, 30);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.phone_reminder, 31);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tvDisMoreRoom, 32);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.nextPatient, 33);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.callPatient, 34);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.network_prompt, 35);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.close_more, 36);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.recyclerview, 37);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.diagBtn, 38);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.waitTips, 39);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.video_conference_status_layout, 40);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.video_conference_status_num, 41);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.bootom, 42);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.talk_layout, 43);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.mode_change, 44);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.et, 45);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.tv, 46);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.finish_tv, 47);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.right_layout, 48);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.more, 49);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.send, 50);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.bottom_layout, 51);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.camera, 52);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.video_call, 53);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.expand_img, 54);
        sViewsWithIds.put(com.zenterix.zyd.medical.R.id.expand_tv, 55);
    }
    /**
     * These views are written only here, not by the superclass. The constructor takes them from
     * slots 1, 11, 14, 4, 5, 6 and 9.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout patientLayout;
    @androidx.annotation.NonNull
    private final ConstraintLayout doctorLayout;
    @androidx.annotation.NonNull
    private final AppCompatTextView ageText2;
    @androidx.annotation.NonNull
    private final AppCompatTextView nameText3;
    @androidx.annotation.NonNull
    private final AppCompatTextView idCardText;
    @androidx.annotation.NonNull
    private final ConstraintLayout roomLayout;
    @androidx.annotation.NonNull
    private final AppCompatTextView roomTreaterText;

    // executes the writes
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter's bit ORed later is kept
        // for the next pass rather than cleared.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bean is read once, so every group in this pass uses a single value of it.
        ConsBean.ConsInfo consInfoValue = consInfo;
        DiagBean.DiagInfo diagInfoValue = diagInfo;
        DiagRoomBean.DataBean.RoomUserBean roomUserBeanValue = roomUserBean;

        // Stays true unless consInfo is null. In that case it takes whether roomUserBean is
        // present, and it decides the back icon.
        boolean consOrRoomUserPresent = true;
        String roomUserGenderAge = null;
        String consPatientIconUrl;
        String consGenderAge;
        String consTreater;
        String consIdCard;
        int patientLayoutVisibility;
        boolean consInfoNotNull;
        int consInfoHiddenVisibility;
        // 0xd is consInfo, roomUserBean or invalidate-all. Consinfo presence must be known even
        // when only roomUserBean changed, because the back icon depends on both.
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x9 is consInfo or invalidate-all. Only then are the consInfo texts, avatar and
            // patient layout recomputed.
            long consDirty = dirtyFlags & 0x9L;
            if (consDirty != 0) {
                int consInfoAge;
                String consInfoSexType;
                String consInfoTreater;
                String consInfoIdCard;
                if (consInfoValue != null) {
                    consInfoAge = consInfoValue.age;
                    consInfoSexType = consInfoValue.sexType;
                    consInfoTreater = consInfoValue.treater;
                    consInfoIdCard = consInfoValue.idCard;
                    consPatientIconUrl = consInfoValue.patientIconUrl;
                } else {
                    // A null consInfo sends nulls and age 0 to the DataBindUtil helpers, so its
                    // views are rewritten rather than left stale.
                    consInfoSexType = null;
                    consPatientIconUrl = null;
                    consInfoTreater = null;
                    consInfoIdCard = null;
                    consInfoAge = 0;
                }
                boolean consInfoNull = consInfoValue == null;
                if (consDirty != 0) {
                    dirtyFlags |= consInfoNull ? 0x200L : 0x100L;
                }
                consGenderAge = com.zenterix.zyd.medical.util.DataBindUtil.genderAgeText(consInfoSexType, consInfoAge);
                consTreater = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(consInfoTreater);
                consIdCard = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(consInfoIdCard);
                // The patient layout shows only while consInfo exists. It is GONE otherwise, so no
                // space is kept.
                patientLayoutVisibility = consInfoNull ? View.GONE : View.VISIBLE;
            } else {
                consGenderAge = null;
                consTreater = null;
                consPatientIconUrl = null;
                consIdCard = null;
                patientLayoutVisibility = 0;
            }
            consInfoNotNull = consInfoValue != null;
            if ((dirtyFlags & 0xdL) != 0) {
                // Records consInfo presence in the local flags: 0x800 when present, 0x400 when
                // absent. The 0x400 bit is read back for the back icon below.
                dirtyFlags |= consInfoNotNull ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= consInfoNotNull ? 0x8000L : 0x4000L;
            }
            // The && binds before ?:. For example, setConsInfo with a non-null bean gives flags
            // 0x1, so the result is GONE. A null bean gives VISIBLE. With only 0x4 dirty the
            // result is VISIBLE but never applied, since its write needs 0x9.
            consInfoHiddenVisibility = (dirtyFlags & 0x9L) != 0 && consInfoNotNull ? View.GONE : View.VISIBLE;
        } else {
            // Nothing in 0xd is dirty, so these placeholders are unused. Every later write that
            // reads them is guarded by 0xd or 0x9.
            consGenderAge = null;
            consTreater = null;
            consPatientIconUrl = null;
            consIdCard = null;
            consInfoNotNull = false;
            patientLayoutVisibility = 0;
            consInfoHiddenVisibility = 0;
        }

        // 0xa is diagInfo or invalidate-all, the only bits that recompute the diagInfo group.
        long diagDirty = dirtyFlags & 0xaL;
        String diagGenderAge;
        int roomLayoutVisibility;
        String diagPatientIconUrl;
        String diagDiseasesDescLabel;
        String diagTreater;
        if (diagDirty != 0) {
            String diagInfoSexType;
            String diagInfoTreater;
            String diagInfoDiseasesDesc;
            int diagInfoAge;
            if (diagInfoValue != null) {
                diagPatientIconUrl = diagInfoValue.patientIconUrl;
                diagInfoSexType = diagInfoValue.sexType;
                diagInfoDiseasesDesc = diagInfoValue.diseasesDesc;
                diagInfoAge = diagInfoValue.age;
                diagInfoTreater = diagInfoValue.treater;
            } else {
                // A null diagInfo sends nulls and age 0 into the helpers, so its texts and avatar
                // are still rewritten.
                diagInfoDiseasesDesc = null;
                diagInfoTreater = null;
                diagInfoSexType = null;
                diagPatientIconUrl = null;
                diagInfoAge = 0;
            }
            boolean diagInfoNull = diagInfoValue == null;
            if (diagDirty != 0) {
                dirtyFlags |= diagInfoNull ? 0x20L : 0x10L;
            }
            diagDiseasesDescLabel = com.zenterix.zyd.medical.util.DataBindUtil.conditionDescLabel(diagInfoDiseasesDesc);
            diagGenderAge = com.zenterix.zyd.medical.util.DataBindUtil.genderAgeText(diagInfoSexType, diagInfoAge);
            diagTreater = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(diagInfoTreater);
            // The room layout is visible only while diagInfo is non-null.
            roomLayoutVisibility = diagInfoNull ? View.GONE : View.VISIBLE;
        } else {
            diagDiseasesDescLabel = null;
            diagTreater = null;
            diagGenderAge = null;
            diagPatientIconUrl = null;
            roomLayoutVisibility = 0;
        }

        // 0xc is roomUserBean or invalidate-all, the only bits that recompute the roomUserBean
        // group.
        long roomUserDirty = dirtyFlags & 0xcL;
        String roomUserTreater;
        String roomUserDiseasesDescLabel;
        String roomUserIconUrl;
        int doctorLayoutVisibility;
        if (roomUserDirty != 0) {
            // Starts as null because the null-bean branch below does not assign it.
            String roomUserBeanTreater = null;
            String roomUserBeanDiseasesDesc;
            String roomUserBeanSexType;
            int roomUserBeanAge;
            if (roomUserBeanValue != null) {
                roomUserBeanTreater = roomUserBeanValue.treater;
                roomUserBeanDiseasesDesc = roomUserBeanValue.diseasesDesc;
                roomUserIconUrl = roomUserBeanValue.iconUrl;
                roomUserBeanAge = roomUserBeanValue.age;
                roomUserBeanSexType = roomUserBeanValue.sexType;
            } else {
                roomUserBeanSexType = null;
                roomUserBeanDiseasesDesc = null;
                roomUserIconUrl = null;
                roomUserBeanAge = 0;
            }
            boolean roomUserBeanNull = roomUserBeanValue == null;
            if (roomUserDirty != 0) {
                dirtyFlags |= roomUserBeanNull ? 0x80L : 0x40L;
            }
            roomUserTreater = com.zenterix.zyd.medical.util.DataBindUtil.orEmpty(roomUserBeanTreater);
            roomUserDiseasesDescLabel = com.zenterix.zyd.medical.util.DataBindUtil.conditionDescLabel(roomUserBeanDiseasesDesc);
            roomUserGenderAge = com.zenterix.zyd.medical.util.DataBindUtil.genderAgeText(roomUserBeanSexType, roomUserBeanAge);
            // The doctor layout is visible only while roomUserBean is non-null.
            doctorLayoutVisibility = roomUserBeanNull ? View.GONE : View.VISIBLE;
        } else {
            roomUserIconUrl = null;
            roomUserDiseasesDescLabel = null;
            roomUserTreater = null;
            doctorLayoutVisibility = 0;
        }

        // 0x400 is only set above when consInfo is null
        boolean roomUserBeanPresent = (dirtyFlags & 0x400L) != 0 && roomUserBeanValue != null;
        // Example with consInfo null and roomUserBean set, and only setRoomUserBean called. The
        // flags are 0x4, 0x400 was set above, and roomUserBeanPresent is true, so the back icon is
        // VISIBLE. With both beans null it is GONE. With consInfo non-null it is VISIBLE whatever
        // roomUserBean holds.
        long consOrRoomUserDirty = dirtyFlags & 0xdL;
        int backIconVisibility;
        if (consOrRoomUserDirty != 0) {
            if (!consInfoNotNull) {
                consOrRoomUserPresent = roomUserBeanPresent;
            }
            if (consOrRoomUserDirty != 0) {
                dirtyFlags |= consOrRoomUserPresent ? 0x2000L : 0x1000L;
            }
            backIconVisibility = consOrRoomUserPresent ? View.VISIBLE : View.GONE;
        } else {
            backIconVisibility = 0;
        }

        // Writes start only after every value is computed. Each block uses the same mask as its
        // computation, so placeholder values never reach a view.
        if ((dirtyFlags & 0xdL) != 0) {
            this.backIcon.setVisibility(backIconVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The action bar and the list container share one value and are hidden while consInfo
            // is present.
            this.actionBar.setVisibility(consInfoHiddenVisibility);
            // The consInfo group is written here. avatarRight loads its icon with the default
            // patient drawable, nameText3 gets the gender and age text, idCardText the id card,
            // and priceText the treater.
            CircleImageView.loadImage(this.avatarRight, consPatientIconUrl, AppCompatResources.getDrawable(this.avatarRight.getContext(), com.zenterix.zyd.medical.R.drawable.img_default_patient));
            this.patientLayout.setVisibility(patientLayoutVisibility);
            TextViewBindingAdapter.setText(this.nameText3, consGenderAge);
            TextViewBindingAdapter.setText(this.idCardText, consIdCard);
            TextViewBindingAdapter.setText(this.priceText, consTreater);
            this.listContainer.setVisibility(consInfoHiddenVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The diagInfo group is written here. avatarLeft loads its icon, roomTreaterText gets
            // the gender and age text, countText the treater, and genderText the
            // conditionDescLabel result for the disease description.
            CircleImageView.loadImage(this.avatarLeft, diagPatientIconUrl, AppCompatResources.getDrawable(this.avatarLeft.getContext(), com.zenterix.zyd.medical.R.drawable.img_default_patient));
            this.roomLayout.setVisibility(roomLayoutVisibility);
            TextViewBindingAdapter.setText(this.roomTreaterText, diagGenderAge);
            TextViewBindingAdapter.setText(this.countText, diagTreater);
            TextViewBindingAdapter.setText(this.genderText, diagDiseasesDescLabel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The roomUserBean group is written here. avatarCenter loads iconUrl, ageText2 gets
            // the gender and age text, tipText the treater, and deptText the conditionDescLabel
            // result.
            CircleImageView.loadImage(this.avatarCenter, roomUserIconUrl, AppCompatResources.getDrawable(this.avatarCenter.getContext(), com.zenterix.zyd.medical.R.drawable.img_default_patient));
            this.doctorLayout.setVisibility(doctorLayoutVisibility);
            TextViewBindingAdapter.setText(this.ageText2, roomUserGenderAge);
            TextViewBindingAdapter.setText(this.tipText, roomUserTreater);
            TextViewBindingAdapter.setText(this.deptText, roomUserDiseasesDescLabel);
        }
    }
    // dirty flags: 0x1 consInfo, 0x2 diagInfo, 0x4 roomUserBean, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setConsInfo(@androidx.annotation.Nullable ConsBean.ConsInfo ConsInfo) {
        this.consInfo = ConsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setDiagInfo(@androidx.annotation.Nullable DiagBean.DiagInfo DiagInfo) {
        this.diagInfo = DiagInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setRoomUserBean(@androidx.annotation.Nullable DiagRoomBean.DataBean.RoomUserBean RoomUserBean) {
        this.roomUserBean = RoomUserBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public VideoConsultBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks for 56 slots, matching indices 0–55 used in the private constructor and
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private VideoConsultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters. A slot holding
        // a view of another type fails at its cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[38]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[7]
            , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[2]
            , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.zenterix.zyd.medical.customView.MyRelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            );
        // Clears the binding tags on the tagged views kept by the superclass. The views kept
        // locally are cleared just below.
        this.backIcon.setTag(null);
        this.actionBar.setTag(null);
        this.avatarLeft.setTag(null);
        this.avatarRight.setTag(null);
        this.avatarCenter.setTag(null);
        this.patientLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.patientLayout.setTag(null);
        this.doctorLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.doctorLayout.setTag(null);
        this.ageText2 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.ageText2.setTag(null);
        this.nameText3 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.nameText3.setTag(null);
        this.idCardText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.idCardText.setTag(null);
        this.roomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.roomLayout.setTag(null);
        this.roomTreaterText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.roomTreaterText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.tipText.setTag(null);
        this.customRoot.setTag(null);
        this.listContainer.setTag(null);
        this.genderText.setTag(null);
        this.deptText.setTag(null);
        // Ties the root view to this binding once all tags are cleared.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every group, hiding all three bean
        // layouts while the beans are null.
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setConsInfo((com.zenterix.zyd.medical.bean.ConsBean.ConsInfo) variable);
        }
        else if (7 == variableId) {
            setDiagInfo((com.zenterix.zyd.medical.bean.DiagBean.DiagInfo) variable);
        }
        else if (36 == variableId) {
            setRoomUserBean((com.zenterix.zyd.medical.bean.DiagRoomBean.DataBean.RoomUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
