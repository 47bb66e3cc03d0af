/*
 * Concrete binding for the tips dialog, linking TipsPaymentViewModel and the view tree in both
 * directions. Setting a variable, or a change in one of four observed LiveData values, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags, re-reads
 * only the LiveData whose bits are set, and pushes the values into the radio button, PIN pad and
 * amount text. Input flows back two ways: clicks on the two radio buttons switch the view model's
 * pin pad type, and text typed in the PIN pad is written into viewModel.pin through an inverse
 * listener. Every flag access happens under synchronized(this).
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.BR;
import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.generated.callback.OnClickListener;

public class DialogTipsBindingImpl extends DialogTipsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 5 to 9 are found by id. Slots 0 to 4 (the root, the two radio buttons, the
        // PIN pad and the amount text) are located by the tags that the constructor later clears,
        // so 10 slots are requested in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textTipsTotal, 5);
        sViewsWithIds.put(R.id.imgTipsClose, 6);
        sViewsWithIds.put(R.id.textTipsTitle, 7);
        sViewsWithIds.put(R.id.radioGroupTips, 8);
        sViewsWithIds.put(R.id.viewTipsDivider, 9);
    }
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    /**
     * Listener for the first radio button. It forwards to _internalCallbackOnClick with source id
     * 1, which selects PERCENTAGE.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Listener for the second radio button. It forwards with source id 2, which selects PRICE.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    /**
     * Runs when the PIN pad reports a text change and copies the pad's current main text into
     * viewModel.pin. If the view model or its pin LiveData is null, the input is dropped without
     * error.
     */
    private androidx.databinding.InverseBindingListener pinPadTipmainTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.getValue()
            //         is viewModel.pin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.getMainText(pinPadTip);
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            io.dradazo.parrot_pos.ui.payment.tips.TipsPaymentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPin = viewModel.getPin();

                if (viewModelPin != null) {
                    // Setting the value notifies this binding's own observer on pin (slot 3). That
                    // marks 0x8, so the next pass pushes the same text back into the pad through
                    // setMainText.
                    viewModelPin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so any mask matches until the constructor's invalidateAll narrows
     * it to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public DialogTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching localFieldId cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[6]
            , (io.dradazo.arch.design.views.pinpad.PinPadView) bindings[4]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Tags on the five expression-bound views are cleared once they have been located.
        this.dialogBackground.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.pinPadTip.setTag(null);
        this.textTipsAmount.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so they already exist when the first
        // pass attaches them under the 0x40 bit.
        mCallback59 = new OnClickListener(this, 1);
        mCallback60 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask that executeBindings tests (0x6f, 0x61, 0x62,
                // 0x64, 0x68, 0x40). A full rebind therefore reads every LiveData, re-registers
                // every observer and sets every bound view.
                mDirtyFlags = 0x40L;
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
        // 3 and 40 are the BR ids for discountAmountType and viewModel, the same ids the setters
        // pass to notifyPropertyChanged. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setDiscountAmountType((io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType) variable);
        }
        else if (40 == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.payment.tips.TipsPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscountAmountType(@Nullable io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType DiscountAmountType) {
        this.mDiscountAmountType = DiscountAmountType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's bindable property 3, then schedules executeBindings
        // through requestRebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.payment.tips.TipsPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in all four LiveData masks (0x61, 0x62, 0x64, 0x68). Replacing the view
            // model therefore re-reads all four values and moves their observers to the new
            // instance. Passing null unregisters them, and the views receive null or false.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateLiveDataRegistration: 0 is
        // pinPadType, 1 is total, 2 is percentageSelected and 3 is pin. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPinPadType((androidx.lifecycle.LiveData<io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType>) object, fieldId);
            case 1 :
                return onChangeViewModelTotal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPercentageSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPinPadType(androidx.lifecycle.LiveData<io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType> ViewModelPinPadType, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit and returns true. Any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPercentageSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPercentageSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that lands while the views
            // are being updated sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType> viewModelPinPadType = null;
        io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType viewModelPinPadTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotal = null;
        io.dradazo.parrot_pos.ui.payment.tips.TipsPaymentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPercentageSelected = null;
        java.lang.Integer viewModelTotalGetValue = null;
        boolean viewModelPercentageSelectedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        java.lang.String viewModelPinGetValue = null;

        // 0x6f combines every bit that requires re-reading the view model. For example, after a
        // pin change only 0x8 is set, so only the 0x68 block runs and the other three
        // registrations are left as they are.
        if ((dirtyFlags & 0x6fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pinPadType
                            viewModelPinPadType = viewModel.getPinPadType();
                        }
                        // Runs even when viewModelPinPadType is null, so switching to a null view
                        // model drops the old observer on slot 0.
                        updateLiveDataRegistration(0, viewModelPinPadType);


                        if (viewModelPinPadType != null) {
                            // read viewModel.pinPadType.getValue()
                            viewModelPinPadTypeGetValue = viewModelPinPadType.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.total
                            viewModelTotal = viewModel.getTotal();
                        }
                        updateLiveDataRegistration(1, viewModelTotal);


                        if (viewModelTotal != null) {
                            // read viewModel.total.getValue()
                            viewModelTotalGetValue = viewModelTotal.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.percentageSelected
                            viewModelPercentageSelected = viewModel.getPercentageSelected();
                        }
                        updateLiveDataRegistration(2, viewModelPercentageSelected);


                        if (viewModelPercentageSelected != null) {
                            // read viewModel.percentageSelected.getValue()
                            viewModelPercentageSelectedGetValue = ViewDataBinding.safeUnbox(viewModelPercentageSelected.getValue());
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pin
                            viewModelPin = viewModel.getPin();
                        }
                        updateLiveDataRegistration(3, viewModelPin);


                        if (viewModelPin != null) {
                            // read viewModel.pin.getValue()
                            viewModelPinGetValue = viewModelPin.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelPercentageSelectedGetValue);
        }
        // Listeners are attached only on a full rebind, not on every variable change. They read
        // mViewModel at click time, so they never need to be rebuilt when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback59);
            this.mboundView3.setOnClickListener(mCallback60);
            // Hooks the inverse listener into the pad, so typed text flows back into
            // viewModel.pin.
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.setListeners(this.pinPadTip, pinPadTipmainTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Reconfigures the pad from the current pinPadType value. That value is null when the
            // view model or its LiveData is missing.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setConfigurationByDiscountAmountType(this.pinPadTip, viewModelPinPadTypeGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Writes pin into the pad. Since pad input also sets pin, text the user types comes
            // back here on the next pass.
            io.dradazo.arch.design.views.pinpad.BindingAdaptersKt.setMainText(this.pinPadTip, viewModelPinGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Formats total into the amount text. The value is passed as a nullable Integer, which
            // is null while no view model or total is set.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textTipsAmount, viewModelTotalGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                io.dradazo.parrot_pos.ui.payment.tips.TipsPaymentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The first radio button switches the pad to percentage mode. Nothing happens
                    // while the view model is null.
                    viewModel.setPinPadType(io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType.PERCENTAGE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                io.dradazo.parrot_pos.ui.payment.tips.TipsPaymentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The second radio button switches the pad to price mode. Nothing happens
                    // while the view model is null.
                    viewModel.setPinPadType(io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType.PRICE);
                }
                break;
            }
        }
    }
    // dirty flag mapping
    // 0x1: viewModel.pinPadType
    // 0x2: viewModel.total
    // 0x4: viewModel.percentageSelected
    // 0x8: viewModel.pin
    // 0x10: discountAmountType
    // 0x20: viewModel
    // 0x40: full rebind
}
