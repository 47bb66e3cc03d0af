/*
 * Connects the open-cashier dialog to its OpenCashierViewModel in both directions. The constructor
 * finds the views, then installs a text watcher and two click listeners that call the model
 * directly; each skips the call while no model is set. Model output flows back through
 * executeBindings, which reads the title, subtitle and accept-enabled LiveData and writes their
 * values to the views. It registers each LiveData under local field ids 0 to 2, so that a later
 * change sets that id's dirty bit in onFieldChange. mDirtyFlags is shared between these paths, and
 * each read or write of it after construction happens inside synchronized(this).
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
 * Binds the dialog_open_cashier layout.
 */
public class DialogOpenCashierBindingImpl extends DialogOpenCashierBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so mapBindings finds the views by the binding tags the layout
        // carries. The constructor then clears those tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogOpenCashierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root FrameLayout at 0 and the five named views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogOpenCashierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one for each LiveData observed in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (io.dradazo.arch.design.views.AmountEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once the views are found, the binding tags are no longer needed, so they are reset to
        // null.
        this.mboundView0.setTag(null);
        this.btnOpenCashierAccept.setTag(null);
        this.btnOpenCashierCancel.setTag(null);
        this.editAmount.setTag(null);
        this.textOpenCashierSubtitle.setTag(null);
        this.textOpenCashierTitle.setTag(null);
        setRootTag(root);
        // Forwards every text change, not only finished edits, so the model sees each intermediate
        // value. With no model set, the change is dropped.
        this.editAmount.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mViewModel != null) {
                    mViewModel.onTextChange(s);
                }
            }
            @Override public void afterTextChanged(android.text.Editable s) { }
        });
        this.btnOpenCashierAccept.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.changeStateConfirmDialog();
            }
        });
        this.btnOpenCashierCancel.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.changeStateCloseDialog();
            }
        });
        // Marks everything dirty so that the first executeBindings reads all three LiveData values
        // and registers their observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This bit stands for the model variable itself. Bits 0 to 2 belong to the LiveData
            // fields.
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
        if (BR.viewModel == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.dialogs.opencashierdialog.OpenCashierViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.dialogs.opencashierdialog.OpenCashierViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps any LiveData bits already pending. The full-rebind bit makes
            // executeBindings reread every value from the new model.
            mDirtyFlags |= 0x4000000000000000L;
        }
        // Tells property-change callbacks registered on this binding that BR.viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData has its own local field id and dirty bit; fieldId 0 is the value.
        if (fieldId == 0) {
            synchronized(this) {
                // For example, a change to the subtitle LiveData (local field 1) sets bit 0b10.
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
        // Reads the field once, so all three lookups below use the same model.
        final io.dradazo.parrot_pos.ui.dialogs.opencashierdialog.OpenCashierViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> titleData = viewModel != null ? viewModel.getTitle() : null;
        // Registering on each pass moves the observer to the current model's LiveData and drops
        // the old one. Passing null only unregisters.
        updateLiveDataRegistration(0, titleData);
        java.lang.String title = titleData != null ? titleData.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> subTitleData = viewModel != null ? viewModel.getSubTitle() : null;
        updateLiveDataRegistration(1, subTitleData);
        java.lang.String subTitle = subTitleData != null ? subTitleData.getValue() : null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> enableAcceptActionData = viewModel != null ? viewModel.getEnableAcceptAction() : null;
        updateLiveDataRegistration(2, enableAcceptActionData);
        java.lang.Boolean enableAcceptAction = enableAcceptActionData != null ? enableAcceptActionData.getValue() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOpenCashierTitle, title);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOpenCashierSubtitle, subTitle);
        // safeUnbox turns a null value (no model, or the LiveData not yet set) into false, so the
        // accept button stays disabled in that case.
        this.btnOpenCashierAccept.setEnabled(ViewDataBinding.safeUnbox(enableAcceptAction));
    }
}
