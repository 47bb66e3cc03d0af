/*
 * Connects the order search screen's views to an OrderSearchViewModel. It watches nine observable
 * sources on the model (eight LiveData and one StateFlow) and pushes their values into the refresh
 * indicator, the filter labels and the visibility of the admin button. A change to a source sets
 * one bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes
 * and clears those bits, re-reads only the affected sources and writes only the views those bits
 * touch. Clicks on three views go through numbered callbacks into _internalCallbackOnClick, which
 * forwards them to the view model. The constructor must map the views, cache them and build the
 * callbacks before its final invalidateAll, so that the first pass binds everything.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets each generated OnClickListener report back here with the
 * small source id it was built with, so one method handles all clicks.
 */
public class FragmentOrderSearchBindingImpl extends FragmentOrderSearchBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    /**
     * A null value means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slot indices 10 to 37 in the array that mapBindings fills. Slots 0
     * to 9 are the views with binding expressions, which are located through their binding tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with a slot. A slot number here must match the index cast at
        // that position in the private constructor, or a field receives the wrong view or a
        // ClassCastException is thrown.
        sViewsWithIds.put(2131362465, 10);
        sViewsWithIds.put(2131363074, 11);
        sViewsWithIds.put(2131363068, 12);
        sViewsWithIds.put(2131362761, 13);
        sViewsWithIds.put(2131363198, 14);
        sViewsWithIds.put(2131363066, 15);
        sViewsWithIds.put(2131362754, 16);
        sViewsWithIds.put(2131363197, 17);
        sViewsWithIds.put(2131363070, 18);
        sViewsWithIds.put(2131362759, 19);
        sViewsWithIds.put(2131363199, 20);
        sViewsWithIds.put(2131363072, 21);
        sViewsWithIds.put(2131362762, 22);
        sViewsWithIds.put(2131363195, 23);
        sViewsWithIds.put(2131363064, 24);
        sViewsWithIds.put(2131362752, 25);
        sViewsWithIds.put(2131362195, 26);
        sViewsWithIds.put(2131363193, 27);
        sViewsWithIds.put(2131362228, 28);
        sViewsWithIds.put(2131362261, 29);
        sViewsWithIds.put(2131362260, 30);
        sViewsWithIds.put(2131362466, 31);
        sViewsWithIds.put(2131363088, 32);
        sViewsWithIds.put(2131363080, 33);
        sViewsWithIds.put(2131363083, 34);
        sViewsWithIds.put(2131363055, 35);
        sViewsWithIds.put(2131363092, 36);
        sViewsWithIds.put(2131362760, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    /**
     * The three callbacks are created once in the constructor with source ids 1, 2 and 3. For
     * example, mCallback72 carries id 2, which _internalCallbackOnClick routes to
     * navigateToMenuItems.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the root once and fills a 38-slot array, 0 to 37. The private constructor
     * then casts each slot into a typed field.
     */
    public FragmentOrderSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentOrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, matching ids 0 to 8 in onFieldChange and
        // in the registration calls of executeBindings. The argument order must match the
        // superclass constructor parameters exactly.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[25]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[16]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[19]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[37]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[13]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            );
        // Slots 0 to 9 were found through their binding tags. Once captured, those tags are reset
        // to null, including the root's tag at slot 0.
        this.btnAdminItems.setTag(null);
        this.btnUncheckItems.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeOrders.setTag(null);
        this.textFiltersAdditional.setTag(null);
        this.textFiltersBrand.setTag(null);
        this.textFiltersClean.setTag(null);
        this.textFiltersOrderState.setTag(null);
        this.textFiltersOrderType.setTag(null);
        this.textFiltersProvider.setTag(null);
        // Links the root view to this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback71 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        mCallback72 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 2);
        mCallback73 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 3);
        // This runs last, after every field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x400 alone. Every mask tested in executeBindings includes
     * 0x400, so this one bit makes the next pass re-read all nine sources and also attach the
     * click listeners. The 0x400 bit is the only path that attaches them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set. For example, after setViewModel sets 0x200 it stays true
     * until executeBindings zeroes the flags.
     */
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
     * Only variable id 40 is accepted, and it is forwarded to setViewModel. Any other id returns
     * false and changes nothing. A non-null value of the wrong type for id 40 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.order_search.OrderSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 appears in every value mask of executeBindings but is not the 0x400 listener bit.
     * A new model therefore makes the next pass re-read and re-register all nine sources without
     * reattaching listeners. Listeners need no reattaching, because the click handler reads
     * mViewModel at click time. notifyPropertyChanged(40) tells anyone observing this binding that
     * the model changed.
     */
    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.order_search.OrderSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Each local field id n owns bit 1 << n in mDirtyFlags: 0 displayLoading (0x1), 1
     * displayRemoveFilters (0x2), 2 selectedProviders (0x4), 3 selectedOrderTypes (0x8), 4
     * displayAdminItemsButton (0x10), 5 selectedBrands (0x20), 6 customSelectedAdditional (0x40),
     * 7 selectedAdditional (0x80), 8 selectedOrderStates (0x100). Above these, 0x200 marks a new
     * view model and 0x400 a full invalidation. A true result signals that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayRemoveFilters((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedProviders((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedOrderTypes((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeViewModelDisplayAdminItemsButton((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedBrands((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 6 :
                return onChangeViewModelCustomSelectedAdditional((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedAdditional((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 8 :
                return onChangeViewModelSelectedOrderStates((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        // Ids outside 0 to 8 set no bit and return false, so they cause no rebind.
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole observed value changed, sets this source's bit. Any other
     * fieldId returns false and leaves the flags unchanged. The same rule holds for every handler
     * below.
     */
    private boolean onChangeViewModelDisplayLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayRemoveFilters(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayRemoveFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedProviders(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelSelectedProviders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedOrderTypes(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelSelectedOrderTypes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This source is a StateFlow rather than LiveData. It is registered through
     * updateStateFlowRegistration, but its change is still reported through slot 4 and bit 0x10.
     */
    private boolean onChangeViewModelDisplayAdminItemsButton(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelDisplayAdminItemsButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedBrands(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelSelectedBrands, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This source holds an Integer rather than a list. Its bit 0x40 drives only the text of the
     * order-state label, not that label's visibility.
     */
    private boolean onChangeViewModelCustomSelectedAdditional(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCustomSelectedAdditional, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAdditional(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelSelectedAdditional, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedOrderStates(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelSelectedOrderStates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside one lock. A change that arrives during the pass then sets
     * a fresh bit and leads to another pass instead of being wiped. All locals start as null,
     * false or 0, so a missing model, source or value falls back to those defaults.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so a concurrent setViewModel cannot mix two models
        // within one pass.
        io.dradazo.parrot_pos.ui.order_search.OrderSearchViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayLoading = null;
        java.lang.Boolean viewModelDisplayLoadingValue = null;
        boolean viewModelDisplayLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayRemoveFilters = null;
        java.lang.Boolean viewModelDisplayRemoveFiltersValue = null;
        boolean viewModelDisplayRemoveFiltersGetValue = false;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelSelectedProviders = null;
        java.util.List<java.lang.String> viewModelSelectedProvidersGetValue = null;
        boolean viewModelSelectedProvidersDataEmpty = false;
        int viewModelSelectedProvidersCount = 0;
        java.lang.String textFiltersProviderText = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelSelectedOrderTypes = null;
        java.util.List<java.lang.String> viewModelSelectedOrderTypesGetValue = null;
        boolean viewModelSelectedOrderTypesDataEmpty = false;
        int viewModelSelectedOrderTypesCount = 0;
        java.lang.String textFiltersOrderTypeText = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelDisplayAdminItemsButton = null;
        java.lang.Boolean viewModelDisplayAdminItemsButtonValue = null;
        boolean viewModelDisplayAdminItemsButtonGetValue = false;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelSelectedBrands = null;
        java.util.List<java.lang.String> viewModelSelectedBrandsGetValue = null;
        boolean viewModelSelectedBrandsDataEmpty = false;
        int viewModelSelectedBrandsCount = 0;
        java.lang.String textFiltersBrandText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCustomSelectedAdditional = null;
        java.lang.Integer viewModelCustomSelectedAdditionalGetValue = null;
        java.lang.String textFiltersOrderStateText = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelSelectedAdditional = null;
        java.util.List<java.lang.String> viewModelSelectedAdditionalGetValue = null;
        boolean viewModelSelectedAdditionalDataEmpty = false;
        int viewModelSelectedAdditionalCount = 0;
        java.lang.String textFiltersAdditionalText = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelSelectedOrderStates = null;
        java.util.List<java.lang.String> viewModelSelectedOrderStatesGetValue = null;
        boolean viewModelSelectedOrderStatesDataEmpty = false;

        // 0x7ff covers all eleven bits. When none is set, no source is read at all.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is 0x400 | 0x200 | 0x1, so loading is re-read on a full invalidation, a new
            // model, or a displayLoading change. Every block below follows this pattern with its
            // own source bit, for example 0x680 for selectedAdditional (0x80).
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayLoading
                        viewModelDisplayLoading = viewModel.getDisplayLoading();
                    }
                    // Registration runs even when the source is null. A null model therefore drops
                    // the observer on slot 0, and a different LiveData instance moves the observer
                    // to it.
                    updateLiveDataRegistration(0, viewModelDisplayLoading);


                    // safeUnbox below turns a null Boolean into false, so a missing model,
                    // LiveData or value all leave the swipe indicator not refreshing.
                    if (viewModelDisplayLoading != null) {
                        // read viewModel.displayLoading.getValue()
                        viewModelDisplayLoadingValue = viewModelDisplayLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayLoading.getValue())
                    viewModelDisplayLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayLoadingValue);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayRemoveFilters
                        viewModelDisplayRemoveFilters = viewModel.getDisplayRemoveFilters();
                    }
                    updateLiveDataRegistration(1, viewModelDisplayRemoveFilters);


                    if (viewModelDisplayRemoveFilters != null) {
                        // read viewModel.displayRemoveFilters.getValue()
                        viewModelDisplayRemoveFiltersValue = viewModelDisplayRemoveFilters.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayRemoveFilters.getValue())
                    viewModelDisplayRemoveFiltersGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayRemoveFiltersValue);
            }
            // When selectedProviders holds three entries, the count is 3 and isEmpty is false. The
            // provider label then becomes visible, with its text formatted from 3.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedProviders
                        viewModelSelectedProviders = viewModel.getSelectedProviders();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedProviders);


                    if (viewModelSelectedProviders != null) {
                        // read viewModel.selectedProviders.getValue()
                        viewModelSelectedProvidersGetValue = viewModelSelectedProviders.getValue();
                    }


                    // When the list itself is null, isEmpty stays false and the count stays 0. The
                    // label is then shown (the visibility uses the negation), with text formatted
                    // from 0.
                    if (viewModelSelectedProvidersGetValue != null) {
                        // read viewModel.selectedProviders.getValue().isEmpty()
                        viewModelSelectedProvidersDataEmpty = viewModelSelectedProvidersGetValue.isEmpty();
                        // read viewModel.selectedProviders.getValue().size()
                        viewModelSelectedProvidersCount = viewModelSelectedProvidersGetValue.size();
                    }

                    // The count is passed as the format argument of a string resource, read
                    // through the label view's own Resources.
                    textFiltersProviderText = this.textFiltersProvider.getResources().getString(2132018668, viewModelSelectedProvidersCount);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedOrderTypes
                        viewModelSelectedOrderTypes = viewModel.getSelectedOrderTypes();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedOrderTypes);


                    if (viewModelSelectedOrderTypes != null) {
                        // read viewModel.selectedOrderTypes.getValue()
                        viewModelSelectedOrderTypesGetValue = viewModelSelectedOrderTypes.getValue();
                    }


                    if (viewModelSelectedOrderTypesGetValue != null) {
                        // read viewModel.selectedOrderTypes.getValue().isEmpty()
                        viewModelSelectedOrderTypesDataEmpty = viewModelSelectedOrderTypesGetValue.isEmpty();
                        // read viewModel.selectedOrderTypes.getValue().size()
                        viewModelSelectedOrderTypesCount = viewModelSelectedOrderTypesGetValue.size();
                    }

                    textFiltersOrderTypeText = this.textFiltersOrderType.getResources().getString(2132018664, viewModelSelectedOrderTypesCount);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayAdminItemsButton
                        viewModelDisplayAdminItemsButton = viewModel.getDisplayAdminItemsButton();
                    }
                    // Uses slot 4 for the StateFlow. Passing null when there is no model clears
                    // that slot's registration in the same way as the LiveData calls.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelDisplayAdminItemsButton);


                    if (viewModelDisplayAdminItemsButton != null) {
                        // read viewModel.displayAdminItemsButton.getValue()
                        viewModelDisplayAdminItemsButtonValue = viewModelDisplayAdminItemsButton.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayAdminItemsButton.getValue())
                    viewModelDisplayAdminItemsButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayAdminItemsButtonValue);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedBrands
                        viewModelSelectedBrands = viewModel.getSelectedBrands();
                    }
                    updateLiveDataRegistration(5, viewModelSelectedBrands);


                    if (viewModelSelectedBrands != null) {
                        // read viewModel.selectedBrands.getValue()
                        viewModelSelectedBrandsGetValue = viewModelSelectedBrands.getValue();
                    }


                    // Reading size before isEmpty here, unlike the other list blocks, has no
                    // effect on the result.
                    if (viewModelSelectedBrandsGetValue != null) {
                        // read viewModel.selectedBrands.getValue().size()
                        viewModelSelectedBrandsCount = viewModelSelectedBrandsGetValue.size();
                        // read viewModel.selectedBrands.getValue().isEmpty()
                        viewModelSelectedBrandsDataEmpty = viewModelSelectedBrandsGetValue.isEmpty();
                    }

                    textFiltersBrandText = this.textFiltersBrand.getResources().getString(2132018661, viewModelSelectedBrandsCount);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customSelectedAdditional
                        viewModelCustomSelectedAdditional = viewModel.getCustomSelectedAdditional();
                    }
                    updateLiveDataRegistration(6, viewModelCustomSelectedAdditional);


                    if (viewModelCustomSelectedAdditional != null) {
                        // read viewModel.customSelectedAdditional.getValue()
                        viewModelCustomSelectedAdditionalGetValue = viewModelCustomSelectedAdditional.getValue();
                    }

                    // The Integer from customSelectedAdditional is passed as the format argument
                    // without unboxing, so a null value reaches getString as null. This text
                    // updates on bit 0x40, while the same label's visibility updates on 0x100.
                    textFiltersOrderStateText = this.textFiltersOrderState.getResources().getString(2132018669, viewModelCustomSelectedAdditionalGetValue);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAdditional
                        viewModelSelectedAdditional = viewModel.getSelectedAdditional();
                    }
                    updateLiveDataRegistration(7, viewModelSelectedAdditional);


                    if (viewModelSelectedAdditional != null) {
                        // read viewModel.selectedAdditional.getValue()
                        viewModelSelectedAdditionalGetValue = viewModelSelectedAdditional.getValue();
                    }


                    if (viewModelSelectedAdditionalGetValue != null) {
                        // read viewModel.selectedAdditional.getValue().isEmpty()
                        viewModelSelectedAdditionalDataEmpty = viewModelSelectedAdditionalGetValue.isEmpty();
                        // read viewModel.selectedAdditional.getValue().size()
                        viewModelSelectedAdditionalCount = viewModelSelectedAdditionalGetValue.size();
                    }

                    textFiltersAdditionalText = this.textFiltersAdditional.getResources().getString(2132018665, viewModelSelectedAdditionalCount);
            }
            // Only emptiness is read from selectedOrderStates. No count and no text are derived
            // from this source.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedOrderStates
                        viewModelSelectedOrderStates = viewModel.getSelectedOrderStates();
                    }
                    updateLiveDataRegistration(8, viewModelSelectedOrderStates);


                    if (viewModelSelectedOrderStates != null) {
                        // read viewModel.selectedOrderStates.getValue()
                        viewModelSelectedOrderStatesGetValue = viewModelSelectedOrderStates.getValue();
                    }


                    if (viewModelSelectedOrderStatesGetValue != null) {
                        // read viewModel.selectedOrderStates.getValue().isEmpty()
                        viewModelSelectedOrderStatesDataEmpty = viewModelSelectedOrderStatesGetValue.isEmpty();
                    }
            }
        }

        // View writes happen only after all reads. Each write is guarded by the same mask as its
        // read block, so a view changes only when its own source, the model or a full invalidation
        // did.
        if ((dirtyFlags & 0x610L) != 0) {
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.btnAdminItems, viewModelDisplayAdminItemsButtonGetValue);
        }
        // Listeners are set only on passes carrying 0x400. btnUncheckItems gets id 1,
        // btnAdminItems gets id 2 and textFiltersClean gets id 3.
        if ((dirtyFlags & 0x400L) != 0) {
            this.btnAdminItems.setOnClickListener(mCallback72);
            this.btnUncheckItems.setOnClickListener(mCallback71);
            this.textFiltersClean.setOnClickListener(mCallback73);
        }
        // A null or false loading value sets refreshing to false.
        if ((dirtyFlags & 0x601L) != 0) {
            this.swipeOrders.setRefreshing(viewModelDisplayLoadingGetValue);
        }
        // For example, a two-entry selectedAdditional list makes the label visible with text
        // formatted from 2. An empty list hides it, and its text is formatted from 0.
        if ((dirtyFlags & 0x680L) != 0) {
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textFiltersAdditional, !viewModelSelectedAdditionalDataEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFiltersAdditional, textFiltersAdditionalText);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textFiltersBrand, !viewModelSelectedBrandsDataEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFiltersBrand, textFiltersBrandText);
        }
        // Shown only when displayRemoveFilters unboxes to true. A null value hides it.
        if ((dirtyFlags & 0x602L) != 0) {
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textFiltersClean, viewModelDisplayRemoveFiltersGetValue);
        }
        // Visibility follows selectedOrderStates, but the text of this label comes from
        // customSelectedAdditional in the next block.
        if ((dirtyFlags & 0x700L) != 0) {
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textFiltersOrderState, !viewModelSelectedOrderStatesDataEmpty);
        }
        // Runs on bit 0x40 alone, independently of the visibility write above.
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFiltersOrderState, textFiltersOrderStateText);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textFiltersOrderType, !viewModelSelectedOrderTypesDataEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFiltersOrderType, textFiltersOrderTypeText);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textFiltersProvider, !viewModelSelectedProvidersDataEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFiltersProvider, textFiltersProviderText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        io.dradazo.parrot_pos.ui.order_search.OrderSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model, every click is ignored silently.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Source ids 1 to 3 come from the constructor. Any other id matches no case and does
            // nothing.
            switch(sourceId) {
                case 1: {
                    viewModel.btnUncheckItems();
                    break;
                }
                case 2: {
                    viewModel.navigateToMenuItems();
                    break;
                }
                case 3: {
                    viewModel.removeFilters();
                    break;
                }
            }
        }
    }
}
