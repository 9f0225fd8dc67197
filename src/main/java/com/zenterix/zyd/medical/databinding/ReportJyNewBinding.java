/*
 * Binds the activity_report_jy_new layout: a header RelativeLayout with a back image, a
 * RecyclerView, a MyRelativeLayout content area, fourteen text views and two plain View lines. It
 * carries two bindable variables, a title string and a ReportDetailBean.DataBean.PublicReportBean.
 * A subclass must supply the abstract setter that stores each one, and a plain getter reads it
 * back. Inflation and binding go through the static overloads. They name the layout by the fully
 * qualified R class because R is not imported here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.medical.bean.ReportDetailBean;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;

public abstract class ReportJyNewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageBack;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final RelativeLayout layoutHeader;
    @NonNull
    public final MyRelativeLayout layoutContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView textName;
    @NonNull
    public final AppCompatTextView textDate;
    @NonNull
    public final AppCompatTextView textExtra;
    @NonNull
    public final AppCompatTextView textType;
    @NonNull
    public final AppCompatTextView textResult;
    @NonNull
    public final AppCompatTextView textUnit;
    @NonNull
    public final AppCompatTextView textRange;
    @NonNull
    public final AppCompatTextView textDoctor;
    @NonNull
    public final AppCompatTextView textDept;
    @NonNull
    public final AppCompatTextView textTime;
    @NonNull
    public final AppCompatTextView textRemark;
    @NonNull
    public final AppCompatTextView textConclusion;
    @NonNull
    public final AppCompatTextView textAdvice;
    /**
     * Plain View; the constructor takes it as its first view parameter, ahead of imageBack.
     */
    @NonNull
    public final View viewDivider;
    @NonNull
    public final AppCompatTextView textSuggest;
    @NonNull
    public final View viewLine;
    /**
     * Backing field for the title variable; it is null until a setter stores a value.
     */
    @Bindable
    protected String title;
    /**
     * Backing field for the public report variable, which getPublicReport returns unchanged.
     */
    @Bindable
    protected ReportDetailBean.DataBean.PublicReportBean publicReport;

    /**
     * Parameters are positional and do not follow the field order: viewDivider comes first, and
     * viewLine sits between layoutHeader and layoutContent. A caller must follow this signature.
     * Passing views in field order would put the wrong view into a slot, and the compiler catches
     * that only where the types differ. Each assignment is by name, so the fields match whatever
     * order the arguments arrive in.
     */
    protected ReportJyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View viewDivider, AppCompatImageView imageBack, ConstraintLayout layoutRoot,
            RelativeLayout layoutHeader, View viewLine, MyRelativeLayout layoutContent,
            RecyclerView recyclerView, AppCompatTextView textName, AppCompatTextView textDate,
            AppCompatTextView textExtra, AppCompatTextView textType, AppCompatTextView textResult,
            AppCompatTextView textUnit, AppCompatTextView textRange, AppCompatTextView textDoctor,
            AppCompatTextView textDept, AppCompatTextView textTime, AppCompatTextView textRemark,
            AppCompatTextView textConclusion, AppCompatTextView textAdvice,
            AppCompatTextView textSuggest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.layoutRoot = layoutRoot;
        this.layoutHeader = layoutHeader;
        this.viewLine = viewLine;
        this.layoutContent = layoutContent;
        this.recyclerView = recyclerView;
        this.textName = textName;
        this.textDate = textDate;
        this.textExtra = textExtra;
        this.textType = textType;
        this.textResult = textResult;
        this.textUnit = textUnit;
        this.textRange = textRange;
        this.textDoctor = textDoctor;
        this.textDept = textDept;
        this.textTime = textTime;
        this.textRemark = textRemark;
        this.textConclusion = textConclusion;
        this.textAdvice = textAdvice;
        this.viewDivider = viewDivider;
        this.textSuggest = textSuggest;
    }

    /**
     * Implemented by a subclass; null is an accepted value.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * Same contract as setTitle, applied to the report object.
     */
    public abstract void setPublicReport(@Nullable ReportDetailBean.DataBean.PublicReportBean publicReport);

    @Nullable
    public ReportDetailBean.DataBean.PublicReportBean getPublicReport() {
        return publicReport;
    }

    /**
     * root supplies layout parameters when given, and attachToRoot decides whether the inflated
     * tree is added to it; the default component is used.
     */
    @NonNull
    public static ReportJyNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportJyNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportJyNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails with ClassCastException if activity_report_jy_new maps to a different
        // binding type.
        return (ReportJyNewBinding)inflateInternal(inflater,
                com.zenterix.zyd.medical.R.layout.activity_report_jy_new, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static ReportJyNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ReportJyNewBinding)inflateInternal(inflater,
                com.zenterix.zyd.medical.R.layout.activity_report_jy_new, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_report_jy_new rather than inflating a new one.
     */
    public static ReportJyNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportJyNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReportJyNewBinding)bind(component, view,
                com.zenterix.zyd.medical.R.layout.activity_report_jy_new);
    }
}
