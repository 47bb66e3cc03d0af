/*
 * Binds the amount pin layout to an AmountPinViewModel. setViewModel or setVariable store the
 * model and request a rebind. executeBindings then reads getTitle(), registers that LiveData in
 * local slot 0 and writes its value into the title text. When the LiveData's value changes,
 * onFieldChange sets dirty bit 0, and its true result makes ViewDataBinding schedule another pass.
 * Changes are observed only while the binding has a lifecycle owner.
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
 * Binds the dialog_fragment_amount_pin layout.
 */
public class DialogFragmentAmountPinBindingImpl extends DialogFragmentAmountPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public DialogFragmentAmountPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the FrameLayout at 0 becomes dialogBackground, followed by the back image,
        // the title and the pin pad.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogFragmentAmountPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, for the title LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (io.dradazo.arch.design.views.pinpad.PinPadView) bindings[3]
            );
        this.dialogBackground.setTag(null);
        this.imgAmountBack.setTag(null);
        this.textAmountTitle.setTag(null);
        this.viewPinPad.setTag(null);
        setRootTag(root);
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
        // Only BR.viewModel is accepted, and any other id returns false; a non-null variable of
        // another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.dialogs.amountdialog.AmountPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.dialogs.amountdialog.AmountPinViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 62 stands for the view model; ORing keeps any LiveData bits already pending.
            mDirtyFlags |= 0x4000000000000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData has its own local field id and dirty bit; fieldId 0 is the value.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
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
        if (dirtyFlags == 0) {
            return;
        }
        final io.dradazo.parrot_pos.ui.dialogs.amountdialog.AmountPinViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> titleData = viewModel != null ? viewModel.getTitle() : null;
        // Re-registering on every pass moves the observer when the model or its LiveData instance
        // changes, and a null LiveData clears slot 0.
        updateLiveDataRegistration(0, titleData);
        java.lang.String title = titleData != null ? titleData.getValue() : null;
        // Example: with no view model, titleData and title are both null, so the title text is set
        // to null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAmountTitle, title);
    }
}
