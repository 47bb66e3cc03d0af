/*
 * Fills a selectable option card from an OptionInSelection and wires its click listener to the
 * whole card. The item's availability drives the card's state, the name colour and the decorator
 * tint through the project's binding adapters. Its name and price fill the two texts, and its
 * count decides whether the selection marker is visible or gone. Setters set bit 0x1 (item) or 0x2
 * (onClick) and request a rebind, and invalidateAll sets 0x4, which both masks in executeBindings
 * contain.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dradazo.parrot_pos.ui.fullorder.modifier.OptionInSelection;

public class EpoxyItemOptionInSelectionBindingImpl extends EpoxyItemOptionInSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public EpoxyItemOptionInSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views: the root CardView at 0, name at 1, price at 2, decorator at 3 and
        // selection marker at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EpoxyItemOptionInSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textName.setTag(null);
        this.textPrice.setTag(null);
        this.viewDecorator.setTag(null);
        this.viewSelection.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit, which both masks in executeBindings include, so the
        // first pass binds the item and the listener.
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
            // Stays true from any setter call until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id is
        // rejected with false.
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
    public void setItem(@Nullable OptionInSelection Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together keeps changes made during binding for the next
            // pass.
            mDirtyFlags = 0;
        }
        io.dradazo.parrot_pos.ui.fullorder.modifier.OptionInSelection item = mItem;
        int qty = 0;
        java.lang.Integer itemPrice = null;
        boolean viewSelectionVisible = false;
        io.dradazo.local_comm.domain.entities.Availability itemAvailability = null;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemName = null;
        // With a null item, availability, name and price stay null and qty stays 0, so the nulls
        // go straight to the adapters and the marker is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemAvailability = item.getAvailability();
                    itemName = item.getName();
                    qty = item.getCount();
                    itemPrice = item.getPrice();
                }
                // selection marker is shown once the option has been picked
                viewSelectionVisible = qty > 0;
        }
        // For example, a count of 0 makes setVisibleOrGone hide the marker, and a count of 2 shows
        // it.
        if ((dirtyFlags & 0x5L) != 0) {
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.menuItemAvailability(this.mboundView0, itemAvailability);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, itemName);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.customTextColorWithAvailability(this.textName, itemAvailability);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textPrice, itemPrice);
            // The decorator's tint adapter gets null as its second argument and depends only on
            // availability here.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.customBgTintWithAvailability(this.viewDecorator, null, itemAvailability);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.viewSelection, viewSelectionVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener sits on the root card, so a tap anywhere on the card triggers it.
            this.mboundView0.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
    flag mapping end*/
}
