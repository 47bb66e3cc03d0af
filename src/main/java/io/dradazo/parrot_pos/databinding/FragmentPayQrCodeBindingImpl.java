/*
 * Binds the views of a QR code payment screen to a PayQrCodeViewModel. The constructor finds the
 * views, sets up three click listeners and schedules a full bind; later, executeBindings copies
 * the view model's ten StateFlow values into text, visibility, icon, bitmap and enabled state.
 * Each StateFlow has a local field id from 0 to 9 and a dirty bit from 0x1 to 0x200; 0x400 marks a
 * new view model and 0x800 a full invalidation. Flow changes and setViewModel only set bits under
 * the object's lock and request a rebind. executeBindings takes and clears the bits, then updates
 * only the views whose mask meets them, and clicks come back through _internalCallbackOnClick to
 * the view model.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.BR;

/**
 * Implements the listener interface so each wrapped OnClickListener built in the constructor
 * reports its clicks back here with its numeric source id.
 */
public class FragmentPayQrCodeBindingImpl extends FragmentPayQrCodeBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no included layouts to bind.
        sIncludes = null;
        // mapBindings uses this table to put the views with these two IDs at indexes 15 and 16 of
        // the bindings array, which the private constructor then reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier_qr_code, 15);
        sViewsWithIds.put(R.id.qr_code_timer_text, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentPayQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 17 views, indexes 0 to 16, into one array before delegating, so every cast in
        // the private constructor reads from the same mapped set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPayQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observed fields, matching local field ids 0 to 9 in onFieldChange
        // and the StateFlow registrations; the five views passed up are kept by the base binding,
        // which is where activationButton, payQrCodeTimerText and qrCode come from.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Tags are cleared after mapping so the views no longer carry the markers mapBindings used
        // to find them.
        this.activationButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.payQrCodeTimerText.setTag(null);
        this.qrCode.setTag(null);
        // Marks the root view as belonging to this binding so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        mCallback32 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 3);
        mCallback31 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 2);
        // Must come last: the field initializer set mDirtyFlags to all ones, and this replaces it
        // with 0x800 and asks for the first rebind, so the first executeBindings pass runs every
        // branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x800 is part of every update mask in
                // executeBindings, from 0xc01 to 0xe00, so any bits it overwrites would have had
                // their views refreshed anyway.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set from another thread is seen; any
        // nonzero value, even a single flow bit, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is known; any other id returns false and leaves state
        // untouched, so a caller can tell the variable was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // An object of another type fails here with a ClassCastException.
            setViewModel((io.dradazo.parrot_pos.ui.settings.pay.qrCode.PayQrCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.settings.pay.qrCode.PayQrCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every mask, so the next pass re-reads and re-registers all ten flows
            // from the new view model; with null, each registration is dropped and the views get
            // null, false or 0.
            mDirtyFlags |= 0x400L;
        }
        // Lets observers of this binding's viewModel property hear of the swap before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings, so
        // case n here must stay in step with the registration that uses n and with dirty bit 1
        // shifted left by n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelQrCodeErrorMessage((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQrCodeBitmap((kotlinx.coroutines.flow.StateFlow<android.graphics.Bitmap>) object, fieldId);
            case 3 :
                return onChangeViewModelQrCodeError((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelQrCodeExpired((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelQrCodeErrorImage((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSyncedDevice((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelQrCodeReady((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelQrCodeErrorTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelQrValidTimeLeftFormatted((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, which tells the caller no rebind is needed.
        return false;
    }
    private boolean onChangeViewModelLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // StateFlow value changes arrive with fieldId 0; any other id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which drives only the 0xc02 blocks and so only mboundView10's text.
     */
    private boolean onChangeViewModelQrCodeErrorMessage(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelQrCodeErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 maps to bit 0x4, which refreshes only the qrCode bitmap.
     */
    private boolean onChangeViewModelQrCodeBitmap(kotlinx.coroutines.flow.StateFlow<android.graphics.Bitmap> ViewModelQrCodeBitmap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which drives mboundView7's visibility.
     */
    private boolean onChangeViewModelQrCodeError(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelQrCodeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10, which drives both activationButton's enabled state and
     * mboundView4's visibility.
     */
    private boolean onChangeViewModelQrCodeExpired(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelQrCodeExpired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, which drives the icon on mboundView8.
     */
    private boolean onChangeViewModelQrCodeErrorImage(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelQrCodeErrorImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which drives mboundView12's visibility.
     */
    private boolean onChangeViewModelSyncedDevice(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelSyncedDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80, which drives mboundView1's visibility.
     */
    private boolean onChangeViewModelQrCodeReady(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelQrCodeReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to bit 0x100, which drives mboundView9's text.
     */
    private boolean onChangeViewModelQrCodeErrorTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelQrCodeErrorTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to bit 0x200, which rebuilds the timer text on payQrCodeTimerText.
     */
    private boolean onChangeViewModelQrValidTimeLeftFormatted(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelQrValidTimeLeftFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass that requestRebind schedules; each branch's mask is its own flow bit
     * plus 0x400 and 0x800, so a flow change refreshes only its own views, while a new view model
     * or a full invalidation refreshes all of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a flow that changes while the views are
        // being updated sets a fresh bit and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold whenever the view model or a flow is null: false for the booleans, 0
        // for the icon id, and null for the texts and the bitmap.
        boolean viewModelLoadingGetValueBoolean = false;
        int viewModelQrCodeErrorImageGetValueInt = 0;
        java.lang.String viewModelQrCodeErrorMessageGetValue = null;
        java.lang.Integer viewModelQrCodeErrorImageGetValue = null;
        java.lang.Boolean viewModelQrCodeErrorGetValue = null;
        kotlinx.coroutines.flow.StateFlow<android.graphics.Bitmap> viewModelQrCodeBitmap = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelQrCodeErrorMessage = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        android.graphics.Bitmap viewModelQrCodeBitmapGetValue = null;
        java.lang.String viewModelQrValidTimeLeftFormattedGetValue = null;
        java.lang.String viewModelQrCodeErrorTitleGetValue = null;
        java.lang.Boolean viewModelSyncedDeviceGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelSyncedDevice = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelQrValidTimeLeftFormatted = null;
        boolean viewModelQrCodeReadyGetValueBoolean = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelQrCodeErrorImage = null;
        java.lang.Boolean viewModelQrCodeReadyGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelQrCodeErrorTitle = null;
        boolean viewModelQrCodeErrorGetValueBoolean = false;
        boolean viewModelSyncedDeviceGetValueBoolean = false;
        // Read once into a local so every branch of this pass works on the same view model even if
        // setViewModel runs in the meantime.
        io.dradazo.parrot_pos.ui.settings.pay.qrCode.PayQrCodeViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelQrValidTimeLeftFormattedGetValueViewModelQrCodeTimerTextAndroidStringQrValidTimeLeftFormatted = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelQrCodeError = null;
        boolean viewModelQrCodeExpiredGetValueBoolean = false;
        java.lang.Boolean viewModelQrCodeExpiredGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelQrCodeExpired = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelQrCodeReady = null;

        // 0xfff covers all twelve bits; when none is set, no value is read, and every view update
        // below is skipped too, because each of their masks lies inside it.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Example: the loading flow emits, onChangeViewModelLoading sets 0x1, and 0x1 & 0xc01
            // is nonzero, so only this read and the mboundView6 update run in that pass.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Called even when viewModelLoading is null, which drops the old registration
                    // in slot 0; otherwise it ties slot 0 to the current flow so later emissions
                    // reach onFieldChange.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoading);


                    // A null flow leaves the boxed value null, and safeUnbox then turns it into
                    // false.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            // The message stays a plain String, so a null value goes straight to setText without
            // unboxing.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCodeErrorMessage
                        viewModelQrCodeErrorMessage = viewModel.getQrCodeErrorMessage();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelQrCodeErrorMessage);


                    if (viewModelQrCodeErrorMessage != null) {
                        // read viewModel.qrCodeErrorMessage.getValue()
                        viewModelQrCodeErrorMessageGetValue = viewModelQrCodeErrorMessage.getValue();
                    }
            }
            // The bitmap is passed on as it is; a null flow or value reaches the bitmap adapter as
            // null.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCodeBitmap
                        viewModelQrCodeBitmap = viewModel.getQrCodeBitmap();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelQrCodeBitmap);


                    if (viewModelQrCodeBitmap != null) {
                        // read viewModel.qrCodeBitmap.getValue()
                        viewModelQrCodeBitmapGetValue = viewModelQrCodeBitmap.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCodeError
                        viewModelQrCodeError = viewModel.getQrCodeError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelQrCodeError);


                    if (viewModelQrCodeError != null) {
                        // read viewModel.qrCodeError.getValue()
                        viewModelQrCodeErrorGetValue = viewModelQrCodeError.getValue();
                    }


                    // read safeUnbox(viewModel.qrCodeError.getValue())
                    viewModelQrCodeErrorGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQrCodeErrorGetValue);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCodeExpired
                        viewModelQrCodeExpired = viewModel.getQrCodeExpired();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelQrCodeExpired);


                    if (viewModelQrCodeExpired != null) {
                        // read viewModel.qrCodeExpired.getValue()
                        viewModelQrCodeExpiredGetValue = viewModelQrCodeExpired.getValue();
                    }


                    // read safeUnbox(viewModel.qrCodeExpired.getValue())
                    viewModelQrCodeExpiredGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQrCodeExpiredGetValue);
            }
            // safeUnbox turns a missing icon value into 0, which setIcon then receives.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCodeErrorImage
                        viewModelQrCodeErrorImage = viewModel.getQrCodeErrorImage();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelQrCodeErrorImage);


                    if (viewModelQrCodeErrorImage != null) {
                        // read viewModel.qrCodeErrorImage.getValue()
                        viewModelQrCodeErrorImageGetValue = viewModelQrCodeErrorImage.getValue();
                    }


                    // read safeUnbox(viewModel.qrCodeErrorImage.getValue())
                    viewModelQrCodeErrorImageGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQrCodeErrorImageGetValue);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.syncedDevice
                        viewModelSyncedDevice = viewModel.getSyncedDevice();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelSyncedDevice);


                    if (viewModelSyncedDevice != null) {
                        // read viewModel.syncedDevice.getValue()
                        viewModelSyncedDeviceGetValue = viewModelSyncedDevice.getValue();
                    }


                    // read safeUnbox(viewModel.syncedDevice.getValue())
                    viewModelSyncedDeviceGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSyncedDeviceGetValue);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCodeReady
                        viewModelQrCodeReady = viewModel.getQrCodeReady();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelQrCodeReady);


                    if (viewModelQrCodeReady != null) {
                        // read viewModel.qrCodeReady.getValue()
                        viewModelQrCodeReadyGetValue = viewModelQrCodeReady.getValue();
                    }


                    // read safeUnbox(viewModel.qrCodeReady.getValue())
                    viewModelQrCodeReadyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQrCodeReadyGetValue);
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCodeErrorTitle
                        viewModelQrCodeErrorTitle = viewModel.getQrCodeErrorTitle();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelQrCodeErrorTitle);


                    if (viewModelQrCodeErrorTitle != null) {
                        // read viewModel.qrCodeErrorTitle.getValue()
                        viewModelQrCodeErrorTitleGetValue = viewModelQrCodeErrorTitle.getValue();
                    }
            }
            // The timer text comes from a resource format string read through the view's
            // resources; when the flow or its value is null, null is passed as the format
            // argument.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrValidTimeLeftFormatted
                        viewModelQrValidTimeLeftFormatted = viewModel.getQrValidTimeLeftFormatted();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelQrValidTimeLeftFormatted);


                    if (viewModelQrValidTimeLeftFormatted != null) {
                        // read viewModel.qrValidTimeLeftFormatted.getValue()
                        viewModelQrValidTimeLeftFormattedGetValue = viewModelQrValidTimeLeftFormatted.getValue();
                    }



                        // format the remaining valid time into the timer text
                        viewModelQrValidTimeLeftFormattedGetValueViewModelQrCodeTimerTextAndroidStringQrValidTimeLeftFormatted = payQrCodeTimerText.getResources().getString(R.string.qr_valid_time_left_formatted, viewModelQrValidTimeLeftFormattedGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc10L) != 0) {

            // The button's enabled state and mboundView4's visibility both follow the expired
            // flag, so the button can only be used while expired is true.
            this.activationButton.setEnabled(viewModelQrCodeExpiredGetValueBoolean);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView4, viewModelQrCodeExpiredGetValueBoolean);
        }
        // The listeners and the help text depend on no flow, so they are set only on a full
        // invalidation (0x800), which is normally just the first pass; a new view model (0x400)
        // alone does not reapply them.
        if ((dirtyFlags & 0x800L) != 0) {

            this.activationButton.setOnClickListener(mCallback30);
            this.mboundView11.setOnClickListener(mCallback31);
            // The help string resource goes through setHtmlText rather than plain setText.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setHtmlText(this.mboundView13, mboundView13.getResources().getString(R.string.pay_qr_code_help));
            this.mboundView14.setOnClickListener(mCallback32);
        }
        // Each remaining block applies one value computed above, and its guard is the same mask as
        // its read block, so a value is never applied without having been read in this pass.
        if ((dirtyFlags & 0xc80L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView1, viewModelQrCodeReadyGetValueBoolean);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelQrCodeErrorMessageGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView12, viewModelSyncedDeviceGetValueBoolean);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView6, viewModelLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView7, viewModelQrCodeErrorGetValueBoolean);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Receives the int from safeUnbox, which is 0 when the view model, the flow or its
            // value is missing.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setIcon(this.mboundView8, viewModelQrCodeErrorImageGetValueInt);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelQrCodeErrorTitleGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Uses the string built in the 0xe00 read block; both blocks share that mask, so the
            // local has been set whenever this runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payQrCodeTimerText, viewModelQrValidTimeLeftFormattedGetValueViewModelQrCodeTimerTextAndroidStringQrValidTimeLeftFormatted);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // qrCode gets the bitmap through the bitmap adapter, null included.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.bitmap(this.qrCode, viewModelQrCodeBitmapGetValue);
        }
    }
    /**
     * Called by the wrapped listeners created in the constructor with their source id; the View
     * argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        io.dradazo.parrot_pos.ui.settings.pay.qrCode.PayQrCodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, every click is dropped silently.
        if (viewModelJavaLangObjectNull) {
            // 1: activation button, 2: retry button, 3: back button
            if (sourceId == 1 || sourceId == 2) {
                // Ids 1 and 2 share one action, so both of those buttons ask for a new QR code.
                viewModel.generateNewQrCode();
            }
            else if (sourceId == 3) {
                // Any source id other than 1, 2 or 3 does nothing.
                viewModel.navigateBack();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
