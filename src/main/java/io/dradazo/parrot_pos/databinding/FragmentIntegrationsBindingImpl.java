/*
 * Binds the integrations screen layout to an IntegrationsViewModel. The binding maps the inflated
 * views into fixed slots and observes five LiveData values: the view model's loading, displayList,
 * fetchItemsError and refreshing, plus the inner LiveData held by displayList. On each rebind it
 * sets the visibility of the loading view, an error container and the refresh layout, and sets the
 * refresh spinner. Setters and LiveData callbacks set bits in mDirtyFlags under a lock and request
 * a rebind. executeBindings takes and clears that mask, reads only the affected values and writes
 * only the affected views. A swipe-to-refresh and a click on the button both call fetchItems when
 * a view model is set.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dradazo.parrot_pos.BR;
import io.dradazo.parrot_pos.R;

public class FragmentIntegrationsBindingImpl extends FragmentIntegrationsBinding implements io.dradazo.parrot_pos.generated.callback.OnRefreshListener.Listener, io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    /**
     * Null means mapBindings gets no included-layout mapping for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no binding expression a slot from 5 to 15 in the
        // bindings array; mapBindings fills slots 0 to 4 from the binding tags on the views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loadingLetter_1, 5);
        sViewsWithIds.put(R.id.loadingLetter_2, 6);
        sViewsWithIds.put(R.id.loadingTuto, 7);
        sViewsWithIds.put(R.id.loadingTitle, 8);
        sViewsWithIds.put(R.id.loadingPin, 9);
        sViewsWithIds.put(R.id.loadingBtn_1, 10);
        sViewsWithIds.put(R.id.loadingBtn_2, 11);
        sViewsWithIds.put(R.id.textView10, 12);
        sViewsWithIds.put(R.id.loadingEdit_1, 13);
        sViewsWithIds.put(R.id.loadingEdit_2, 14);
        sViewsWithIds.put(R.id.loadingEdit_3, 15);
    }
    /**
     * Slot 0, the root view of the layout.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Slot 2, the container whose visibility follows fetchItemsError.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Slot 3, the button whose click calls the view model's fetchItems.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Refresh listener that forwards to _internalCallbackOnRefresh with source id 1; it is
     * attached only on a pass where bit 0x40 is set.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentIntegrationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, one more than the highest slot index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentIntegrationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching local ids 0 to 4 used by
        // onFieldChange and updateLiveDataRegistration; the slot casts must follow the parameter
        // order of the base constructor.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.Space) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            );
        // The tags held binding markers that only mapBindings reads, so clearing them leaves the
        // views' tags free.
        this.loadingView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback2 = new io.dradazo.parrot_pos.generated.callback.OnRefreshListener(this, 1);
        mCallback1 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than OR-ing it in, and nothing is lost: each value mask (0x61, 0x72,
     * 0x64, 0x68) includes 0x40, so every value is read again and every view is written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the layout has no included bindings to check.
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
     * 40 is the id this layout uses for viewModel; any other id returns false so the caller knows
     * the variable is not handled here, and a wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.integrations.IntegrationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in all four value masks, so a new view model re-reads and re-registers every
     * LiveData; with null every reference stays null, slots 0 to 4 are unregistered and each view
     * receives false.
     */
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.integrations.IntegrationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; a true result tells the base
     * class to schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                // Slot 1 holds the outer LiveData, whose value is itself a LiveData; that inner
                // one is watched separately in slot 4.
                return onChangeViewModelDisplayList((androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>>) object, fieldId);
            case 2 :
                return onChangeViewModelFetchItemsError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDisplayListGetValue((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report changes as BR._all, so only that id marks bit 0x1.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayList(androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>> ViewModelDisplayList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFetchItemsError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFetchItemsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The inner LiveData sets 0x10, which is in mask 0x72, so both levels of displayList are read
     * again.
     */
    private boolean onChangeViewModelDisplayListGetValue(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayListGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock, so a change during the pass sets a fresh bit
     * and leads to another pass instead of being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradazo.parrot_pos.ui.integrations.IntegrationsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<androidx.lifecycle.LiveData<java.lang.Boolean>> viewModelDisplayList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayListValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFetchItemsError = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
        // Starts as false while the others start as null; safeUnbox turns both into false.
        java.lang.Boolean viewModelLoadingGetValue = false;
        java.lang.Boolean viewModelDisplayListGetValue = null;
        java.lang.Boolean viewModelFetchItemsErrorValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFetchItemsError = false;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayListGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshing = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;

        // 0x7f covers bits 0 to 6, so no value is read when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is loading (0x1) plus viewModel (0x20) plus invalidate (0x40); for example, a
            // new loading value gives dirty 0x1, and 0x1 & 0x61 is nonzero, so only this read and
            // the loadingView write run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Also called with null, so the observation in slot 0 is removed when the view
                    // model or its LiveData is gone.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // A null LiveData, or a null value, leaves false for the unboxing below.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            // 0x72 is displayList (0x2) plus its inner LiveData (0x10) plus 0x20 and 0x40.
            if ((dirtyFlags & 0x72L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayList
                        viewModelDisplayList = viewModel.getDisplayList();
                    }
                    updateLiveDataRegistration(1, viewModelDisplayList);


                    if (viewModelDisplayList != null) {
                        // read viewModel.displayList.getValue()
                        viewModelDisplayListValue = viewModelDisplayList.getValue();
                    }
                    // Registering the inner LiveData makes changes inside it, not just replacement
                    // of the outer value, update refreshLayout; a new outer value moves slot 4 to
                    // the new inner LiveData.
                    updateLiveDataRegistration(4, viewModelDisplayListValue);


                    if (viewModelDisplayListValue != null) {
                        // read viewModel.displayList.getValue().getValue()
                        viewModelDisplayListGetValue = viewModelDisplayListValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.displayList.getValue().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayListGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayListGetValue);
            }
            // 0x64 is fetchItemsError (0x4) plus 0x20 and 0x40.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fetchItemsError
                        viewModelFetchItemsError = viewModel.getFetchItemsError();
                    }
                    updateLiveDataRegistration(2, viewModelFetchItemsError);


                    if (viewModelFetchItemsError != null) {
                        // read viewModel.fetchItemsError.getValue()
                        viewModelFetchItemsErrorValue = viewModelFetchItemsError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fetchItemsError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFetchItemsError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFetchItemsErrorValue);
            }
            // 0x68 is refreshing (0x8) plus 0x20 and 0x40.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    updateLiveDataRegistration(3, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.getValue()
                        viewModelRefreshingGetValue = viewModelRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.refreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
        }
        // View writes use the same masks as the reads, because values skipped by the reads keep
        // their defaults and must not reach the views.
        if ((dirtyFlags & 0x61L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.loadingView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelFetchItemsError);
        }
        // Listeners are attached only after invalidateAll, not on a view model change; they read
        // mViewModel when the event fires.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
            this.refreshLayout.setOnRefreshListener(mCallback2);
        }
        // refreshLayout visibility follows the inner value, displayList.getValue().getValue().
        if ((dirtyFlags & 0x72L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayListGetValue);
        }
        // The spinner state follows refreshing, and null means not refreshing.
        if ((dirtyFlags & 0x68L) != 0) {

            this.refreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshing);
        }
    }
    /**
     * Does nothing when no view model is set, and does not read sourceId (1).
     */
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        io.dradazo.parrot_pos.ui.integrations.IntegrationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.fetchItems();
        }
    }
    /**
     * The button click (source id 2) runs the same fetchItems as the swipe, and likewise does
     * nothing without a view model.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        io.dradazo.parrot_pos.ui.integrations.IntegrationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.fetchItems();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.displayList
        flag 2 (0x4L): viewModel.fetchItemsError
        flag 3 (0x8L): viewModel.refreshing
        flag 4 (0x10L): viewModel.displayList.getValue()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
