/*
 * Concrete binding for the order payment row, turning a payment-with-change item and a click
 * listener into view state. Each setter stores its value, sets a bit in mDirtyFlags (item 0x1,
 * listener 0x2, full rebind 0x4) and requests a rebind. The library later calls executeBindings,
 * which snapshots and clears the flags and updates only the view groups whose inputs changed. Cash
 * payments show the change amount and its label and hide the tip pair; any other payment type, or
 * a missing payment, does the opposite.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpoxyItemOrderPaymentBindingImpl extends EpoxyItemOrderPaymentBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views referenced by
     * id alone, so every bound view is found through its binding tag.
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
     * Starts with every bit set so the binding never looks clean before the constructor's
     * invalidateAll narrows the flags to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EpoxyItemOrderPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of view slots to collect: the root at index 0 plus the nine child views
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EpoxyItemOrderPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched. The array indices
        // follow the superclass parameter order, so index 1 is the image, index 9 the change text
        // and index 3 the total.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to locate these views, so they do not stay on the widgets
        // after binding.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textChange.setTag(null);
        this.textCharge.setTag(null);
        this.textLabelChange.setTag(null);
        this.textLabelCharge.setTag(null);
        this.textLabelTip.setTag(null);
        this.textPaymentName.setTag(null);
        this.textTip.setTag(null);
        this.textTotal.setTag(null);
        // Links the root to this binding so a later bind or lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing because 0x4 alone is part of both masks in
                // executeBindings (0x5 and 0x6), so every view group is refreshed anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone listener bit.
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
        else if (20 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange Item) {
        this.mItem = Item;
        // The bit is ORed under the same lock executeBindings uses to clear the flags, so a set
        // that lands during a pass is kept for the next one instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs afterwards sets its
        // bit again and triggers another pass, so its change is not swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        java.math.BigDecimal itemChange = null;
        int itemOrderPaymentTip = 0;
        int itemPaidPayment = 0;
        boolean itemOrderPaymentPaymentTypeCASH = false;
        io.dradazo.parrot_pos.domain.OrderPayment itemOrderPayment = null;
        boolean itemOrderPaymentPaymentTypeCASHItemOrderPaymentPaymentTypeCASH1 = false;
        io.dradazo.parrot_pos.domain.OrderPaymentType itemOrderPaymentPaymentType = null;
        java.math.BigDecimal itemPaidAmountOrEat = null;

        // 0x5 matches an item change or a full rebind. With a null item every local keeps its
        // default: null amounts, a zero tip and total, and a null payment type.
        if ((dirtyFlags & 0x5L) != 0) {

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

                // A null payment leaves the type null, which compares unequal to CASH. The row is
                // then treated as non-cash, so the tip views are shown with a zero tip.
                if (itemOrderPayment != null) {
                    // read item.orderPayment.tip
                    itemOrderPaymentTip = itemOrderPayment.getTip();
                    // read item.orderPayment.paymentType
                    itemOrderPaymentPaymentType = itemOrderPayment.getPaymentType();
                }

                // read item.orderPayment.paymentType == OrderPaymentType.CASH
                itemOrderPaymentPaymentTypeCASH = (itemOrderPaymentPaymentType) == (io.dradazo.parrot_pos.domain.OrderPaymentType.CASH);

                // read !(item.orderPayment.paymentType == OrderPaymentType.CASH)
                itemOrderPaymentPaymentTypeCASHItemOrderPaymentPaymentTypeCASH1 = !(itemOrderPaymentPaymentTypeCASH);
        }

        // onClick changed or full rebind
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setOnClickListener(onClick);
        }
        // Example: a CASH payment makes the cash flag true, so the change text and its label are
        // visible and the tip text and its label are gone; any other type swaps both pairs. The
        // charge, tip and total amounts are formatted whether or not their views are visible.
        if ((dirtyFlags & 0x5L) != 0) {
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textChange, itemOrderPaymentPaymentTypeCASH);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.formatAsPrice(this.textChange, itemChange);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textCharge, itemPaidAmountOrEat);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textLabelChange, itemOrderPaymentPaymentTypeCASH);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.textByPaymentType(this.textLabelCharge, itemOrderPayment);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textLabelTip, itemOrderPaymentPaymentTypeCASHItemOrderPaymentPaymentTypeCASH1);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.paymentName(this.textPaymentName, itemOrderPayment);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textTip, itemOrderPaymentPaymentTypeCASHItemOrderPaymentPaymentTypeCASH1);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textTip, itemOrderPaymentTip);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textTotal, itemPaidPayment);
        }
    }
}
