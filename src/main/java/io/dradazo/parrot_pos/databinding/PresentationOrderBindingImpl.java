/*
 * Forwards four variables from the presentation order layout into two included child bindings.
 * displayImageDefault goes to the images binding, and preOrder, formatAreaLabel and
 * displayTableInfo go to the order detail binding. Each setter stores its value, ORs in its own
 * dirty bit and asks for a rebind. executeBindings takes and clears the bits under the lock, calls
 * only the child setters whose bit or the invalidate bit 0x40 is set, and then runs pending
 * bindings on both children. invalidateAll, hasPendingBindings and setLifecycleOwner all pass
 * through to both children, so the parent and its includes refresh together.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dradazo.parrot_pos.R;

public class PresentationOrderBindingImpl extends PresentationOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has five slots: the root in slot 0, the frame in 1, the images
        // include in 2, the detail include in 3 and the guideline in 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include under slot 0 (the root ConstraintLayout) is view_presentation_images, stored
        // in slot 2; the include under slot 1 (the FrameLayout) is view_order_detail, stored in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_presentation_images"},
            new int[] {2}, 
            new int[] {R.layout.view_presentation_images});
        sIncludes.setIncludes(1, 
            new String[] {"view_order_detail"},
            new int[] {3}, 
            new int[] {R.layout.view_order_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has only an id, so it fills slot 4.
        sViewsWithIds.put(2131362291, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PresentationOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PresentationOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 gives the local field slots 0 for viewOrderDetail and 1 for
        // constraintImages, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (io.dradazo.parrot_pos.databinding.ViewPresentationImagesBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (io.dradazo.parrot_pos.databinding.ViewOrderDetailBinding) bindings[3]
            );
        // Registering the child lets its changes reach this binding through onFieldChange.
        setContainedBinding(this.constraintImages);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderDetailLayout.setTag(null);
        setContainedBinding(this.viewOrderDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so all four forwarding calls run.
                // The children are invalidated too because they keep their own flags.
                mDirtyFlags = 0x40L;
        }
        constraintImages.invalidateAll();
        viewOrderDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while either child still has work, even when its own flags
        // are clear.
        if (constraintImages.hasPendingBindings()) {
            return true;
        }
        if (viewOrderDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException.
        if (23 == variableId) {
            setPreOrder((io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder) variable);
        }
        else if (5 == variableId) {
            setDisplayTableInfo((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setDisplayImageDefault((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setFormatAreaLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPreOrder(@Nullable io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder PreOrder) {
        this.mPreOrder = PreOrder;
        synchronized(this) {
            // Bit 0x4 is picked up by the 0x44 mask in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDisplayTableInfo(@Nullable java.lang.Boolean DisplayTableInfo) {
        this.mDisplayTableInfo = DisplayTableInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDisplayImageDefault(@Nullable java.lang.Boolean DisplayImageDefault) {
        this.mDisplayImageDefault = DisplayImageDefault;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFormatAreaLabel(@Nullable java.lang.String FormatAreaLabel) {
        this.mFormatAreaLabel = FormatAreaLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so LiveData in the included layouts follows the same
        // lifecycle as the parent.
        constraintImages.setLifecycleOwner(lifecycleOwner);
        viewOrderDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewOrderDetail((io.dradazo.parrot_pos.databinding.ViewOrderDetailBinding) object, fieldId);
            case 1 :
                return onChangeConstraintImages((io.dradazo.parrot_pos.databinding.ViewPresentationImagesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewOrderDetail(io.dradazo.parrot_pos.databinding.ViewOrderDetailBinding ViewOrderDetail, int fieldId) {
        // Only fieldId 0 marks the parent dirty and returns true, which requests a rebind. In that
        // pass, executeBindingsOn flushes both children.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConstraintImages(io.dradazo.parrot_pos.databinding.ViewPresentationImagesBinding ConstraintImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder preOrder = mPreOrder;
        java.lang.Boolean displayTableInfo = mDisplayTableInfo;
        java.lang.Boolean displayImageDefault = mDisplayImageDefault;
        java.lang.String formatAreaLabel = mFormatAreaLabel;

        // 0x50 is the displayImageDefault bit 0x10 plus the invalidate bit 0x40. For example,
        // after only setPreOrder the flags are 0x4, so only the 0x44 branch runs.
        if ((dirtyFlags & 0x50L) != 0) {

            this.constraintImages.setDisplayImageDefault(displayImageDefault);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.viewOrderDetail.setPreOrder(preOrder);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.viewOrderDetail.setFormatAreaLabel(formatAreaLabel);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.viewOrderDetail.setDisplayTableInfo(displayTableInfo);
        }
        // The children are flushed after the parent's setters, so they bind the values pushed in
        // during this pass.
        executeBindingsOn(constraintImages);
        executeBindingsOn(viewOrderDetail);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewOrderDetail
        flag 1 (0x2L): constraintImages
        flag 2 (0x4L): preOrder
        flag 3 (0x8L): displayTableInfo
        flag 4 (0x10L): displayImageDefault
        flag 5 (0x20L): formatAreaLabel
        flag 6 (0x40L): null
    flag mapping end*/
}
