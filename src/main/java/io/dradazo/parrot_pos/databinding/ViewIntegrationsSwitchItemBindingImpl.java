/*
 * Concrete switch row: it maps four views, keeps an item and a listener, and turns the item's
 * state into visibility and checked state. setItem raises bit 0x1 and setListener raises bit 0x2,
 * and each requests a rebind; invalidateAll sets 0x4. executeBindings redraws from the item when
 * 0x1 or 0x4 is set, and attaches the click callback only on 0x4. A click reaches
 * _internalCallbackOnClick, which passes the current item and the clicked view to the listener if
 * one is set.
 */
package io.dradazo.parrot_pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewIntegrationsSwitchItemBindingImpl extends ViewIntegrationsSwitchItemBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views. All four slots come from mapBindings: 0 frame root, 1
        // switch, 2 text, 3 progress bar.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Built once in the constructor with source id 1. It sends clicks to _internalCallbackOnClick
     * on this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewIntegrationsSwitchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewIntegrationsSwitchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            );
        this.didiFoodIntegrationSwitch.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The callback is created before invalidateAll so the first pass, which sets 0x4, can
        // attach it.
        mCallback1 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the mask to 0x4 alone. The item is still read again because 0x5 includes
                // 0x4.
                mDirtyFlags = 0x4L;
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
        // Id 16 sets the item and id 17 the listener. Any other id returns false, and a wrong type
        // fails the cast.
        if (16 == variableId) {
            setItem((io.dradazo.parrot_pos.domain.integrations.ProviderIntegration) variable);
        }
        else if (17 == variableId) {
            setListener((io.dradazo.parrot_pos.ui.integrations.IntegrationsAdapter.ProvideSwitchListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable io.dradazo.parrot_pos.domain.integrations.ProviderIntegration Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable io.dradazo.parrot_pos.ui.integrations.IntegrationsAdapter.ProvideSwitchListener Listener) {
        // This sets only bit 0x2, which executeBindings never tests, so no view is redrawn. The
        // click callback reads mListener at click time, so a new listener takes effect on the next
        // click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item or its status is null: the switch and both indicators
        // are hidden and the switch is unchecked.
        boolean itemIsLoading = false;
        boolean itemIsSwitchVisible = false;
        boolean providerStatusIsUndefined = false;
        io.dradazo.parrot_pos.domain.integrations.ProviderIntegration item = mItem;
        boolean providerStatusIsOpen = false;
        io.dradazo.pos_services.parrot_api.entities.ProviderStatus providerStatus = null;

        // 0x5 covers an item change (0x1) and a full invalidate (0x4). Example: setItem alone
        // gives 0x1 & 0x5 = 1, so the views are redrawn. setListener alone gives 0x2 & 0x5 = 0, so
        // nothing is redrawn.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.isLoading
                    itemIsLoading = item.isLoading();
                    // read item.isSwitchVisible
                    itemIsSwitchVisible = item.isSwitchVisible();
                    // read item.providerStatus
                    providerStatus = item.getProviderStatus();
                }


                // providerStatus stays null when item is null, so this check also covers the
                // null-item case.
                if (providerStatus != null) {
                    // read item.providerStatus.isOpen
                    providerStatusIsOpen = providerStatus.isOpen();
                    // read item.providerStatus.isUndefined
                    providerStatusIsUndefined = providerStatus.isUndefined();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The switch shows according to isSwitchVisible and is checked when the status is
            // open. The text shows only for an undefined status, and the progress bar only while
            // loading.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.didiFoodIntegrationSwitch, itemIsSwitchVisible);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.didiFoodIntegrationSwitch, providerStatusIsOpen);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView2, providerStatusIsUndefined);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView3, itemIsLoading);
        }
        // The click listener is attached only on a full invalidate, which the constructor always
        // performs. It is not set again on ordinary item changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.didiFoodIntegrationSwitch.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        io.dradazo.parrot_pos.domain.integrations.ProviderIntegration item = mItem;
        // Copying the fields into locals stops a concurrent setter from changing them between the
        // null check and the call. With no listener the click does nothing; a null item is still
        // passed on.
        io.dradazo.parrot_pos.ui.integrations.IntegrationsAdapter.ProvideSwitchListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onProviderSwitchListener(item, callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
