/*
 * Shows a MenuItem's name in a single text view. setItem stores the item, raises the dirty flag
 * and requests a rebind. executeBindings copies the name into the view once the flag has been
 * taken and cleared under the lock. Nothing inside the item is observed, so a renamed item appears
 * only after setItem or invalidateAll runs again.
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
 * Binds the epoxy_menu_item_provider layout.
 */
public class EpoxyMenuItemProviderBindingImpl extends EpoxyMenuItemProviderBinding {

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
     * Nonzero while a rebind is pending; it is read and written under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public EpoxyMenuItemProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 tagged views: the root layout at index 0 and the name text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EpoxyMenuItemProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMenuItemName.setTag(null);
        setRootTag(root);
        // Runs one pass even with no item, so the name starts out empty.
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
        // Unknown variable ids return false and leave the item unchanged.
        if (BR.item == variableId) {
            setItem((io.dradazo.parrot_pos.domain.menu_item.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.domain.menu_item.MenuItem item) {
        this.mItem = item;
        synchronized(this) {
            // This is the same flag invalidateAll raises, so a new item always rewrites the name.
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
        // A repeated call with nothing changed returns here without touching the view.
        if (dirtyFlags == 0) {
            return;
        }
        final io.dradazo.parrot_pos.domain.menu_item.MenuItem item = mItem;
        // A null item writes null, which clears the text instead of leaving a previous name in
        // place.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMenuItemName, item != null ? item.getName() : null);
    }
}
