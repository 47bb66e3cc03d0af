/*
 * Binds an order-type button that shows the name of an OrderTypeName. setType stores the type,
 * sets dirty bit 0x1 and requests a rebind; executeBindings later writes the type's name as the
 * button text. The root view is itself the Button, held in mboundView0, and invalidateAll uses bit
 * 0x2 to force a full refresh.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EpoxyItemTypeOrderBindingImpl extends EpoxyItemTypeOrderBinding  {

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
    private final android.widget.Button mboundView0;

    public EpoxyItemTypeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one view slot, the root Button at index 0, so no ids or included layouts are
        // needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EpoxyItemTypeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.Button) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the button shows the current type, or null text if no type
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of ORing is enough, because mask 0x3 in executeBindings
                // accepts either bit.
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
        // Variable id 38 is the type; any other id returns false.
        if (38 == variableId) {
            setType((io.dradazo.parrot_pos.domain.catalogs.OrderTypeName) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable io.dradazo.parrot_pos.domain.catalogs.OrderTypeName Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x1 records that the type changed since the last pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Clearing under the lock keeps a setType that runs during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        io.dradazo.parrot_pos.domain.catalogs.OrderTypeName type = mType;
        java.lang.String typeName = null;

        // Mask 0x3 covers both a type change and a full invalidate. A null type leaves typeName
        // null, which clears the button text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (type != null) {
                    // read type.name
                    typeName = type.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, typeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
