/*
 * Holds the views of the feedback screen's layout and provides the static ways to get a binding
 * for it. Concrete subclasses pass the views to the protected constructor, which stores them in
 * public final fields for screen code to use directly. Each static method passes one of two
 * overload chains down to ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.activity_feelback. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so only the deprecated overloads name the layout id.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.zenterix.zyd.medical.customView.MyScrollEditText;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final View placeholderView;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final MyScrollEditText feedbackContent;
    @NonNull
    public final MyRelativeLayout editContainer;
    @NonNull
    public final AppCompatEditText feedbackInput;
    @NonNull
    public final AppCompatButton submitButton;

    /**
     * Each view argument is stored unchanged in the field of the same role. localFieldCount goes
     * straight to ViewDataBinding, which uses it for the number of observed local fields.
     */
    protected ActivityFeedbackBinding(Object bindingComponent, View root, int localFieldCount
            , View placeholderView
            , AppCompatImageView backImage
            , RelativeLayout contentLayout
            , MyScrollEditText feedbackContent
            , MyRelativeLayout editContainer
            , AppCompatEditText feedbackInput
            , AppCompatButton submitButton
    ) {
        super(bindingComponent, root, localFieldCount);

        this.placeholderView = placeholderView;
        this.backImage = backImage;
        this.contentLayout = contentLayout;
        this.feedbackContent = feedbackContent;
        this.editContainer = editContainer;
        this.feedbackInput = feedbackInput;
        this.submitButton = submitButton;

    }

    public static ActivityFeedbackBinding bind(@NonNull View root) {
        // root is expected to be the root view of the feedback layout, because bind resolves the
        // binding against that layout id.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The result is cast to this abstract type, so the object returned is whatever concrete
        // subclass the data binding mapper creates for this layout.
        return (ActivityFeedbackBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_feelback);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to parent. With false, parent still
        // supplies the layout params for the root view.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feelback, parent, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false leaves the inflated tree detached and without layout
        // params from a parent. The caller must attach the root view, for example with
        // setContentView.
        return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feelback, null, false, bindingComponent);
    }
}
