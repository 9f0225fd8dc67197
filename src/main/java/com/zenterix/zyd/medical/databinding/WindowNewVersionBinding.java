/*
 * Exposes the views of the new-version window layout: a scroll root, title, content, button,
 * version and size texts, and an icon. Static bind and inflate overloads resolve to
 * ViewDataBinding.bind or inflateInternal with R.layout.window_new_version. When no component is
 * passed they use DataBindingUtil's default component, and they cast the concrete binding to this
 * abstract type. The fields are set once in the constructor, and the caller fills them with text
 * and images afterwards.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class WindowNewVersionBinding extends ViewDataBinding {


    @NonNull
    public final ScrollView scrollRoot;
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final AppCompatTextView textContent;
    @NonNull
    public final AppCompatTextView textButton;
    @NonNull
    public final AppCompatImageView imageIcon;
    @NonNull
    public final AppCompatTextView textVersion;
    @NonNull
    public final AppCompatTextView textSize;

    
    /**
     * Stores the seven views in parameter order after the base class takes the root and the
     * observed-field count. Several parameters share the AppCompatTextView type, so argument order
     * alone decides which text view lands in which field.
     */
    protected WindowNewVersionBinding(Object bindingComponent, View view, int localFieldCount, ScrollView scrollRoot, AppCompatTextView textTitle, AppCompatTextView textContent,
            AppCompatTextView textButton, AppCompatImageView imageIcon, AppCompatTextView textVersion,
            AppCompatTextView textSize) {
        super(bindingComponent, view, localFieldCount);
        this.scrollRoot = scrollRoot;
        this.textTitle = textTitle;
        this.textContent = textContent;
        this.textButton = textButton;
        this.imageIcon = imageIcon;
        this.textVersion = textVersion;
        this.textSize = textSize;
    }

    public static WindowNewVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static WindowNewVersionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for window_new_version on an existing view.
        return (WindowNewVersionBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.window_new_version);
    }

    @NonNull
    public static WindowNewVersionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WindowNewVersionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The parent gives the window content its layout parameters; attachToRoot adds it to that
        // parent at once.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static WindowNewVersionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WindowNewVersionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.window_new_version, viewGroup, attachToRoot, bindingComponent);
    }

    
    @Deprecated
    @NonNull
    public static WindowNewVersionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, leaving the window content detached until the caller places
        // it.
        return (WindowNewVersionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.window_new_version, null, false, bindingComponent);
    }
}
