/*
 * Binds a screen driven by two beans, a user and an income record. setUser and setIncome store the
 * bean, OR in a dirty bit and request a rebind. executeBindings later snapshots the bits and
 * derives strings and a drawable through DataBindUtil helpers. It then writes them only to the
 * views whose source changed: four user-driven views (balanceText, levelText, inviteIcon,
 * rankText) and six income-driven text views. The other views found through sViewsWithIds are
 * handed to the superclass as fields and are never written by the bindings.
 */
package com.zenterix.zyd.medical.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.IncomeBean;
import com.zenterix.zyd.medical.bean.LoginBean;

public class MineFragmentBinding extends MyFragmentBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =

            null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds =

            new SparseIntArray();
    static {
        // Id-mapped views take slots 11 to 39. Slots 1 to 10 are absent from this map and are
        // located by mapBindings through their tags, and slot 0 is the root, which gives the size
        // of 40 passed below.
        sViewsWithIds.put(R.id.top,11);
        sViewsWithIds.put(R.id.bg1,12);
        sViewsWithIds.put(R.id.bg,13);
        sViewsWithIds.put(R.id.icon,14);
        sViewsWithIds.put(R.id.follow,15);
        sViewsWithIds.put(R.id.comments,16);
        sViewsWithIds.put(R.id.praiseRate,17);
        sViewsWithIds.put(R.id.tv1,18);
        sViewsWithIds.put(R.id.tv2,19);
        sViewsWithIds.put(R.id.tv3,20);
        sViewsWithIds.put(R.id.layout1,21);
        sViewsWithIds.put(R.id.tv4,22);
        sViewsWithIds.put(R.id.getMoney,23);
        sViewsWithIds.put(R.id.tv5,24);
        sViewsWithIds.put(R.id.tv6,25);
        sViewsWithIds.put(R.id.tv7,26);
        sViewsWithIds.put(R.id.layout2,27);
        sViewsWithIds.put(R.id.tv8,28);
        sViewsWithIds.put(R.id.img1,29);
        sViewsWithIds.put(R.id.img2,30);
        sViewsWithIds.put(R.id.img3,31);
        sViewsWithIds.put(R.id.tvCons,32);
        sViewsWithIds.put(R.id.tvDiag,33);
        sViewsWithIds.put(R.id.tvAnswer,34);
        sViewsWithIds.put(R.id.userManager,35);
        sViewsWithIds.put(R.id.myInfo,36);
        sViewsWithIds.put(R.id.set,37);
        sViewsWithIds.put(R.id.about,38);
        sViewsWithIds.put(R.id.newVersion,39);
    }

    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    @androidx.annotation.NonNull
    private final AppCompatTextView mTvCount;

    @androidx.annotation.NonNull
    private final AppCompatTextView mTvIncome;

    @androidx.annotation.NonNull
    private final AppCompatTextView mTvOrders;

    // dirty bits: 0x1 user, 0x2 income, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public MineFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private MineFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so the slot numbers are out of sequence.
        // Each cast must match the view type actually found at that slot.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[38]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.view.View) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatButton) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.zenterix.zyd.medical.customView.CircleImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (android.widget.RelativeLayout) bindings[37]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (android.widget.RelativeLayout) bindings[35]
        );
        // Every view that executeBindings writes has its tag cleared after mapping. mTvCount,
        // mTvIncome and mTvOrders are held in this class rather than in the superclass.
        this.balanceText.setTag(null);
        this.incomeText.setTag(null);
        this.withdrawText.setTag(null);
        this.couponText.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTvCount = (AppCompatTextView) bindings[10];
        this.mTvCount.setTag(null);
        this.mTvIncome = (AppCompatTextView) bindings[8];
        this.mTvIncome.setTag(null);
        this.mTvOrders = (AppCompatTextView) bindings[9];
        this.mTvOrders.setTag(null);
        this.levelText.setTag(null);
        this.inviteIcon.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the rebind-all bit is set. Both masks in executeBindings include it, so the
                // first pass after construction fills every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 from field initialization
            // before the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither bean is observed. A change made inside user or income after it was set reaches
        // the views only through another setter call or invalidateAll.
        return false;
    }

    @Override
    public void setIncome(@androidx.annotation.Nullable IncomeBean.DataBean Income) {

        // The field write happens outside the lock, which guards only the dirty bit.
        // executeBindings reads the field once into a local before using it.
        this.income = Income;
        synchronized(this) {
            // The bit is ORed in so that a pending user change or full rebind is kept.
            mDirtyFlags |= 0x2L;
        }
        // 28 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setUser(@androidx.annotation.Nullable LoginBean.LoginInfo.UserBean User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,@androidx.annotation.Nullable  Object variable) {
        boolean variableSet = true;
        // Id 29 selects the user and id 28 the income. A value of the wrong type throws
        // ClassCastException here instead of being ignored.
        if (29 == variableId) {
            setUser((LoginBean.LoginInfo.UserBean) variable);
        }
        else if (28 == variableId) {
            setIncome((IncomeBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A setter that runs during this
        // pass therefore sets a fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNameAndHospital = null;
        java.lang.String Duty = null;
        android.graphics.drawable.Drawable AuthStatus = null;
        java.lang.String userModeAndTel = null;
        com.zenterix.zyd.medical.bean.IncomeBean.DataBean.MonthBean month = null;
        java.lang.String monthStr = null;
        com.zenterix.zyd.medical.bean.IncomeBean.DataBean.TotleBean totle = null;
        java.lang.String totleStr = null;
        com.zenterix.zyd.medical.bean.IncomeBean.DataBean.DayBean day = null;
        int monthInt5 = 0;
        java.lang.String dayStr = null;
        java.lang.String monthStr1 = null;
        int monthInt = 0;
        int monthInt1 = 0;
        int monthInt2 = 0;
        java.lang.String totleStr1 = null;
        // Both fields are read once into locals, so every view in this pass sees the same user and
        // income even if a setter replaces them meanwhile.
        com.zenterix.zyd.medical.bean.LoginBean.LoginInfo.UserBean user = this.user;
        com.zenterix.zyd.medical.bean.IncomeBean.DataBean income = this.income;
        java.lang.String level = null;
        java.lang.String userName = null;
        java.lang.String userHospital = null;
        java.lang.String dayStr1 = null;
        int monthInt3 = 0;
        int monthInt4 = 0;

        // Mask 0x5 means user changed or rebind all. Example: after only setUser the flags are
        // 0x1, so 0x1 & 0x5 is nonzero and this block runs, while 0x1 & 0x6 is 0 and the income
        // block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user every field stays null, and the helpers below are called with
                // null.
                if (user != null) {
                    // read user.name
                    userName = user.name;
                    // read user.verifiedStatus
                    level = user.verifiedStatus;
                    // read user.jobTitle
                    Duty = user.jobTitle;
                    // read user.deptName
                    userHospital = user.deptName;
                    // read user.hospitalName
                    userNameAndHospital = user.hospitalName;
                }


                // levelText gets defaultPhone applied to user.name, and inviteIcon gets the
                // drawable chosen from verifiedStatus.
                userModeAndTel = com.zenterix.zyd.medical.util.DataBindUtil.defaultPhone(userName);
                AuthStatus = com.zenterix.zyd.medical.util.DataBindUtil.authStatusDrawable(level);
            // userHospital is reused: it enters holding deptName and leaves holding hospitalName
            // combined with it by appendParenthesized, which balanceText then shows.
            userHospital = com.zenterix.zyd.medical.util.DataBindUtil.appendParenthesized(userNameAndHospital, userHospital);

        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null income, or a null month, totle or day bean, leaves that bean's two
                // counters at 0. The helpers then format zero instead of the view being skipped.
                if (income != null) {
                    // read income.month
                    month = income.month;
                    // read income.totle
                    totle = income.totle;
                    // read income.day
                    day = income.day;
                }


                if (month != null) {
                    // read income.month.countOfOrder
                    monthInt = month.countOfOrder;
                    // read income.month.income
                    monthInt1 = month.income;
                }
                if (totle != null) {
                    // read income.totle.income
                    monthInt2 = totle.income;
                    // read income.totle.countOfOrder
                    monthInt3 = totle.countOfOrder;
                }
                if (day != null) {
                    // read income.day.countOfOrder
                    monthInt4 = day.countOfOrder;
                    // read income.day.income
                    monthInt5 = day.income;
                }


                // Values pair with views as follows: month count to mTvOrders, month income to
                // couponText, total income to incomeText, total count to mTvCount, day count to
                // mTvIncome, day income to withdrawText.
                monthStr = com.zenterix.zyd.medical.util.DataBindUtil.monthlyOrderCount(monthInt);
                monthStr1 = com.zenterix.zyd.medical.util.DataBindUtil.fenToYuan(monthInt1);
                totleStr = com.zenterix.zyd.medical.util.DataBindUtil.fenToYuan(monthInt2);
                totleStr1 = com.zenterix.zyd.medical.util.DataBindUtil.cumulativeOrderCount(monthInt3);
                dayStr = com.zenterix.zyd.medical.util.DataBindUtil.dailyOrderCount(monthInt4);
                dayStr1 = com.zenterix.zyd.medical.util.DataBindUtil.fenToYuan(monthInt5);

        }
        // The writes use the same 0x5 mask as the computation above, so a view is set only when
        // its values were just recomputed. Otherwise the locals would still be null and would
        // blank the view.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, userHospital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, userModeAndTel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.inviteIcon, AuthStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, Duty);
        }
        // Mask 0x6 covers income changed or rebind all. setIncome alone gives 0x2, which leaves
        // the four user views as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeText, totleStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawText, dayStr1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponText, monthStr1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvCount, totleStr1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvIncome, dayStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvOrders, monthStr);
        }
    }
}
