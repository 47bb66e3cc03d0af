/*
 * Binds an order-state filter chip: the state's name goes into imageText, and layoutContent gets a
 * selected or an unselected colour. The constructor maps three views, clears their tags and wires
 * a tap on the root that forwards the current item to the current listener. It then marks
 * everything dirty so a first bind runs. setItem and setListener, called directly or through
 * setVariable, store their value, raise the dirty mark and request a rebind. executeBindings takes
 * that mark under the instance lock and applies the current item in one pass.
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
 * Binds the epoxy_item_filter_state layout.
 */
public class EpoxyItemFilterStateBindingImpl extends EpoxyItemFilterStateBinding {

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
     * A non-zero value means a bind is pending; the initial -1 already counts before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public EpoxyItemFilterStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root ConstraintLayout, 1 the text view and 2 the inner
        // content layout, cast in that order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EpoxyItemFilterStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageText.setTag(null);
        this.layoutContent.setTag(null);
        setRootTag(root);
        // Set once here and reads both fields when tapped, so replacing the item or listener needs
        // no new registration; with either one null, the tap is ignored.
        this.mboundView0.setOnClickListener(v -> {
            if (mListener != null && mItem != null) {
                mListener.onSelected(mItem);
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with the same mark the setters OR in, then asks for a rebind.
            mDirtyFlags = 0x4000000000000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than item and listener return false and leave state unchanged; a value of the
        // wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterOrderState) variable);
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
    public void setItem(@Nullable io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterOrderState item) {
        // The field is written before the dirty mark, so the pass that the mark triggers sees the
        // new item.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000000L;
        }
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
            // Snapshot-and-clear under the lock: a setter that runs during the pass raises a new
            // mark rather than being swallowed.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        final io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem.FilterOrderState item = mItem;
        final io.dradazo.parrot_pos.ui.order_search.MultiSelectionEpoxyController.MultiSelectionListener listener = mListener;
        // A null item yields a null state, which is still passed to both the name adapter and the
        // colour adapters.
        io.dradazo.parrot_pos.domain.OrderState state = item != null ? item.getOrderState() : null;
        io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setNameFilterForOrderState(this.imageText, state);
        // Only a non-null item whose getSelected is true takes the selected colour. A null item
        // and an unselected item both use the plain colour; for example, selected false calls
        // setColorFilterForOrderState(layoutContent, state).
        if (item != null && item.getSelected()) {
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setColorFilterForOrderStateSelected(this.layoutContent, state);
        } else {
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setColorFilterForOrderState(this.layoutContent, state);
        }
    }
}
