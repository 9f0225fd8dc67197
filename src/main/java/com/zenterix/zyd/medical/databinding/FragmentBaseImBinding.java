/*
 * Holds direct references to the views of the fragment_base_im layout, among them a text input, a
 * RecyclerView, a SwipeRefreshLayout, header and footer containers, back and more buttons and
 * several text views, so calling code can reach them without looking each one up by id. Instances
 * come from the static bind and inflate factories. These pass DataBindingUtil's default component
 * or a supplied one, with the layout id, to ViewDataBinding and cast the result to this abstract
 * type. The view fields are final and set once in the constructor, so a binding stays tied to one
 * view tree.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenterix.zyd.medical.R;

/**
 * Abstract, so callers never construct it; they get an instance from bind or inflate, and the
 * casts there depend on ViewDataBinding returning a subtype of this class for fragment_base_im.
 */
public abstract class FragmentBaseImBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llMiddle;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final AppCompatImageView ivIconLeft;
    @NonNull
    public final AppCompatEditText etInput;
    @NonNull
    public final AppCompatImageView ivIconRight;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final LinearLayout llActions;
    @NonNull
    public final AppCompatTextView tvSubtitle;
    @NonNull
    public final AppCompatImageButton btnBack;
    @NonNull
    public final AppCompatImageButton btnMore;
    @NonNull
    public final AppCompatTextView tvCount;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwipeRefreshLayout srlRefresh;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final LinearLayout llFooter;
    @NonNull
    public final RelativeLayout rlFooter;
    @NonNull
    public final AppCompatTextView tvFooterText;
    @NonNull
    public final LinearLayout llExtra;
    @NonNull
    public final RelativeLayout rlExtra;
    @NonNull
    public final AppCompatTextView tvStatus;
    @NonNull
    public final AppCompatTextView tvHint;
    @NonNull
    public final AppCompatImageView ivAvatar;

    /**
     * Parameter order must match the assignments below. Many parameters share a type, such as the
     * LinearLayouts llTop, llMiddle and llBottom, so swapping two of them at the call would still
     * compile and point each field at the wrong view.
     */
    protected FragmentBaseImBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llTop, LinearLayout llMiddle, LinearLayout llBottom,
            AppCompatImageView ivIconLeft,
            AppCompatEditText etInput,
            AppCompatImageView ivIconRight,
            AppCompatTextView tvTitle,
            LinearLayout llActions, AppCompatTextView tvSubtitle,
            AppCompatImageButton btnBack,
            AppCompatImageButton btnMore,
            AppCompatTextView tvCount,
            LinearLayout llContent,
            RecyclerView rvList,
            SwipeRefreshLayout srlRefresh,
            RelativeLayout rlHeader,
            TextView tvEmpty,
            LinearLayout llFooter, RelativeLayout rlFooter,
            AppCompatTextView tvFooterText,
            LinearLayout llExtra, RelativeLayout rlExtra,
            AppCompatTextView tvStatus,
            AppCompatTextView tvHint,
            AppCompatImageView ivAvatar) {
        // Java requires this call first; ViewDataBinding keeps the component, root view and local
        // field count before any view field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.llTop = llTop;
        this.llMiddle = llMiddle;
        this.llBottom = llBottom;
        this.ivIconLeft = ivIconLeft;
        this.etInput = etInput;
        this.ivIconRight = ivIconRight;
        this.tvTitle = tvTitle;
        this.llActions = llActions;
        this.tvSubtitle = tvSubtitle;
        this.btnBack = btnBack;
        this.btnMore = btnMore;
        this.tvCount = tvCount;
        this.llContent = llContent;
        this.rvList = rvList;
        this.srlRefresh = srlRefresh;
        this.rlHeader = rlHeader;
        this.tvEmpty = tvEmpty;
        this.llFooter = llFooter;
        this.rlFooter = rlFooter;
        this.tvFooterText = tvFooterText;
        this.llExtra = llExtra;
        this.rlExtra = rlExtra;
        this.tvStatus = tvStatus;
        this.tvHint = tvHint;
        this.ivAvatar = ivAvatar;
    }

    /**
     * Binds an already inflated view using the default component. The view must come from
     * fragment_base_im, or the cast in bind fails.
     */
    public static FragmentBaseImBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Target of bind(View). _bindingComponent can be null, which is what bind(View) passes when
     * DataBindingUtil has no default component set.
     */
    @Deprecated
    public static FragmentBaseImBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        return (FragmentBaseImBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_base_im);
    }

    /**
     * Goes through the deprecated two-argument overload, which inflates with no parent and without
     * attaching, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentBaseImBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent supplies layout params for the root, and with attachToParent true the root is
     * also added to it at once. A caller that adds the view itself later must pass false, because
     * adding a view that already has a parent throws.
     */
    @NonNull
    public static FragmentBaseImBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reached from inflate(inflater, parent, attachToParent) with the default component; the cast
     * assumes inflateInternal returns this binding type for fragment_base_im.
     */
    @Deprecated
    @NonNull
    public static FragmentBaseImBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
        return (FragmentBaseImBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_im, parent, attachToParent, _bindingComponent);
    }

    /**
     * Reached from inflate(inflater). It calls inflateInternal directly instead of going through
     * the four-argument overload.
     */
    @Deprecated
    @NonNull
    public static FragmentBaseImBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null parent with false matches inflate(inflater); both routes build the same unattached
        // tree.
        return (FragmentBaseImBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_im, null, false, _bindingComponent);
    }
}
