/*
 * Binds a layout to a view model. It shows a pull-to-refresh spinner, an empty-state view, labels
 * with counts for the selected areas, brands and waiters, and a clear-filters control whose click
 * calls the view model's removeFilters. Changes arrive in two ways: through setViewModel, or
 * through seven observed LiveData and StateFlow sources. Each of these sources ORs one bit into
 * the shared mDirtyFlags word under the object's lock and asks for a rebind. executeBindings then
 * takes and clears that word and re-reads only the sources whose own bit, the view model bit or
 * the full-rebind bit is set. It re-registers their observers and updates only the views that
 * depend on them. The constructor ends with invalidateAll so that the first pass sets every view
 * and attaches the click listener.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.BR;

/**
 * Implements the click-listener callback interface so that the single clear-filters callback
 * object can route clicks back into this binding through _internalCallbackOnClick.
 */
public class FragmentHistoricalAreaTableBindingImpl extends FragmentHistoricalAreaTableBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts need their own binding objects, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 7 through 23 of the bindings array, so mapBindings can place
     * views that only need a field reference. Slots 0 through 6 hold the root and the six views
     * that carry bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry is a view id and its array slot. The slot must match the index the
        // constructor reads, or that view's cast to its declared type fails.
        sViewsWithIds.put(2131362465, 7);
        sViewsWithIds.put(2131363074, 8);
        sViewsWithIds.put(2131362755, 9);
        sViewsWithIds.put(2131362195, 10);
        sViewsWithIds.put(2131362796, 11);
        sViewsWithIds.put(2131363193, 12);
        sViewsWithIds.put(2131362228, 13);
        sViewsWithIds.put(2131362260, 14);
        sViewsWithIds.put(2131362466, 15);
        sViewsWithIds.put(2131363094, 16);
        sViewsWithIds.put(2131363077, 17);
        sViewsWithIds.put(2131363092, 18);
        sViewsWithIds.put(2131363099, 19);
        sViewsWithIds.put(2131362832, 20);
        sViewsWithIds.put(2131362760, 21);
        sViewsWithIds.put(2131362275, 22);
        sViewsWithIds.put(2131363114, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    @Nullable
    private final android.view.View.OnClickListener mRemoveFiltersCallback;

    /**
     * Public entry point. mapBindings walks root and fills a 24-element array with the root at
     * index 0, and the private constructor then casts each entry into its field.
     */
    public FragmentHistoricalAreaTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHistoricalAreaTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots. It matches localFieldId 0 to 6 in onFieldChange
        // and the registration indexes used in executeBindings.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[9]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.Space) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[12]
            );
        // Clears the tags on the root and on the six bound views (slots 1 to 6) now that
        // mapBindings has located them.
        this.emptyPrinters.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.swipeOrders.setTag(null);
        this.textFiltersArea.setTag(null);
        this.textFiltersBrand.setTag(null);
        this.textFiltersClean.setTag(null);
        this.textFiltersWaiter.setTag(null);
        // Associates this binding with root so it can be looked up from that view later.
        setRootTag(root);
        // One callback object with source id 1 is created per binding and reused on every rebind.
        // It forwards clicks to _internalCallbackOnClick.
        mRemoveFiltersCallback = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        // Must come last. It sets the full-rebind bit and schedules the first executeBindings,
        // which reads the fields assigned above.
        invalidateAll();
    }

    /**
     * Replaces the flag word with bit 8 rather than ORing it in. Every section mask in
     * executeBindings includes 0x100, so this one bit makes the next pass recompute every value
     * and re-attach the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting to be consumed by executeBindings.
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
     * Only variable id 40 is recognized here, and it is routed to setViewModel. Any other id
     * leaves the state untouched and returns false, so the caller can tell that the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.area_table.HistoricalAreaTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, then sets bit 7 (0x80). Every section mask includes 0x80, so a new
     * model makes all seven sources be re-read and re-observed. notifyPropertyChanged(40) informs
     * observers of this binding before the rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.area_table.HistoricalAreaTableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Called when an observed source changes. localFieldId is the slot that the registration calls
     * in executeBindings assigned to that source, and it selects the handler that marks the
     * matching bit. A slot outside 0 to 6 reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayRemoveFilters((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedWaiters((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeViewModelHasWaiters((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedBrands((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedAreas((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 6 :
                return onChangeViewModelShowEmptyView((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-value changes (BR._all) by ORing in bit 0. Returning true signals that
     * a rebind is needed; false leaves the flags as they are. The six handlers below follow the
     * same pattern with bits 1 to 6.
     */
    private boolean onChangeViewModelDisplayLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDisplayLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayRemoveFilters(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayRemoveFilters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedWaiters(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelSelectedWaiters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasWaiters(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasWaiters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedBrands(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelSelectedBrands, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAreas(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelSelectedAreas, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 feeds only the empty-state view's visibility.
     */
    private boolean onChangeViewModelShowEmptyView(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a pending pass in two halves. It first reads every needed value into locals, then
     * writes to the views, and both halves are gated by the same per-source masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while views are being written
        // then sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradazo.parrot_pos.ui.area_table.HistoricalAreaTableViewModel viewModel = mViewModel;
        int viewModelSelectedBrandsGetValueSize = 0;
        java.lang.Boolean viewModelDisplayLoadingGetValue = null;
        java.lang.String brandsFilterText = null;
        java.lang.Boolean viewModelDisplayRemoveFiltersGetValue = null;
        boolean viewModelDisplayRemoveFiltersGetValueBoolean = false;
        java.lang.String areasFilterText = null;
        java.util.List viewModelSelectedWaitersGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasWaiters = null;
        java.util.List viewModelSelectedBrandsGetValue = null;
        boolean viewModelSelectedBrandsGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayRemoveFilters = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowEmptyView = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDisplayLoading = null;
        java.lang.Boolean viewModelHasWaitersGetValue = null;
        boolean viewModelHasWaitersGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelSelectedAreas = null;
        java.util.List viewModelSelectedAreasGetValue = null;
        boolean viewModelSelectedAreasGetValueIsEmpty = false;
        int viewModelSelectedWaitersGetValueSize = 0;
        java.lang.Boolean viewModelShowEmptyViewGetValue = null;
        boolean viewModelShowEmptyViewGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelSelectedBrands = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> viewModelSelectedWaiters = null;
        java.lang.String waitersFilterText = null;
        boolean viewModelDisplayLoadingGetValueBoolean = false;
        int viewModelSelectedAreasGetValueSize = 0;

        // 0x1ff covers all nine bits. With nothing set, no value is read and the writes below are
        // all skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is bit 0 plus bits 7 and 8. For example, a displayLoading change gives
            // dirtyFlags 0x1, and 0x1 & 0x181 is non-zero, so this block runs. A brands change
            // (0x10) skips it. Every later mask pairs its own bit with the same 0x180.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayLoading
                        viewModelDisplayLoading = viewModel.getDisplayLoading();
                    }
                    // Observes the flow in slot 0 and replaces any earlier registration. With no
                    // view model, the null passed here drops the old registration.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDisplayLoading);


                    // safeUnbox below turns a missing value into false, so the spinner stays off
                    // until the flow holds true.
                    if (viewModelDisplayLoading != null) {
                        // read viewModel.displayLoading.value
                        viewModelDisplayLoadingGetValue = viewModelDisplayLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayLoading.value)
                    viewModelDisplayLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayLoadingGetValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayRemoveFilters
                        viewModelDisplayRemoveFilters = viewModel.getDisplayRemoveFilters();
                    }
                    // LiveData sources use slots 1 to 5. The slot number must equal the case in
                    // onFieldChange that sets this source's bit, or its changes mark the wrong
                    // section.
                    updateLiveDataRegistration(1, viewModelDisplayRemoveFilters);


                    if (viewModelDisplayRemoveFilters != null) {
                        // read viewModel.displayRemoveFilters.getValue()
                        viewModelDisplayRemoveFiltersGetValue = viewModelDisplayRemoveFilters.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayRemoveFilters.getValue())
                    viewModelDisplayRemoveFiltersGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayRemoveFiltersGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedWaiters
                        viewModelSelectedWaiters = viewModel.getSelectedWaiters();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedWaiters);


                    if (viewModelSelectedWaiters != null) {
                        // read viewModel.selectedWaiters.getValue()
                        viewModelSelectedWaitersGetValue = viewModelSelectedWaiters.getValue();
                    }


                    // With no list, the size stays 0 and 0 is formatted into the waiter label.
                    if (viewModelSelectedWaitersGetValue != null) {
                        // read viewModel.selectedWaiters.getValue().size()
                        viewModelSelectedWaitersGetValueSize = viewModelSelectedWaitersGetValue.size();
                    }
                    // read textFiltersWaiter.getResources().getString(..., viewModel.selectedWaiters.getValue().size())
                    waitersFilterText = textFiltersWaiter.getResources().getString(2132019329, viewModelSelectedWaitersGetValueSize);
            }
            // The waiter label's visibility comes from hasWaiters, not from the selected-waiters
            // list, whose bit only refreshes the label's text.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasWaiters
                        viewModelHasWaiters = viewModel.getHasWaiters();
                    }
                    updateLiveDataRegistration(3, viewModelHasWaiters);


                    if (viewModelHasWaiters != null) {
                        // read viewModel.hasWaiters.getValue()
                        viewModelHasWaitersGetValue = viewModelHasWaiters.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasWaiters.getValue())
                    viewModelHasWaitersGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasWaitersGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedBrands
                        viewModelSelectedBrands = viewModel.getSelectedBrands();
                    }
                    updateLiveDataRegistration(4, viewModelSelectedBrands);


                    if (viewModelSelectedBrands != null) {
                        // read viewModel.selectedBrands.getValue()
                        viewModelSelectedBrandsGetValue = viewModelSelectedBrands.getValue();
                    }


                    // A list of 3 brands gives size 3 and isEmpty false, so the label is shown
                    // with 3 formatted into its string. An empty list gives size 0 and isEmpty
                    // true, which hides the label.
                    if (viewModelSelectedBrandsGetValue != null) {
                        // read viewModel.selectedBrands.getValue().size()
                        viewModelSelectedBrandsGetValueSize = viewModelSelectedBrandsGetValue.size();
                        // read viewModel.selectedBrands.getValue().isEmpty()
                        viewModelSelectedBrandsGetValueIsEmpty = viewModelSelectedBrandsGetValue.isEmpty();
                    }
                    // read textFiltersBrand.getResources().getString(..., viewModel.selectedBrands.getValue().size())
                    brandsFilterText = textFiltersBrand.getResources().getString(2132019328, viewModelSelectedBrandsGetValueSize);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAreas
                        viewModelSelectedAreas = viewModel.getSelectedAreas();
                    }
                    updateLiveDataRegistration(5, viewModelSelectedAreas);


                    if (viewModelSelectedAreas != null) {
                        // read viewModel.selectedAreas.getValue()
                        viewModelSelectedAreasGetValue = viewModelSelectedAreas.getValue();
                    }


                    // Areas follow the same rule as brands: the list's emptiness drives visibility
                    // and its size drives the text.
                    if (viewModelSelectedAreasGetValue != null) {
                        // read viewModel.selectedAreas.getValue().size()
                        viewModelSelectedAreasGetValueSize = viewModelSelectedAreasGetValue.size();
                        // read viewModel.selectedAreas.getValue().isEmpty()
                        viewModelSelectedAreasGetValueIsEmpty = viewModelSelectedAreasGetValue.isEmpty();
                    }
                    // read textFiltersArea.getResources().getString(..., viewModel.selectedAreas.getValue().size())
                    areasFilterText = textFiltersArea.getResources().getString(2132019327, viewModelSelectedAreasGetValueSize);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmptyView
                        viewModelShowEmptyView = viewModel.getShowEmptyView();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelShowEmptyView);


                    // A null flow value unboxes to false, so the empty view stays hidden until the
                    // flow emits true.
                    if (viewModelShowEmptyView != null) {
                        // read viewModel.showEmptyView.value
                        viewModelShowEmptyViewGetValue = viewModelShowEmptyView.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEmptyView.value)
                    viewModelShowEmptyViewGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyViewGetValue);
            }
        }
        // Second half: each view is written only when its inputs' mask matches, using the values
        // computed above in the same pass.
        if ((dirtyFlags & 0x1c0L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.emptyPrinters, viewModelShowEmptyViewGetValueBoolean);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.swipeOrders.setRefreshing(viewModelDisplayLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Shown only when the selected-areas list is non-empty; the text carries its count.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textFiltersArea, !viewModelSelectedAreasGetValueIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFiltersArea, areasFilterText);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textFiltersBrand, !viewModelSelectedBrandsGetValueIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFiltersBrand, brandsFilterText);
        }
        // The clear-filters control is visible exactly when displayRemoveFilters holds true.
        if ((dirtyFlags & 0x182L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textFiltersClean, viewModelDisplayRemoveFiltersGetValueBoolean);
        }
        // The listener depends on no observed source, so it is attached only on a full rebind, not
        // on a model change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.textFiltersClean.setOnClickListener(mRemoveFiltersCallback);
        }
        // Only hasWaiters decides whether the waiter label is visible; its text is updated
        // separately below.
        if ((dirtyFlags & 0x188L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textFiltersWaiter, viewModelHasWaitersGetValueBoolean);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFiltersWaiter, waitersFilterText);
        }
    }

    /**
     * Handles clicks from mRemoveFiltersCallback. sourceId is not checked because only id 1
     * exists. The model is read into a local once, so a concurrent setViewModel cannot make it
     * null between the check and the call. With no model, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        io.dradazo.parrot_pos.ui.area_table.HistoricalAreaTableViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.removeFilters();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayLoading
        flag 1 (0x2L): viewModel.displayRemoveFilters
        flag 2 (0x4L): viewModel.selectedWaiters
        flag 3 (0x8L): viewModel.hasWaiters
        flag 4 (0x10L): viewModel.selectedBrands
        flag 5 (0x20L): viewModel.selectedAreas
        flag 6 (0x40L): viewModel.showEmptyView
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): full rebind
    flag mapping end*/
}
