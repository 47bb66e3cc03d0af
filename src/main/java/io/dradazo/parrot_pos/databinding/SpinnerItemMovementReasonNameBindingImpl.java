/*
 * Binds a spinner row for a movement reason, showing either the hint or the reason name. Setters
 * store a value, mark its dirty bit under the object lock, notify listeners and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them, and updates only the views whose
 * inputs changed. Bit 0 is the item, bit 1 the header flag and bit 2 a full refresh.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import io.dradazo.parrot_pos.BR;

public class SpinnerItemMovementReasonNameBindingImpl extends SpinnerItemMovementReasonNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, mapBindings fills all three slots from tags: slot
        // 0 is the root, slot 1 the name and slot 2 the hint.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpinnerItemMovementReasonNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpinnerItemMovementReasonNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because the superclass constructor takes the hint before the
        // name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to locate the views, then ties this binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textReasonHint.setTag(null);
        this.textReasonName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the refresh bit 0x4; each mask in executeBindings (0x7, 0x5, 0x6)
                // contains it, so a refresh reruns every block.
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
            setItem((io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason) variable);
        }
        else if (BR.isHeader == variableId) {
            setIsHeader((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 drives the name text through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsHeader(@Nullable java.lang.Boolean IsHeader) {
        this.mIsHeader = IsHeader;
        synchronized(this) {
            // Bit 1 drives both visibilities through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isHeader);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside the reason object do not rebind the
        // row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter that runs after the reset triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason item = mItem;
        java.lang.Boolean isHeader = mIsHeader;
        // localize variables for thread safety
        // androidx.databinding.ViewDataBinding.safeUnbox(isHeader)
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHeader = false;
        // item != null ? item.getName() : null
        java.lang.String itemJavaLangObjectNullItemGetName = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(isHeader))
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHeaderNot = false;

        // 0x7 covers all three bits; the inner blocks narrow it to the changed inputs.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                    // A null item leaves the name text null.
                    if (item != null) {
                        // read item.getName()
                        itemJavaLangObjectNullItemGetName = item.getName();
                    }
            }
            // A null header flag unboxes to false, so the row then shows the name and hides the
            // hint.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isHeader)
                    androidxDatabindingViewDataBindingSafeUnboxIsHeader = androidx.databinding.ViewDataBinding.safeUnbox(isHeader);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(isHeader))
                androidxDatabindingViewDataBindingSafeUnboxIsHeaderNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxIsHeader));
            }
        }
        // The two views are complementary: a header row shows only the hint, and any other row
        // shows only the name.
        if ((dirtyFlags & 0x6L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textReasonHint, androidxDatabindingViewDataBindingSafeUnboxIsHeader);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textReasonName, androidxDatabindingViewDataBindingSafeUnboxIsHeaderNot);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The name text is set even when the view is hidden, so it is already current if the
            // header flag later turns false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReasonName, itemJavaLangObjectNullItemGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isHeader
        flag 2 (0x4L): null
    flag mapping end*/
}
