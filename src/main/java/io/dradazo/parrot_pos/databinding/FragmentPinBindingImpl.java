/*
 * Binds the PIN screen layout to a PinViewModel. The constructor maps the inflated view tree into
 * a 13-slot array, passes the typed views to the base class and creates three click callbacks.
 * Setting the view model, or an emission from its showSyncDevices StateFlow, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and writes only the affected values into the views. Clicks come back through
 * _internalCallbackOnClick or _internalCallbackInvoke, which route by source id to the view model
 * and do nothing while it is null.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPinBindingImpl extends FragmentPinBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener, io.dradazo.parrot_pos.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views that have an id but no binding expression, each with its index in the
        // bindings array. The root and the four views that receive values or listeners are not
        // listed here; they fill slots 0 to 4 and are untagged in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(io.dradazo.parrot_pos.R.id.buttonA, 5);
        sViewsWithIds.put(io.dradazo.parrot_pos.R.id.toolbar, 6);
        sViewsWithIds.put(io.dradazo.parrot_pos.R.id.loadingAnimation, 7);
        sViewsWithIds.put(io.dradazo.parrot_pos.R.id.pinPad, 8);
        sViewsWithIds.put(io.dradazo.parrot_pos.R.id.guidelineVerticalStart, 9);
        sViewsWithIds.put(io.dradazo.parrot_pos.R.id.pinMessage, 10);
        sViewsWithIds.put(io.dradazo.parrot_pos.R.id.guidelineVerticalEnd, 11);
        sViewsWithIds.put(io.dradazo.parrot_pos.R.id.pinMessageStatus, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public FragmentPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills 13 slots, one more than the highest
        // index (12) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: local field id 0, the showSyncDevices flow
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (io.dradazo.arch.design.views.pinpad.PinPadView) bindings[10]
            );
        // These views were located through their tags, so the tags are cleared once each view is
        // held in a field.
        this.buttonSync.setTag(null);
        this.imgDiscovery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinTextRole.setTag(null);
        this.textPinAppUpdate.setTag(null);
        // Links the root view to this binding, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback47 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 2);
        mCallback48 = new io.dradazo.parrot_pos.generated.callback.Function0(this, 3);
        mCallback46 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        // Only bit 0x4 is set here, but every mask in executeBindings includes 0x4, so the first
        // pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x4 already forces every
                // block to run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view still shows stale data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the variable id for viewModel, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id is rejected with false and changes nothing.
        if (40 == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.pin.PinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.pin.PinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x6 and 0x7 masks, so a new view model refreshes the
            // role, enabled state, update text and discovery icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSyncDevices((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSyncDevices(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowSyncDevices, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true to ask for a rebind;
        // any other field id is ignored.
        if (fieldId == io.dradazo.parrot_pos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and triggers its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradazo.parrot_pos.ui.pin.PinViewModel viewModel = mViewModel;
        boolean viewModelRequiredUpdate = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowSyncDevices = null;
        boolean viewModelIsMain = false;
        java.lang.Boolean viewModelShowSyncDevicesGetValue = null;
        boolean viewModelShowSyncDevicesSafeUnbox = false;
        java.lang.String ViewModelRole = null;

        // Entered on any dirty bit. Example: with only 0x1 set (a flow emission), the 0x6 reads
        // are skipped and only the discovery icon's visibility is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


            // requiredUpdate, isMain and role are read only when the view model changed or
            // everything was invalidated, never for a flow emission alone.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.requiredUpdate
                    viewModelRequiredUpdate = viewModel.getRequiredUpdate();
                    // read viewModel.isMain
                    viewModelIsMain = viewModel.isMain();
                    // read viewModel.role
                    ViewModelRole = viewModel.getRole();
                }
            }
                // The flow is fetched again on every pass, because a new view model may expose a
                // different flow instance.
                if (viewModel != null) {
                    // read viewModel.showSyncDevices
                    viewModelShowSyncDevices = viewModel.getShowSyncDevices();
                }

                // Moves the observation for local field 0 to the current flow, or drops it when
                // the flow is null, so that later emissions reach onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelShowSyncDevices);


                // With no view model, or a null flow value, safeUnbox yields false, which hides
                // imgDiscovery.
                if (viewModelShowSyncDevices != null) {
                    // read viewModel.showSyncDevices.getValue()
                    viewModelShowSyncDevicesGetValue = viewModelShowSyncDevices.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSyncDevices.getValue())
                viewModelShowSyncDevicesSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSyncDevicesGetValue);
        }
        // Values read in the 0x6 block are written only under the same mask, so a flow-only pass
        // leaves these views untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.buttonSync.setEnabled(viewModelIsMain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinTextRole, ViewModelRole);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textPinAppUpdate, viewModelRequiredUpdate);
        }
        // Listeners are attached only on a full invalidate. The callbacks read mViewModel at click
        // time, so replacing the view model needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonSync.setOnClickListener(mCallback47);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setOnDebounceClick(this.imgDiscovery, mCallback48);
            this.textPinAppUpdate.setOnClickListener(mCallback46);
        }
        // The 0x7 mask matches the block that computed the visibility value, so it is applied on
        // every pass.
        if ((dirtyFlags & 0x7L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.imgDiscovery, viewModelShowSyncDevicesSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        io.dradazo.parrot_pos.ui.pin.PinViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Only the discovery tap is a Function0 callback, so sourceId is not checked. The null
        // test drops taps made before a view model is set, and the null return stands for the Unit
        // result.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.syncDevices();
        }
        return null;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        io.dradazo.parrot_pos.ui.pin.PinViewModel viewModel = mViewModel;



        // sourceId 2 calls startSync and sourceId 1 calls confirmUpdate; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.startSync();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirmUpdate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showSyncDevices
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
