/*
 * Binds a standby presentation screen whose root ConstraintLayout includes one images layout, and
 * passes a single nullable Boolean, displayImageDefault, down to it. The setter stores the value,
 * sets a dirty bit, notifies property id 4 and requests a rebind. executeBindings reads and clears
 * the bits under the instance lock, then copies the value into the included binding. Invalidation,
 * pending checks, lifecycle owner and every rebind pass are also forwarded to the included
 * binding.
 */
package io.dradazo.parrot_pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class PresentationStandbyBindingImpl extends PresentationStandbyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two binding slots: slot 0 is the root, and its include of "view_presentation_images"
        // fills slot 1 with that layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"view_presentation_images"},
                new int[]{1},
                new int[]{2131558677});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PresentationStandbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PresentationStandbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ViewPresentationImagesBinding) bindings[1]
        );
        // Registers the included binding as observed local field 0, which is how onFieldChange
        // later receives its changes.
        setContainedBinding(this.constraintImages);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with only the invalidate bit 0x4, which
        // executeBindings treats like a changed displayImageDefault.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        constraintImages.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the included layout has work queued, even if this binding's own
        // flags are clear.
        if (constraintImages.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the id notified by setDisplayImageDefault. Any other id returns false, and a
        // non-Boolean value for id 4 throws ClassCastException at the cast.
        if (4 == variableId) {
            setDisplayImageDefault((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDisplayImageDefault(@Nullable Boolean DisplayImageDefault) {
        this.mDisplayImageDefault = DisplayImageDefault;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        constraintImages.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConstraintImages((ViewPresentationImagesBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConstraintImages(ViewPresentationImagesBinding ConstraintImages, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 0x1 records that the included binding changed. On its own it does not
                    // resend displayImageDefault, because the 0x6 mask in executeBindings leaves
                    // it out.
                    mDirtyFlags |= 0x1L;
                }
                return true;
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
        Boolean isDisplayImageDefault = mDisplayImageDefault;

        // 0x6 is bit 0x2 (setter called) or bit 0x4 (invalidateAll). For example, after
        // setDisplayImageDefault(true) the flags are 0x2, 0x2 & 0x6 is 0x2, so true is copied into
        // the included binding.
        if ((dirtyFlags & 0x6L) != 0) {
            this.constraintImages.setDisplayImageDefault(isDisplayImageDefault);
        }
        // Runs on every pass, so pending work inside the included layout is flushed even when
        // nothing here changed.
        ViewDataBinding.executeBindingsOn(constraintImages);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
