/*
 * Binds a settings bean to a screen of switches, price texts and section layouts. setUserSetInfo
 * stores the bean and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings takes both
 * bits under the lock. When either is set, it reads the bean's top-level strings, its diagnosis
 * cost list and its nested fast, report-answer and follow-up records, and converts them through
 * DataBindUtil helpers. It then writes every switch state, text and section visibility in a single
 * pass. The views come from a 59-slot bindings array built by mapBindings and handed to the
 * DiagSetBinding base by position.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.UserSetBean;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.zenterix.zyd.medical.util.DataBindUtil;

import java.util.List;

public class UserSetInfoBinding extends DiagSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit, so a pending binding is reported from construction until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.anim_text, 31);
        sViewsWithIds.put(R.id.anim_img, 32);
        sViewsWithIds.put(R.id.title, 33);
        sViewsWithIds.put(R.id.back, 34);
        sViewsWithIds.put(R.id.save, 35);
        sViewsWithIds.put(R.id.tvDiagQuick, 36);
        sViewsWithIds.put(R.id.tv1, 37);
        sViewsWithIds.put(R.id.tv3, 38);
        sViewsWithIds.put(R.id.tv4, 39);
        sViewsWithIds.put(R.id.tv5, 40);
        sViewsWithIds.put(R.id.tv6, 41);
        sViewsWithIds.put(R.id.tv7, 42);
        sViewsWithIds.put(R.id.tvDiagOnline, 43);
        sViewsWithIds.put(R.id.tv11, 44);
        sViewsWithIds.put(R.id.tv13, 45);
        sViewsWithIds.put(R.id.tv15, 46);
        sViewsWithIds.put(R.id.tvCons, 47);
        sViewsWithIds.put(R.id.tv21, 48);
        sViewsWithIds.put(R.id.tv22, 49);
        sViewsWithIds.put(R.id.tv23, 50);
        sViewsWithIds.put(R.id.reportLayout, 51);
        sViewsWithIds.put(R.id.tvReportAnswer, 52);
        sViewsWithIds.put(R.id.tv19, 53);
        sViewsWithIds.put(R.id.tv20, 54);
        sViewsWithIds.put(R.id.tv17, 55);
        sViewsWithIds.put(R.id.tv18, 56);
        sViewsWithIds.put(R.id.tvFollow, 57);
        sViewsWithIds.put(R.id.tv31, 58);
    }

    public UserSetInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is the slot count, covering indices 0 to 58.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 29 is accepted, the same id that setUserSetInfo notifies; any other id is
        // ignored and false is returned.
        if (29 == variableId) {
            setUserSetInfo((UserSetBean.UserSetInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // Bit 2 is the invalidate bit; with the setter's bit 1, the mask 3 used in
            // executeBindings catches either cause.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setUserSetInfo(@Nullable UserSetBean.UserSetInfo UserSetInfo) {
        // A null bean is allowed; executeBindings then feeds the helpers the defaults of its
        // locals.
        this.mUserSetInfo = UserSetInfo;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero observed fields, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter call that arrives during this
        // pass sets new bits for a later pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0, and that default is what reaches the helpers for
        // any part of the bean that is missing.
        com.zenterix.zyd.medical.bean.UserSetBean.UserSetInfo userSetInfo = mUserSetInfo;
        java.lang.String userSetInfoAdult = null;
        com.zenterix.zyd.medical.bean.UserSetBean.UserSetInfo.FollowUpSetBean userSetInfoFollowUpSet = null;
        java.lang.String userSetInfoCons = null;
        List<UserSetBean.UserSetInfo.DiagCostSetEntityBean> userSetInfoDiagCostSetEntity = null;
        java.lang.String userSetInfoBaby = null;
        java.lang.String userSetInfoReportAnswer = null;
        java.lang.String userSetInfoMan = null;
        java.lang.String userSetInfoDiag = null;
        com.zenterix.zyd.medical.bean.UserSetBean.UserSetInfo.DiagFastSetBean userSetInfoDiagFastSet = null;
        java.lang.String userSetInfoDiagFast = null;
        java.lang.String userSetInfoConsPrice = null;
        java.lang.String userSetInfoWoman = null;
        com.zenterix.zyd.medical.bean.UserSetBean.UserSetInfo.ReportAnswerSetBean userSetInfoReportAnswerSet = null;
        java.lang.String userSetInfoFollowUpSetFollowUp = null;
        java.lang.String userSetInfoDiagFastSetFastTime = null;
        java.lang.String userSetInfoDiagFastSetPrice = null;
        java.lang.String userSetInfoReportAnswerSetPrice = null;
        int userSetInfoReportAnswerSetPartNum = 0;
        boolean userSetInfoAdultIsOpen = false;
        boolean userSetInfoConsIsOpen = false;
        boolean userSetInfoBabyIsOpen = false;
        boolean userSetInfoReportAnswerIsOpen = false;
        boolean userSetInfoManIsOpen = false;
        boolean userSetInfoDiagIsOpen = false;
        boolean userSetInfoDiagFastIsOpen = false;
        boolean userSetInfoWomanIsOpen = false;
        boolean userSetInfoFollowUpSetIsOpen = false;
        boolean userSetInfoDiagCostSetEntityIsDiagSwitchOnType1 = false;
        boolean userSetInfoDiagCostSetEntityIsDiagSwitchOnType2 = false;
        boolean userSetInfoDiagCostSetEntityIsDiagSwitchOnType3 = false;
        boolean userSetInfoReportAnswerSetIsReportOpen1 = false;
        boolean userSetInfoReportAnswerSetIsReportOpen2 = false;
        java.lang.String userSetInfoDiagCostSetEntityDiagCostLabelType1 = null;
        java.lang.String userSetInfoDiagCostSetEntityDiagCostLabelType2 = null;
        java.lang.String userSetInfoDiagCostSetEntityDiagCostLabelType3 = null;
        java.lang.String userSetInfoDiagCostSetEntityDiagPriceType1 = null;
        java.lang.String userSetInfoDiagCostSetEntityDiagPriceType2 = null;
        java.lang.String userSetInfoDiagCostSetEntityDiagPriceType3 = null;
        java.lang.String userSetInfoConsPriceOrEmpty = null;
        java.lang.String userSetInfoDiagFastSetPriceOrEmpty = null;
        java.lang.String userSetInfoReportAnswerSetPriceOrEmpty = null;
        java.lang.String userSetInfoPriceUnitText = null;
        java.lang.String userSetInfoReportAnswerSetPartNumText = null;
        // These 0 defaults equal View.VISIBLE, but they are replaced inside the same mask branch
        // that later writes them, so no layout ever receives an unset value.
        int consVisibility = 0;
        int reportAnswerVisibility = 0;
        int diagVisibility = 0;
        int diagFastVisibility = 0;
        int followUpVisibility = 0;

        if ((dirtyFlags & 3) != 0) {
            // A null bean skips all reads, leaving each top-level string, the cost list and the
            // three nested records null.
            if (userSetInfo != null) {
                userSetInfoAdult = userSetInfo.adult;
                userSetInfoFollowUpSet = userSetInfo.followUpSet;
                userSetInfoCons = userSetInfo.cons;
                userSetInfoDiagCostSetEntity = userSetInfo.diagCostSetEntity;
                userSetInfoBaby = userSetInfo.baby;
                userSetInfoReportAnswer = userSetInfo.reportAnswer;
                userSetInfoMan = userSetInfo.man;
                userSetInfoDiag = userSetInfo.diag;
                userSetInfoDiagFastSet = userSetInfo.diagFastSet;
                userSetInfoDiagFast = userSetInfo.diagFast;
                userSetInfoConsPrice = userSetInfo.consPrice;
                userSetInfoWoman = userSetInfo.woman;
                userSetInfoReportAnswerSet = userSetInfo.reportAnswerSet;
            }
            // Each top-level setting is a string that isOpen turns into a boolean; the follow-up
            // string goes through the same helper later.
            userSetInfoAdultIsOpen = DataBindUtil.isOpen(userSetInfoAdult);
            userSetInfoConsIsOpen = DataBindUtil.isOpen(userSetInfoCons);
            // The cost list is queried by type number. Type 1 feeds switchImg and tvImgPrice, type
            // 2 feeds switchPhone and tvPhonePrice, and type 3 feeds switchVideo and tvVideoPrice.
            // Each type also gives the label for diagCostLabel1Text to diagCostLabel3Text. The
            // list is passed as it is, possibly null.
            userSetInfoDiagCostSetEntityDiagCostLabelType2 = DataBindUtil.diagCostLabel(userSetInfoDiagCostSetEntity, 2);
            userSetInfoDiagCostSetEntityDiagPriceType1 = DataBindUtil.diagPrice(userSetInfoDiagCostSetEntity, 1);
            userSetInfoDiagCostSetEntityIsDiagSwitchOnType1 = DataBindUtil.isDiagSwitchOn(userSetInfoDiagCostSetEntity, 1);
            userSetInfoDiagCostSetEntityIsDiagSwitchOnType3 = DataBindUtil.isDiagSwitchOn(userSetInfoDiagCostSetEntity, 3);
            userSetInfoDiagCostSetEntityDiagCostLabelType1 = DataBindUtil.diagCostLabel(userSetInfoDiagCostSetEntity, 1);
            userSetInfoDiagCostSetEntityDiagPriceType2 = DataBindUtil.diagPrice(userSetInfoDiagCostSetEntity, 2);
            userSetInfoDiagCostSetEntityDiagCostLabelType3 = DataBindUtil.diagCostLabel(userSetInfoDiagCostSetEntity, 3);
            userSetInfoDiagCostSetEntityDiagPriceType3 = DataBindUtil.diagPrice(userSetInfoDiagCostSetEntity, 3);
            userSetInfoDiagCostSetEntityIsDiagSwitchOnType2 = DataBindUtil.isDiagSwitchOn(userSetInfoDiagCostSetEntity, 2);
            userSetInfoBabyIsOpen = DataBindUtil.isOpen(userSetInfoBaby);
            userSetInfoReportAnswerIsOpen = DataBindUtil.isOpen(userSetInfoReportAnswer);
            userSetInfoManIsOpen = DataBindUtil.isOpen(userSetInfoMan);
            userSetInfoDiagIsOpen = DataBindUtil.isOpen(userSetInfoDiag);
            userSetInfoDiagFastIsOpen = DataBindUtil.isOpen(userSetInfoDiagFast);
            // orEmpty wraps the cons price for tvConsPrice; the fast and report prices go through
            // the same helper further down.
            userSetInfoConsPriceOrEmpty = DataBindUtil.orEmpty(userSetInfoConsPrice);
            userSetInfoWomanIsOpen = DataBindUtil.isOpen(userSetInfoWoman);
            // Report type 2 drives switchReportXd and report type 1 drives switchReportImg.
            userSetInfoReportAnswerSetIsReportOpen2 = DataBindUtil.isReportOpen(userSetInfoReportAnswerSet, 2);
            userSetInfoReportAnswerSetIsReportOpen1 = DataBindUtil.isReportOpen(userSetInfoReportAnswerSet, 1);
            // Each open or closed choice sets a pair of bits on the local copy only: 8 or 4 for
            // cons, 512 or 256 for reportAnswer, 128 or 64 for diag, 32 or 16 for diagFast, and
            // 2048 or 1024 for follow-up. For example, bit 1 with cons open gives 9. The inner
            // mask test repeats the enclosing one, so it always passes here.
            if ((dirtyFlags & 3) != 0) {
                if (userSetInfoConsIsOpen) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (userSetInfoReportAnswerIsOpen) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (userSetInfoDiagIsOpen) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (userSetInfoDiagFastIsOpen) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Nested records are read only when present; a null followUpSet, diagFastSet or
            // reportAnswerSet leaves its strings null and partNum at 0.
            if (userSetInfoFollowUpSet != null) {
                userSetInfoFollowUpSetFollowUp = userSetInfoFollowUpSet.followUp;
            }
            if (userSetInfoDiagFastSet != null) {
                userSetInfoDiagFastSetFastTime = userSetInfoDiagFastSet.fastTime;
                userSetInfoDiagFastSetPrice = userSetInfoDiagFastSet.price;
            }
            if (userSetInfoReportAnswerSet != null) {
                userSetInfoReportAnswerSetPrice = userSetInfoReportAnswerSet.price;
                userSetInfoReportAnswerSetPartNum = userSetInfoReportAnswerSet.partNum;
            }
            // each section is only shown while its switch is open
            consVisibility = userSetInfoConsIsOpen ? View.VISIBLE : View.GONE;
            // One flag drives both a switch and its section, so switchCons matches consLayout
            // after every pass. The same pairing holds for switchReportAnswer and
            // reportAnswerLayout, switchDiagOnline and diagLayout, switchDiagQuick and
            // diagFastLayout, and switchFollow and followUpLayout.
            reportAnswerVisibility = userSetInfoReportAnswerIsOpen ? View.VISIBLE : View.GONE;
            diagVisibility = userSetInfoDiagIsOpen ? View.VISIBLE : View.GONE;
            diagFastVisibility = userSetInfoDiagFastIsOpen ? View.VISIBLE : View.GONE;
            // Follow-up openness comes from the nested followUp string rather than a top-level
            // field, so it can be decided only after that record has been read above.
            userSetInfoFollowUpSetIsOpen = DataBindUtil.isOpen(userSetInfoFollowUpSetFollowUp);
            // The fast time goes through priceUnitText to fastTimeText, while the fast price goes
            // through orEmpty to tvFastPrice.
            userSetInfoPriceUnitText = DataBindUtil.priceUnitText(userSetInfoDiagFastSetFastTime);
            userSetInfoDiagFastSetPriceOrEmpty = DataBindUtil.orEmpty(userSetInfoDiagFastSetPrice);
            userSetInfoReportAnswerSetPriceOrEmpty = DataBindUtil.orEmpty(userSetInfoReportAnswerSetPrice);
            // partNum is an int, so a missing report record gives intToString the value 0, not
            // null.
            userSetInfoReportAnswerSetPartNumText = DataBindUtil.intToString(userSetInfoReportAnswerSetPartNum);
            if ((dirtyFlags & 3) != 0) {
                if (userSetInfoFollowUpSetIsOpen) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            followUpVisibility = userSetInfoFollowUpSetIsOpen ? View.VISIBLE : View.GONE;
        }
        // The mask test is the same one used above, so any setter call or invalidateAll rewrites
        // every view here, with no per-field skipping.
        if ((dirtyFlags & 3) != 0) {
            // The adapter changes a switch only when its state differs, and a change made this way
            // notifies any attached checked-change listener just as a tap would.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.adult, userSetInfoAdultIsOpen);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.baby, userSetInfoBabyIsOpen);
            this.consLayout.setVisibility(consVisibility);
            this.diagLayout.setVisibility(diagVisibility);
            this.diagFastLayout.setVisibility(diagFastVisibility);
            this.followUpLayout.setVisibility(followUpVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.man, userSetInfoManIsOpen);
            this.reportAnswerLayout.setVisibility(reportAnswerVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCons, userSetInfoConsIsOpen);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDiagOnline, userSetInfoDiagIsOpen);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDiagQuick, userSetInfoDiagFastIsOpen);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFollow, userSetInfoFollowUpSetIsOpen);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchImg, userSetInfoDiagCostSetEntityIsDiagSwitchOnType1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchPhone, userSetInfoDiagCostSetEntityIsDiagSwitchOnType2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchReportAnswer, userSetInfoReportAnswerIsOpen);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchReportImg, userSetInfoReportAnswerSetIsReportOpen1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchReportXd, userSetInfoReportAnswerSetIsReportOpen2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchVideo, userSetInfoDiagCostSetEntityIsDiagSwitchOnType3);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // repeated pass with the same values leaves these texts as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImgPrice, userSetInfoDiagCostSetEntityDiagPriceType1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhonePrice, userSetInfoDiagCostSetEntityDiagPriceType2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoPrice, userSetInfoDiagCostSetEntityDiagPriceType3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fastTimeText, userSetInfoPriceUnitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsPrice, userSetInfoConsPriceOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFastPrice, userSetInfoDiagFastSetPriceOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagCostLabel1Text, userSetInfoDiagCostSetEntityDiagCostLabelType1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagCostLabel2Text, userSetInfoDiagCostSetEntityDiagCostLabelType2);
            // partNumText shows the intToString result, which for a missing report record is the
            // conversion of 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partNumText, userSetInfoReportAnswerSetPartNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportPrice, userSetInfoReportAnswerSetPriceOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diagCostLabel3Text, userSetInfoDiagCostSetEntityDiagCostLabelType3);
            // woman, like adult, baby and man, is checked from its own top-level string through
            // isOpen.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.woman, userSetInfoWomanIsOpen);
        }
    }

    private UserSetInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the base purely by position, so the slot order in this call must match the
        // base constructor's parameter order.
        super(bindingComponent, root, 0, (Switch) bindings[8], (View) bindings[32], (View) bindings[31], (Switch) bindings[7], (AppCompatImageView) bindings[34],
                (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[30], (Switch) bindings[6], (MyRelativeLayout) bindings[0], (ConstraintLayout) bindings[24],
                (ConstraintLayout) bindings[51], (AppCompatTextView) bindings[35], (Switch) bindings[20], (Switch) bindings[9], (Switch) bindings[1],
                (Switch) bindings[29], (Switch) bindings[13], (Switch) bindings[16], (Switch) bindings[23], (Switch) bindings[27], (Switch) bindings[28],
                (Switch) bindings[19], (RelativeLayout) bindings[33], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[44],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[45], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[46], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[55],
                (AppCompatTextView) bindings[56], (AppCompatTextView) bindings[53], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[54], (AppCompatTextView) bindings[48], (AppCompatTextView) bindings[49],
                (AppCompatTextView) bindings[50], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[58],
                (AppCompatTextView) bindings[39], (AppCompatTextView) bindings[40], (AppCompatTextView) bindings[41],
                (AppCompatTextView) bindings[42], (AppCompatTextView) bindings[47], (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[43], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[57], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[52], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[17], (Switch) bindings[5]);
        // Clears the tags that mapBindings used to find these bound views; the views found through
        // the id table are left as they are.
        this.adult.setTag(null);
        this.baby.setTag(null);
        this.consLayout.setTag(null);
        this.diagLayout.setTag(null);
        this.diagFastLayout.setTag(null);
        this.followUpLayout.setTag(null);
        this.man.setTag(null);
        this.rootLayout.setTag(null);
        this.reportAnswerLayout.setTag(null);
        this.switchCons.setTag(null);
        this.switchDiagOnline.setTag(null);
        this.switchDiagQuick.setTag(null);
        this.switchFollow.setTag(null);
        this.switchImg.setTag(null);
        this.switchPhone.setTag(null);
        this.switchReportAnswer.setTag(null);
        this.switchReportImg.setTag(null);
        this.switchReportXd.setTag(null);
        this.switchVideo.setTag(null);
        this.tvImgPrice.setTag(null);
        this.tvPhonePrice.setTag(null);
        this.tvVideoPrice.setTag(null);
        this.fastTimeText.setTag(null);
        this.tvConsPrice.setTag(null);
        this.tvFastPrice.setTag(null);
        this.diagCostLabel1Text.setTag(null);
        this.diagCostLabel2Text.setTag(null);
        this.partNumText.setTag(null);
        this.tvReportPrice.setTag(null);
        this.diagCostLabel3Text.setTag(null);
        this.woman.setTag(null);
        setRootTag(root);
        // Sets bit 2 so the first pass writes every view, even before any settings bean has been
        // set.
        invalidateAll();
    }
}
