/*
 * Gives typed access to the eight views of the activity_commom_word_list layout: a header with
 * title, back button and two dividers, a content area, a word RecyclerView and an empty-state
 * text. Callers get an instance in one of two ways: the inflate overloads create the view tree,
 * and the bind overloads wrap one that already exists. Every overload ends in a ViewDataBinding
 * call keyed on that layout id, and the shorter forms pass the default binding component.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.customView.MyConstraintLayout;

public abstract class CommonWordListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final MyConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView wordList;
    @NonNull
    public final AppCompatTextView emptyText;

    /**
     * Stores the view references a subclass hands in; localFieldCount tells the base class how
     * many observable fields it must track.
     */
    protected CommonWordListBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView titleText
            , View topDivider
            , View bottomDivider
            , AppCompatImageView backButton
            , RelativeLayout headerLayout
            , MyConstraintLayout contentLayout
            , RecyclerView wordList
            , AppCompatTextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.wordList = wordList;
        this.emptyText = emptyText;
    }

    /**
     * Wraps a view tree already inflated from activity_commom_word_list, using the default
     * component set through DataBindingUtil.
     */
    public static CommonWordListBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonWordListBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast assumes the binding mapped to this layout id is a CommonWordListBinding;
        // otherwise a ClassCastException is thrown.
        return (CommonWordListBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_commom_word_list);
    }

    @NonNull
    public static CommonWordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonWordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonWordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view,
        // and the caller adds it to a parent later.
        return (CommonWordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_commom_word_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CommonWordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view gets no parent layout parameters and is left unattached.
        return (CommonWordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_commom_word_list, (ViewGroup) null, false, bindingComponent);
    }
}
