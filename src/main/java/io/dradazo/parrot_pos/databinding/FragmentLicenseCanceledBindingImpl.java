/*
 * Binds the canceled-license screen to its view model by observing two LiveData<Boolean> values,
 * loading and initialCheck. On each pass it updates the loading overlay's visibility and
 * background, while the message text and four click listeners are set once. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits and touches only the views whose bits are set. Clicks come back through
 * _internalCallbackOnClick, which routes each callback id to the view model or to a support
 * action.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dradazo.arch.design.CommonBindingAdaptersKt;
import io.dradazo.parrot_pos.ui.support.SupportExtKt;
import io.dradazo.parrot_pos.R;

public class FragmentLicenseCanceledBindingImpl extends FragmentLicenseCanceledBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Shows the canceled-license message, filled from an HTML string resource during the one-time
     * setup.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The button whose click reaches checkLicenseStatus through mCallback1.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each callback is built with its own id, which _internalCallbackOnClick switches on: 1 for
     * the button, 2 for the help-center entry, 3 for the phone entry and 4 for the email entry.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the seven views of the inflated layout into an array by index, then hands it to the
     * private constructor.
     */
    public FragmentLicenseCanceledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLicenseCanceledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots, matching ids 0 and 1 in
        // updateLiveDataRegistration and onFieldChange; indexes 3 to 6 fill the base class's
        // public view fields.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clearing each tag removes the marker used to locate views while mapping; setRootTag then
        // links the root view back to this binding.
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.menuSupportEmail.setTag(null);
        this.menuSupportPhone.setTag(null);
        this.supportHelpCenter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 3);
        mCallback4 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 4);
        mCallback1 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        mCallback2 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 2);
        // Queues the first full pass; the callbacks above must already exist, since that pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only variable id 40, the view model, is applied; any other id returns false so the caller
     * knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.license.LicenseCanceledViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.license.LicenseCanceledViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInitialCheck((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is covered only by mask 0xd, so a new loading value updates visibility alone.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is covered only by mask 0xe, so just the overlay background is recomputed.
     */
    private boolean onChangeViewModelInitialCheck(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInitialCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        java.lang.Boolean viewModelInitialCheckGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInitialCheckGetValue = false;
        int viewModelInitialCheckViewLoadingView2131099740ViewModelInitialCheckViewAndroidRColorTransparentInt0 = 0;
        // Read once into a local so the whole pass works against the same model even if
        // setViewModel runs meanwhile.
        io.dradazo.parrot_pos.ui.license.LicenseCanceledViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInitialCheck = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1: a full invalidation, a new model or a loading change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Runs even when the model is null; registering null drops the observation on
                    // any earlier LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // safeUnbox turns a null model, null LiveData or null value into false.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            // 0xe = 0x8 | 0x4 | 0x2; a null initialCheck value unboxes to false and selects the
            // transparent background.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.initialCheck
                        viewModelInitialCheck = viewModel.getInitialCheck();
                    }
                    updateLiveDataRegistration(1, viewModelInitialCheck);


                    if (viewModelInitialCheck != null) {
                        // read viewModel.initialCheck.getValue()
                        viewModelInitialCheckGetValue1 = viewModelInitialCheck.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.initialCheck.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInitialCheckGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInitialCheckGetValue1);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelInitialCheckGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // loading background: app color while the initial check runs, transparent otherwise
                    viewModelInitialCheckViewLoadingView2131099740ViewModelInitialCheckViewAndroidRColorTransparentInt0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelInitialCheckGetValue) ? (getColorFromResource(loadingView, R.color.text_primary)) : (getColorFromResource(loadingView, android.R.color.transparent)));
            }
        }
        // Uses the same masks as the reads above, so a view is written only when its inputs were
        // recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            CommonBindingAdaptersKt.setVisibleOrGone(this.loadingView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.loadingView, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelInitialCheckViewLoadingView2131099740ViewModelInitialCheckViewAndroidRColorTransparentInt0));
        }
        // Only invalidateAll sets bit 0x8, so the message and listeners are applied on the first
        // pass and after later full invalidations.
        if ((dirtyFlags & 0x8L) != 0) {

            CommonBindingAdaptersKt.setHtmlText(this.mboundView1, this.mboundView1.getResources().getString(R.string.license_canceled_message));
            this.mboundView2.setOnClickListener(mCallback1);
            this.menuSupportEmail.setOnClickListener(mCallback4);
            this.menuSupportPhone.setOnClickListener(mCallback3);
            this.supportHelpCenter.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                io.dradazo.parrot_pos.ui.license.LicenseCanceledViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before setViewModel finds a null model and does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.checkLicenseStatus();
                }
                break;
            }
            case 2: {
                // The support actions need only a Context, taken from the root view, and work
                // without a view model.
                SupportExtKt.displayHelpCenter(getRoot().getContext());
                break;
            }
            case 3: {
                SupportExtKt.triggerSupportCall(getRoot().getContext());
                break;
            }
            case 4: {
                SupportExtKt.sendMail(getRoot().getContext());
                break;
            }
        }
    }

}
