/*
 * Maps twelve views for the editable split-check card, clears their tags, attaches click handlers
 * for delete, reprint and pay, and marks everything dirty. setItem, setListener and setVariable
 * store a SplitCheckCard or a SplitCardListener and request a rebind; executeBindings then derives
 * visibility, texts, colors and the enabled state of the total field from the card. The click
 * handlers read mItem and mListener when tapped rather than at bind time, so either can be
 * replaced at any moment. mDirtyFlags, guarded by synchronizing on this, carries pending state
 * from the setters to the rebind pass.
 */
package io.dradazo.parrot_pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.BR;
import io.dradazo.parrot_pos.R;

/**
 * Editable split-check card: number, name, total field and remaining amount, with delete,
 * reprint and pay actions sent to the SplitCardListener.
 */
public class ItemEditableSplitCheckBindingImpl extends ItemEditableSplitCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * -1 sets every bit, so the card counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemEditableSplitCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 is the CardView root, and indices 1 to 11 are handed in order to
        // the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemEditableSplitCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (io.dradazo.arch.design.views.AmountEditText) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.imgDelete.setTag(null);
        this.layoutHeader.setTag(null);
        this.textLabelRemaining.setTag(null);
        this.textLabelTotal.setTag(null);
        this.textPaymentName.setTag(null);
        this.textPaymentNumber.setTag(null);
        this.textPaymentPay.setTag(null);
        this.textPaymentRemaining.setTag(null);
        this.textPaymentReprint.setTag(null);
        this.totalEditText.setTag(null);
        this.viewDivider.setTag(null);
        // Stores this binding on the root so it can be looked up from the card view.
        setRootTag(root);
        // Does nothing until both listener and item are set; it sends the card's check number and
        // split check as they are at the moment of the tap.
        this.imgDelete.setOnClickListener(v -> {
            if (mListener != null && mItem != null) {
                mListener.onDeleteClick(mItem.getCheckNumber(), mItem.getSplitCheck());
            }
        });
        // Also requires a non-null split check, because onPrintClick receives the split check
        // itself rather than the card.
        this.textPaymentReprint.setOnClickListener(v -> {
            if (mListener != null && mItem != null && mItem.getSplitCheck() != null) {
                mListener.onPrintClick(mItem.getSplitCheck());
            }
        });
        // Passes the whole card; this handler does not consult isPaymentEnabled, so the listener
        // decides what a tap on a disabled pay label means.
        this.textPaymentPay.setOnClickListener(v -> {
            if (mListener != null && mItem != null) {
                mListener.onPayClick(mItem);
            }
        });
        // Forces a first pass, which with no card yet binds the fallbacks traced in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000000000000000L;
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
     * Dispatches on the BR ids; a variable of the wrong type throws ClassCastException at the
     * cast, null passes through, and an unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((io.dradazo.parrot_pos.domain.order.SplitCheckCard) variable);
        }
        else if (BR.listener == variableId) {
            setListener((io.dradazo.parrot_pos.ui.detail.SplitCheckEpoxyController.SplitCardListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.domain.order.SplitCheckCard item) {
        // Stored before flagging, so the pass scheduled by requestRebind reads the new card.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000000L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable io.dradazo.parrot_pos.ui.detail.SplitCheckEpoxyController.SplitCardListener listener) {
        // The click handlers use the new listener on their next tap; the call still flags the
        // binding and requests a rebind.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000000L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a card reach the views only when
        // setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing together means a setter that runs during this pass raises the
            // flags again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        // Local copies keep the whole pass on one card even if a setter replaces the fields
        // meanwhile.
        final io.dradazo.parrot_pos.domain.order.SplitCheckCard item = mItem;
        final io.dradazo.parrot_pos.ui.detail.SplitCheckEpoxyController.SplitCardListener listener = mListener;
        // Each value falls back when item is null: with no card, paymentEnabled and pending are
        // false and remaining is 0, so the pay label shows R.string.paid in grey2, the texts are
        // null and the total field is disabled.
        boolean paymentEnabled = item != null && item.isPaymentEnabled();
        boolean pending = item != null && item.getHasPendingPayment();
        int remaining = item != null ? item.getRemaining() : 0;
        // The visibility adapter receives true only when a card exists and getCanDeleted returns
        // true.
        io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.imgDelete, item != null && item.getCanDeleted());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentName, item != null ? item.getName() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentNumber, item != null ? item.getCheckNumber() : null);
        // The label follows pending, not paymentEnabled: a card with a pending payment shows
        // R.string.pay, and any other card, or no card, shows R.string.paid.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentPay, this.textPaymentPay.getResources().getString(pending ? R.string.pay : R.string.paid));
        // The color follows paymentEnabled instead, black when enabled and grey2 otherwise, so
        // label and color can disagree.
        this.textPaymentPay.setTextColor(getColorFromResource(this.textPaymentPay, paymentEnabled ? android.R.color.black : R.color.grey2));
        // The same remaining amount drives both the text color and the price format, for example 0
        // for both when there is no card.
        io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setColorTextByAmount(this.textPaymentRemaining, remaining);
        io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textPaymentRemaining, remaining);
        // Enabled only when a card exists and isEditable returns true; this pass never writes the
        // field's text.
        this.totalEditText.setEnabled(item != null && item.isEditable());
    }
}
