/*
 * Binds the order payment section to an OrderAttributeViewModel. Five Boolean StateFlows control
 * whether the modify-payment button, the note, the spec text and the title are shown, and one of
 * those flows also chooses the note's text. Observers, setViewModel and invalidateAll only record
 * bits in mDirtyFlags under the object lock and then request a rebind. executeBindings later takes
 * and clears those bits, re-registers and reads only the flows whose bits (or the view-model or
 * full-invalidate bits) are set, and updates only the matching views. A click on the
 * modify-payment button goes through one callback object to the view model's navigateToPayment.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import io.dradazo.parrot_pos.R;

public class FragmentOrderAttributePaymentBindingImpl extends FragmentOrderAttributePaymentBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only one view is looked up by id here: view_order_payment_sub_total is put in slot 5 of
        // the bindings array, and mapBindings fills the other slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_order_payment_sub_total, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public FragmentOrderAttributePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots match indices 0 to 5 read by the private constructor. sIncludes is null,
        // so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOrderAttributePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, one for each StateFlow that onFieldChange
        // handles with ids 0 to 4. Slots 2, 5, 3, 4 and 1 become the superclass's public views in
        // its parameter order, and slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 5
            , (Button) bindings[2]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view's tag is reset to null. Slot 5 is skipped because it was found by id.
        this.btnOrderModifyPayment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textOrderDetailNote.setTag(null);
        this.textOrderPaymentSpec.setTag(null);
        this.textOrderPaymentTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-invalidate bit set, replacing the all-ones initial value of
        // mDirtyFlags. The first executeBindings therefore reads every flow and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x40 is in every mask that
                // executeBindings tests; for example, 0x40 & 0x61 is non-zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including 0x20 left by setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (40 == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel ViewModel) {
        // The field is written before the bit is set, so the next executeBindings sees the new
        // model. Bit 0x20 is in all five flow masks, so every flow is read again and
        // updateStateFlowRegistration is called again, with null flows when the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners with id 40, the same id that setVariable sends here.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateStateFlowRegistration. A
        // true result makes the base class schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayPaymentInfo((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderIsCanceled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplayPaymentAlert((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDisplayPaymentSpec((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPaymentExceeded((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayPaymentInfo(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDisplayPaymentInfo, int fieldId) {
        // A fieldId of 0 means the flow's value changed as a whole. The sibling handlers set their
        // own bits the same way: 0x2, 0x4, 0x8 and 0x10 for local fields 1 to 4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderIsCanceled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelOrderIsCanceled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayPaymentAlert(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDisplayPaymentAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayPaymentSpec(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDisplayPaymentSpec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentExceeded(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelPaymentExceeded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being updated sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDisplayPaymentSpecJavaLangBooleanFalse = false;
        boolean viewModelDisplayPaymentAlertInvViewModelDisplayPaymentAlertLangBooleanFalseViewModelDisplayPaymentAlertJavaLangBooleanFalseInvViewModelDisplayPaymentAlertNotNullJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelPaymentExceededNullCheckViewModelPaymentExceededGetValueJavaLangBooleanFalse = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDisplayPaymentAlert = null;
        java.lang.Boolean viewModelDisplayPaymentSpecGetValue = null;
        boolean viewModelOrderIsCanceledJavaLangBooleanFalseViewModelOrderIsCanceledJavaLangBooleanFalseInvViewModelOrderIsCanceledNotNullJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelDisplayPaymentAlertJavaLangBooleanFalse = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDisplayPaymentSpec = null;
        java.lang.String textOrderDetailNoteAndroidStringORDERDETAILPAYMENTNOTPAIDTakeAPayment = null;
        boolean safeUnboxViewModelPaymentExceeded = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelPaymentExceeded = null;
        java.lang.Boolean viewModelOrderIsCanceledJavaLangBooleanFalse = null;
        boolean safeUnboxViewModelDisplayPaymentInfo = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelOrderIsCanceled = null;
        java.lang.Boolean viewModelDisplayPaymentInfoJavaLangBooleanFalse = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDisplayPaymentInfo = null;
        // The model is read once, so every branch below uses the same model even if setViewModel
        // is called during the pass.
        io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel viewModel = mViewModel;

        // The mask 0x7f covers the five flow bits plus 0x20 and 0x40. Every mask below is a subset
        // of it, so when none of these bits is set, no flow is read and no view is updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The mask 0x61 is the displayPaymentInfo bit 0x1 plus 0x20 and 0x40. The masks 0x62,
            // 0x64, 0x68 and 0x70 follow the same pattern for the other four flows.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayPaymentInfo
                        viewModelDisplayPaymentInfo = viewModel.getDisplayPaymentInfo();
                    }
                    // Registration comes before the read, so later emissions set bit 0x1. With a
                    // null view model the flow stays null, and safeUnbox turns the missing value
                    // into false.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDisplayPaymentInfo);


                    if (viewModelDisplayPaymentInfo != null) {
                        // read viewModel.displayPaymentInfo.getValue()
                        viewModelDisplayPaymentInfoJavaLangBooleanFalse = viewModelDisplayPaymentInfo.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayPaymentInfo.getValue())
                    safeUnboxViewModelDisplayPaymentInfo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayPaymentInfoJavaLangBooleanFalse);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderIsCanceled
                        viewModelOrderIsCanceled = viewModel.getOrderIsCanceled();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelOrderIsCanceled);


                    // The title is shown only when orderIsCanceled is not true. A value of true
                    // gives false, while false or null gives true, so an order with no value yet
                    // still shows the title.
                    if (viewModelOrderIsCanceled != null) {
                        // read viewModel.orderIsCanceled.getValue()
                        viewModelOrderIsCanceledJavaLangBooleanFalse = viewModelOrderIsCanceled.getValue();
                    }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderIsCanceled.getValue())) ? false : true
                    viewModelOrderIsCanceledJavaLangBooleanFalseViewModelOrderIsCanceledJavaLangBooleanFalseInvViewModelOrderIsCanceledNotNullJavaLangBooleanFalse = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderIsCanceledJavaLangBooleanFalse)) ? false : true;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayPaymentAlert
                        viewModelDisplayPaymentAlert = viewModel.getDisplayPaymentAlert();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDisplayPaymentAlert);


                    if (viewModelDisplayPaymentAlert != null) {
                        // read viewModel.displayPaymentAlert.getValue()
                        viewModelDisplayPaymentAlertJavaLangBooleanFalse = viewModelDisplayPaymentAlert.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayPaymentAlert.getValue())
                    viewModelDisplayPaymentAlertInvViewModelDisplayPaymentAlertLangBooleanFalseViewModelDisplayPaymentAlertJavaLangBooleanFalseInvViewModelDisplayPaymentAlertNotNullJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayPaymentAlertJavaLangBooleanFalse);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayPaymentSpec
                        viewModelDisplayPaymentSpec = viewModel.getDisplayPaymentSpec();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelDisplayPaymentSpec);


                    if (viewModelDisplayPaymentSpec != null) {
                        // read viewModel.displayPaymentSpec.getValue()
                        viewModelDisplayPaymentSpecGetValue = viewModelDisplayPaymentSpec.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayPaymentSpec.getValue())
                    viewModelDisplayPaymentSpecJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayPaymentSpecGetValue);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentExceeded
                        viewModelPaymentExceeded = viewModel.getPaymentExceeded();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelPaymentExceeded);


                    if (viewModelPaymentExceeded != null) {
                        // read viewModel.paymentExceeded.getValue()
                        viewModelPaymentExceededNullCheckViewModelPaymentExceededGetValueJavaLangBooleanFalse = viewModelPaymentExceeded.getValue();
                    }


                    // Unlike the other flows, this value is checked for null explicitly. If it is
                    // null, the unboxed result stays false and the second string resource is
                    // chosen.
                    if (viewModelPaymentExceededNullCheckViewModelPaymentExceededGetValueJavaLangBooleanFalse != null) {
                        // read safeUnbox(viewModel.paymentExceeded.getValue())
                        safeUnboxViewModelPaymentExceeded = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentExceededNullCheckViewModelPaymentExceededGetValueJavaLangBooleanFalse);
                    }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(safeUnboxViewModelPaymentExceeded) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }


                    // pick the note text by safeUnbox(viewModel.paymentExceeded.getValue())
                    textOrderDetailNoteAndroidStringORDERDETAILPAYMENTNOTPAIDTakeAPayment = ((safeUnboxViewModelPaymentExceeded) ? (textOrderDetailNote.getResources().getString(2132018596)) : (textOrderDetailNote.getResources().getString(2132018597)));
            }
        }
        // View updates reuse the read masks, so each view changes only when its source flow, the
        // view model, or a full invalidate changed.
        if ((dirtyFlags & 0x61L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.btnOrderModifyPayment, safeUnboxViewModelDisplayPaymentInfo);
        }
        // The callback object never changes, so the listener is attached only on a full
        // invalidate, the first time from the constructor.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnOrderModifyPayment.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textOrderDetailNote, viewModelDisplayPaymentAlertInvViewModelDisplayPaymentAlertLangBooleanFalseViewModelDisplayPaymentAlertJavaLangBooleanFalseInvViewModelDisplayPaymentAlertNotNullJavaLangBooleanFalse);
        }
        // The note's text is updated separately from its visibility in the 0x64 branch, so the
        // text can change while the note is hidden.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderDetailNote, textOrderDetailNoteAndroidStringORDERDETAILPAYMENTNOTPAIDTakeAPayment);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textOrderPaymentSpec, viewModelDisplayPaymentSpecJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textOrderPaymentTitle, viewModelOrderIsCanceledJavaLangBooleanFalseViewModelOrderIsCanceledJavaLangBooleanFalseInvViewModelOrderIsCanceledNotNullJavaLangBooleanFalse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback24, with id 1, is the only callback. A click
        // before a view model is set does nothing.
        io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateToPayment();
        }
    }
    // dirty flag: 0x1-0x10 view model flows, 0x20 viewModel, 0x40 invalidateAll, 0x80/0x100 paymentExceeded result
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
