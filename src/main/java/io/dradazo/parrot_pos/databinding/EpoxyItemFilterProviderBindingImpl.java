/*
 * Shows one order-provider filter chip with the provider's icon, a marker and a background that
 * depend on the selected state, and a tap that reports the item. The constructor maps the three
 * views, clears their tags and wires a tap on the root that forwards the current item to the
 * current listener. It then marks everything dirty so a first bind runs. setItem and setListener
 * store their value, raise the dirty mark and request a rebind; setVariable routes variable ids to
 * them. executeBindings later reads the item once and applies it. mDirtyFlags, guarded by the
 * instance lock, is the state shared between the setters and that pass.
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
 * Filter chip of an order provider: its icon, a mark when selected, and a tap that reports
 * the item to the listener.
 */
public class EpoxyItemFilterProviderBindingImpl extends EpoxyItemFilterProviderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts non-zero, so the binding already counts as pending before the constructor's
     * invalidateAll runs; each bind pass resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public EpoxyItemFilterProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root layout, 1 the icon and 2 the
        // selected marker, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EpoxyItemFilterProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were read while mapping, then setRootTag ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.imageIcon.setTag(null);
        this.viewSelected.setTag(null);
        setRootTag(root);
        // Registered once here and reads mListener and mItem at tap time, so later setter calls
        // take effect without registering again; a tap while either is null does nothing.
        this.mboundView0.setOnClickListener(v -> {
            if (mListener != null && mItem != null) {
                mListener.onSelected(mItem);
            }
        });
        // Schedules the first bind, so the views show the null-item state until an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, leaving exactly the single mark that the setters also use.
            mDirtyFlags = 0x4000000000000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false; a value of the wrong type for item or
        // listener throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterProvider) variable);
        }
        else if (BR.listener == variableId) {
            setListener((io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterProvider item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000000L;
        }
        // Observers hear about BR.item at once, but the views change only when executeBindings
        // runs.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000000L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Takes a snapshot and clears it under the lock, so a setter that runs during this
            // pass raises a fresh mark and causes another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        final io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterProvider item = mItem;
        final io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener listener = mListener;
        // A null item passes a null provider and false as the selected state to both selection
        // adapters. Example: an item with selected true shows the marker and the selected
        // background.
        io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setIconForOrderProvider(this.imageIcon, item != null ? item.getProvider() : null);
        io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.viewSelected, item != null && item.getSelected());
        io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setBgFilterForOrderType(this.mboundView0, item != null && item.getSelected());
    }
}
