/*
 * Connects the printers screen layout to a PrintersViewModel. Three StateFlow<Boolean> values from
 * the view model set the visibility of a permission banner, the Bluetooth text and the USB text,
 * and four click sources forward to view model actions. Changes are recorded as bits in
 * mDirtyFlags: setViewModel and flow emissions set bits and request a rebind, and executeBindings
 * takes the bits, re-registers the flows and updates only the views whose bits are set. Click
 * listeners are attached only on a pass that carries bit 0x20, which invalidateAll sets from the
 * constructor.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;
import io.dradazo.parrot_pos.BR;
import io.dradazo.parrot_pos.R;

public class FragmentPosPrintersBindingImpl extends FragmentPosPrintersBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout IDs to slots in the bindings array for views that are found by ID; slots 0 to 6
     * hold the views this class binds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_printers_main_container, 7);
        sViewsWithIds.put(R.id.layout_printers_container, 8);
        sViewsWithIds.put(R.id.recycler_printers_connected, 9);
        sViewsWithIds.put(R.id.img_printers_icon_add, 10);
        sViewsWithIds.put(R.id.text_printers_add_label, 11);
        sViewsWithIds.put(R.id.layout_banner, 12);
        sViewsWithIds.put(R.id.img_alert, 13);
        sViewsWithIds.put(R.id.text_message, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bits follow the flag mapping at the end of the class; the constructor's invalidateAll
     * replaces this starting value with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPosPrintersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 15 slots, 0 to 14, which covers the highest slot listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPosPrintersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots, one for each StateFlow that executeBindings registers under local
        // ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the bound views once they are located; setRootTag then records this
        // binding on the root view.
        this.buttonAddPrinter.setTag(null);
        this.layoutPrintersAdd.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.textBluetooth.setTag(null);
        this.textUSB.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 3);
        mCallback2 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        mCallback5 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 4);
        mCallback3 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. The masks 0x31, 0x32 and 0x34 all include 0x20, so
                // this single bit forces one full pass: all three flows are re-read and the
                // listeners are attached again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any setter or flow change sets a bit until
            // executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, which lets a caller tell
        // that the variable was not applied.
        boolean variableSet = true;
        if (BR.onAddPrinterClick == variableId) {
            setOnAddPrinterClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.printers.PrintersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnAddPrinterClick(@Nullable android.view.View.OnClickListener OnAddPrinterClick) {
        // Only stores the listener; it sets no dirty bit and requests no rebind.
        this.mOnAddPrinterClick = OnAddPrinterClick;
    }

    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.printers.PrintersViewModel ViewModel) {
        // Example: with flags at 0, this leaves 0x10. Because 0x10 is in 0x31, 0x32 and 0x34, all
        // three flows are read from the new view model. Bit 0x20 stays clear, so the listeners are
        // not attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 is USB, 1 is Bluetooth
        // and 2 is the alert. It returns true only when a dirty bit was set, and that result lets
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUSBPermissionRequired(object, fieldId);
            case 1 :
                return onChangeViewModelIsBluetoothPermissionRequired(object, fieldId);
            case 2 :
                return onChangeViewModelShowPermissionAlert(object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUSBPermissionRequired(Object object, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the USB bit 0x1; any other id is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsBluetoothPermissionRequired(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowPermissionAlert(Object object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The false defaults matter: with no view model or a null flow value, the matching view is
        // set to gone.
        boolean viewModelIsUSBPermissionRequiredGetValue = false;
        io.dradazo.parrot_pos.ui.printers.PrintersViewModel viewModel = mViewModel;
        boolean viewModelIsBluetoothPermissionRequiredGetValue = false;
        boolean viewModelShowPermissionAlertGetValue = false;
        java.lang.Boolean viewModelIsUSBPermissionRequiredGetValueFlowDataGetValue = null;
        java.lang.Boolean viewModelIsBluetoothPermissionRequiredGetValueFlowDataGetValue = null;
        java.lang.Boolean viewModelShowPermissionAlertGetValueFlowDataGetValue = null;

        // 0x37 joins every bit that requires reading one of the flows, so a pass carrying only
        // unrelated bits skips all the reads.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                StateFlow<java.lang.Boolean> viewModelIsUSBPermissionRequired = null;
                if (viewModel != null) {
                    // read viewModel.isUSBPermissionRequired()
                    viewModelIsUSBPermissionRequired = viewModel.isUSBPermissionRequired();
                }
                // Points observer slot 0 at the current flow, or clears it when the flow is null,
                // so the flow of a replaced view model no longer sets bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsUSBPermissionRequired);

                // read viewModel.isUSBPermissionRequired().getValue()
                viewModelIsUSBPermissionRequiredGetValueFlowDataGetValue = viewModelIsUSBPermissionRequired != null ? viewModelIsUSBPermissionRequired.getValue() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUSBPermissionRequired().getValue())
                viewModelIsUSBPermissionRequiredGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUSBPermissionRequiredGetValueFlowDataGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                StateFlow<java.lang.Boolean> viewModelIsBluetoothPermissionRequired = null;
                if (viewModel != null) {
                    // read viewModel.isBluetoothPermissionRequired()
                    viewModelIsBluetoothPermissionRequired = viewModel.isBluetoothPermissionRequired();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsBluetoothPermissionRequired);

                // read viewModel.isBluetoothPermissionRequired().getValue()
                viewModelIsBluetoothPermissionRequiredGetValueFlowDataGetValue = viewModelIsBluetoothPermissionRequired != null ? viewModelIsBluetoothPermissionRequired.getValue() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBluetoothPermissionRequired().getValue())
                viewModelIsBluetoothPermissionRequiredGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBluetoothPermissionRequiredGetValueFlowDataGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                StateFlow<java.lang.Boolean> viewModelShowPermissionAlert = null;
                if (viewModel != null) {
                    // read viewModel.showPermissionAlert
                    viewModelShowPermissionAlert = viewModel.getShowPermissionAlert();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelShowPermissionAlert);

                // read viewModel.showPermissionAlert.getValue()
                viewModelShowPermissionAlertGetValueFlowDataGetValue = viewModelShowPermissionAlert != null ? viewModelShowPermissionAlert.getValue() : null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPermissionAlert.getValue())
                viewModelShowPermissionAlertGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPermissionAlertGetValueFlowDataGetValue);
            }
        }
        // The listeners are fixed objects that read mViewModel at click time, so they need
        // attaching only on a full pass and not after each setViewModel.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonAddPrinter.setOnClickListener(mCallback2);
            this.layoutPrintersAdd.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback5);
            this.textUSB.setOnClickListener(mCallback4);
        }
        // Each visibility update uses the same mask as the read above, so a view changes only when
        // its value was just computed. Example: a Bluetooth emission sets 0x2, so only
        // textBluetooth is updated and the banner and USB text keep their state.
        if ((dirtyFlags & 0x34L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView3, viewModelShowPermissionAlertGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textBluetooth, viewModelIsBluetoothPermissionRequiredGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textUSB, viewModelIsUSBPermissionRequiredGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local once and acts only if it is non-null. A click
        // before setViewModel, or after it is set to null, does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                io.dradazo.parrot_pos.ui.printers.PrintersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 3 is the USB text, which is visible only while the USB flow is true.
                    viewModel.requestUSBPermissions();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                io.dradazo.parrot_pos.ui.printers.PrintersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1 is the add button; source 2, the add layout, starts the same flow.
                    viewModel.startAddPrinterFlow();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                io.dradazo.parrot_pos.ui.printers.PrintersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 4 is the ImageButton, which dismisses the alert through the view
                    // model.
                    viewModel.hidePermissionsAlert();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                io.dradazo.parrot_pos.ui.printers.PrintersViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.startAddPrinterFlow();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isUSBPermissionRequired
        flag 1 (0x2L): viewModel.isBluetoothPermissionRequired
        flag 2 (0x4L): viewModel.showPermissionAlert
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
