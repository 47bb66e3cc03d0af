/*
 * Implements the cashier screen binding, turning view model state into button styling, visibility
 * and the list's span count. Changes are tracked in the bit mask mDirtyFlags. Each observed
 * LiveData or StateFlow sets its own bit through onFieldChange, setViewModel sets bit 0x40, and
 * invalidateAll sets 0x80. executeBindings takes and clears the mask under the lock, re-reads only
 * the properties whose group is dirty, and then pushes the results to the views. Clicks on the
 * three buttons go through callback objects back into _internalCallbackOnClick or
 * _internalCallbackInvoke. These call the current view model, or do nothing when none is set.
 */
package io.dradazo.parrot_pos.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import io.dradazo.parrot_pos.BR;
import io.dradazo.parrot_pos.R;

import kotlin.Unit;

/**
 * Implementing both listener interfaces lets this one object receive every button callback, told
 * apart by the source id given to each callback object.
 */
public class FragmentCashierBindingImpl extends FragmentCashierBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener, io.dradazo.parrot_pos.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views with no binding expressions to their slots in the bindings array (6, 7
        // and 8); mapBindings locates the other slots, 0 to 5, by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_cashier_empty, 6);
        sViewsWithIds.put(R.id.text_cashier_empty_title, 7);
        sViewsWithIds.put(R.id.text_cashier_empty, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Stored as a Kotlin Function0 because setOnDebounceClick takes a function rather than an
     * OnClickListener.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback46;
    // Dirty flag value
    private long mDirtyFlags = -1L;

    public FragmentCashierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array mapBindings fills, slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCashierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed fields, slots 0 to 4 in onFieldChange. The array slots map as
        // 2 to the open button, 5 to tip report, 4 to cash box, 1 to the empty layout and 3 to the
        // list.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Tags used to find the views during mapping are cleared once the references are stored.
        this.btnCashierOpen.setTag(null);
        this.btnCashierTipReport.setTag(null);
        this.btnOpenCashBox.setTag(null);
        this.layoutCashierEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerCashier.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback47 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 3);
        mCallback45 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        mCallback46 = new io.dradazo.parrot_pos.generated.callback.Function0(this, 2);
        // Marks everything dirty and requests a rebind, so the first executeBindings installs the
        // listeners and reads every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every group mask in
                // executeBindings includes 0x80, so this bit alone selects all of them.
                mDirtyFlags = 0x80L;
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
        if (BR.requestCodeOpenCashier == variableId) {
            // The cast unboxes Object to int, so a null or non-Integer value throws here rather
            // than returning false.
            setRequestCodeOpenCashier((int) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.cashier.CashierViewModel) variable);
        }
        else {
            // Returning false tells the caller that the id names no variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestCodeOpenCashier(int RequestCodeOpenCashier) {
        // Only stores the value: no dirty bit and no rebind. executeBindings never reads it, so
        // changing it alters no view.
        this.mRequestCodeOpenCashier = RequestCodeOpenCashier;
    }

    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.cashier.CashierViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every group mask, so a new view model re-reads all five properties
            // and moves each observer registration to the new objects.
            mDirtyFlags |= 0x40L;
        }
        // Notifies callbacks registered for BR.viewModel before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to the registration calls in executeBindings.
        // Slot n sets dirty bit 1 shifted left n, for example slot 3 (spanCount) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableTipReport((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCashiersAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibleTipReport((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSpanCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelOpenedCashier((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableTipReport(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEnableTipReport, int fieldId) {
        // Only whole-value changes (BR._all) mark the field dirty. Returning true makes the base
        // class schedule a rebind; returning false ignores the change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCashiersAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCashiersAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleTipReport(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelVisibleTipReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpanCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSpanCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenedCashier(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOpenedCashier, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a property is null:
        // false booleans, span count 0 and null drawables.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSpanCountGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOpenedCashier = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSpanCount = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelVisibleTipReport = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCashiersAvailable = null;
        Drawable viewModelEnableTipReportDrawableCashierOpenBtnCornerRadiusGetContextAndroidxAppcompatContentResAppCompatResourcesGetDrawableBtnOpenCashBoxGetContextReappDrawableCashierForcedClosedBtnCornerRadius = null;
        Drawable viewModelEnableTipReportDrawableCashierOpenBtnCornerRadiusGetContextAndroidxAppcompatContentResAppCompatResourcesGetDrawableBtnCashierTipReportGetContextReappDrawableCashierForcedClosedBtnCornerRadius = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEnableTipReport = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableTipReportGetValue = false;
        io.dradazo.parrot_pos.ui.cashier.CashierViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleTipReportGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCashiersAvailableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOpenedCashierGetValue = false;
        java.lang.Integer viewModelSpanCountGetValue = null;

        // 0xdf covers bits 0 to 4, 6 and 7, every bit the observers, setViewModel and
        // invalidateAll can set.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 is enableTipReport (0x1) plus viewModel (0x40) plus invalidateAll (0x80). Each
            // group below follows the same pattern with its own property bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableTipReport
                        viewModelEnableTipReport = viewModel.getEnableTipReport();
                    }
                    // Registering in slot 0 swaps out the observer of any previously bound flow.
                    // Passing null when there is no view model leaves that slot without a flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEnableTipReport);
                    // safeUnbox turns a null flow or null value into false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnableTipReportGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableTipReport != null ? viewModelEnableTipReport.getValue() : null);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableTipReportGetValue) {
                            // Bits 9 and 11 record the true branch and bits 8 and 10 the false
                            // branch, one bit per drawable; they live only in the local copy.
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: enableTipReport true gives both buttons cashier_open_btn_corner_radius;
                // false or null gives both cashier_forced_closed_btn_corner_radius. Each drawable
                // is loaded with its own button's context.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableTipReportGetValue) {
                    viewModelEnableTipReportDrawableCashierOpenBtnCornerRadiusGetContextAndroidxAppcompatContentResAppCompatResourcesGetDrawableBtnOpenCashBoxGetContextReappDrawableCashierForcedClosedBtnCornerRadius = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnOpenCashBox.getContext(), R.drawable.cashier_open_btn_corner_radius);
                    viewModelEnableTipReportDrawableCashierOpenBtnCornerRadiusGetContextAndroidxAppcompatContentResAppCompatResourcesGetDrawableBtnCashierTipReportGetContextReappDrawableCashierForcedClosedBtnCornerRadius = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnCashierTipReport.getContext(), R.drawable.cashier_open_btn_corner_radius);
                }
                else {
                    viewModelEnableTipReportDrawableCashierOpenBtnCornerRadiusGetContextAndroidxAppcompatContentResAppCompatResourcesGetDrawableBtnOpenCashBoxGetContextReappDrawableCashierForcedClosedBtnCornerRadius = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnOpenCashBox.getContext(), R.drawable.cashier_forced_closed_btn_corner_radius);
                    viewModelEnableTipReportDrawableCashierOpenBtnCornerRadiusGetContextAndroidxAppcompatContentResAppCompatResourcesGetDrawableBtnCashierTipReportGetContextReappDrawableCashierForcedClosedBtnCornerRadius = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnCashierTipReport.getContext(), R.drawable.cashier_forced_closed_btn_corner_radius);
                }
            }



                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cashiersAvailable
                            viewModelCashiersAvailable = viewModel.getCashiersAvailable();
                        }
                        updateLiveDataRegistration(1, viewModelCashiersAvailable);
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCashiersAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCashiersAvailable != null ? viewModelCashiersAvailable.getValue() : null);
                }


                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.visibleTipReport
                            viewModelVisibleTipReport = viewModel.getVisibleTipReport();
                        }
                        // A null or false visibleTipReport value passes false to the tip report
                        // button's visibility adapter.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelVisibleTipReport);
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleTipReportGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleTipReport != null ? viewModelVisibleTipReport.getValue() : null);
                }


                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.spanCount
                            viewModelSpanCount = viewModel.getSpanCount();
                        }
                        updateLiveDataRegistration(3, viewModelSpanCount);


                        // A null LiveData or null value reaches safeUnbox as null and becomes span
                        // count 0, which setSpanCount then receives.
                        if (viewModelSpanCount != null) {
                            // read viewModel.spanCount.getValue()
                            viewModelSpanCountGetValue = viewModelSpanCount.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpanCountGetValue)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSpanCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpanCountGetValue);
                }


                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.openedCashier
                            viewModelOpenedCashier = viewModel.getOpenedCashier();
                        }
                        // Slot 4 ties changes of openedCashier to dirty bit 0x10.
                        updateLiveDataRegistration(4, viewModelOpenedCashier);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpenedCashier.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOpenedCashierGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpenedCashier != null ? viewModelOpenedCashier.getValue() : null);


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpenedCashier.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOpenedCashierGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelOpenedCashierGetValue;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are installed only on the invalidateAll pass because the callback objects
            // never change. A new view model needs no reinstall, since each callback reads
            // mViewModel at click time.
            this.btnCashierOpen.setOnClickListener(mCallback45);
            this.btnCashierTipReport.setOnClickListener(mCallback47);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setOnDebounceClick(this.btnOpenCashBox, mCallback46);
        }
        // One enableTipReport value drives the tip report button's icon tint, enabled state and
        // background, and the cash box button's enabled state and background.
        if ((dirtyFlags & 0xc1L) != 0) {

            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setDrawableTintColorIcon(this.btnCashierTipReport, androidxDatabindingViewDataBindingSafeUnboxViewModelEnableTipReportGetValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setForceEnableState(this.btnCashierTipReport, androidxDatabindingViewDataBindingSafeUnboxViewModelEnableTipReportGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnCashierTipReport, viewModelEnableTipReportDrawableCashierOpenBtnCornerRadiusGetContextAndroidxAppcompatContentResAppCompatResourcesGetDrawableBtnCashierTipReportGetContextReappDrawableCashierForcedClosedBtnCornerRadius);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setForceEnableState(this.btnOpenCashBox, androidxDatabindingViewDataBindingSafeUnboxViewModelEnableTipReportGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnOpenCashBox, viewModelEnableTipReportDrawableCashierOpenBtnCornerRadiusGetContextAndroidxAppcompatContentResAppCompatResourcesGetDrawableBtnOpenCashBoxGetContextReappDrawableCashierForcedClosedBtnCornerRadius);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Only the tip report button's visibility depends on visibleTipReport; its styling
            // comes from enableTipReport above.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.btnCashierTipReport, androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleTipReportGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Receives the negated value. An opened cashier (true) passes false to the empty
            // layout, while false or null passes true and shows the empty state.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.layoutCashierEmpty, androidxDatabindingViewDataBindingSafeUnboxViewModelOpenedCashierGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Applied before the list's visibility so the layout already has its column count when
            // it appears.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setSpanCount(this.recyclerCashier, androidxDatabindingViewDataBindingSafeUnboxViewModelSpanCountGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.recyclerCashier, androidxDatabindingViewDataBindingSafeUnboxViewModelCashiersAvailableGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        io.dradazo.parrot_pos.ui.cashier.CashierViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only the cash box button (id 2) uses a Function0. With
        // no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openCashBox();
        }
        return null;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Id 1 comes from mCallback45, set on btnCashierOpen.
            case 1: {
                // viewModel
                io.dradazo.parrot_pos.ui.cashier.CashierViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.verifyOpenAuth();
                }
                break;
            }
            // Id 3 comes from mCallback47, set on btnCashierTipReport. Any other id falls through
            // the switch with no effect.
            case 3: {
                // viewModel
                io.dradazo.parrot_pos.ui.cashier.CashierViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateToTipReport();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enableTipReport
        flag 1 (0x2L): viewModel.cashiersAvailable
        flag 2 (0x4L): viewModel.visibleTipReport
        flag 3 (0x8L): viewModel.spanCount
        flag 4 (0x10L): viewModel.openedCashier
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flags 8, 10 (0x100L, 0x400L): viewModel.enableTipReport is false
        flags 9, 11 (0x200L, 0x800L): viewModel.enableTipReport is true
    flag mapping end*/
}
