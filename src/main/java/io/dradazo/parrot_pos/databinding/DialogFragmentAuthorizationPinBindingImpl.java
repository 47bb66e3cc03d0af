/*
 * Binds the authorization PIN dialog layout to an AuthorizationViewModel in both directions:
 * observable values from the view model are pushed into the views, and view events become calls on
 * the view model. There are eight observables, some LiveData and some StateFlow, and each one owns
 * a local field slot and a dirty bit. A change to one of them goes through onFieldChange, which
 * sets that bit. executeBindings then reads only the values whose bits are set and applies them to
 * their views. Clicks, the PIN field's editor action and its text edits come back through
 * generated callback objects, each tagged with a numeric source id.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dradazo.parrot_pos.BR;

/**
 * Implements the three callback Listener interfaces so that every generated callback object built
 * with this as its target can hand its event back here, tagged with the source id it was created
 * with.
 */
public class DialogFragmentAuthorizationPinBindingImpl extends DialogFragmentAuthorizationPinBinding implements io.dradazo.parrot_pos.generated.callback.Function0.Listener, io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener, io.dradazo.parrot_pos.generated.callback.OnTextChanged.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Records the one view that has an id but is not reached through tags, so that mapBindings
        // puts it at index 10 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363097, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Function0 built with source id 2 and attached to tvPin as its editor action; it ends in
     * _internalCallbackInvoke, which ignores the id.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mboundView2ActionListener;
    /**
     * The three click callbacks carry the source ids 5 (mCallback4), 3 (mCallback2) and 4
     * (mCallback3). _internalCallbackOnClick switches on the id, so the id, not the field name,
     * decides which view model action runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Text-changed callback with source id 1; on every edit of tvPin it reaches
     * _internalCallbackOnTextChanged.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener pinTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reverse half of the two-way PIN binding. It copies tvPin's current text into
        // viewModel.pin, while the setText call in executeBindings covers the other direction. If
        // the view model or its pin is null, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.getValue()
            //         is viewModel.pin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPin);
            // localize variables for thread safety
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            // viewModel
            io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.pin
                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {




                    // Setting the value notifies the observer registered on slot 3. That sets
                    // dirty bit 0x8, so tvPin is rebound from the value just written.
                    viewModelPin.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and gathers 11 views into an array, using the layout's tags
     * and sViewsWithIds to decide each view's index.
     */
    public DialogFragmentAuthorizationPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 as the local field count, one slot for each observable handled in onFieldChange
     * (slots 0 to 7). The bindings indexes used below must match the order that mapBindings
     * assigned.
     */
    private DialogFragmentAuthorizationPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        // Clears the tag of each bound view once the view has been located, then tags the root
        // with this binding.
        this.btnAcceptPin.setTag(null);
        this.btnCancel.setTag(null);
        this.dialogBackground.setTag(null);
        this.imgFingerprintState.setTag(null);
        // The LinearLayout has no public field but is kept here because executeBindings toggles
        // its visibility from fingerprintEnabled.
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.pinInputLayout.setTag(null);
        this.textDescription.setTag(null);
        this.textFingerprintCheckConnection.setTag(null);
        this.textFingerprintState.setTag(null);
        this.tvPin.setTag(null);
        setRootTag(root);
        // listeners
        mboundView2ActionListener = new io.dradazo.parrot_pos.generated.callback.Function0(this, 2);
        mCallback4 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 5);
        mCallback2 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 3);
        mCallback3 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 4);
        mCallback1 = new io.dradazo.parrot_pos.generated.callback.OnTextChanged(this, 1);
        // Runs last, after every callback field is assigned, so the first binding pass wires
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x200 alone is enough, because every read mask in
                // executeBindings (0x301 through 0x380) contains it, so all eight values are
                // re-read and the listeners are attached again. The assignment also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; with no included layouts there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the only variable id accepted. Any other id returns false without touching state,
        // and a value of the wrong type fails the cast.
        if (40 == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every read mask, so a new view model causes every observable to
            // be re-read and re-registered against the new instance. The listener wiring under
            // 0x200 is not redone; the callbacks read mViewModel when the event fires.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the variable with id 40 has changed.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the index passed to updateLiveDataRegistration or updateStateFlowRegistration
        // in executeBindings, and its dirty bit is 1 << n: validPin 0x1, pinError 0x2, description
        // 0x4, pin 0x8, fingerprintConnectionIcon 0x10, checkReaderConnection 0x20,
        // fingerprintEnabled 0x40, fingerprintConnectionMsg 0x80. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelValidPin((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPinError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFingerprintConnectionIcon((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCheckReaderConnection((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFingerprintEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelFingerprintConnectionMsg((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, meaning the whole value changed. Any other field id returns false
     * and leaves the flags alone. Every handler below follows this same pattern with its own bit.
     */
    private boolean onChangeViewModelValidPin(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPinError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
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
    private boolean onChangeViewModelFingerprintConnectionIcon(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelFingerprintConnectionIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckReaderConnection(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelCheckReaderConnection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFingerprintEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFingerprintEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFingerprintConnectionMsg(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelFingerprintConnectionMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while binding is
        // running sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. These are the values applied when the view model
        // or an observable is missing.
        java.lang.Boolean viewModelValidPin = null;
        java.lang.Integer viewModelPinError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidPin1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPinError1 = null;
        io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationViewModel viewModel = mViewModel;
        java.lang.String viewModelDescriptionGetValue = null;
        java.lang.Integer viewModelFingerprintConnectionIconValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDescription1 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelFingerprintConnectionIcon = null;
        int viewModelFingerprintConnectionIconInt0 = 0;
        java.lang.String viewModelPinGetValue = null;
        boolean viewModelValidPinGetValue = false;
        java.lang.Integer viewModelFingerprintConnectionMsg = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelCheckReaderConnection = null;
        java.lang.Boolean viewModelCheckReaderConnectionGetValue = null;
        int viewModelFingerprintConnectionMsgValueInt0 = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelFingerprintConnectionMsg1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFingerprintEnabled1 = null;
        int colorFromResourcePinInputLayoutAndroidRColorBackgroundPinInputLayoutColorFromResourcePinInputLayoutError = 0;
        java.lang.Boolean viewModelFingerprintEnabledGetValue = null;
        boolean viewModelCheckReaderConnectionBoolean = false;
        java.lang.String pinInputLayoutAndroidStringValidationWeakPasswordPinInputLayoutGetContext = null;
        boolean viewModelFingerprintEnabledJavaLangObjectNull = false;
        boolean viewModelPinErrorJavaLangObjectNull = false;

        // 0x3ff covers slot bits 0x1 through 0x80 plus 0x100 (new view model) and 0x200 (full
        // invalidation). Each group mask is its slot bit plus 0x300. For example, a pin change
        // alone gives 0x8: 0x8 & 0x308 is nonzero but 0x8 & 0x301 is zero, so only the PIN text is
        // re-read and rebound.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validPin
                        viewModelValidPin1 = viewModel.getValidPin();
                    }
                    // Points slot 0 at the current validPin observable. When the view model is
                    // null, this passes null and drops the old subscription.
                    updateLiveDataRegistration(0, viewModelValidPin1);


                    if (viewModelValidPin1 != null) {
                        // read viewModel.validPin.getValue()
                        viewModelValidPin = viewModelValidPin1.getValue();
                    }


                    // read safeUnbox(viewModel.validPin.getValue())
                    viewModelValidPinGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidPin);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinError
                        viewModelPinError1 = viewModel.getPinError();
                    }
                    updateLiveDataRegistration(1, viewModelPinError1);


                    if (viewModelPinError1 != null) {
                        // read viewModel.pinError.getValue()
                        viewModelPinError = viewModelPinError1.getValue();
                    }


                    // read (viewModel.pinError.getValue()) != (null)
                    viewModelPinErrorJavaLangObjectNull = (viewModelPinError) != (null);
                // Marks 0x2000 when pinError holds a value and 0x1000 when it does not; only
                // 0x2000 is tested later, to decide whether to resolve the error string.
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelPinErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.pinError.getValue() != null ? error color : @android:attr/colorBackground
                    colorFromResourcePinInputLayoutAndroidRColorBackgroundPinInputLayoutColorFromResourcePinInputLayoutError = (viewModelPinErrorJavaLangObjectNull) ? (getColorFromResource(pinInputLayout, 2131099863)) : (com.google.android.material.color.MaterialColors.getColor(pinInputLayout, android.R.attr.colorBackground));
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription1 = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(2, viewModelDescription1);


                    if (viewModelDescription1 != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription1.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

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
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fingerprintConnectionIcon
                        viewModelFingerprintConnectionIcon = viewModel.getFingerprintConnectionIcon();
                    }
                    // StateFlow slots are registered through the ViewDataBindingKtx helper but use
                    // the same slot numbers and bits as the LiveData ones.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelFingerprintConnectionIcon);


                    if (viewModelFingerprintConnectionIcon != null) {
                        // read viewModel.fingerprintConnectionIcon.getValue()
                        viewModelFingerprintConnectionIconValue = viewModelFingerprintConnectionIcon.getValue();
                    }


                    // read safeUnbox(viewModel.fingerprintConnectionIcon.getValue())
                    viewModelFingerprintConnectionIconInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFingerprintConnectionIconValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkReaderConnection
                        viewModelCheckReaderConnection = viewModel.getCheckReaderConnection();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelCheckReaderConnection);


                    if (viewModelCheckReaderConnection != null) {
                        // read viewModel.checkReaderConnection.getValue()
                        viewModelCheckReaderConnectionGetValue = viewModelCheckReaderConnection.getValue();
                    }


                    // read safeUnbox(viewModel.checkReaderConnection.getValue())
                    viewModelCheckReaderConnectionBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckReaderConnectionGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fingerprintEnabled
                        viewModelFingerprintEnabled1 = viewModel.getFingerprintEnabled();
                    }
                    updateLiveDataRegistration(6, viewModelFingerprintEnabled1);


                    if (viewModelFingerprintEnabled1 != null) {
                        // read viewModel.fingerprintEnabled.getValue()
                        viewModelFingerprintEnabledGetValue = viewModelFingerprintEnabled1.getValue();
                    }


                    // read safeUnbox(viewModel.fingerprintEnabled.getValue())
                    viewModelFingerprintEnabledJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFingerprintEnabledGetValue);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fingerprintConnectionMsg
                        viewModelFingerprintConnectionMsg1 = viewModel.getFingerprintConnectionMsg();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelFingerprintConnectionMsg1);


                    if (viewModelFingerprintConnectionMsg1 != null) {
                        // read viewModel.fingerprintConnectionMsg.getValue()
                        viewModelFingerprintConnectionMsg = viewModelFingerprintConnectionMsg1.getValue();
                    }


                    // read safeUnbox(viewModel.fingerprintConnectionMsg.getValue())
                    viewModelFingerprintConnectionMsgValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFingerprintConnectionMsg);
            }
        }
        // From here on, each view is written only when its group mask hits, using values gathered
        // in the read phase above.
        if ((dirtyFlags & 0x304L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setHtmlText(this.textDescription, viewModelDescriptionGetValue);
        }
        // Only invalidateAll sets 0x200, so listeners are attached once per invalidation and not
        // again when the view model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnAcceptPin.setOnClickListener(mCallback2);
            this.btnCancel.setOnClickListener(mCallback3);
            this.textFingerprintCheckConnection.setOnClickListener(mCallback4);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setOnActionListener(this.tvPin, mboundView2ActionListener);
            // A single text watcher carries both the text-changed callback that resets the error
            // and the reverse listener that stores the text into pin; the before and after hooks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.btnAcceptPin.setEnabled(viewModelValidPinGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                // The color was picked in the read phase: the resource color when pinError has a
                // value, otherwise the theme's colorBackground.
                this.pinInputLayout.setBoxBackgroundColor(colorFromResourcePinInputLayoutAndroidRColorBackgroundPinInputLayoutColorFromResourcePinInputLayoutError);


                // the error text is only resolved when there is an error; otherwise it is cleared
                if ((dirtyFlags & 0x2000L) != 0) {
                    // read getRoot().getContext().getString(viewModel.pinError.getValue())
                    pinInputLayoutAndroidStringValidationWeakPasswordPinInputLayoutGetContext = getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPinError));
                }

                // Passing null here clears any error shown earlier.
                this.pinInputLayout.setError(pinInputLayoutAndroidStringValidationWeakPasswordPinInputLayoutGetContext);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Forward half of the two-way PIN binding; pinTextAttrChanged handles the reverse.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPin, viewModelPinGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textFingerprintCheckConnection, viewModelCheckReaderConnectionBoolean);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The int overload treats the value as a string resource id.
            this.textFingerprintState.setText(viewModelFingerprintConnectionMsgValueInt0);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.imgFingerprintState.setImageResource(viewModelFingerprintConnectionIconInt0);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView6, viewModelFingerprintEnabledJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel.pin
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        // viewModel.pin != null
        boolean viewModelPinJavaLangObjectNull = false;
        // viewModel.pin.getValue()
        java.lang.String viewModelPinGetValue1 = null;
        // viewModel
        io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.pin
            viewModelPin = viewModel.getPin();

            viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
            if (viewModelPinJavaLangObjectNull) {


                // read viewModel.pin.getValue()
                viewModelPinGetValue1 = viewModelPin.getValue();

                // read viewModel.pinConfirmed(viewModel.pin.getValue())
                viewModel.pinConfirmed(viewModelPinGetValue1);
            }
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 3, 4 and 5 come from the accept button, the cancel button and the connection-check
        // text; any other id does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel.pin
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
                // viewModel.pin != null
                boolean viewModelPinJavaLangObjectNull = false;
                // viewModel.pin.getValue()
                java.lang.String viewModelPinGetValue1 = null;
                // viewModel
                io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.pin
                    viewModelPin = viewModel.getPin();

                    viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                    if (viewModelPinJavaLangObjectNull) {


                        // read viewModel.pin.getValue()
                        viewModelPinGetValue1 = viewModelPin.getValue();

                        // read viewModel.pinConfirmed(viewModel.pin.getValue())
                        viewModel.pinConfirmed(viewModelPinGetValue1);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Cancel closes the dialog through the view model.
                    viewModel.dismissWithUnauthorizedResult();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Tapping the connection-check text, which is visible only while
                    // checkReaderConnection is true, asks the view model to validate the reader.
                    viewModel.readerValidation();
                }
                break;
            }
        }
    }
    /**
     * Ignores the text and positions and clears the PIN error on every edit. It runs from the same
     * watcher that writes the text into pin.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.resetError();
        }
    }
}
