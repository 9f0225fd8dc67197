/*
 * Holds typed references to the thirty-six views of the fragment_my screen and two bindable
 * values: an IncomeBean.DataBean kept in income and a LoginBean.LoginInfo.UserBean kept in user.
 * The views are fixed at construction. The two values change only through abstract setters that a
 * concrete subclass implements, and their getters read the stored value back. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps a root view
 * that already exists.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.bean.IncomeBean;
import com.zenterix.zyd.medical.bean.LoginBean;
import com.zenterix.zyd.medical.customView.CircleImageView;

public abstract class MyFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final AppCompatButton logoutButton;

    @NonNull
    public final AppCompatImageView inviteIcon;

    @NonNull
    public final AppCompatImageView messageIcon;

    @NonNull
    public final ConstraintLayout orderLayout;

    @NonNull
    public final RelativeLayout inviteLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatTextView menuText;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final AppCompatTextView noticeText;

    @NonNull
    public final AppCompatImageView qrIcon;

    @NonNull
    public final AppCompatTextView scoreText;

    @NonNull
    public final AppCompatImageView settingsIcon;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView phoneText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final ConstraintLayout walletLayout;

    @NonNull
    public final AppCompatTextView couponText;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatImageView vipIcon;

    @NonNull
    public final AppCompatTextView levelText;

    @NonNull
    public final RelativeLayout couponLayout;

    @NonNull
    public final AppCompatTextView infoText;

    /**
     * Protected so the subclass's setIncome can store into it. It stays null until assigned, so
     * anything reading income must handle null.
     */
    @Bindable
    protected IncomeBean.DataBean income;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final AppCompatTextView stepText;

    @NonNull
    public final AppCompatTextView withdrawText;

    @NonNull
    public final AppCompatTextView remarkText;

    @NonNull
    public final AppCompatTextView incomeText;

    @NonNull
    public final AppCompatTextView rankText;

    @NonNull
    public final AppCompatTextView balanceText;

    /**
     * Written through setUser and read by getUser. It is null until a user has been set.
     */
    @Bindable
    protected LoginBean.LoginInfo.UserBean user;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final View splitView;

    @NonNull
    public final AppCompatTextView tipText;

    @NonNull
    public final AppCompatTextView codeText;

    /**
     * The thirty-six views arrive in an order that differs from the field declarations, and more
     * than twenty of them are AppCompatTextView. A misplaced argument still compiles but attaches,
     * for example, balanceText to the wrong label, so change this order only together with every
     * call to this constructor.
     */
    protected MyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout headerLayout, AppCompatImageView settingsIcon, View dividerView, AppCompatTextView nameText, AppCompatTextView phoneText, AppCompatButton logoutButton, AppCompatTextView balanceText, CircleImageView avatarImage, AppCompatImageView vipIcon, AppCompatImageView qrIcon, AppCompatImageView messageIcon, AppCompatTextView incomeText, AppCompatTextView withdrawText, AppCompatTextView couponText, ConstraintLayout orderLayout, ConstraintLayout walletLayout, RelativeLayout couponLayout, AppCompatTextView levelText, View splitView, AppCompatTextView scoreText, RelativeLayout inviteLayout, AppCompatImageView inviteIcon, AppCompatTextView rankText, AppCompatTextView codeText, AppCompatTextView tipText, AppCompatTextView infoText, AppCompatTextView noticeText, AppCompatTextView stepText, AppCompatTextView menuText, AppCompatTextView priceText, AppCompatTextView countText, AppCompatTextView timeText, AppCompatTextView statusText, AppCompatTextView addressText, AppCompatTextView remarkText, RelativeLayout footerLayout) {
        // Java requires the super call to run first. It passes _localFieldCount so ViewDataBinding
        // can allocate its observer slots before the view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.logoutButton = logoutButton;
        this.inviteIcon = inviteIcon;
        this.messageIcon = messageIcon;
        this.orderLayout = orderLayout;
        this.inviteLayout = inviteLayout;
        this.dividerView = dividerView;
        this.menuText = menuText;
        this.footerLayout = footerLayout;
        this.noticeText = noticeText;
        this.qrIcon = qrIcon;
        this.scoreText = scoreText;
        this.settingsIcon = settingsIcon;
        this.timeText = timeText;
        this.phoneText = phoneText;
        this.priceText = priceText;
        this.walletLayout = walletLayout;
        this.couponText = couponText;
        this.avatarImage = avatarImage;
        this.countText = countText;
        this.vipIcon = vipIcon;
        this.levelText = levelText;
        this.couponLayout = couponLayout;
        this.infoText = infoText;
        this.statusText = statusText;
        this.addressText = addressText;
        this.stepText = stepText;
        this.withdrawText = withdrawText;
        this.remarkText = remarkText;
        this.incomeText = incomeText;
        this.rankText = rankText;
        this.balanceText = balanceText;
        this.nameText = nameText;
        this.splitView = splitView;
        this.tipText = tipText;
        this.codeText = codeText;
    }

    @Nullable
    public IncomeBean.DataBean getIncome() {
        // Returns the last income value stored, or null before any has been set.
        return income;
    }

    /**
     * Abstract, so the concrete binding controls how a new income value is stored and reflected in
     * the views.
     */
    public abstract void setIncome(@Nullable IncomeBean.DataBean income);

    @Nullable
    public LoginBean.LoginInfo.UserBean getUser() {
        // Returns the stored user, or null if setUser has not yet stored one.
        return user;
    }

    /**
     * Abstract counterpart of getUser. The subclass stores the value into user and updates the
     * views from it.
     */
    public abstract void setUser(@Nullable LoginBean.LoginInfo.UserBean user);

    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params for the fragment's root view, and attachToRoot decides
        // whether that view is added to root immediately.
        return (MyFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root element's declared layout params are not applied
        // until the view is added somewhere.
        return (MyFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.fragment_my, null, false, bindingComponent);
    }

    public static MyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of fragment_my. The cast throws ClassCastException if the
        // binding found for it is another type.
        return (MyFragmentBinding)ViewDataBinding.bind(bindingComponent, view, com.zenterix.zyd.medical.R.layout.fragment_my);
    }
}
