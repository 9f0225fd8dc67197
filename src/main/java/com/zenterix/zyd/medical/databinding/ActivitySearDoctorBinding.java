/*
 * Holds typed references to the views of the activity_sear_doctor layout: a back image, a search
 * row with a text input, a swipe-refresh container around a recycler list, and an empty-state
 * text. Callers use these fields instead of looking views up by id. Every factory funnels into one
 * of two ViewDataBinding calls: bind for a view that already exists, or inflateInternal for a new
 * view tree, each keyed by R.layout.activity_sear_doctor and cast to this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;

/**
 * Abstract, so callers obtain instances only through the static bind and inflate methods, which
 * return whatever ViewDataBinding builds for this layout id.
 */
public abstract class ActivitySearDoctorBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatImageView backImage;

    @androidx.annotation.NonNull
    public final RecyclerView doctorList;

    @androidx.annotation.NonNull
    public final AppCompatTextView emptyText;

    @androidx.annotation.NonNull
    public final AppCompatEditText searchInput;

    @androidx.annotation.NonNull
    public final RelativeLayout searchLayout;

    @androidx.annotation.NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The parameter order (backImage, searchLayout, doctorList, refreshLayout, emptyText,
     * searchInput) differs from the field declaration order, so a subclass must pass views in this
     * parameter order. The super call runs first, and each final field is then set once for the
     * life of the binding.
     */
    protected ActivitySearDoctorBinding(Object bindingComponent, View root, int localFieldCount,
                                        AppCompatImageView backImage, RelativeLayout searchLayout, RecyclerView doctorList,
                                      SwipeRefreshLayout refreshLayout, AppCompatTextView emptyText, AppCompatEditText searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.searchLayout = searchLayout;
        this.doctorList = doctorList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.searchInput = searchInput;
    }

    /**
     * The view must be the root of an activity_sear_doctor tree, because the layout id handed on
     * is fixed.
     */
    public static ActivitySearDoctorBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearDoctorBinding bind(@androidx.annotation.NonNull View view,
                                                   @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivitySearDoctorBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_sear_doctor);
    }

    @androidx.annotation.NonNull
    public static ActivitySearDoctorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root. With false, root only supplies layout
     * parameters and may be null.
     */
    @androidx.annotation.NonNull
    public static ActivitySearDoctorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivitySearDoctorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                               @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivitySearDoctorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sear_doctor,
                                                      root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and attachToRoot false, so the inflated tree comes back detached from
     * any parent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivitySearDoctorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable Object bindingComponent) {
        return (ActivitySearDoctorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sear_doctor,
                                                      null, false, bindingComponent);
    }
}
