/*
 * Binds a single numbered pagination button to three values: its label text, a selected flag and a
 * click listener. Each setter stores its value, marks the binding dirty and asks for a rebind.
 * executeBindings then reads and clears the dirty word under the lock and pushes all three values
 * onto the button in one pass. Nothing is observed, so a change inside a value only reaches the
 * view when a setter is called again.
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
 * Binds the epoxy_item_number_pagination layout.
 */
public class EpoxyItemNumberPaginationBindingImpl extends EpoxyItemNumberPaginationBinding {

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
     * Nonzero means a rebind is pending, and it is read and written under this object's monitor.
     * Every setter and invalidateAll raise the same flag, 0x4000000000000000L, so any change
     * rewrites every property of the button rather than only the one that changed.
     */
    private long mDirtyFlags = -1L;

    public EpoxyItemNumberPaginationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 tagged views into an array: index 0 is the root
        // ConstraintLayout and index 1 is the button handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EpoxyItemNumberPaginationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this layout observes no LiveData or observable fields,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views are mapped, and setRootTag then links the root
        // view back to this binding.
        this.mboundView0.setTag(null);
        this.btnNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the button even if no setter is ever
        // called; with every value null, the label is empty and the button is unselected.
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
        // Dispatches by BR id, and an id this layout does not declare returns false so the caller
        // knows the value was not applied. A value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000000L;
        }
        // notifyPropertyChanged tells property listeners first; requestRebind only schedules
        // executeBindings, so the button is not updated inside this call.
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable java.lang.String item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000000L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000000L;
        }
        notifyPropertyChanged(BR.onClick);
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
        if (dirtyFlags == 0) {
            return;
        }
        final java.lang.Boolean isSelected = mIsSelected;
        final java.lang.String item = mItem;
        final android.view.View.OnClickListener onClick = mOnClick;
        // safeUnbox turns a null Boolean into false, so an unset isSelected renders as unselected.
        boolean selected = ViewDataBinding.safeUnbox(isSelected);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNumber, item);
        this.btnNumber.setSelected(selected);
        // Example: isSelected = true gives the selected state and text_primary; false or null
        // gives gray.
        this.btnNumber.setTextColor(getColorFromResource(this.btnNumber, selected ? R.color.text_primary : R.color.gray));
        // A null listener clears any earlier click handler instead of leaving it on the button.
        this.btnNumber.setOnClickListener(onClick);
    }
}
