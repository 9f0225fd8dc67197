/*
 * Wraps the item_f_group_first_list layout: a RelativeLayout row holding a title, a subtitle and
 * an arrow image. The four views are captured as final fields when the binding is built. Every
 * static factory resolves to ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.item_f_group_first_list and casts the result to this type. Overloads without a
 * component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

/**
 * Abstract, so an instance comes only from the factories, which cast the binding ViewDataBinding
 * returns.
 */
public abstract class ItemFGroupFirstListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatImageView arrowImage;

    @androidx.annotation.NonNull
    public final RelativeLayout itemLayout;

    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleText;

    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameter order (itemLayout, titleText, subtitleText, arrowImage) does not follow the
     * field declaration order. titleText and subtitleText share a type, so passing them the wrong
     * way round would compile yet swap the two texts.
     */
    protected ItemFGroupFirstListBinding(Object bindingComponent, View root, int localFieldCount,
                                         RelativeLayout itemLayout, AppCompatTextView titleText,
                                         AppCompatTextView subtitleText, AppCompatImageView arrowImage) {
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.arrowImage = arrowImage;
    }

    /**
     * Binds an existing view with the default component. The view must come from
     * item_f_group_first_list.
     */
    public static ItemFGroupFirstListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFGroupFirstListBinding bind(@androidx.annotation.NonNull View view,
                                                          @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemFGroupFirstListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_f_group_first_list);
    }

    @androidx.annotation.NonNull
    public static ItemFGroupFirstListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the inflated row to root. False leaves it unattached and uses root
     * only for layout parameters.
     */
    @androidx.annotation.NonNull
    public static ItemFGroupFirstListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemFGroupFirstListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                                @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemFGroupFirstListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_f_group_first_list,
                                                      root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and attachToRoot false, so the row's root is returned without a parent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemFGroupFirstListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                       @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemFGroupFirstListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_f_group_first_list,
                                                      null, false, bindingComponent);
    }
}
