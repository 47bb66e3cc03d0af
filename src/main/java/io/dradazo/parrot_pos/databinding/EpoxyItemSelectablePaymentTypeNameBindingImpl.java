/*
 * Binds one selectable payment-type row. The item supplies the button text and the selected state
 * used for the tint, and a separate click listener is attached to the button. Setters store a
 * value, set its bit in mDirtyFlags under the object lock and request a rebind; executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Bit 0x1 is
 * the item, 0x2 the click listener and 0x4 a full refresh.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpoxyItemSelectablePaymentTypeNameBindingImpl extends EpoxyItemSelectablePaymentTypeNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EpoxyItemSelectablePaymentTypeNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 views for the root; the private constructor reads index
        // 0 as the root ConstraintLayout and index 1 as the payment button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EpoxyItemSelectablePaymentTypeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.buttonPaymentType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Only the invalidate-all bit is set, and both masks in executeBindings include it, so the
        // first pass sets text, tint and click listener together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 16 routes to setItem and id 20 to setOnClick; any other id returns false, telling the
        // caller the variable does not belong to this row.
        if (16 == variableId) {
            setItem((io.dradazo.parrot_pos.ui.payment.SelectablePaymentTypeName) variable);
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
    public void setItem(@Nullable io.dradazo.parrot_pos.ui.payment.SelectablePaymentTypeName Item) {
        this.mItem = Item;
        synchronized(this) {
            // executeBindings takes the same lock, so a change made during a binding pass is kept
            // for the next pass instead of being wiped.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step; bits set after this point
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradazo.parrot_pos.ui.payment.SelectablePaymentTypeName item = mItem;
        java.lang.String itemPaymentTypeNameName = null;
        boolean itemSelected = false;
        android.view.View.OnClickListener onClick = mOnClick;
        io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName itemPaymentTypeName = null;

        // 0x5 matches the item bit or the invalidate-all bit. Example: after setItem alone the
        // flags are 0x1; 0x1 & 0x5 is 1, so text and tint rebind, while 0x1 & 0x6 is 0, so the
        // button's click listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.paymentTypeName
                    itemPaymentTypeName = item.getPaymentTypeName();
                    // read item.selected
                    itemSelected = item.getSelected();
                }

                // A null item, or an item whose payment type is null, leaves the name null and
                // selected false, so the button text is cleared and the unselected tint is
                // applied.
                if (itemPaymentTypeName != null) {
                    // read item.paymentTypeName.name
                    itemPaymentTypeNameName = itemPaymentTypeName.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setTintForPaymentTypeSelection(this.buttonPaymentType, itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonPaymentType, itemPaymentTypeNameName);
        }
        // 0x6 matches the onClick bit or invalidate-all; a null listener is passed straight to the
        // button.
        if ((dirtyFlags & 0x6L) != 0) {
            this.buttonPaymentType.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
