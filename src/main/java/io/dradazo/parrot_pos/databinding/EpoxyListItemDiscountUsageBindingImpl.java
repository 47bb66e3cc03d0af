/*
 * Binds one discount-usage row. setItem stores a DiscountUsage, sets dirty bit 0x1 and requests a
 * rebind; executeBindings then writes the item's title into the name text and its amount through
 * setNegativePriceFormat into the value text. invalidateAll sets bit 0x2, and either bit triggers
 * a full update of both views.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpoxyListItemDiscountUsageBindingImpl extends EpoxyListItemDiscountUsageBinding  {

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

    public EpoxyListItemDiscountUsageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root layout at 0, the name text at 1 and the value text at 2.
        // The private constructor relies on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EpoxyListItemDiscountUsageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared once they are captured.
        this.mboundView0.setTag(null);
        this.textDiscountNameQuickOrder.setTag(null);
        this.textDiscountValueQuickOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 forces the next pass to refresh both texts whatever bits were set
                // before.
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
        // Variable id 16 is the item; any other id returns false, so the caller knows it does not
        // belong here.
        if (16 == variableId) {
            setItem((io.dradazo.parrot_pos.domain.DiscountUsage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.domain.DiscountUsage Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records that the item changed since the last pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setItem that runs during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        io.dradazo.parrot_pos.domain.DiscountUsage item = mItem;
        java.lang.String itemTitle = null;
        int itemAmount = 0;

        // Mask 0x3 covers an item change or a full invalidate. With a null item the title stays
        // null and the amount stays 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.amount
                    itemAmount = item.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDiscountNameQuickOrder, itemTitle);
            // The raw amount is passed and setNegativePriceFormat decides its formatting. A null
            // item passes 0.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setNegativePriceFormat(this.textDiscountValueQuickOrder, itemAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
