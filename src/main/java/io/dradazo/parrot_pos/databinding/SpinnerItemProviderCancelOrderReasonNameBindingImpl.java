/*
 * Implements the cancel-reason row binding by keeping a bit mask of which bindable values changed
 * and writing only the matching views when the data binding framework calls executeBindings. Each
 * setter stores its value, sets its bit under the object lock, notifies listeners by property id
 * and requests a rebind. setVariable sends generic id-based assignments to those same setters.
 * executeBindings takes and clears the mask, then recomputes the item's reason text, the two
 * visibility flags from isHeader and the header text, skipping every view whose inputs did not
 * change.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpinnerItemProviderCancelOrderReasonNameBindingImpl extends SpinnerItemProviderCancelOrderReasonNameBinding {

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

    /**
     * mapBindings collects the tagged views of root into a three-slot array, with no included
     * layouts and no extra id table, and hands it to the private constructor.
     */
    public SpinnerItemProviderCancelOrderReasonNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpinnerItemProviderCancelOrderReasonNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes textReasonHint and slot 1 becomes textReasonName; a local field count of
        // 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.textReasonHint.setTag(null);
        this.textReasonName.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can return it.
        setRootTag(root);
        // Sets only the full-refresh bit, so the first executeBindings writes every view even if
        // no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask tested in executeBindings (0x9, 0xa, 0xc), so all
                // three update blocks run on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero from any setter or invalidateAll until executeBindings takes and
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not use, so the caller can tell the assignment was
     * ignored; a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setHeader((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setItem((io.dradazo.pos_services.parrot_api.entities.APIProviderOrderVoidReason) variable);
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
            // OR keeps the bits other setters have set but not yet bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setItem(@Nullable io.dradazo.pos_services.parrot_api.entities.APIProviderOrderVoidReason Item) {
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
        // No observable fields are registered, so no field change ever needs handling here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs after this point
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;
        io.dradazo.pos_services.parrot_api.entities.APIProviderOrderVoidReason item = mItem;
        java.lang.Boolean isHeader = mIsHeader;
        boolean hintVisible = false;
        java.lang.String itemReason = null;
        boolean isHeaderBoolean = false;
        boolean nameVisible = false;

        // Mask 0xa is the item bit plus the full-refresh bit; when item is null, itemReason stays
        // null and null is what reaches the name TextView.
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

            // Example: after only setItem the mask is 0x2, so 0x2 & 0xc is 0 and the visibility of
            // both views is left as it was, while 0x2 & 0xa is non-zero and the name text is
            // rewritten.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textReasonHint, hintVisible);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textReasonName, nameVisible);
        }
        // Mask 0x9 is the header bit plus the full-refresh bit.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReasonHint, header);
        }
        if ((dirtyFlags & 0xaL) != 0) {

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
