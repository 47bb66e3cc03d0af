/*
 * Keeps an order's eater and delivery section in step with an OrderAttributeViewModel. Calling
 * setViewModel, or a change in one of six observed state flows, sets a bit in a dirty mask and
 * requests a rebind. executeBindings then re-reads only the flows whose bits are set and pushes
 * text and visibility to the views. Click listeners created once in the constructor route to
 * _internalCallbackOnClick, which maps each source id to one view-model action. Each flow has a
 * local field index from 0 to 5 that onFieldChange and updateStateFlowRegistration share, and the
 * mask is read and cleared under the instance lock.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import io.dradazo.arch.design.CommonBindingAdaptersKt;
import io.dradazo.parrot_pos.BR;
import io.dradazo.parrot_pos.R;

/**
 * Implementing Listener lets each OnClickListener built with an id call back into
 * _internalCallbackOnClick with that id.
 */
public class FragmentOrderAttributeEaterDataBindingImpl extends FragmentOrderAttributeEaterDataBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views 11 to 14 have ids but no bound expressions; listing them lets mapBindings put them
        // in those slots of the bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_order_attr_delivery_title, 11);
        sViewsWithIds.put(R.id.text_order_attr_delivery_container, 12);
        sViewsWithIds.put(R.id.text_order_attr_delivery_payment_type_label, 13);
        sViewsWithIds.put(R.id.text_order_attr_delivery_payment_amount_label, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView5 and mboundView7 are the rows whose visibility follows the payment type string
     * and the payment amount string.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The number in a callback field's name does not match its source id; the constructor pairs
     * mCallback7 with 1, mCallback8 with 2, mCallback9 with 3 and mCallback10 with 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentOrderAttributeEaterDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to expect 15 views, matching the slots bindings[0] to bindings[14]
        // read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentOrderAttributeEaterDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed flows, local fields 0 to 5; each cast takes a view from its
        // slot, for example slot 9 is the modify button and slot 1 the share image.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.btnOrderModifyEaterData.setTag(null);
        this.btnShareShippingData.setTag(null);
        this.imgShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.textOrderAttrDeliveryAddress.setTag(null);
        this.textOrderAttrDeliveryName.setTag(null);
        this.textOrderAttrDeliveryPaymentAmountValue.setTag(null);
        this.textOrderAttrDeliveryPaymentTypeValue.setTag(null);
        this.textOrderAttrDeliveryPhone.setTag(null);
        // setRootTag records this binding on the root view, so a later lookup of the binding from
        // that view finds this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that reaches _internalCallbackOnClick; its case
        // there decides which view-model method runs.
        mCallback10 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 4);
        mCallback9 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 3);
        mCallback7 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass that reads every flow and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every block mask in executeBindings, so this one bit reruns
                // all of them, including the listener setup that only it triggers. Assigning
                // instead of OR-ing drops pending bits, but every dropped bit is covered by 0x80.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones starting value before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 40, telling the caller this binding has no such
        // variable; a value of the wrong type for id 40 fails in the cast.
        boolean variableSet = true;
        // 40 is the variable id of viewModel
        if (40 == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every block mask of executeBindings, so a new model makes each flow
            // be read again and re-registered against that model.
            mDirtyFlags |= 0x40L;
        }
        // Announces property 40 so observers of this binding hear of the new view model.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the indices given to updateStateFlowRegistration; an unknown
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOrderEditable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDeliveryPaymentInformationType((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeliveryPaymentInformationAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOrder((kotlinx.coroutines.flow.StateFlow<io.dradazo.parrot_pos.domain.Order>) object, fieldId);
            case 4 :
                return onChangeViewModelIsOrderOnline((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowDeliveryAddress((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOrderEditable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsOrderEditable, int fieldId) {
        // Only a whole-value change (BR._all) counts; any other field id returns false and
        // triggers no rebind. The five handlers below follow the same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is also in mask 0xd1, so a new editable value recomputes whether the
                    // modify button is visible.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryPaymentInformationType(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelDeliveryPaymentInformationType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reruns the payment type block, mask 0xc2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryPaymentInformationAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelDeliveryPaymentInformationAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reruns the payment amount block, mask 0xc4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrder(kotlinx.coroutines.flow.StateFlow<io.dradazo.parrot_pos.domain.Order> ViewModelOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reruns the block that reads the order's address, name and phone,
                    // mask 0xc8.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOrderOnline(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsOrderOnline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 reruns the online block and both share-control updates, masks 0xd1
                    // and 0xd0.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDeliveryAddress(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowDeliveryAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 reruns only the address visibility, mask 0xe0.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a change that arrives during the
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsOrderEditable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOrderEditableBooleanFalse = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelDeliveryPaymentInformationType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOrderOnlineBooleanFalse = false;
        boolean notViewModelIsOrderOnline = false;
        io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelDeliveryPaymentInformationType = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelDeliveryPaymentInformationAmount = null;
        kotlinx.coroutines.flow.StateFlow<io.dradazo.parrot_pos.domain.Order> viewModelOrder = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOrderEditableViewModelIsOrderOnline = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsOrderOnline = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOrderOnlineViewModelIsOrderOnline = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowDeliveryAddress = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeliveryAddressViewModelShowDeliveryAddress = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeliveryAddressBooleanFalse = false;
        boolean modifyEaterDataVisible = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelOrderDeliveryAddress = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelOrderEaterName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelOrderEaterPhoneWithoutLada = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelDeliveryPaymentInformationAmount = null;

        // 0xff covers bits 0 to 7; the two derived bits 0x100 and 0x200 are added only inside this
        // block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc2 is 0x80, 0x40 and 0x2 together: a full refresh, a new model or a new payment
            // type value.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryPaymentInformationType
                        viewModelDeliveryPaymentInformationType = viewModel.getDeliveryPaymentInformationType();
                    }
                    // Registering again on each pass moves observation to the current model's
                    // flow; with a null model a null flow is passed and the type string stays
                    // null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDeliveryPaymentInformationType);


                    if (viewModelDeliveryPaymentInformationType != null) {
                        // read viewModel.deliveryPaymentInformationType.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDeliveryPaymentInformationType = viewModelDeliveryPaymentInformationType.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryPaymentInformationAmount
                        viewModelDeliveryPaymentInformationAmount = viewModel.getDeliveryPaymentInformationAmount();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDeliveryPaymentInformationAmount);


                    if (viewModelDeliveryPaymentInformationAmount != null) {
                        // read viewModel.deliveryPaymentInformationAmount.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDeliveryPaymentInformationAmount = viewModelDeliveryPaymentInformationAmount.getValue();
                    }
            }
            // Only the address, name and phone of the order are read; a null model, flow or value
            // leaves all three null and the views get null text.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.order
                        viewModelOrder = viewModel.getOrder();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelOrder);


                    // read viewModel.order.getValue()
                    java.lang.Object viewModelOrderValue = null;
                    // read viewModel.order.getValue().deliveryAddress
                    java.lang.String viewModelOrderDeliveryAddress = null;
                    // read viewModel.order.getValue().eaterName
                    java.lang.String viewModelOrderEaterName = null;
                    // read viewModel.order.getValue().eaterPhoneWithoutLada
                    java.lang.String viewModelOrderEaterPhoneWithoutLada = null;

                    if (viewModelOrder != null) {
                        // read viewModel.order.getValue()
                        viewModelOrderValue = viewModelOrder.getValue();
                    }


                    // The value was held as Object, so it is cast to Order before each read.
                    if (viewModelOrderValue != null) {
                        // read viewModel.order.getValue().deliveryAddress
                        viewModelOrderDeliveryAddress = ((io.dradazo.parrot_pos.domain.Order) viewModelOrderValue).getDeliveryAddress();
                        // read viewModel.order.getValue().eaterName
                        viewModelOrderEaterName = ((io.dradazo.parrot_pos.domain.Order) viewModelOrderValue).getEaterName();
                        // read viewModel.order.getValue().eaterPhoneWithoutLada
                        viewModelOrderEaterPhoneWithoutLada = ((io.dradazo.parrot_pos.domain.Order) viewModelOrderValue).getEaterPhoneWithoutLada();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelOrderDeliveryAddress = viewModelOrderDeliveryAddress;
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOrderEaterName = viewModelOrderEaterName;
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOrderEaterPhoneWithoutLada = viewModelOrderEaterPhoneWithoutLada;
            }
            // 0xd1 adds bit 0x1 to the online mask because the modify button depends on both the
            // online and editable values.
            if ((dirtyFlags & 0xd1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOrderOnline
                        viewModelIsOrderOnline = viewModel.isOrderOnline();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsOrderOnline);


                    if (viewModelIsOrderOnline != null) {
                        // read viewModel.isOrderOnline.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsOrderOnlineViewModelIsOrderOnline = viewModelIsOrderOnline.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOrderOnline.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsOrderOnlineBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOrderOnlineViewModelIsOrderOnline);
                // safeUnbox turns a null Boolean into false, so a missing model counts as not
                // online: the share button and image are hidden, and the modify button depends on
                // the editable value.
                notViewModelIsOrderOnline = !(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOrderOnlineBooleanFalse);
                // Records which branch of the ternary applies: 0x200 (not online) makes the next
                // step read isOrderEditable, and 0x100 skips it.
                if((dirtyFlags & 0xd1L) != 0) {
                    if(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsOrderOnlineBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xe0 is a full refresh, a new model or a new showDeliveryAddress value.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDeliveryAddress
                        viewModelShowDeliveryAddress = viewModel.getShowDeliveryAddress();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelShowDeliveryAddress);


                    if (viewModelShowDeliveryAddress != null) {
                        // read viewModel.showDeliveryAddress.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeliveryAddressViewModelShowDeliveryAddress = viewModelShowDeliveryAddress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDeliveryAddress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeliveryAddressBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeliveryAddressViewModelShowDeliveryAddress);
            }
        }

        // isOrderEditable is only needed while the order is not online
        if ((dirtyFlags & 0x200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOrderEditable
                        viewModelIsOrderEditable = viewModel.isOrderEditable();
                    }
                    // The editable flow is registered as local field 0, matching case 0 in
                    // onFieldChange.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsOrderEditable);


                    if (viewModelIsOrderEditable != null) {
                        // read viewModel.isOrderEditable.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsOrderEditableViewModelIsOrderOnline = viewModelIsOrderEditable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOrderEditable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsOrderEditableBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOrderEditableViewModelIsOrderOnline);
        }
        // Example: online false with editable true gives true, so the button shows; online true
        // gives false whatever editable is; both null give false.
        if ((dirtyFlags & 0xd1L) != 0) {

                // read !isOrderOnline ? isOrderEditable : false
                modifyEaterDataVisible = ((notViewModelIsOrderOnline) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelIsOrderEditableBooleanFalse) : (false));
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            CommonBindingAdaptersKt.setVisibleOrGone(this.btnOrderModifyEaterData, modifyEaterDataVisible);
        }
        // Listeners are attached only on a full refresh, not on a model change, because each click
        // reads mViewModel when it happens.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnOrderModifyEaterData.setOnClickListener(mCallback9);
            this.btnShareShippingData.setOnClickListener(mCallback10);
            this.imgShare.setOnClickListener(mCallback7);
            this.textOrderAttrDeliveryAddress.setOnClickListener(mCallback8);
        }
        // 0xd0 leaves out bit 0x1, so an editable change alone does not touch the share controls;
        // both controls show exactly when the order is online.
        if ((dirtyFlags & 0xd0L) != 0) {

            CommonBindingAdaptersKt.setVisibleOrGone(this.btnShareShippingData, androidxDatabindingViewDataBindingSafeUnboxViewModelIsOrderOnlineBooleanFalse);
            CommonBindingAdaptersKt.setVisibleOrGone(this.imgShare, androidxDatabindingViewDataBindingSafeUnboxViewModelIsOrderOnlineBooleanFalse);
        }
        // One string drives both the row's visibility and its value text, so the two always change
        // together.
        if ((dirtyFlags & 0xc2L) != 0) {

            CommonBindingAdaptersKt.setVisibleOrGoneByString(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelDeliveryPaymentInformationType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderAttrDeliveryPaymentTypeValue, androidxDatabindingViewDataBindingSafeUnboxViewModelDeliveryPaymentInformationType);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            CommonBindingAdaptersKt.setVisibleOrGoneByString(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxViewModelDeliveryPaymentInformationAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderAttrDeliveryPaymentAmountValue, androidxDatabindingViewDataBindingSafeUnboxViewModelDeliveryPaymentInformationAmount);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The address view takes its visibility from showDeliveryAddress here and its text
            // from the order below, in separate blocks, so either can change without the other.
            CommonBindingAdaptersKt.setVisibleOrGone(this.textOrderAttrDeliveryAddress, androidxDatabindingViewDataBindingSafeUnboxViewModelShowDeliveryAddressBooleanFalse);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderAttrDeliveryAddress, androidxDatabindingViewDataBindingSafeUnboxViewModelOrderDeliveryAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderAttrDeliveryName, androidxDatabindingViewDataBindingSafeUnboxViewModelOrderEaterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderAttrDeliveryPhone, androidxDatabindingViewDataBindingSafeUnboxViewModelOrderEaterPhoneWithoutLada);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an id outside 1 to
        // 4 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel viewModel = mViewModel;



                // mViewModel is read once into a local, so the null check and the call use the
                // same instance; when there is no model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // Source 1 is the share image.
                    viewModel.shareShippingData();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 2 is the delivery address text.
                    viewModel.deliveryAddressIntent();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source 3 is the modify button, which is visible only when the order is not
                    // online and is editable.
                    viewModel.navigateToEditEaterData();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // Source 4 is btnShareShippingData, which opens the share dialog, while the
                    // share image calls shareShippingData.
                    viewModel.openShareDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOrderEditable
        flag 1 (0x2L): viewModel.deliveryPaymentInformationType
        flag 2 (0x4L): viewModel.deliveryPaymentInformationAmount
        flag 3 (0x8L): viewModel.order
        flag 4 (0x10L): viewModel.isOrderOnline
        flag 5 (0x20L): viewModel.showDeliveryAddress
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isOrderOnline is true
        flag 9 (0x200L): viewModel.isOrderOnline is false
    flag mapping end*/
}
