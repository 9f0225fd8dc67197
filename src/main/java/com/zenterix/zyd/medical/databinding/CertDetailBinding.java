/*
 * Binds a certification record (CertBean.CertInfo) to a layout that shows progress as a row of
 * steps, plus two nested header and footer bindings. setCertInfo registers the record as observed
 * slot 2, sets dirty bit 0x4 and asks for a rebind. Property changes from the record or from the
 * included layouts set more bits through onFieldChange. executeBindings takes and clears the dirty
 * mask under the lock, then recomputes only the groups whose bits are set. Status drives step
 * colours, backgrounds and row visibility; auth status drives the button text, the icons and the
 * description; refusal reason fills one text view.
 */
package com.zenterix.zyd.medical.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenterix.zyd.medical.R;
import com.zenterix.zyd.medical.bean.CertBean;
import com.zenterix.zyd.medical.customView.MyRelativeLayout;
import com.zenterix.zyd.medical.util.DataBindUtil;

/**
 * View fields such as nameRow, idRow and headerBinding are declared in CertActivityBinding, and
 * this subclass fills them from the mapped view array.
 */
public class CertDetailBinding extends CertActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 basic-info include, 0x2 desc-info include, 0x4 whole record, 0x8 status, 0x10 auth
     * status, 0x20 refusal reason, 0x40 full rebind; every read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * These views have no id fields in the parent; they are taken from the mapped array so
     * executeBindings can style them.
     */
    @androidx.annotation.NonNull
    private final View mBackView;
    @androidx.annotation.NonNull
    private final AppCompatTextView mAnimText;
    @androidx.annotation.NonNull
    private final AppCompatTextView mDescText;
    @androidx.annotation.NonNull
    private final ImageView mStatusIcon;
    @androidx.annotation.NonNull
    private final View mDivider1;
    @androidx.annotation.NonNull
    private final AppCompatTextView mTitleText;
    @androidx.annotation.NonNull
    private final ImageView mStatusImage;
    @androidx.annotation.NonNull
    private final View mDivider2;
    @androidx.annotation.NonNull
    private final View mViewDivider;
    @androidx.annotation.NonNull
    private final RelativeLayout mLayoutTitle;

    /**
     * Passes the same owner to the nested bindings so that they observe under the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Sized to the 32 mapped slots; the RelativeLayout in slot 16 holds the two included
        // layouts, whose bindings land in slots 26 and 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(
                16, new String[]{"layout_cert_basic_info", "layout_cert_desc_info"}, new int[]{26, 27},
                new int[]{R.layout.layout_cert_basic_info, R.layout.layout_cert_desc_info});
        // Views listed here are found by id rather than by a binding tag; their slot numbers index
        // the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_pb, 24);
        sViewsWithIds.put(R.id.anim_text, 25);
        sViewsWithIds.put(R.id.layout_title, 28);
        sViewsWithIds.put(R.id.back, 29);
        sViewsWithIds.put(R.id.layout_title1, 30);
        sViewsWithIds.put(R.id.tv5, 31);
    }

    public CertDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree under root and fills a 32-element array, one slot per
        // tagged, id-listed or included view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private CertDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields (ids 0 to 2 in onFieldChange); the slot
        // casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 3
                , (View) bindings[24]
                , (View) bindings[25]
                , (AppCompatImageView) bindings[29]
                , (CertBasicInfoBinding) bindings[26]
                , (CertDescInfoBinding) bindings[27]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[18]
                , (AppCompatButton) bindings[23]
                , (RelativeLayout) bindings[28]
                , (ConstraintLayout) bindings[30]
                , (View) bindings[3]
                , (View) bindings[9]
                , (View) bindings[6]
                , (MyRelativeLayout) bindings[0]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[4]
                , (AppCompatTextView) bindings[31]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[12]
        );
        // Marks everything dirty until invalidateAll below narrows the mask to the full-rebind
        // bit.
        this.mDirtyFlags = -1;
        // Clearing the tags used by mapBindings to find bound views leaves these views untagged.
        this.nameRow.setTag(null);
        this.idRow.setTag(null);
        this.submitButton.setTag(null);
        this.rowDividerOne.setTag(null);
        this.rowDividerTwo.setTag(null);
        this.rowDividerThree.setTag(null);
        this.certListLayout.setTag(null);
        this.issuerRow.setTag(null);
        this.validRow.setTag(null);
        this.typeRow.setTag(null);
        this.remarkRow.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.mBackView = (View) bindings[2];
        this.mBackView.setTag(null);
        this.mAnimText = (AppCompatTextView) bindings[13];
        this.mAnimText.setTag(null);
        this.mDescText = (AppCompatTextView) bindings[15];
        this.mDescText.setTag(null);
        this.mStatusIcon = (ImageView) bindings[19];
        this.mStatusIcon.setTag(null);
        this.mDivider1 = (View) bindings[5];
        this.mDivider1.setTag(null);
        this.mTitleText = (AppCompatTextView) bindings[14];
        this.mTitleText.setTag(null);
        this.mStatusImage = (ImageView) bindings[20];
        this.mStatusImage.setTag(null);
        this.mDivider2 = (View) bindings[8];
        this.mDivider2.setTag(null);
        this.mViewDivider = (View) bindings[11];
        this.mViewDivider.setTag(null);
        this.mLayoutTitle = (RelativeLayout) bindings[16];
        this.mLayoutTitle.setTag(null);
        this.dateText.setTag(null);
        // Associates the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; no view values are applied in the constructor itself.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every group mask in executeBindings (0x7c, 0x4c, 0x54, 0x64, 0x44) contains 0x40, so
            // overwriting the mask with it recomputes every group in the next pass.
            this.mDirtyFlags = 64;
        }
        // Nested bindings are invalidated too, and executeBindingsOn at the end of executeBindings
        // rebinds them in the same pass.
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this mask or either nested binding still has bindings to run.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 and 1 are the included bindings,
        // 2 is the record; returning true requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutBasicInfo((CertBasicInfoBinding) object, fieldId);
            case 1:
                return onChangeLayoutDescInfo((CertDescInfoBinding) object, fieldId);
            case 2:
                return onChangeCertInfo((CertBean.CertInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutBasicInfo(CertBasicInfoBinding LayoutBasicInfo, int fieldId) {
        // Only fieldId 0, meaning all properties changed, marks the include dirty; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutDescInfo(CertDescInfoBinding LayoutDescInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCertInfo(CertBean.CertInfo CertInfo, int fieldId) {
        // 0: whole object, 39: status, 2: auth status, 34: refusal reason
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCertInfo(@androidx.annotation.Nullable CertBean.CertInfo CertInfo) {
        // Re-registering slot 2 moves the change listener from the previous record to this one (or
        // drops it on null), so later property changes reach onChangeCertInfo.
        updateRegistration(2, CertInfo);
        this.certInfo = CertInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 29 is the same variable id that setVariable accepts.
        notifyPropertyChanged(29);
        // Views are not touched here; the update happens in executeBindings on the scheduled
        // rebind.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 29 is accepted; any other id returns false and leaves the binding unchanged.
        if (29 == variableId) {
            setCertInfo((com.zenterix.zyd.medical.bean.CertBean.CertInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock, so a change that arrives during the pass sets fresh
        // bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CertBean.CertInfo certInfo = this.certInfo;
        // Defaults hold when certInfo is null: texts stay null, and status is treated as 0 below.
        String refusalReason = null;
        String statusDesc = null;
        String authActionText = null;
        int statusTwoVisibility = 0;
        int statusThreeVisibility = 0;
        int statusIconVisibility = 0;
        int statusImageVisibility = 0;
        int dateTextColor = 0;
        int animTextColor = 0;
        int titleTextColor = 0;
        int descTextColor = 0;
        int line1Color = 0;
        int line2Color = 0;
        int line3Color = 0;
        Drawable backViewDrawable = null;
        Drawable divider1Drawable = null;
        Drawable divider2Drawable = null;
        Drawable viewDividerDrawable = null;
        Drawable step0LayoutDrawable = null;
        Drawable step1LayoutDrawable = null;
        Drawable step2LayoutDrawable = null;
        Drawable step3LayoutDrawable = null;

        // 0x7c covers the record, status, auth, refusal and full bits, so an include-only change
        // (0x1 or 0x2) skips all of this work.
        if ((dirtyFlags & 0x7cL) != 0) {
            // 0x64 covers the record, refusal and full bits; with a null record, refusalReason
            // stays null.
            if ((dirtyFlags & 0x64L) != 0 && certInfo != null) {
                refusalReason = certInfo.getRefusalReason();
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                int statusInt = 0;
                // With a null record, statusInt stays 0, so the first step is highlighted.
                if (certInfo != null) {
                    statusInt = certInfo.getStatus();
                }
                // Example with status 2: the checks against 0, 1 and 2 pass and the check against
                // 3 fails. The back view, first two connectors and their texts turn blue, the
                // third stays gray, typeRow gets the outline, nameRow shows and idRow hides.
                boolean statusAtLeast0 = statusInt >= 0;
                boolean statusIsTwo = statusInt == 2;
                boolean statusAtLeast3 = statusInt >= 3;
                boolean statusIsThree = statusInt == 3;
                boolean statusAtLeast2 = statusInt >= 2;
                boolean statusIsZero = statusInt == 0;
                boolean statusAtLeast1 = statusInt >= 1;
                boolean statusIsOne = statusInt == 1;
                // dependency bits below are set but never read afterwards
                if ((dirtyFlags & 0x4cL) != 0) {
                    if (statusAtLeast0) {
                        dirtyFlags |= 0x400000000L | 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x200000000L | 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    if (statusIsTwo) {
                        dirtyFlags |= 0x1000000L | 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x800000L | 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    if (statusAtLeast3) {
                        dirtyFlags |= 0x100L | 0x100000L | 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x80000L | 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    if (statusIsThree) {
                        dirtyFlags |= 0x10000L | 0x40000000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    if (statusAtLeast2) {
                        dirtyFlags |= 0x10000000L | 0x1000000000L | 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000L | 0x800000000L | 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    dirtyFlags |= statusIsZero ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    if (statusAtLeast1) {
                        dirtyFlags |= 0x1000L | 0x40000L | 0x4000000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x20000L | 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                    dirtyFlags |= statusIsOne ? 0x400000L : 0x200000L;
                }
                // Each drawable and colour is resolved from the context of the view it will be
                // applied to.
                Context context = mBackView.getContext();
                backViewDrawable = statusAtLeast0
                        ? AppCompatResources.getDrawable(context, R.drawable.shape_round_blue)
                        : AppCompatResources.getDrawable(context, R.drawable.shape_round_gray);
                dateTextColor = statusAtLeast0 ? getColorFromResource(dateText, R.color.colorPrimary)
                        : getColorFromResource(dateText, R.color.round_color);
                statusTwoVisibility = statusIsTwo ? View.VISIBLE : View.GONE;
                // Steps whose status does not match get a null background, which clears an outline
                // left from an earlier status.
                step2LayoutDrawable = statusIsTwo
                        ? AppCompatResources.getDrawable(typeRow.getContext(), R.drawable.shape_round_out_blue)
                        : null;
                // A negative status leaves every step gray with no outline; a status above 3, such
                // as 5, turns everything blue with no outline and hides both nameRow and idRow.
                descTextColor = statusAtLeast3 ? getColorFromResource(mDescText, R.color.colorPrimary)
                        : getColorFromResource(mDescText, R.color.round_color);
                line3Color = getColorFromResource(rowDividerTwo,
                        statusAtLeast3 ? R.color.colorPrimary : R.color.line_color1);
                viewDividerDrawable = AppCompatResources.getDrawable(mViewDivider.getContext(),
                        statusAtLeast3 ? R.drawable.shape_round_blue : R.drawable.shape_round_gray);
                statusThreeVisibility = statusIsThree ? View.VISIBLE : View.GONE;
                if (statusIsThree) {
                    step3LayoutDrawable = AppCompatResources.getDrawable(issuerRow.getContext(),
                            R.drawable.shape_round_out_blue);
                }
                divider2Drawable = AppCompatResources.getDrawable(mDivider2.getContext(),
                        statusAtLeast2 ? R.drawable.shape_round_blue : R.drawable.shape_round_gray);
                titleTextColor = getColorFromResource(mTitleText,
                        statusAtLeast2 ? R.color.colorPrimary : R.color.round_color);
                line2Color = getColorFromResource(rowDividerThree,
                        statusAtLeast2 ? R.color.colorPrimary : R.color.line_color1);
                if (statusIsZero) {
                    step0LayoutDrawable = AppCompatResources.getDrawable(validRow.getContext(),
                            R.drawable.shape_round_out_blue);
                }
                line1Color = getColorFromResource(rowDividerOne,
                        statusAtLeast1 ? R.color.colorPrimary : R.color.line_color1);
                if (statusAtLeast1) {
                    animTextColor = getColorFromResource(mAnimText, R.color.colorPrimary);
                } else {
                    animTextColor = getColorFromResource(mAnimText, R.color.round_color);
                }
                if (statusAtLeast1) {
                    divider1Drawable = AppCompatResources.getDrawable(mDivider1.getContext(),
                            R.drawable.shape_round_blue);
                } else {
                    divider1Drawable = AppCompatResources.getDrawable(mDivider1.getContext(),
                            R.drawable.shape_round_gray);
                }
                step1LayoutDrawable = statusIsOne
                        ? AppCompatResources.getDrawable(remarkRow.getContext(), R.drawable.shape_round_out_blue)
                        : null;
            }
            // 0x54 covers the record, auth and full bits; with a null record, the DataBindUtil
            // helpers receive a null auth status.
            if ((dirtyFlags & 0x54L) != 0) {
                String authStatus = null;
                if (certInfo != null) {
                    authStatus = certInfo.getAuthStatus();
                }
                statusDesc = DataBindUtil.authStatusText(authStatus);
                boolean authOk = DataBindUtil.isAuthOk(authStatus);
                authActionText = DataBindUtil.authActionText(authStatus);
                if ((dirtyFlags & 0x54L) != 0) {
                    if (authOk) {
                        dirtyFlags |= 0x400L | 0x100000000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x80000000L;
                    }
                }
                // The icon and the image are mutually exclusive: exactly one is visible for any
                // auth status.
                statusIconVisibility = authOk ? View.VISIBLE : View.GONE;
                statusImageVisibility = authOk ? View.GONE : View.VISIBLE;
            }
        }
        // The nested bindings get the record only when it is replaced or on a full rebind, not on
        // single-property changes.
        if ((dirtyFlags & 0x44L) != 0) {
            headerBinding.setCertInfo(certInfo);
            footerBinding.setCertInfo(certInfo);
        }
        // Apply steps use the same masks as the compute steps, so views in groups that are not
        // dirty keep their previous values instead of the zero defaults.
        if ((dirtyFlags & 0x4cL) != 0) {
            nameRow.setVisibility(statusTwoVisibility);
            idRow.setVisibility(statusThreeVisibility);
            ViewBindingAdapter.setBackground(rowDividerOne, Converters.convertColorToDrawable(line1Color));
            ViewBindingAdapter.setBackground(rowDividerTwo, Converters.convertColorToDrawable(line3Color));
            ViewBindingAdapter.setBackground(rowDividerThree, Converters.convertColorToDrawable(line2Color));
            ViewBindingAdapter.setBackground(mViewDivider, viewDividerDrawable);
            mAnimText.setTextColor(animTextColor);
            mTitleText.setTextColor(titleTextColor);
            mDescText.setTextColor(descTextColor);
            ViewBindingAdapter.setBackground(mBackView, backViewDrawable);
            ViewBindingAdapter.setBackground(mDivider1, divider1Drawable);
            ViewBindingAdapter.setBackground(mDivider2, divider2Drawable);
            ViewBindingAdapter.setBackground(issuerRow, step3LayoutDrawable);
            ViewBindingAdapter.setBackground(validRow, step0LayoutDrawable);
            ViewBindingAdapter.setBackground(typeRow, step2LayoutDrawable);
            ViewBindingAdapter.setBackground(remarkRow, step1LayoutDrawable);
            this.dateText.setTextColor(dateTextColor);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(submitButton, authActionText);
            mStatusIcon.setVisibility(statusIconVisibility);
            mStatusImage.setVisibility(statusImageVisibility);
            // nameText shares the image's visibility, so the refusal text shows only when isAuthOk
            // returns false.
            nameText.setVisibility(statusImageVisibility);
            TextViewBindingAdapter.setText(valueText, statusDesc);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The refusal text is set even while nameText is hidden, so it is already current if
            // the auth status changes later.
            TextViewBindingAdapter.setText(nameText, refusalReason);
        }
        // The nested bindings run last, after they have received the current record above.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }
}
