/*
 * Binds a cashier-close row: it maps the inflated tree into an array of views, keeps a bit set of
 * changed inputs, and in executeBindings pushes values from the summary, the header flag and the
 * blind-closing flag into text, color and visibility adapters. Each setter stores its value, sets
 * its bit under the object lock, notifies listeners and requests a rebind. executeBindings takes a
 * snapshot of the bits, clears them, evaluates only the expressions whose inputs changed, then
 * applies them. Bits 0 to 2 stand for the three variables and bit 3 for a full refresh. Bits 4 and
 * 5 record which branch the header-and-not-blind expression took.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.BR;

public class ListItemCashierCloseBindingImpl extends ListItemCashierCloseBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression get fixed slots 13 to 20 from this table;
     * slots 0 to 12 hold the views that carry bound expressions and are found by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 13);
        sViewsWithIds.put(R.id.editAmount, 14);
        sViewsWithIds.put(R.id.textExpectedAmountLabel, 15);
        sViewsWithIds.put(R.id.expectedConstraint, 16);
        sViewsWithIds.put(R.id.textDifferenceAmountLabel, 17);
        sViewsWithIds.put(R.id.differenceConstraint, 18);
        sViewsWithIds.put(R.id.currencyConstraint, 19);
        sViewsWithIds.put(R.id.divider, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Group shown only when the header flag is true and blind closing is false.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    /**
     * Group shown only when blind closing is false, including when the flag is null.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;

    public ListItemCashierCloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, which covers slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ListItemCashierCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: none of the three variables is watched as an observable,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.divider.MaterialDivider) bindings[20]
            , (io.dradazo.arch.design.views.AmountEditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find the bound views, so those views no longer
        // carry layout tags once binding starts.
        this.amountPay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.payDescription.setTag(null);
        this.textCurrencyCode.setTag(null);
        this.textDifferenceAmount.setTag(null);
        this.textDifferenceCurrencyCode.setTag(null);
        this.textExpectedAmount.setTag(null);
        this.textPaymentHeader.setTag(null);
        this.textPaymentLabel.setTag(null);
        this.textViewEnterAmount.setTag(null);
        this.textViewEnterTotalAmount.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on the same view returns
        // this instance.
        setRootTag(root);
        // Forces a first full pass, so every view is set even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in; every mask tested in executeBindings
                // (0x1f, 0x9, 0xe, 0xc, 0xa) contains 0x8, so this one bit reruns every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the field starts with every bit set, so a new binding
            // reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((io.dradazo.parrot_pos.domain.CashierClosingSummary) variable);
        }
        else if (BR.displayHeader == variableId) {
            setDisplayHeader((java.lang.Boolean) variable);
        }
        else if (BR.blindClosing == variableId) {
            setBlindClosing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.domain.CashierClosingSummary Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 selects the item blocks through masks 0x9 and 0x1f.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear the change right away, while the views update only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setDisplayHeader(@Nullable java.lang.Boolean DisplayHeader) {
        this.mDisplayHeader = DisplayHeader;
        synchronized(this) {
            // Bit 1 selects the header-visibility blocks through masks 0xe and 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.displayHeader);
        super.requestRebind();
    }
    @Override
    public void setBlindClosing(@Nullable java.lang.Boolean BlindClosing) {
        this.mBlindClosing = BlindClosing;
        synchronized(this) {
            // Bit 2 selects the blind-closing blocks through masks 0xe and 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.blindClosing);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the summary object never trigger
        // a rebind; only calling a setter again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setter that runs after the reset sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so that every expression in this pass sees the same
        // values.
        io.dradazo.parrot_pos.domain.CashierClosingSummary item = mItem;
        java.lang.Boolean displayHeader = mDisplayHeader;
        java.lang.Boolean blindClosing = mBlindClosing;
        // localize variables for thread safety
        // item.expectedAmount
        int itemExpectedAmount = 0;
        // item.payType
        boolean itemPayType = false;
        // item.foreignCurrencyCode
        java.lang.String itemForeignCurrencyCode = null;
        // item.amountIncludesTip
        boolean itemAmountIncludesTip = false;
        // !androidx.databinding.ViewDataBinding.safeUnbox(blindClosing)
        boolean androidxDatabindingViewDataBindingSafeUnboxBlindClosingNot = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(displayHeader) ? !androidx.databinding.ViewDataBinding.safeUnbox(blindClosing) : false
        boolean androidxDatabindingViewDataBindingSafeUnboxDisplayHeaderAndroidxDatabindingViewDataBindingSafeUnboxBlindClosingNot = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(blindClosing))
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxBlindClosingNot = false;
        // item.differenceAmount
        int itemDifferenceAmount = 0;
        // item.paymentTypeName
        java.lang.String itemPaymentTypeName = null;
        // textViewEnterAmount.getResources().getString(R.string.label_insert_amount, itemForeignCurrencyCode)
        java.lang.String textViewEnterAmountGetResourcesGetStringRLabelInsertAmountItemForeignCurrencyCode = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(displayHeader)
        boolean androidxDatabindingViewDataBindingSafeUnboxDisplayHeader = false;
        // item.foreignCurrency
        boolean itemForeignCurrency = false;

        // 0x1f covers bits 0 to 4; the inner blocks then narrow this to the inputs that actually
        // changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x9 means the item changed or a full refresh was requested.
            if ((dirtyFlags & 0x9L) != 0) {
                    // A null item leaves the defaults: amounts 0, all item flags false and texts
                    // null, so the flagged views are hidden and the amounts show zero.
                    if (item != null) {
                        // read item.expectedAmount
                        itemExpectedAmount = item.getExpectedAmount();
                        // read item.payType
                        itemPayType = item.isPayType();
                        // read item.foreignCurrencyCode
                        itemForeignCurrencyCode = item.getForeignCurrencyCode();
                        // read item.amountIncludesTip
                        itemAmountIncludesTip = item.getAmountIncludesTip();
                        // read item.foreignCurrency
                        itemForeignCurrency = item.isForeignCurrency();
                        // read item.paymentTypeName
                        itemPaymentTypeName = item.getPaymentTypeName();
                        // read item.differenceAmount
                        itemDifferenceAmount = item.getDifferenceAmount();
                    }


                    // read textViewEnterAmount.getResources().getString(R.string.label_insert_amount, itemForeignCurrencyCode)
                    textViewEnterAmountGetResourcesGetStringRLabelInsertAmountItemForeignCurrencyCode = textViewEnterAmount.getResources().getString(R.string.label_insert_amount, itemForeignCurrencyCode);
            }
            // 0xe means the header flag, the blind-closing flag or a full refresh changed, and any
            // of them can alter the combined group visibility.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(displayHeader)
                    androidxDatabindingViewDataBindingSafeUnboxDisplayHeader = androidx.databinding.ViewDataBinding.safeUnbox(displayHeader);
                // Records which branch the ternary takes: bit 5 when the header is shown, bit 4
                // otherwise.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDisplayHeader) {
                            // The then branch needs the negated blind-closing value, which the
                            // block at the 0x20 test supplies.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            // The else branch is the constant false, so nothing more is evaluated.
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            // 0xc means blind closing changed or a full refresh was requested; a null flag unboxes
            // to false, so the negation is true.
            if ((dirtyFlags & 0xcL) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(blindClosing)
                androidxDatabindingViewDataBindingSafeUnboxBlindClosingNot = !androidx.databinding.ViewDataBinding.safeUnbox(blindClosing);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(blindClosing))
                androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxBlindClosingNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(androidxDatabindingViewDataBindingSafeUnboxBlindClosingNot));
            }
        }
        // Covers a pass where only the header flag changed: with dirty bits 0x2 and the header
        // true, the 0xc block is skipped, so the negation is computed here from the current
        // blind-closing value.
        if ((dirtyFlags & 0x20L) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(blindClosing)
                androidxDatabindingViewDataBindingSafeUnboxBlindClosingNot = !androidx.databinding.ViewDataBinding.safeUnbox(blindClosing);
        }
        // Combines the pieces: header true and blind closing false gives true; any other mix gives
        // false.
        if ((dirtyFlags & 0xeL) != 0) {

            androidxDatabindingViewDataBindingSafeUnboxDisplayHeaderAndroidxDatabindingViewDataBindingSafeUnboxBlindClosingNot = ((androidxDatabindingViewDataBindingSafeUnboxDisplayHeader) ? (androidxDatabindingViewDataBindingSafeUnboxBlindClosingNot) : (false));
        }
        // Applies every value derived from the item; these run together whenever the item changes.
        if ((dirtyFlags & 0x9L) != 0) {

            // The expected amount is colored by sign and formatted with a sign, here and in the
            // expected-amount field.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setColorTextBySigned(this.amountPay, itemExpectedAmount);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setSignedPriceFormat(this.amountPay, itemExpectedAmount);
            // Both the payment amount and its description are shown only when the item's pay-type
            // flag is true.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.amountPay, itemPayType);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.payDescription, itemPayType);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textCurrencyCode, itemForeignCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCurrencyCode, itemForeignCurrencyCode);
            // The difference is colored with the by-amount adapter, not the by-sign adapter used
            // for the expected amount.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setColorTextByAmount(this.textDifferenceAmount, itemDifferenceAmount);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setSignedPriceFormat(this.textDifferenceAmount, itemDifferenceAmount);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textDifferenceCurrencyCode, itemForeignCurrency);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setColorTextByAmount(this.textDifferenceCurrencyCode, itemDifferenceAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDifferenceCurrencyCode, itemForeignCurrencyCode);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setColorTextBySigned(this.textExpectedAmount, itemExpectedAmount);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setSignedPriceFormat(this.textExpectedAmount, itemExpectedAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentLabel, itemPaymentTypeName);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textViewEnterAmount, itemForeignCurrency);
            // The prompt text is the string resource label_insert_amount formatted with the
            // foreign currency code, which is null for a null item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEnterAmount, textViewEnterAmountGetResourcesGetStringRLabelInsertAmountItemForeignCurrencyCode);
            // The total-amount prompt appears only when the amount includes a tip.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textViewEnterTotalAmount, itemAmountIncludesTip);
        }
        // Applies the combined header-and-not-blind visibility to the first group.
        if ((dirtyFlags & 0xeL) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxDisplayHeaderAndroidxDatabindingViewDataBindingSafeUnboxBlindClosingNot);
        }
        // Hides the second group during blind closing.
        if ((dirtyFlags & 0xcL) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxBlindClosingNot);
        }
        // 0xa means the header flag changed or a full refresh; the header text follows the header
        // flag alone, ignoring blind closing.
        if ((dirtyFlags & 0xaL) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textPaymentHeader, androidxDatabindingViewDataBindingSafeUnboxDisplayHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): displayHeader
        flag 2 (0x4L): blindClosing
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(displayHeader) ? !androidx.databinding.ViewDataBinding.safeUnbox(blindClosing) : false
         else
            false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(displayHeader) ? !androidx.databinding.ViewDataBinding.safeUnbox(blindClosing) : false
         then
            !androidx.databinding.ViewDataBinding.safeUnbox(blindClosing)
    flag mapping end*/
}
