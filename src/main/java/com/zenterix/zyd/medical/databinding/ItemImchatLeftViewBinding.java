/*
 * Gives typed access to the views of the item_imchat_left_view chat row: an avatar, name and time
 * labels, a bubble that can hold text or a photo, a quote and reply area, a status icon and a
 * footer. No bindable variables are declared, so code that holds the binding fills each view
 * directly. All inflate overloads reduce to one ViewDataBinding.inflateInternal call for that
 * layout, and bind wraps a row that has already been inflated.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.RoundCornerImageView;

public abstract class ItemImchatLeftViewBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final RelativeLayout bubbleLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout imageLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RoundCornerImageView photoImage;

    @NonNull
    public final TextView quoteText;

    @NonNull
    public final RelativeLayout replyLayout;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView timeText;

    /**
     * The twelve views come in an order that does not match the field declarations. nameText,
     * timeText, textContent, quoteText and footerText all share the TextView type, and
     * bubbleLayout, contentLayout and replyLayout share RelativeLayout. Reordering the arguments
     * therefore still compiles but points fields at the wrong views.
     */
    protected ItemImchatLeftViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bubbleLayout, RoundCornerImageView photoImage, TextView nameText, TextView timeText, RelativeLayout contentLayout, TextView textContent, AppCompatImageView statusIcon, RelativeLayout replyLayout, LinearLayout imageLayout, TextView quoteText, CircleImageView avatarImage, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned exactly once, so the references cannot later be
        // redirected to other views.
        this.bubbleLayout = bubbleLayout;
        this.photoImage = photoImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentLayout = contentLayout;
        this.textContent = textContent;
        this.statusIcon = statusIcon;
        this.replyLayout = replyLayout;
        this.imageLayout = imageLayout;
        this.quoteText = quoteText;
        this.avatarImage = avatarImage;
        this.footerText = footerText;
    }

    @NonNull
    public static ItemImchatLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImchatLeftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent as root with attachToRoot false gives the row that parent's layout
        // params without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemImchatLeftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemImchatLeftViewBinding)ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.item_imchat_left_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemImchatLeftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root, the layout params declared on the root element are not applied, so the
        // row may size differently than when inflated against its parent.
        return (ItemImchatLeftViewBinding)ViewDataBinding.inflateInternal(inflater, com.zenterix.zyd.medical.R.layout.item_imchat_left_view, null, false, bindingComponent);
    }

    public static ItemImchatLeftViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImchatLeftViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of item_imchat_left_view. The cast throws ClassCastException
        // if the binding found for it is another type.
        return (ItemImchatLeftViewBinding)ViewDataBinding.bind(bindingComponent, view, com.zenterix.zyd.medical.R.layout.item_imchat_left_view);
    }
}
