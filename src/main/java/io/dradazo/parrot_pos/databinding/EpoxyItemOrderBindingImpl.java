/*
 * Fills one order line from a ProductItem. The setter or setVariable stores the item, marks it
 * dirty and schedules a pass. executeBindings then copies the item's count, name and price into
 * three text views. A long bit mask guarded by this object's lock records what changed: bit 0x1
 * for a new product item and 0x2 for a full refresh. Each pass reads and clears that mask in one
 * step.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpoxyItemOrderBindingImpl extends EpoxyItemOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public EpoxyItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into an array of four slots: index 0 is the root
        // LinearLayout, and 1 to 3 are the three text views handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EpoxyItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views; setRootTag below stores this
        // binding on the root view instead.
        this.countTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.priceTv.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views show the empty-item state (count "0") even if no
        // product item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask; 0x2 alone is enough because executeBindings
                // tests 0x3, which covers both bits.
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
            // 24 is the only variable id accepted here; any other id returns false, and a value of
            // the wrong type fails the cast.
            if (24 == variableId) {
                setProductItem((io.dradazo.parrot_pos.domain.menus.ProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductItem(@Nullable io.dradazo.parrot_pos.domain.menus.ProductItem ProductItem) {
        this.mProductItem = ProductItem;
        synchronized(this) {
            // Set under the lock because executeBindings swaps the mask to zero under the same
            // lock, so a set racing a pass is either seen by it or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Schedules a pass rather than binding now, so several setter calls before the next frame
        // collapse into one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero no observables are registered, so no field change can
        // need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset before the item is read, so changes arriving during this pass raise the mask
            // again and schedule another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // productItem
        io.dradazo.parrot_pos.domain.menus.ProductItem productItem = mProductItem;
        // productItem != null
        boolean productItemJavaLangObjectNull = false;
        // productItem.price
        long productItemPrice = 0L;
        // productItem.count
        int productItemCount = 0;
        // productItem.count + ""
        java.lang.String productItemCountJavaLangObjectJavaLangString = null;
        // productItem.name
        java.lang.String productItemName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the defaults: count 0, name null, price 0L.
            productItemJavaLangObjectNull = (productItem) != (null);
            if (productItemJavaLangObjectNull) {
                productItemPrice = productItem.getPrice();
                productItemCount = productItem.getCount();
                productItemName = productItem.getName();
            }
            // Concatenation turns the int into text, e.g. count 3 gives "3", and a null item gives
            // "0", never null.
            productItemCountJavaLangObjectJavaLangString = (productItemCount) + ("");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTv, productItemCountJavaLangObjectJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, productItemName);
            // setPrice receives the raw long, so any formatting of the price happens in that
            // adapter.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPrice(this.priceTv, productItemPrice);
        }
    }
}
