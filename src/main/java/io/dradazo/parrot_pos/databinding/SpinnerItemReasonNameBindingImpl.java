/*
 * Implements the void-reason row binding with a bit mask of changed inputs, so that
 * executeBindings rewrites only the views those inputs feed. Setters, or setVariable on their
 * behalf, store a value, OR in its bit under the lock, notify by property id and request a rebind.
 * executeBindings then takes and clears the mask and derives the reason text from the VoidReason
 * item, a pair of opposite visibility flags from isHeader, and the header text.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpinnerItemReasonNameBindingImpl extends SpinnerItemReasonNameBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpinnerItemReasonNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three-slot array from mapBindings holds the root layout at 0 and the two TextViews
        // at 1 and 2; there are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpinnerItemReasonNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as textReasonHint and slot 1 as textReasonName; zero local fields means
        // nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tags mapBindings matched on.
        this.mboundView0.setTag(null);
        this.textReasonHint.setTag(null);
        this.textReasonName.setTag(null);
        // Attaches this binding to root, so bind on the same view finds it again.
        setRootTag(root);
        // Sets only the full-refresh bit, so the first pass fills both TextViews even before any
        // value is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps each tested mask (0x9, 0xa, 0xc), forcing every update block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero whenever a change or refresh is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 7, 16 and 10 match the ids the setters pass to notifyPropertyChanged; any other id
     * returns false, and a value of the wrong type throws ClassCastException at its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setHeader((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setItem((io.dradazo.parrot_pos.domain.catalogs.VoidReason) variable);
        }
        else if (10 == variableId) {
            setIsHeader((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(@Nullable java.lang.String Header) {
        this.mHeader = Header;
        synchronized(this) {
            // OR keeps bits that earlier setters set and that have not yet been bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setItem(@Nullable io.dradazo.parrot_pos.domain.catalogs.VoidReason Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setIsHeader(@Nullable java.lang.Boolean IsHeader) {
        this.mIsHeader = IsHeader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so nothing triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together under the lock lets a concurrent setter mark a
            // new bit and request a further pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;
        io.dradazo.parrot_pos.domain.catalogs.VoidReason item = mItem;
        java.lang.Boolean isHeader = mIsHeader;
        boolean hintVisible = false;
        java.lang.String itemReason = null;
        boolean isHeaderBoolean = false;
        boolean nameVisible = false;

        // Runs for the item bit or a full refresh; a null item leaves itemReason null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.reason
                    itemReason = item.getReason();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read isHeader
                isHeaderBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isHeader);


                hintVisible = isHeaderBoolean ? true : false;
                // read !isHeader
                isHeaderBoolean = !isHeaderBoolean;
                nameVisible = isHeaderBoolean ? true : false;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: after only setHeader the mask is 0x1, so 0x1 & 0xc is 0 and visibility is
            // untouched, while 0x1 & 0x9 is non-zero and only the hint text is rewritten.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textReasonHint, hintVisible);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textReasonName, nameVisible);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReasonHint, header);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Reached only through the 0xa mask, the same one that set itemReason above, so the
            // text matches the current item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReasonName, itemReason);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): item
        flag 2 (0x4L): isHeader
        flag 3 (0x8L): null
    flag mapping end*/
}
