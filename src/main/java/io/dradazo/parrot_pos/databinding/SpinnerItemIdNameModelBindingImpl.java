/*
 * Renders one spinner row: the text shows headerContent when isHeader is true and the item's name
 * otherwise, and its colour follows isEnabled. Each setter stores its value, sets its own dirty
 * bit (item 0x1, isEnabled 0x2, isHeader 0x4, headerContent 0x8), notifies its property id and
 * requests a rebind, while invalidateAll sets 0x10. executeBindings reads and clears the bits
 * under the lock. It then recomputes the colour only for bits in 0x12 and the text only for bits
 * in 0x1d, so changing one input touches only what depends on it.
 */
package io.dradazo.parrot_pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.dradazo.parrot_pos.domain.IdNameModel;

public class SpinnerItemIdNameModelBindingImpl extends SpinnerItemIdNameModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SpinnerItemIdNameModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout in slot 0 and the text view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SpinnerItemIdNameModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNameIdModelSpinner.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value of mDirtyFlags to the invalidate bit 0x10. Both masks
        // in executeBindings include that bit, so the first pass sets both colour and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 16, 9, 10 and 8 match the ids each setter notifies. Other ids return false, and a
        // value of the wrong type throws ClassCastException at its cast.
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((IdNameModel) variable);
        } else if (9 == variableId) {
            setIsEnabled((Boolean) variable);
        } else if (10 == variableId) {
            setIsHeader((Boolean) variable);
        } else if (8 == variableId) {
            setHeaderContent((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable IdNameModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setIsEnabled(@Nullable Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setIsHeader(@Nullable Boolean IsHeader) {
        this.mIsHeader = IsHeader;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setHeaderContent(@Nullable String HeaderContent) {
        this.mHeaderContent = HeaderContent;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IdNameModel item = mItem;
        // These locals keep their defaults for any group whose mask is not hit, and that group is
        // then not applied to the view.
        int colorFromResourceTextNameIdModelSpinnerIsEnabled = 0;
        Boolean isEnabled = mIsEnabled;
        Boolean isHeader = mIsHeader;
        String headerContent = mHeaderContent;
        String textNameIdModelSpinnerAndroidTextItemName = null;
        String isHeaderContent = null;
        boolean javaLangBooleanIsHeader = false;
        boolean javaLangBooleanIsEnabled = false;

        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null isEnabled into false, so an unset value gets the second
            // colour resource.
            javaLangBooleanIsEnabled = ViewDataBinding.safeUnbox(isEnabled);
            if ((dirtyFlags & 0x12L) != 0) {
                if (javaLangBooleanIsEnabled) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            colorFromResourceTextNameIdModelSpinnerIsEnabled = javaLangBooleanIsEnabled ? getColorFromResource(textNameIdModelSpinner, 2131099740) : getColorFromResource(textNameIdModelSpinner, 2131099843);
        }

        if ((dirtyFlags & 0x1dL) != 0) {
            // A null isHeader likewise unboxes to false, so the row shows the item's name.
            javaLangBooleanIsHeader = ViewDataBinding.safeUnbox(isHeader);
            if ((dirtyFlags & 0x1dL) != 0) {
                if (javaLangBooleanIsHeader) {
                    // Bit 0x100 marks the header case and 0x80 the non-header case. Only 0x80 is
                    // read below, to decide whether item.getName() is needed.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        // item.name is only needed when the row is not a header
        if ((dirtyFlags & 0x80L) != 0 && item != null) {
            // For a null item the name stays null, and null is what reaches setText for a
            // non-header row.
            textNameIdModelSpinnerAndroidTextItemName = item.getName();
        }

        // Example: setHeaderContent("Pick one") with isHeader already true gives flags 0x8. 0x8 &
        // 0x1d is non-zero, isHeader unboxes to true and 0x100 is set, so the name is skipped and
        // the text becomes "Pick one". The colour block is skipped because 0x8 & 0x12 is 0.
        if ((dirtyFlags & 0x1dL) != 0) {
            // read isHeader ? headerContent : item.name
            isHeaderContent = (javaLangBooleanIsHeader) ? headerContent : textNameIdModelSpinnerAndroidTextItemName;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // Runs only when isEnabled or invalidate-all is in the snapshot, so a text-only change
            // leaves the colour as it was.
            this.textNameIdModelSpinner.setTextColor(colorFromResourceTextNameIdModelSpinnerIsEnabled);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.textNameIdModelSpinner, isHeaderContent);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
