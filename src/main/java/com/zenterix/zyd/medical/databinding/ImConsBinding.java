/*
 * Declares typed fields for every view of the activity_im_cons layout plus a bindable
 * ConsBean.ConsInfo. It also provides bind and inflate entry points that resolve the concrete
 * binding from the layout id. The short overloads supply DataBindingUtil's default component and
 * forward to deprecated overloads that call ViewDataBinding directly. Writing consInfo is left to
 * subclasses through the abstract setConsInfo, while getConsInfo only reads the field.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.ConsBean;
import com.zenterix.zyd.medical.customView.CircleImageView;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public abstract class ImConsBinding extends ViewDataBinding {
    @NonNull
    public final View statusView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView timeText;
    @NonNull
    public final MyRelativeLayout menuLayout;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final AppCompatTextView tipText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final AppCompatTextView countText;

    @Bindable
    protected ConsBean.ConsInfo consInfo;

    /**
     * All fourteen views are stored once and never replaced. A subclass must pass them in exactly
     * this parameter order, because several share a type (View, AppCompatTextView) and a swapped
     * pair would still compile.
     */
    protected ImConsBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusView, View dividerView, AppCompatImageView iconImage, CircleImageView avatarImage, FrameLayout contentFrame, ConstraintLayout infoLayout, AppCompatTextView nameText, AppCompatTextView timeText, MyRelativeLayout menuLayout, AppCompatButton actionButton, LinearLayout bottomLayout, AppCompatTextView tipText, RelativeLayout headerLayout, AppCompatTextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.contentFrame = contentFrame;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.menuLayout = menuLayout;
        this.actionButton = actionButton;
        this.bottomLayout = bottomLayout;
        this.tipText = tipText;
        this.headerLayout = headerLayout;
        this.countText = countText;
    }

    public static ImConsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImConsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding the library has registered for R.layout.activity_im_cons; the cast
        // holds only when that registered class extends ImConsBinding.
        return (ImConsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_im_cons);
    }

    @NonNull
    public static ImConsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImConsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets LayoutInflater apply the layout_ attributes of the layout's root
        // element; attachToRoot decides whether the inflated views are also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImConsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ImConsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_im_cons, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ImConsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the three-argument form with a null parent, so the returned root is detached and
        // has no layout parameters taken from a parent.
        return (ImConsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_im_cons, null, false, bindingComponent);
    }

    public abstract void setConsInfo(@Nullable ConsBean.ConsInfo consInfo);

    @Nullable
    public ConsBean.ConsInfo getConsInfo() {
        return consInfo;
    }
}
