/*
 * Concrete binding for the card payment row, turning one payment-with-change item into text,
 * amounts and visibility. setItem stores the item, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets the full-rebind bit 0x2 instead. executeBindings copies and clears the bits
 * under the object's lock. When either bit is set, it recomputes every view from the item, showing
 * change for cash payments and the tip for every other type.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpoxyItemOrderPaymentCardBindingImpl extends EpoxyItemOrderPaymentCardBinding  {

    /**
     * Null because the layout has no included layouts and no views referenced by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit is set at first so nothing looks clean until the constructor's invalidateAll
     * replaces the flags with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EpoxyItemOrderPaymentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 and the eight text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EpoxyItemOrderPaymentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are watched. The indices follow the superclass parameter
        // order, so index 1 is the payment name, index 2 the total and index 8 the change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate the views once they have been found.
        this.mboundView0.setTag(null);
        this.textChange.setTag(null);
        this.textCharge.setTag(null);
        this.textLabelChange.setTag(null);
        this.textLabelCharge.setTag(null);
        this.textLabelTip.setTag(null);
        this.textPaymentName.setTag(null);
        this.textTip.setTag(null);
        this.textTotal.setTag(null);
        // Links the root to this binding so a later bind on the same view returns this instance.
        setRootTag(root);
        // Ensures the first pass fills every view even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone already satisfies the 0x3 mask in executeBindings, so overwriting
                // loses nothing.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange Item) {
        this.mItem = Item;
        // Set under the lock that executeBindings clears under, so an update made during a pass
        // survives for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only setItem and invalidateAll can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear in one locked step; a later setItem sets its bit again and schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange item = mItem;
        java.math.BigDecimal itemChange = null;
        io.dradazo.parrot_pos.domain.OrderPaymentType itemOrderPaymentPaymentType = null;
        java.math.BigDecimal itemPaidAmountOrEat = null;
        int itemOrderPaymentTip = 0;
        boolean itemOrderPaymentPaymentTypeCASHItemOrderPaymentPaymentTypeCASH = false;
        int itemPaidPayment = 0;
        boolean itemOrderPaymentPaymentTypeCASH = false;
        io.dradazo.parrot_pos.domain.OrderPayment itemOrderPayment = null;

        // 0x3 covers both defined bits, so any pending pass recomputes everything. A null item
        // leaves null amounts, a zero tip and total, and a null payment.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.paidPayment
                    itemPaidPayment = item.getPaidPayment();
                    // read item.change
                    itemChange = item.getChange();
                    // read item.paidAmountOrEat
                    itemPaidAmountOrEat = item.getPaidAmountOrEat();
                    // read item.orderPayment
                    itemOrderPayment = item.getOrderPayment();
                }

                // A null payment leaves the type null, which is not CASH, so the row is treated as
                // non-cash and shows a zero tip.
                if (itemOrderPayment != null) {
                    // read item.orderPayment.tip
                    itemOrderPaymentTip = itemOrderPayment.getTip();
                    // read item.orderPayment.paymentType
                    itemOrderPaymentPaymentType = itemOrderPayment.getPaymentType();
                }

                // read !(item.orderPayment.paymentType == OrderPaymentType.CASH)
                itemOrderPaymentPaymentTypeCASHItemOrderPaymentPaymentTypeCASH = !(itemOrderPaymentPaymentType == io.dradazo.parrot_pos.domain.OrderPaymentType.CASH);

                // read item.orderPayment.paymentType == OrderPaymentType.CASH
                itemOrderPaymentPaymentTypeCASH = (itemOrderPaymentPaymentType) == (io.dradazo.parrot_pos.domain.OrderPaymentType.CASH);
        }

        // Example: a CASH payment shows the change text and its label and hides the tip text and
        // its label; any other type reverses this. The amounts are formatted whether or not their
        // views are visible.
        if ((dirtyFlags & 0x3L) != 0) {
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.formatAsPrice(this.textChange, itemChange);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textChange, itemOrderPaymentPaymentTypeCASH);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textCharge, itemPaidAmountOrEat);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textLabelChange, itemOrderPaymentPaymentTypeCASH);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.textByPaymentType(this.textLabelCharge, itemOrderPayment);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textLabelTip, itemOrderPaymentPaymentTypeCASHItemOrderPaymentPaymentTypeCASH);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.paymentName(this.textPaymentName, itemOrderPayment);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textTip, itemOrderPaymentTip);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textTip, itemOrderPaymentPaymentTypeCASHItemOrderPaymentPaymentTypeCASH);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textTotal, itemPaidPayment);
        }
    }
}
