/*
 * Binds one split-check payment card row. It copies fields of a SplitCheckCard into the name,
 * number, total, remaining and pay text views and the delete icon, and sends taps on the delete
 * icon, reprint text and pay text to a SplitCardListener. The setters store the item or listener,
 * set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the object lock and updates only the views the set bits cover. The click handlers read
 * mItem and mListener at tap time, so they always act on whatever was set last.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dradazo.parrot_pos.R;

/**
 * Implements the click-callback Listener so that each OnClickListener built in the constructor
 * forwards to _internalCallbackOnClick with its own source id.
 */
public class EpoxyItemSplitCheckPaymentCardBindingImpl extends EpoxyItemSplitCheckPaymentCardBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four layout ids to binding slots 8 to 11. These views receive no data; slots 0 to 7
        // have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_base, 8);
        sViewsWithIds.put(R.id.text_payment_amount_used, 9);
        sViewsWithIds.put(R.id.text_payment_amount_to_user, 10);
        sViewsWithIds.put(R.id.view_divider, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Handler for the delete icon; its source id 1 selects the delete branch of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Handler for the reprint text; its source id 2 selects the branch that calls onPrintClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public EpoxyItemSplitCheckPaymentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 12 views into an array indexed by binding slot, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EpoxyItemSplitCheckPaymentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed in the order the base constructor's parameters expect.
        // Swapping two casts would bind views to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        // Tags on the data-bound views are cleared once the views are captured. The id-only slots
        // 8 to 11 are left as they are.
        this.imgDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPaymentName.setTag(null);
        this.textPaymentNumber.setTag(null);
        this.textPaymentPay.setTag(null);
        this.textPaymentRemaining.setTag(null);
        this.textPaymentReprint.setTag(null);
        this.textPaymentTotal.setTag(null);
        // Stores this binding on the root view, which is how an existing binding is found again
        // from its view.
        setRootTag(root);
        // listeners
        mCallback4 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 3);
        mCallback2 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        mCallback3 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 2);
        // Runs after the handlers exist and sets only bit 0x4, so the first executeBindings both
        // fills every view and attaches the click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 already satisfies every mask
                // executeBindings tests, so the item bit 0x1 and listener bit 0x2 are not needed
                // alongside it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 selects the item and id 17 the listener. Any other id returns false, so a caller
        // can tell that the variable does not belong to this layout.
        if (16 == variableId) {
            setItem((io.dradazo.parrot_pos.domain.order.SplitCheckCard) variable);
        }
        else if (17 == variableId) {
            setListener((io.dradazo.parrot_pos.ui.detail.SplitCheckEpoxyController.SplitCardListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.domain.order.SplitCheckCard Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks only the item-driven views dirty; executeBindings tests it through
            // mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable io.dradazo.parrot_pos.ui.detail.SplitCheckEpoxyController.SplitCardListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings tests only masks 0x5 and 0x4, so a listener change alone updates no
            // view. The click handlers pick up the new mListener when a view is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so only the setters ever trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter running during this pass sets
        // its bit for the next pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every view in this pass comes from the same card.
        io.dradazo.parrot_pos.domain.order.SplitCheckCard item = mItem;
        boolean hasPendingPayment = false;
        java.lang.String stringValueOfTextPaymentPayAndroidStringTextPaymentPay = null;
        int remaining = 0;
        boolean canDeleted = false;
        boolean paymentEnabled = false;
        java.lang.String checkNumber = null;
        int dynamicTextPaymentPayColor = 0;
        java.lang.String name = null;
        int total = 0;

        // Mask 0x5 means the item changed or the whole binding was invalidated. With a null item
        // every local keeps its default: null texts, zero amounts and false flags.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.checkNumber
                    checkNumber = item.getCheckNumber();
                    // read item.total
                    total = item.getTotal();
                    // read item.paymentEnabled
                    paymentEnabled = item.isPaymentEnabled();
                    // read item.name
                    name = item.getName();
                    // read item.hasPendingPayment
                    hasPendingPayment = item.getHasPendingPayment();
                    // read item.remaining
                    remaining = item.getRemaining();
                    // read item.canDeleted
                    canDeleted = item.getCanDeleted();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(paymentEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(hasPendingPayment) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read androidx.databinding.ViewDataBinding.getColorFromResource(textPaymentPay, paymentEnabled ? android.R.color.black : R.color.grey2)
                dynamicTextPaymentPayColor = getColorFromResource(textPaymentPay, paymentEnabled ? android.R.color.black : R.color.grey2);
                // read (hasPendingPayment) ? (textPaymentPay.getResources().getString(R.string.pay)) : (textPaymentPay.getResources().getString(R.string.paid))
                stringValueOfTextPaymentPayAndroidStringTextPaymentPay = (hasPendingPayment) ? (textPaymentPay.getResources().getString(R.string.pay)) : (textPaymentPay.getResources().getString(R.string.paid));
        }
        // Example: an item with paymentEnabled true and hasPendingPayment false shows the paid
        // string in black. A null item shows the paid string in grey2 and passes false to the
        // delete icon's visibility adapter.
        if ((dirtyFlags & 0x5L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.imgDelete, canDeleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentNumber, checkNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentPay, stringValueOfTextPaymentPayAndroidStringTextPaymentPay);
            this.textPaymentPay.setTextColor(dynamicTextPaymentPayColor);
            // textPaymentRemaining takes both its color and its formatted price from remaining.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setColorTextByAmount(this.textPaymentRemaining, remaining);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textPaymentRemaining, remaining);
            // The total's color and strike-through styling follow remaining, while the price it
            // shows is total.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setColorTextAndStrikeThru(this.textPaymentTotal, remaining);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textPaymentTotal, total);
        }
        // Click handlers are attached only on a full invalidate. They read the item and listener
        // at tap time, so they never need replacing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgDelete.setOnClickListener(mCallback2);
            this.textPaymentPay.setOnClickListener(mCallback4);
            this.textPaymentReprint.setOnClickListener(mCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener built in the constructor: 1 is delete, 2 is
        // reprint, 3 is pay.
        switch(sourceId) {
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;

                // item
                io.dradazo.parrot_pos.domain.order.SplitCheckCard item = mItem;
                // listener
                io.dradazo.parrot_pos.ui.detail.SplitCheckEpoxyController.SplitCardListener listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                itemJavaLangObjectNull = (item) != (null);
                // Delete needs both a listener and an item, so a tap before either is set does
                // nothing.
                if ((listenerJavaLangObjectNull) && (itemJavaLangObjectNull)) {

                    // listener.onDeleteClick(item.checkNumber, item.splitCheck)
                    listener.onDeleteClick((((item) != null) ? (item.getCheckNumber()) : (null)), (((item) != null) ? (item.getSplitCheck()) : (null)));
                }
                break;
            }
            case 2: {
                // item
                io.dradazo.parrot_pos.domain.order.SplitCheckCard item = mItem;
                // listener
                io.dradazo.parrot_pos.ui.detail.SplitCheckEpoxyController.SplitCardListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                itemJavaLangObjectNull = (item) != (null);
                // Print needs both a listener and an item, the same as delete.
                if ((listenerJavaLangObjectNull) && (itemJavaLangObjectNull)) {

                    // listener.onPrintClick(item.splitCheck)
                    listener.onPrintClick((((item) != null) ? (item.getSplitCheck()) : (null)));
                }
                break;
            }
            case 3: {
                // item
                io.dradazo.parrot_pos.domain.order.SplitCheckCard item = mItem;
                // listener
                io.dradazo.parrot_pos.ui.detail.SplitCheckEpoxyController.SplitCardListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                // Pay checks only the listener, so onPayClick receives a null item if the view is
                // tapped before setItem.
                if (listenerJavaLangObjectNull) {

                    // listener.onPayClick(item)
                    listener.onPayClick(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
