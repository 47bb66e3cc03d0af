/*
 * Keeps the provider-order cancel dialog in step with CancelProviderOrderReasonViewModel.
 * executeBindings observes four LiveData values under local field ids 0 to 3: loading, reason
 * detail, reason error and cancel enabled. It writes them to the loading overlay, the reason text
 * field, the field's error text and the cancel button. The reason text also flows back, because a
 * text watcher copies each edit into the model's reasonDetail. Both directions compare old and new
 * strings before writing, which keeps an edit from bouncing back and forth between the field and
 * the model.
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
 * Binds the provider-order cancel dialog to CancelProviderOrderReasonViewModel: the loading
 * overlay, the two-way reason detail and the cancel button state.
 */
public class DialogProviderOrderCancelReasonBindingImpl extends DialogProviderOrderCancelReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so mapBindings finds all ten views by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * This edit text inside the input layout has no field in the base class, so it is kept here
     * for the two-way binding.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView9;
    private long mDirtyFlags = -1L;

    public DialogProviderOrderCancelReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, the eight named views at 1 to 8 and the edit text at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogProviderOrderCancelReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per LiveData observed in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnCancelReason.setTag(null);
        this.btnCancelReasonClose.setTag(null);
        this.dialogBackground.setTag(null);
        this.inputInputTextDialogContent.setTag(null);
        this.loadingView.setTag(null);
        this.spinnerCancelReason.setTag(null);
        this.textCancelReasonDesc.setTag(null);
        this.textCancelReasonTitle.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Runs after every edit. The equality check skips the write when the model already holds
        // this text, for example right after the text was set from the model, so setValue does not
        // fire a needless change.
        this.mboundView9.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(android.text.Editable s) {
                if (mViewModel != null && !s.toString().equals(mViewModel.getReasonDetail().getValue())) {
                    // setValue must run on the main thread, which is where text-watcher callbacks
                    // arrive.
                    mViewModel.getReasonDetail().setValue(s.toString());
                }
            }
        });
        // Schedules the first bind so the views receive the model's initial values.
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
        if (BR.viewModel == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.cancel_provider_order.CancelProviderOrderReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.cancel_provider_order.CancelProviderOrderReasonViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Keeps any pending LiveData bits and adds the full-rebind bit, so every value is
            // reread from the new model.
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
                // For example, a change to cancelEnabled (local field 3) sets bit 8. Any such bit
                // makes hasPendingBindings return true.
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
        // Captured once, so the four lookups below all use the same model.
        final io.dradazo.parrot_pos.ui.cancel_provider_order.CancelProviderOrderReasonViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingData = viewModel != null ? viewModel.getLoading() : null;
        // Registering moves the observer to the current model's LiveData. A null argument only
        // removes the old observer.
        updateLiveDataRegistration(0, loadingData);
        java.lang.Boolean loading = loadingData != null ? loadingData.getValue() : null;
        androidx.lifecycle.MutableLiveData<java.lang.String> reasonDetailData = viewModel != null ? viewModel.getReasonDetail() : null;
        updateLiveDataRegistration(1, reasonDetailData);
        java.lang.String reasonDetail = reasonDetailData != null ? reasonDetailData.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> reasonDetailErrorData = viewModel != null ? viewModel.getReasonDetailError() : null;
        updateLiveDataRegistration(2, reasonDetailErrorData);
        java.lang.Boolean reasonDetailError = reasonDetailErrorData != null ? reasonDetailErrorData.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> cancelEnabledData = viewModel != null ? viewModel.getCancelEnabled() : null;
        updateLiveDataRegistration(3, cancelEnabledData);
        java.lang.Boolean cancelEnabled = cancelEnabledData != null ? cancelEnabledData.getValue() : null;
        // A null loading value unboxes to false before it is passed to setVisibleOrGone.
        io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.loadingView, ViewDataBinding.safeUnbox(loading));
        // Writes only when the model text differs from the field's text, which avoids a round trip
        // through the watcher. A null model value leaves the field untouched.
        if (reasonDetail != null && !reasonDetail.equals(this.mboundView9.getText() != null ? this.mboundView9.getText().toString() : null)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, reasonDetail);
        }
        // A true error flag shows the choose-a-reason string on the input layout. False or null
        // passes null, which clears the error.
        this.inputInputTextDialogContent.setError(ViewDataBinding.safeUnbox(reasonDetailError)
                ? this.inputInputTextDialogContent.getResources().getString(R.string.void_choose_a_reason_to_void) : null);
        // A null enabled value unboxes to false and disables the cancel button.
        this.btnCancelReason.setEnabled(ViewDataBinding.safeUnbox(cancelEnabled));
    }
}
