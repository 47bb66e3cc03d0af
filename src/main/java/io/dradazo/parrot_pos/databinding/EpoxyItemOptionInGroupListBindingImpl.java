/*
 * Fills an option row from an OptionInSelection: its name, a formatted quantity string and a total
 * price, plus a click listener on the delete icon. setItem and setOnClick store the value, set bit
 * 0x1 or 0x2 in mDirtyFlags and request a rebind. invalidateAll sets 0x4, which every mask in
 * executeBindings includes. executeBindings clears the bits under the lock, refreshes the three
 * texts only when the item or everything is dirty, and refreshes the listener only when onClick or
 * everything is dirty.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EpoxyItemOptionInGroupListBindingImpl extends EpoxyItemOptionInGroupListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EpoxyItemOptionInGroupListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds five bound views: the root ConstraintLayout at 0, name at 1, quantity
        // at 2, price at 3 and delete icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EpoxyItemOptionInGroupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageDelete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textName.setTag(null);
        this.textPrice.setTag(null);
        this.textQty.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind both the item and the listener.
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
        // 16 and 20 are the same ids the setters report through notifyPropertyChanged.
        if (16 == variableId) {
            setItem((io.dradazo.parrot_pos.ui.fullorder.modifier.OptionInSelection) variable);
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
    public void setItem(@Nullable io.dradazo.parrot_pos.ui.fullorder.modifier.OptionInSelection Item) {
        this.mItem = Item;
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
        // No observable fields are registered (the local field count is 0), so there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradazo.parrot_pos.ui.fullorder.modifier.OptionInSelection item = mItem;
        java.lang.String textQtyString = null;
        int qty = 0;
        java.lang.Integer itemPrice = null;
        int totalPrice = 0;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemName = null;
        // With a null item, the name stays null, qty stays 0 and the price stays null, so the row
        // shows no name, a zero quantity and a total of 0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemName = item.getName();
                    qty = item.getCount();
                    itemPrice = item.getPrice();
                }
                // The quantity text comes from a format resource, with the count as its single
                // argument.
                textQtyString = this.textQty.getResources().getString(2132017223, java.lang.Integer.valueOf(qty));
                // shown price is count times unit price
                totalPrice = qty * ViewDataBinding.safeUnbox(itemPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The delete icon runs whatever listener is bound; a null listener leaves it with
            // none.
            this.imageDelete.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, itemName);
            // For example, a count of 3 and a unit price of 25 give a total of 75 for
            // setPriceFormat; a null price unboxes to 0.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textPrice, java.lang.Integer.valueOf(totalPrice));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQty, textQtyString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
    flag mapping end*/
}
