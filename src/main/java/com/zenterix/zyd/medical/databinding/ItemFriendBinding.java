/*
 * Binds the item_f_friend layout's views to a FriendBean.DataBean and an online flag. The views
 * are name, age, description, time and action text, avatar, badge and gender images, and a tag
 * container. Callers hand data in through setFriendData and setOnline, which are abstract here, so
 * a subclass decides how the values reach the views. The getters return the protected fields as
 * they stand. Instances come from the bind and inflate factories, which send the item_f_friend
 * layout id and a binding component to ViewDataBinding.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.FriendBean;
import com.zenterix.zyd.medical.customView.CircleImageView;

public abstract class ItemFriendBinding extends ViewDataBinding {
    /**
     * Boxed Boolean, so it has three states: true, false and null. Null is what getOnline returns
     * until a value is assigned.
     */
    @Bindable
    protected Boolean online;
    /**
     * Holds the friend entry the layout is bound to; it stays null unless a subclass assigns it.
     */
    @Bindable
    protected FriendBean.DataBean friendData;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatImageView ivBadge;
    @NonNull
    public final CircleImageView civAvatar;
    @NonNull
    public final AppCompatImageView ivGender;
    @NonNull
    public final AppCompatTextView tvAge;
    @NonNull
    public final LinearLayout llTags;
    @NonNull
    public final AppCompatTextView tvDesc;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final AppCompatTextView tvAction;

    /**
     * Five parameters share AppCompatTextView (tvName, tvAge, tvDesc, tvTime, tvAction), so their
     * order must match the assignments below or fields point at the wrong text views.
     */
    protected ItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvName, AppCompatImageView ivBadge,
            CircleImageView civAvatar, AppCompatImageView ivGender, AppCompatTextView tvAge,
            LinearLayout llTags, AppCompatTextView tvDesc, AppCompatTextView tvTime,
            AppCompatTextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.ivBadge = ivBadge;
        this.civAvatar = civAvatar;
        this.ivGender = ivGender;
        this.tvAge = tvAge;
        this.llTags = llTags;
        this.tvDesc = tvDesc;
        this.tvTime = tvTime;
        this.tvAction = tvAction;
    }

    public static ItemFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFriendBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Uses the inherited three-argument ViewDataBinding.bind. The id item_f_friend, not the
        // class name, is what ties this binding to its layout.
        return (ItemFriendBinding) bind(_bindingComponent, view, R.layout.item_f_friend);
    }

    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (ItemFriendBinding) inflateInternal(inflater, R.layout.item_f_friend, parent, attachToParent, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (ItemFriendBinding) inflateInternal(inflater, R.layout.item_f_friend, null, false, _bindingComponent);
    }

    /**
     * Returns the field without unboxing. Code such as if (getOnline()) throws a
     * NullPointerException while the value is null, whereas Boolean.TRUE.equals(getOnline())
     * treats null as false.
     */
    @Nullable
    public Boolean getOnline() {
        return this.online;
    }

    /**
     * Abstract, so a subclass supplies the body, and getOnline reflects the new value only if that
     * body assigns online.
     */
    public abstract void setOnline(@Nullable Boolean online);

    @Nullable
    public FriendBean.DataBean getFriendData() {
        return this.friendData;
    }

    /**
     * Same contract as setOnline: getFriendData returns whatever the subclass's body stored in
     * friendData, or null if nothing was stored.
     */
    public abstract void setFriendData(@Nullable FriendBean.DataBean friendData);
}
