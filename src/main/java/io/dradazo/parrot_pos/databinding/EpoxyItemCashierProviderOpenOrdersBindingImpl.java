/*
 * Fills one row of the cashier open-orders list from a single ProviderOpenOrders value: provider
 * icon, provider name, order count and order total. setItem can be called directly or through
 * setVariable with BR.item. It stores the item, raises the dirty flag and schedules a rebind.
 * executeBindings then writes all four views in one pass. When the item is null, each view setter
 * receives null instead of a value.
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
 * Row of a delivery provider with open orders at cashier close: its icon and name, how many
 * orders are open and their total.
 */
public class EpoxyItemCashierProviderOpenOrdersBindingImpl extends EpoxyItemCashierProviderOpenOrdersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used. All five views, root included, come from the bindings array in slots
        // 0 to 4, so mapBindings is asked for 5 slots.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public EpoxyItemCashierProviderOpenOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EpoxyItemCashierProviderOpenOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout. It is passed to the base class as constraintLayout
        // rather than kept in a private field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on every view this binding writes, then attaches the binding to root.
        this.constraintLayout.setTag(null);
        this.imgCashier.setTag(null);
        this.textCashierBalance.setTag(null);
        this.textCashierInitialBalance.setTag(null);
        this.textCashierTable.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            // A value of another type throws ClassCastException at this cast. Null passes through.
            setItem((io.dradazo.parrot_pos.domain.cashier.ProviderOpenOrders) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.domain.cashier.ProviderOpenOrders item) {
        // The item is stored before the flag is raised, so the next pass reads it.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000000L;
        }
        notifyPropertyChanged(BR.item);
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
            mDirtyFlags = 0;
        }
        // Skips the pass when no setItem or invalidateAll happened since the last one.
        if (dirtyFlags == 0) {
            return;
        }
        // Read once into a local, so all four views are filled from the same item.
        final io.dradazo.parrot_pos.domain.cashier.ProviderOpenOrders item = mItem;
        // Each setter below receives null when item is null.
        io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setIconForOrderProvider(this.imgCashier, item != null ? item.getProvider() : null);
        // Uses the provider's enum constant name with underscores turned into spaces. For example,
        // a constant named A_B displays as "A B".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCashierTable, item != null ? item.getProvider().name().replace('_', ' ') : null);
        // The order count is shown as plain decimal text, so 3 becomes "3". It goes into
        // textCashierInitialBalance.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCashierInitialBalance, item != null ? String.valueOf(item.getOrdersCount()) : null);
        // The total is passed as a Number to formatAsPrice, which decides how the price is
        // rendered.
        io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.formatAsPrice(this.textCashierBalance, item != null ? (Number) item.getOrdersTotal() : null);
    }
}
