/*
 * Applies the isTestMode flag to the tab's info label. The setter stores it, sets the dirty bit,
 * notifies observers and requests a rebind, and executeBindings later passes the unboxed flag to
 * setTestModeStyle. The badge and info views come from an id table, while the root is slot 0 of
 * the mapBindings array. executeBindings never touches textBadge.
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
 * Binds the view_tab_with_badge layout.
 */
public class ViewTabWithBadgeBindingImpl extends ViewTabWithBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map textBadge and textInfo to slots 1 and 2, matching the casts in the private
        // constructor. The array size of 3 covers those two plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textBadge, 1);
        sViewsWithIds.put(R.id.textInfo, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewTabWithBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewTabWithBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // setIsTestMode uses the same single bit, so either path triggers one full pass.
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
        // Only BR.isTestMode is accepted; any other id returns false, and a non-Boolean value
        // fails the cast.
        if (BR.isTestMode == variableId) {
            setIsTestMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsTestMode(@Nullable java.lang.Boolean isTestMode) {
        this.mIsTestMode = isTestMode;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000000L;
        }
        notifyPropertyChanged(BR.isTestMode);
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
        // Skips the work when nothing changed since the previous pass.
        if (dirtyFlags == 0) {
            return;
        }
        final java.lang.Boolean isTestMode = mIsTestMode;
        // safeUnbox passes false for a null flag, the same as an explicit false.
        io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setTestModeStyle(this.textInfo, ViewDataBinding.safeUnbox(isTestMode));
    }
}
