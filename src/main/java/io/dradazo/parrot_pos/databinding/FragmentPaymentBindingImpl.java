/*
 * Keeps the payment screen's views in step with a PaymentViewModel: seven of its StateFlows feed
 * buttons, price labels, a warning layout and a pin pad. Each flow owns one bit of mDirtyFlags,
 * bit 7 marks a new view model and bit 8 the first pass; onFieldChange and setViewModel set bits
 * under the object lock, and executeBindings takes and clears them, re-reads only the matching
 * flows and updates only the matching views. Button clicks and a disabled-click on the close-order
 * text reach the current view model through numbered callbacks, and pin pad input is written back
 * into its pin flow.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import io.dradazo.parrot_pos.BR;
import io.dradazo.parrot_pos.ui.payment.PaymentViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements both callback listener interfaces so the OnClickListener and Function0 wrappers made
 * in the constructor can hand their source id back to _internalCallbackOnClick or
 * _internalCallbackInvoke.
 */
public class FragmentPaymentBindingImpl extends FragmentPaymentBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener, io.dradazo.parrot_pos.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to binding slots 10 to 18 of the 19-entry array built by mapBindings; each
        // view found this way is passed on to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362294, 10);
        sViewsWithIds.put(2131362293, 11);
        sViewsWithIds.put(2131362745, 12);
        sViewsWithIds.put(2131362994, 13);
        sViewsWithIds.put(2131363187, 14);
        sViewsWithIds.put(2131362986, 15);
        sViewsWithIds.put(2131362746, 16);
        sViewsWithIds.put(2131363186, 17);
        sViewsWithIds.put(2131362446, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from slot 8 in the constructor and given one of two messages in executeBindings
     * depending on paymentExceeded.
     */
    @NonNull
    private final android.widget.TextView textPaymentExceeded;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 3: handed to setOnDisabledClick for textPaymentCloseOrder and routed to saveOrder
     * through _internalCallbackInvoke.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback4;
    /**
     * Source id 1: set on btnPaymentTipTotal and routed to onFillWithTotal with the remaining
     * amount read at click time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // listeners
    private InverseBindingListener pinPadMainTextChanged = new InverseBindingListener() {
        // Registered on the pin pad by executeBindings on the first pass; each change copies the
        // pad's main text into viewModel.pin, and a change reported on that flow sets bit 3 so the
        // next pass writes the text back into the pad.
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.value
            //         is viewModel.pin.value = (java.lang.String) mainText
            java.lang.String mainText = io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.getMainText(pinPadPayment);
            // localize variables for thread safety
            // viewModel
            PaymentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pin
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPin = null;
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model, or if getPin returns null, the typed text is dropped rather
            // than kept anywhere.
            if (viewModelJavaLangObjectNull) {

                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {

                    viewModelPin.setValue(((java.lang.String) (mainText)));
                }
            }
        }
    };

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 19 slots: slot 0 is the root layout, slot 8 the exceeded text, and
        // sViewsWithIds supplies slots 10 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed fields and has to match the localFieldId cases 0 to 6 in
        // onFieldChange and the slots passed to updateStateFlowRegistration.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (io.dradazo.arch.design.views.pinpad.PinPadView) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[12]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            );
        this.btnPaymentTip.setTag(null);
        this.btnPaymentTipTotal.setTag(null);
        this.layoutPaymentWarning.setTag(null);
        // rootLayout and textPaymentExceeded live in this class's own fields, read from slots 0
        // and 8.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textPaymentExceeded = (android.widget.TextView) bindings[8];
        this.textPaymentExceeded.setTag(null);
        this.pinPadPayment.setTag(null);
        this.textPaymentCloseOrder.setTag(null);
        this.textPaymentRemaining.setTag(null);
        this.textPaymentRemainingLabel.setTag(null);
        this.textPaymentTotal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 2);
        // The numbers given to the wrappers are the source ids switched on in
        // _internalCallbackOnClick (1 and 2) and the single id of _internalCallbackInvoke (3).
        mCallback4 = new io.dradazo.parrot_pos.generated.callback.Function0(this, 3);
        mCallback2 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        // Sets bit 8 so the first executeBindings pass reads every flow and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits and the all-ones start value
                // with bit 8 alone; that suffices because 0x100 is part of every mask in
                // executeBindings, e.g. 0x100 & 0x181 is non-zero.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit set since the last executeBindings is still waiting.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the same id setViewModel passes to notifyPropertyChanged; any other id leaves this
        // binding untouched and returns false so the caller knows the variable does not belong
        // here.
        if (40 == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.payment.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 is in every flow mask, so the next pass re-reads all seven flows from the new
            // model and re-points every registration.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(40);
        // Schedules the pass that will consume bit 7.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateStateFlowRegistration in
        // executeBindings, so slot N sets bit 1<<N; an unknown slot returns false and sets
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayTipValue((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalSplitCheck((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRemaining((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPin((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPaymentExceeded((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSaveOrderText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEnabledTips((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its flow's bit only when fieldId equals BR._all and returns
     * whether it did; any other fieldId is ignored and the views stay as they are.
     */
    private boolean onChangeViewModelDisplayTipValue(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDisplayTipValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalSplitCheck(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelTotalSplitCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemaining(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelRemaining, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Pin is the one mutable flow: besides changes made by the model, the pin pad listener writes
     * into it, so text typed on the pad can come back here as bit 3.
     */
    private boolean onChangeViewModelPin(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentExceeded(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelPaymentExceeded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveOrderText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelSaveOrderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledTips(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEnabledTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the field inside one lock means changes reported during this
            // pass set new bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTotalSplitCheckValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRemainingInt0 = false;
        java.lang.String viewModelPinValue = null;
        java.lang.String viewModelSaveOrderTextValue = null;
        // mViewModel is read once, so every flow in this pass comes from the same model even if
        // setViewModel runs meanwhile.
        io.dradazo.parrot_pos.ui.payment.PaymentViewModel viewModel = mViewModel;
        java.lang.String textPaymentExceededAndroidStringPaymentExceededAndroidStringPaymentFilledTextPaymentExceededAndroidStringPaymentExceededViewModelPaymentExceeded = null;
        java.lang.Boolean viewModelPaymentExceededValue = null;
        boolean viewModelPaymentExceeded = false;
        java.lang.Boolean viewModelEnabledTipsValue = null;
        boolean viewModelEnabledTips = false;
        boolean viewModelDisplayTipValue = false;
        java.lang.String textPaymentRemainingLabelAndroidStringPaymentChangeTextPaymentRemainingLabelAndroidStringPaymentRemainingViewModelPaymentExceeded = null;
        java.lang.Integer viewModelRemainingValue = null;
        StateFlow<java.lang.Boolean> displayTipValueFlow = null;
        StateFlow<java.lang.Integer> totalSplitCheckFlow = null;
        StateFlow<java.lang.Integer> remainingFlow = null;
        MutableStateFlow<java.lang.String> pinFlow = null;
        StateFlow<java.lang.Boolean> paymentExceededFlow = null;
        StateFlow<java.lang.String> saveOrderTextFlow = null;
        StateFlow<java.lang.Boolean> enabledTipsFlow = null;

        // 0x1ff covers bits 0 to 8, every bit onFieldChange, setViewModel or invalidateAll can
        // set, so the read phase runs whenever anything is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the flow's own bit plus 0x80 and 0x100: 0x181 is 0x1 for
            // displayTipValue, 0x80 for a new view model and 0x100 for the first pass, so a model
            // swap re-reads every flow.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayTipValue
                        displayTipValueFlow = viewModel.getDisplayTipValue();
                    }
                    // Registration is redone on every read so slot 0 follows whatever flow was
                    // just obtained, which is null when there is no model; later emissions on it
                    // reach onFieldChange case 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, displayTipValueFlow);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayTipValue.value)
                    viewModelDisplayTipValue = androidx.databinding.ViewDataBinding.safeUnbox(displayTipValueFlow != null ? displayTipValueFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalSplitCheck
                        totalSplitCheckFlow = viewModel.getTotalSplitCheck();
                    }
                    // Slot 1 tracks totalSplitCheck the same way; its value stays null when the
                    // flow is absent and is then passed as null to setPriceFormat.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, totalSplitCheckFlow);


                    if (totalSplitCheckFlow != null) {
                        // read viewModel.totalSplitCheck.value
                        viewModelTotalSplitCheckValue = totalSplitCheckFlow.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remaining
                        remainingFlow = viewModel.getRemaining();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, remainingFlow);


                    if (remainingFlow != null) {
                        // read viewModel.remaining.value
                        viewModelRemainingValue = remainingFlow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.remaining.value) != 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRemainingInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemainingValue) != 0;
            }
            if (((dirtyFlags & 0x188L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.pin
                        pinFlow = viewModel.getPin();
                    }
                    // Slot 3; viewModelPinValue stays null with no model and reaches setMainText
                    // as null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, pinFlow);


                    if (pinFlow != null) {
                        // read viewModel.pin.value
                        viewModelPinValue = pinFlow.getValue();
                    }
            }
            if (((dirtyFlags & 0x190L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.paymentExceeded
                        paymentExceededFlow = viewModel.getPaymentExceeded();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, paymentExceededFlow);


                    if (paymentExceededFlow != null) {
                        // read viewModel.paymentExceeded.value
                        viewModelPaymentExceededValue = paymentExceededFlow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paymentExceeded.value)
                    viewModelPaymentExceeded = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaymentExceededValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelPaymentExceeded) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // Both labels are derived here from the single unboxed flag and applied in the
                // same write block, so the exceeded text and the remaining label switch together.
                textPaymentExceededAndroidStringPaymentExceededAndroidStringPaymentFilledTextPaymentExceededAndroidStringPaymentExceededViewModelPaymentExceeded = textPaymentExceeded.getResources().getString(viewModelPaymentExceeded ? 2132018847 : 2132018862);
                textPaymentRemainingLabelAndroidStringPaymentChangeTextPaymentRemainingLabelAndroidStringPaymentRemainingViewModelPaymentExceeded = viewModelPaymentExceeded ? textPaymentRemainingLabel.getResources().getString(2132018595) : textPaymentRemainingLabel.getResources().getString(2132018606);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveOrderText
                        saveOrderTextFlow = viewModel.getSaveOrderText();
                    }
                    // Slot 5; the close-order text is set from this value as is, null included.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, saveOrderTextFlow);


                    if (saveOrderTextFlow != null) {
                        // read viewModel.saveOrderText.value
                        viewModelSaveOrderTextValue = saveOrderTextFlow.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabledTips
                        enabledTipsFlow = viewModel.getEnabledTips();
                    }
                    // Slot 6; a null or missing enabledTips unboxes to false before reaching
                    // setForceEnableState.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, enabledTipsFlow);


                    if (enabledTipsFlow != null) {
                        // read viewModel.enabledTips.value
                        viewModelEnabledTipsValue = enabledTipsFlow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabledTips.value)
                    viewModelEnabledTips = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledTipsValue);
            }
        }
        // The write phase repeats the read masks, so a view is touched only when one of its inputs
        // was flagged; locals from skipped read sections keep their defaults and are not used.
        if ((dirtyFlags & 0x1c0L) != 0) {

            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setForceEnableState(this.btnPaymentTip, viewModelEnabledTips);
        }
        // btnPaymentTip gets its enabled state from enabledTips and its visibility from
        // displayTipValue, each on its own bit, so one can change without touching the other.
        if ((dirtyFlags & 0x181L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.btnPaymentTip, viewModelDisplayTipValue);
        }
        // Listeners are attached only on the first pass (bit 8); they read mViewModel when they
        // fire, so a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnPaymentTip.setOnClickListener(mCallback3);
            this.btnPaymentTipTotal.setOnClickListener(mCallback2);
            // Hooks pinPadMainTextChanged into the pad so typed text flows back into
            // viewModel.pin.
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.setListeners(this.pinPadPayment, (androidx.databinding.InverseBindingListener)pinPadMainTextChanged);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setOnDisabledClick(this.textPaymentCloseOrder, mCallback4);
        }
        // The warning layout and the remaining price share bit 2 and are both driven by the same
        // remaining value.
        if ((dirtyFlags & 0x184L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.layoutPaymentWarning, androidxDatabindingViewDataBindingSafeUnboxViewModelRemainingInt0);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textPaymentRemaining, viewModelRemainingValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentExceeded, textPaymentExceededAndroidStringPaymentExceededAndroidStringPaymentFilledTextPaymentExceededAndroidStringPaymentExceededViewModelPaymentExceeded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentRemainingLabel, textPaymentRemainingLabelAndroidStringPaymentChangeTextPaymentRemainingLabelAndroidStringPaymentRemainingViewModelPaymentExceeded);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Writes the model's pin into the pad, closing the two-way link with the inverse
            // listener; MutableStateFlow ignores assigning a value equal to its current one, so
            // writing back identical text raises no new change.
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.setMainText(this.pinPadPayment, viewModelPinValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaymentCloseOrder, viewModelSaveOrderTextValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The total price is refreshed only on bit 1, 7 or 8.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textPaymentTotal, viewModelTotalSplitCheckValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // sourceId is the number given to each OnClickListener wrapper in the constructor: 1 for
        // btnPaymentTipTotal, 2 for btnPaymentTip; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                io.dradazo.parrot_pos.ui.payment.PaymentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model the tip click is ignored.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTipSelected();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                io.dradazo.parrot_pos.ui.payment.PaymentViewModel viewModel = mViewModel;
                // viewModel.remaining
                kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelRemaining = null;
                // viewModel.remaining.value
                java.lang.Integer viewModelRemainingValue = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.remaining != null
                boolean viewModelRemainingJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // If there is no model or no remaining flow, onFillWithTotal is not called.
                if (viewModelJavaLangObjectNull) {


                    viewModelRemaining = viewModel.getRemaining();

                    viewModelRemainingJavaLangObjectNull = (viewModelRemaining) != (null);
                    if (viewModelRemainingJavaLangObjectNull) {




                        // The remaining amount is read from the flow at click time, not from the
                        // last binding pass, and may be null, which is passed on to
                        // onFillWithTotal unchanged.
                        viewModelRemainingValue = viewModelRemaining.getValue();

                        viewModel.onFillWithTotal(viewModelRemainingValue);
                    }
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because the only Function0 wrapper, id 3, belongs to the close-order
     * text; without a view model nothing is saved.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        io.dradazo.parrot_pos.ui.payment.PaymentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.saveOrder();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayTipValue
        flag 1 (0x2L): viewModel.totalSplitCheck
        flag 2 (0x4L): viewModel.remaining
        flag 3 (0x8L): viewModel.pin
        flag 4 (0x10L): viewModel.paymentExceeded
        flag 5 (0x20L): viewModel.saveOrderText
        flag 6 (0x40L): viewModel.enabledTips
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): initial binding
        flags 9-12 (0x200L-0x1000L): branches of viewModel.paymentExceeded.value
    flag mapping end*/
}
