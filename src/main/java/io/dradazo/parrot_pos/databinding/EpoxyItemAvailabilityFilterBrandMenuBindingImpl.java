/*
 * Implements the filter-item binding. setItem and setOnClick each record their value, mark one
 * dirty bit and request a rebind. executeBindings then applies the item's name and selection state
 * to the label and content container, and the click listener to the root. Bit 0x4 means rebind
 * everything; invalidateAll sets it, and the constructor calls invalidateAll so the first pass
 * fills every view.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.BR;

public class EpoxyItemAvailabilityFilterBrandMenuBindingImpl extends EpoxyItemAvailabilityFilterBrandMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every bound view here carries a binding tag, so no id lookup table is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EpoxyItemAvailabilityFilterBrandMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root container, 1 the content container and 2 the text label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EpoxyItemAvailabilityFilterBrandMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // The binding tags are cleared once the views have been located.
        this.imageText.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits loses nothing because 0x4 is part of both masks in
                // executeBindings.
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
            if (BR.item == variableId) {
                setItem((io.dradazo.parrot_pos.domain.menu_item.AvailabilityBrandMenuItem) variable);
            }
            else if (BR.onClick == variableId) {
                setOnClick((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x1, notifies listeners of the item property and schedules a
     * rebind; setOnClick does the same with bit 0x2.
     */
    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.domain.menu_item.AvailabilityBrandMenuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock, so setters called meanwhile mark
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradazo.parrot_pos.domain.menu_item.AvailabilityBrandMenuItem item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemName = null;
        java.lang.Boolean itemSelected = null;
        boolean itemSelectedJavaLangBooleanFalse = false;

        // Mask 0x5 means the item changed or a full rebind. safeUnbox runs even when item is null,
        // so a null item and a null selected both give false. For example, selected TRUE passes
        // true to setBgFilterForOrderType, while a null item passes a null name and false.
        if ((dirtyFlags & 0x5L) != 0) {
            if(item != null) {
                // read item.name
                itemName = item.getName();
                // read item.selected
                itemSelected = item.getSelected();
            }
                // read safeUnbox(item.selected)
                itemSelectedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(itemSelected);
        }
        // Same mask as above; both values are computed first, so the label and the background use
        // one consistent read of the item.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageText, itemName);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setBgFilterForOrderType(this.layoutContent, itemSelectedJavaLangBooleanFalse);
        }
        // Mask 0x6 means the click listener changed or a full rebind; the listener goes on the
        // root container, not on layoutContent.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
