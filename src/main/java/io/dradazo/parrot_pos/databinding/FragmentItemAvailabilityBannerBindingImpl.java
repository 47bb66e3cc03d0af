/*
 * Implements the banner binding. Each rebind sets the title from a formatted resource string and
 * swaps the arrow drawable and item row by showFullRow. It colors the button and sets its
 * clickability by buttonEnabled, and shows either the button or the loader by showLoader. No
 * observable is registered (local field count 0), so every update comes through a setter, which
 * sets one dirty bit, notifies its property id and requests a rebind. executeBindings takes and
 * clears the mask and recomputes only the outputs whose bits are set.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dradazo.parrot_pos.R;

public class FragmentItemAvailabilityBannerBindingImpl extends FragmentItemAvailabilityBannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only alertBannerIcon, in slot 6, has an id and no binding expression; slots 0 to 5 come
        // from binding tags, giving an array of 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alertBannerIcon, 6);
    }
    /**
     * Slot 0, the root of the banner layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 4, the progress view shown in place of the button while showLoader is true.
     */
    @NonNull
    private final android.widget.ProgressBar loaderView;

    public FragmentItemAvailabilityBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentItemAvailabilityBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; the icon in slot 6 carries no binding tag, so its tag is not
        // cleared below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.alertBannerArrow.setTag(null);
        this.alertBannerButton.setTag(null);
        this.alertBannerItems.setTag(null);
        this.alertBannerTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loaderView = (android.widget.ProgressBar) bindings[4];
        this.loaderView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x20 is in every update mask (0x21, 0x22, 0x24, 0x28, 0x30), so this one bit rewrites all
     * bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps ids 27, 31, 2, 32 and 26 to providerName, showFullRow, buttonEnabled, showLoader and
     * providerItems; other ids return false and a wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setProviderName((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setShowFullRow((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setButtonEnabled((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setProviderItems((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter pairs one dirty bit with one property id, here 0x4 and 2, so the next pass
     * redoes only the button color and clickability.
     */
    public void setButtonEnabled(@Nullable java.lang.Boolean ButtonEnabled) {
        this.mButtonEnabled = ButtonEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setProviderItems(@Nullable java.lang.String ProviderItems) {
        this.mProviderItems = ProviderItems;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setProviderName(@Nullable java.lang.String ProviderName) {
        this.mProviderName = ProviderName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setShowFullRow(@Nullable java.lang.Boolean ShowFullRow) {
        this.mShowFullRow = ShowFullRow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so no field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the mask under the lock before reading the inputs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read after the mask is cleared, so a setter that runs later sets its bit
        // again and causes another pass.
        java.lang.String providerName = this.mProviderName;
        java.lang.Boolean showFullRow = this.mShowFullRow;
        java.lang.Boolean buttonEnabled = this.mButtonEnabled;
        java.lang.Boolean showLoader = this.mShowLoader;
        java.lang.String providerItems = this.mProviderItems;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowFullRow = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxButtonEnabledAllcapsprovidername = null;
        int alertBannerButtonAndroidColorRedAlertBannerButtonAndroidColorBtnDisabled = 0;
        android.graphics.drawable.Drawable alertBannerArrowAndroidDrawableIosArrowForwardAlertBannerArrowAndroidDrawableIosArrowForwardTmp = null;
        java.lang.Boolean showLoaderNot = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxButtonEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoader = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoaderNot = false;

        // 0x3f covers bits 0 to 5; nothing is computed if none is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x21 is providerName plus 0x20; the format string is read from the title view's
            // resources on each pass.
            if ((dirtyFlags & 0x21L) != 0) {
                    // read String.format(title string, providerName)
                    androidxDatabindingViewDataBindingSafeUnboxButtonEnabledAllcapsprovidername = java.lang.String.format(alertBannerTitle.getResources().getString(2132018031), providerName);
            }
            // 0x22 is showFullRow plus 0x20; a null showFullRow unboxes to false.
            if ((dirtyFlags & 0x22L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(showFullRow)
                    androidxDatabindingViewDataBindingSafeUnboxShowFullRow = androidx.databinding.ViewDataBinding.safeUnbox(showFullRow);
                if((dirtyFlags & 0x22L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowFullRow) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // The arrow drawable is chosen from two resources by showFullRow, and
                    // AppCompatResources loads it through the arrow's context.
                    alertBannerArrowAndroidDrawableIosArrowForwardAlertBannerArrowAndroidDrawableIosArrowForwardTmp = androidx.appcompat.content.res.AppCompatResources.getDrawable(alertBannerArrow.getContext(), androidxDatabindingViewDataBindingSafeUnboxShowFullRow ? 2131230998 : 2131230994);
            }
            // 0x24 is buttonEnabled plus 0x20; null counts as disabled, and the color comes from
            // one of two resources resolved against the button.
            if ((dirtyFlags & 0x24L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(buttonEnabled)
                    androidxDatabindingViewDataBindingSafeUnboxButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(buttonEnabled);
                if((dirtyFlags & 0x24L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxButtonEnabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(buttonEnabled) ? enabled color : disabled color
                    alertBannerButtonAndroidColorRedAlertBannerButtonAndroidColorBtnDisabled = androidxDatabindingViewDataBindingSafeUnboxButtonEnabled ? androidx.databinding.ViewDataBinding.getColorFromResource(alertBannerButton, 2131099778) : androidx.databinding.ViewDataBinding.getColorFromResource(alertBannerButton, 2131099862);
            }
            // 0x28 is showLoader plus 0x20; the button and loader flags come from one unboxed
            // value, so one is true and the other false. For example, null showLoader gives false
            // for the loader and true for the button.
            if ((dirtyFlags & 0x28L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader)
                    androidxDatabindingViewDataBindingSafeUnboxShowLoader = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);

                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(showLoader))
                    showLoaderNot = !(androidxDatabindingViewDataBindingSafeUnboxShowLoader);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(showLoader)))
                    androidxDatabindingViewDataBindingSafeUnboxShowLoaderNot = androidx.databinding.ViewDataBinding.safeUnbox(showLoaderNot);
            }
        }
        // The arrow and the item row change together from the same bit.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.alertBannerArrow, alertBannerArrowAndroidDrawableIosArrowForwardAlertBannerArrowAndroidDrawableIosArrowForwardTmp);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.alertBannerItems, androidxDatabindingViewDataBindingSafeUnboxShowFullRow);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.alertBannerButton, androidxDatabindingViewDataBindingSafeUnboxShowLoaderNot);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.loaderView, androidxDatabindingViewDataBindingSafeUnboxShowLoader);
        }
        // A disabled button gets the second color and is made non-clickable in the same pass.
        if ((dirtyFlags & 0x24L) != 0) {

            this.alertBannerButton.setTextColor(alertBannerButtonAndroidColorRedAlertBannerButtonAndroidColorBtnDisabled);
            this.alertBannerButton.setClickable(androidxDatabindingViewDataBindingSafeUnboxButtonEnabled);
        }
        // 0x30 is providerItems plus 0x20; the text is set as given, with no formatting.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertBannerItems, providerItems);
        }
        // Shares mask 0x21 with the title string computed above, so the title is written only when
        // that string was recomputed.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertBannerTitle, androidxDatabindingViewDataBindingSafeUnboxButtonEnabledAllcapsprovidername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): providerName
        flag 1 (0x2L): showFullRow
        flag 2 (0x4L): buttonEnabled
        flag 3 (0x8L): showLoader
        flag 4 (0x10L): providerItems
        flag 5 (0x20L): null
        flag 6 (0x40L): showFullRow is false
        flag 7 (0x80L): showFullRow is true
        flag 8 (0x100L): buttonEnabled is false
        flag 9 (0x200L): buttonEnabled is true
    flag mapping end*/
}
