/*
 * Drives the cancel-reason dialog from a CancelReasonViewModel. The constructor casts the ten
 * mapped views into the base-class fields, clears their tags and adds a text watcher that copies
 * edits of the detail field back into the model. setViewModel, or setVariable with BR.viewModel,
 * stores the model and requests a rebind. executeBindings then re-reads eight LiveData and two
 * StateFlow sources from the model, registers each under its own local field id 0 to 9, and writes
 * texts, visibility flags, the enabled state and an error message onto the views. When a
 * registered source emits, onFieldChange sets that source's dirty bit so another pass follows.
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
 * Binds the dialog_cancel_reason layout.
 */
public class DialogCancelReasonBindingImpl extends DialogCancelReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Guarded by this object's lock: bits 0 to 9 follow the ten observed sources, and bit 62 is
     * set by invalidateAll and setViewModel.
     */
    private long mDirtyFlags = -1L;

    public DialogCancelReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten view slots; the super call assigns slot 0 to dialogBackground and slots 1 to 9 to
        // the other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogCancelReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 10 is the local field count, sized for ids 0 to 9 used by the registrations in
        // executeBindings.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Drops the tags mapBindings relied on to find each view.
        this.btnBack.setTag(null);
        this.btnCancelReason.setTag(null);
        this.btnCancelReasonClose.setTag(null);
        this.dialogBackground.setTag(null);
        this.editReasonDetail.setTag(null);
        this.spinnerCancelReason.setTag(null);
        this.textCancelReasonDesc.setTag(null);
        this.textCancelReasonEmpty.setTag(null);
        this.textCancelReasonTitle.setTag(null);
        this.textCancelReasonWarning.setTag(null);
        setRootTag(root);
        // The detail text is the only value that flows back from a view to the model; the other
        // views are only written in executeBindings.
        this.editReasonDetail.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(android.text.Editable s) {
                // Read at each edit, so the watcher follows whichever model is current and does
                // nothing before one is set.
                io.dradazo.parrot_pos.ui.cancel.CancelReasonViewModel viewModel = mViewModel;
                // Writes only when the model's detail is non-null and differs from the text. With
                // the model at "late" and the field at "later", "later" is written; equal text is
                // skipped, so the same value is not set again.
                if (viewModel != null && viewModel.getReasonDetail() != null && !s.toString().equals(viewModel.getReasonDetail())) {
                    viewModel.setReasonDetail(s.toString());
                }
            }
        });
        // Queues the first pass. With no model yet, that pass sets every text to null, passes
        // false to setVisibleOrGone for the warning and the empty text and true for the spinner,
        // and disables the accept button.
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
        // BR.viewModel is the only accepted id, and any other id returns false. A value of another
        // type under this id fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.cancel.CancelReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.cancel.CancelReasonViewModel viewModel) {
        // Stored before the dirty bit is set, so the pass that follows reads this model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps any source bits already pending.
            mDirtyFlags |= 0x4000000000000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Requests a pass; during it, the new model's sources replace the old registrations.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData has its own local field id and dirty bit; fieldId 0 is the value.
        if (fieldId == 0) {
            synchronized(this) {
                // For example, localFieldId 3, the accept-button LiveData, sets 1L << 3 = 0x8.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Other property ids are not handled, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any nonzero value reapplies every view below; single bits are never tested.
        if (dirtyFlags == 0) {
            return;
        }
        // One read of the field, so all ten lookups use the same model.
        final io.dradazo.parrot_pos.ui.cancel.CancelReasonViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> titleData = viewModel != null ? viewModel.getTitle() : null;
        // Id 0 now points at this LiveData, which drops any observer on the source previously held
        // under that id; null only drops it.
        updateLiveDataRegistration(0, titleData);
        // May be null before the LiveData holds a value, and is then passed on as null text.
        java.lang.String title = titleData != null ? titleData.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> descriptionData = viewModel != null ? viewModel.getDescription() : null;
        updateLiveDataRegistration(1, descriptionData);
        java.lang.String description = descriptionData != null ? descriptionData.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> cancelButtonData = viewModel != null ? viewModel.getCancelButton() : null;
        updateLiveDataRegistration(2, cancelButtonData);
        java.lang.String cancelButton = cancelButtonData != null ? cancelButtonData.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> acceptButtonData = viewModel != null ? viewModel.getAcceptButton() : null;
        updateLiveDataRegistration(3, acceptButtonData);
        java.lang.String acceptButton = acceptButtonData != null ? acceptButtonData.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> warningData = viewModel != null ? viewModel.getWarning() : null;
        updateLiveDataRegistration(4, warningData);
        java.lang.String warning = warningData != null ? warningData.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> showWarningData = viewModel != null ? viewModel.getShowWarning() : null;
        updateLiveDataRegistration(5, showWarningData);
        // Boxed and possibly null; safeUnbox below turns null into false.
        java.lang.Boolean showWarning = showWarningData != null ? showWarningData.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> cancelEnabledData = viewModel != null ? viewModel.getCancelEnabled() : null;
        updateLiveDataRegistration(6, cancelEnabledData);
        java.lang.Boolean cancelEnabled = cancelEnabledData != null ? cancelEnabledData.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> reasonDetailErrorData = viewModel != null ? viewModel.getReasonDetailError() : null;
        updateLiveDataRegistration(7, reasonDetailErrorData);
        java.lang.Boolean reasonDetailError = reasonDetailErrorData != null ? reasonDetailErrorData.getValue() : null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> emptyDescriptionData = viewModel != null ? viewModel.getEmptyDescription() : null;
        // StateFlows take ids 8 and 9 of the same id space through the Ktx helper.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, emptyDescriptionData);
        java.lang.String emptyDescription = emptyDescriptionData != null ? emptyDescriptionData.getValue() : null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> showEmptyViewData = viewModel != null ? viewModel.getShowEmptyView() : null;
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, showEmptyViewData);
        java.lang.Boolean showEmptyView = showEmptyViewData != null ? showEmptyViewData.getValue() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCancelReasonTitle, title);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCancelReasonDesc, description);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBack, cancelButton);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancelReason, acceptButton);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCancelReasonWarning, warning);
        io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textCancelReasonWarning, ViewDataBinding.safeUnbox(showWarning));
        // The accept button is enabled only while cancelEnabled is true; null counts as false.
        this.btnCancelReason.setEnabled(ViewDataBinding.safeUnbox(cancelEnabled));
        // A true reasonDetailError puts the void_choose_a_reason_to_void string on the detail
        // field as its error; false or null clears the error.
        this.editReasonDetail.setError(ViewDataBinding.safeUnbox(reasonDetailError)
                ? this.editReasonDetail.getResources().getString(R.string.void_choose_a_reason_to_void) : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCancelReasonEmpty, emptyDescription);
        // The empty text and the spinner get opposite flags: true passes true for the empty text
        // and false for the spinner, and false or null does the reverse.
        io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textCancelReasonEmpty, ViewDataBinding.safeUnbox(showEmptyView));
        io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.spinnerCancelReason, !ViewDataBinding.safeUnbox(showEmptyView));
    }
}
