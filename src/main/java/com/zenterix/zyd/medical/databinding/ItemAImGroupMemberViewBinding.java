/*
 * Binds one group member row, made of an avatar, a name, a role and a subtitle text view, plus one
 * bindable iconUrl string. The views are fixed when the binding is constructed. iconUrl changes
 * through setIconUrl, which a concrete subclass must implement, and getIconUrl reads it back. The
 * static inflate and bind overloads all resolve to ViewDataBinding calls for
 * item_a_im_group_member_view and cast the result to this type.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.customView.CircleImageView;

public abstract class ItemAImGroupMemberViewBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Meant to be written through setIconUrl. Java leaves it null until something assigns it, so
     * readers must handle null.
     */
    @Bindable
    protected String iconUrl;

    @NonNull
    public final AppCompatTextView roleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * The parameters come in the order nameText, avatarImage, subtitleText, roleText, which
     * differs from the field order. Three of them are AppCompatTextView, so passing them in the
     * wrong order still compiles but attaches the wrong view to each field.
     */
    protected ItemAImGroupMemberViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView nameText, CircleImageView avatarImage, AppCompatTextView subtitleText, AppCompatTextView roleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.roleText = roleText;
        this.subtitleText = subtitleText;
    }

    @Nullable
    public String getIconUrl() {
        // Returns whatever was last stored in iconUrl, or null if nothing has been stored.
        return iconUrl;
    }

    /**
     * Abstract, so the concrete binding decides how a new URL is saved into iconUrl and shown in
     * the views.
     */
    public abstract void setIconUrl(@Nullable String iconUrl);

    @NonNull
    public static ItemAImGroupMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAImGroupMemberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAImGroupMemberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root provides layout params, and attachToRoot controls whether the row is added to root
        // immediately or left for the caller to add.
        return (ItemAImGroupMemberViewBinding)ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.item_a_im_group_member_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemAImGroupMemberViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemAImGroupMemberViewBinding)ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.item_a_im_group_member_view, null, false, bindingComponent);
    }

    public static ItemAImGroupMemberViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAImGroupMemberViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps views already inflated from item_a_im_group_member_view. The cast assumes the
        // binding found for that view is this type.
        return (ItemAImGroupMemberViewBinding)ViewDataBinding.bind(bindingComponent, view, com.zenterix.zyd.medical.R.layout.item_a_im_group_member_view);
    }
}
