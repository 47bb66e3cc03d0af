/*
 * Binds an item-availability screen's layout to an ItemAvailabilityViewModelV1 through the Android
 * data binding library. The constructor resolves 58 views, builds seven click callbacks and marks
 * everything dirty. Eight view model sources, two LiveData and six StateFlow, are observed through
 * numbered slots; when one emits, onFieldChange sets that slot's bit in mDirtyFlags and a rebind
 * follows. executeBindings then snapshots and clears the flags, re-reads only the sources whose
 * own bit, the view-model bit or the full-rebind bit is set, and pushes the values into views
 * through binding adapters. Clicks come back through _internalCallbackOnClick, which maps each
 * callback id to a view model call, so setViewModel can run at any time and clicks use whichever
 * model is current.
 */
package io.dradazo.parrot_pos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.dradazo.arch.design.CommonBindingAdaptersKt;
import io.dradazo.parrot_pos.generated.callback.OnClickListener;
import io.dradazo.parrot_pos.ui.availability.ItemAvailabilityIntegration;
import io.dradazo.parrot_pos.ui.availability.ItemAvailabilityStatus;
import io.dradazo.parrot_pos.ui.availability.v1.ItemAvailabilityViewModelV1;
import io.dradazo.parrot_pos.utils.POSBindingAdaptersKt;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements OnClickListener.Listener so that each OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick with its own numeric id.
 */
public class FragmentItemAvailabilityV1BindingImpl extends FragmentItemAvailabilityV1Binding implements OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-bindings for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout view id to its slot in the bindings array. All 29 entries land
        // in slots 29 to 57, the views found by id. Slots 0 to 28 hold the views the constructor
        // later clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362611, 29);
        sViewsWithIds.put(2131362465, 30);
        sViewsWithIds.put(2131363074, 31);
        sViewsWithIds.put(2131363065, 32);
        sViewsWithIds.put(2131362753, 33);
        sViewsWithIds.put(2131363196, 34);
        sViewsWithIds.put(2131363066, 35);
        sViewsWithIds.put(2131362754, 36);
        sViewsWithIds.put(2131363197, 37);
        sViewsWithIds.put(2131363070, 38);
        sViewsWithIds.put(2131363199, 39);
        sViewsWithIds.put(2131362796, 40);
        sViewsWithIds.put(2131363193, 41);
        sViewsWithIds.put(2131362392, 42);
        sViewsWithIds.put(2131362233, 43);
        sViewsWithIds.put(2131362234, 44);
        sViewsWithIds.put(2131363115, 45);
        sViewsWithIds.put(2131362409, 46);
        sViewsWithIds.put(2131362466, 47);
        sViewsWithIds.put(2131362393, 48);
        sViewsWithIds.put(2131362385, 49);
        sViewsWithIds.put(2131362395, 50);
        sViewsWithIds.put(2131362383, 51);
        sViewsWithIds.put(2131363166, 52);
        sViewsWithIds.put(2131363192, 53);
        sViewsWithIds.put(2131363188, 54);
        sViewsWithIds.put(2131363155, 55);
        sViewsWithIds.put(2131363171, 56);
        sViewsWithIds.put(2131362757, 57);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    /**
     * Views assigned from the bindings array in this class rather than passed to the base binding.
     * Each one is written in executeBindings, which is why it is kept as a field here.
     */
    @NonNull
    private final ConstraintLayout emptyStateContainer;
    @NonNull
    private final LinearLayout emptyStateView;
    @NonNull
    private final ImageView emptyStateImage;
    @NonNull
    private final TextView emptyStateText;
    @NonNull
    private final Button emptyStateButton;
    @NonNull
    private final TextView noProductsText;
    @NonNull
    private final ConstraintLayout menuErrorContainer;
    @NonNull
    private final TextView menuErrorText;
    @NonNull
    private final ConstraintLayout menuEmptyContainer;
    /**
     * Created once in the constructor and never replaced. Each callback carries the id that
     * _internalCallbackOnClick switches on. They are attached to views only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mShowFiltersCallback;
    @Nullable
    private final View.OnClickListener mHideFiltersCallback;
    @Nullable
    private final View.OnClickListener mEditRappiCallback;
    @Nullable
    private final View.OnClickListener mEditOnlineCallback;
    @Nullable
    private final View.OnClickListener mRetryCallback;
    @Nullable
    private final View.OnClickListener mEditUberCallback;
    @Nullable
    private final View.OnClickListener mEditDidiCallback;

    // One bit per observed view model field, 0x100 for the view model itself, 0x200 for a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 58-slot array, placing tagged views by index and the
     * rest through sViewsWithIds. It then hands the array to the private constructor.
     */
    public FragmentItemAvailabilityV1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private FragmentItemAvailabilityV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observer slots, matching localFieldIds 0 to 7 in onFieldChange
        // and the registration calls in executeBindings. The array slots passed here are
        // positional, so their order must follow the base binding's constructor parameters.
        super(bindingComponent, root, 8
            , (AppCompatButton) bindings[12]
            , (AppCompatButton) bindings[11]
            , (AppCompatButton) bindings[13]
            , (AppCompatButton) bindings[14]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (Guideline) bindings[6]
            , (ImageView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[51]
            , (TextView) bindings[49]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            , (LinearProgressIndicator) bindings[21]
            , (AppCompatEditText) bindings[42]
            , (TextView) bindings[48]
            , (TextView) bindings[50]
            , (TextView) bindings[22]
            , (LinearProgressIndicator) bindings[23]
            , (TextView) bindings[18]
            , (LinearProgressIndicator) bindings[19]
            , (TextView) bindings[46]
            , (TextView) bindings[16]
            , (LinearProgressIndicator) bindings[17]
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[47]
            , (FrameLayout) bindings[28]
            , (NestedScrollView) bindings[29]
            , (EpoxyRecyclerView) bindings[33]
            , (EpoxyRecyclerView) bindings[36]
            , (EpoxyRecyclerView) bindings[57]
            , (EpoxyRecyclerView) bindings[4]
            , (Guideline) bindings[40]
            , (SwipeRefreshLayout) bindings[15]
            , (TextView) bindings[32]
            , (TextView) bindings[35]
            , (TextView) bindings[38]
            , (TextView) bindings[31]
            , (Guideline) bindings[45]
            , (View) bindings[41]
            , (View) bindings[55]
            , (View) bindings[34]
            , (View) bindings[37]
            , (View) bindings[39]
            , (View) bindings[52]
            , (View) bindings[56]
            , (View) bindings[54]
            , (View) bindings[53]
            );
        // Views mapped by tag have their tags reset to null once they sit in fields, so the tags
        // no longer carry layout markers.
        this.btnEditDidi.setTag(null);
        this.btnEditOnline.setTag(null);
        this.btnEditRappi.setTag(null);
        this.btnEditUber.setTag(null);
        this.btnHideFilters.setTag(null);
        this.btnShowFilters.setTag(null);
        this.dividerGuideline.setTag(null);
        this.itemAvailabilityDescription.setTag(null);
        this.itemAvailabilityDidiHeader.setTag(null);
        this.itemAvailabilityDidiProgress.setTag(null);
        this.itemAvailabilityOnlineHeader.setTag(null);
        this.itemAvailabilityOnlineProgress.setTag(null);
        this.itemAvailabilityRappiHeader.setTag(null);
        this.itemAvailabilityRappiProgress.setTag(null);
        this.itemAvailabilityUberHeader.setTag(null);
        this.itemAvailabilityUberProgress.setTag(null);
        this.loadingView.setTag(null);
        // Views held only in this class are taken from their slots here, and their tags are
        // cleared the same way.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.emptyStateContainer = (ConstraintLayout) bindings[1];
        this.emptyStateContainer.setTag(null);
        this.emptyStateView = (LinearLayout) bindings[24];
        this.emptyStateView.setTag(null);
        this.emptyStateImage = (ImageView) bindings[25];
        this.emptyStateImage.setTag(null);
        this.emptyStateText = (TextView) bindings[26];
        this.emptyStateText.setTag(null);
        this.emptyStateButton = (Button) bindings[27];
        this.emptyStateButton.setTag(null);
        this.noProductsText = (TextView) bindings[5];
        this.noProductsText.setTag(null);
        this.menuErrorContainer = (ConstraintLayout) bindings[7];
        this.menuErrorContainer.setTag(null);
        this.menuErrorText = (TextView) bindings[8];
        this.menuErrorText.setTag(null);
        this.menuEmptyContainer = (ConstraintLayout) bindings[9];
        this.menuEmptyContainer.setTag(null);
        this.recyclerMenus.setTag(null);
        this.swipeAvailableItems.setTag(null);
        // Stores this binding on the root view so the library can find the binding from that view
        // later.
        setRootTag(root);
        // listeners
        mShowFiltersCallback = new OnClickListener(this, 1);
        // The ids are not in declaration order. Each must equal its case in
        // _internalCallbackOnClick: 1 and 2 for the filter buttons, 3 to 6 for the four edit
        // buttons, and 7 for the empty-state button. A mismatch would send a click to the wrong
        // view model call.
        mHideFiltersCallback = new OnClickListener(this, 2);
        mEditRappiCallback = new OnClickListener(this, 5);
        mEditOnlineCallback = new OnClickListener(this, 3);
        mRetryCallback = new OnClickListener(this, 7);
        mEditUberCallback = new OnClickListener(this, 6);
        mEditDidiCallback = new OnClickListener(this, 4);
        // Requests a full rebind, so the first executeBindings attaches listeners and reads every
        // source.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them. 0x200 alone is enough because every mask
     * tested in executeBindings includes it, so every section runs. requestRebind is called
     * outside the lock and schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit remains. The flags are cleared only at the start of
     * executeBindings, so this stays true until that pass begins.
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
     * Only variable id 40 is accepted, the same id setViewModel announces through
     * notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
     * such variable. A value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((ItemAvailabilityViewModelV1) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The 0x100 bit is part of every per-source mask, so the next pass re-reads all eight sources
     * from the new model and moves each observer registration onto them. A null model is accepted:
     * every source then reads as null, and views get the false or null defaults.
     */
    @Override
    public void setViewModel(@Nullable ItemAvailabilityViewModelV1 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Called when a registered source emits. localFieldId is the slot number used at registration
     * in executeBindings. Returning true means a dirty bit was set and a rebind should follow;
     * unknown slots return false and nothing is marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmptyView((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelItemAvailabilityStatus((StateFlow<List<ItemAvailabilityStatus>>) object, fieldId);
            case 4 :
                return onChangeViewModelMenuItemError((StateFlow<String>) object, fieldId);
            case 5 :
                return onChangeViewModelIntegrationsItemsError((StateFlow<ItemAvailabilityIntegration>) object, fieldId);
            case 6 :
                return onChangeViewModelDisplayProductLimit((StateFlow<String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowButton((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, meaning the whole observed value changed. It sets the
     * bit given by 1 shifted left by its slot number, so slot 0 gives 0x1, slot 3 gives 0x8 and
     * slot 7 gives 0x80.
     */
    private boolean onChangeViewModelDisplayLoading(LiveData<Boolean> ViewModelDisplayLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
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
    private boolean onChangeViewModelShowEmptyView(StateFlow<Boolean> ViewModelShowEmptyView, int fieldId) {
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
    /**
     * Slot 3 feeds twelve adapter calls (four buttons, four headers and four progress bars), so a
     * single emission here refreshes all of them in one pass.
     */
    private boolean onChangeViewModelItemAvailabilityStatus(StateFlow<List<ItemAvailabilityStatus>> ViewModelItemAvailabilityStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMenuItemError(StateFlow<String> ViewModelMenuItemError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIntegrationsItemsError(StateFlow<ItemAvailabilityIntegration> ViewModelIntegrationsItemsError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDisplayProductLimit(StateFlow<String> ViewModelDisplayProductLimit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowButton(StateFlow<Boolean> ViewModelShowButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock. A change that arrives mid-pass sets fresh bits
     * and triggers another pass instead of being lost. The work has two phases: read the needed
     * values, then write them to views, with each phase guarded by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for when the model or a source is null: false for booleans and null for
        // objects. Every apply step therefore always has a definite value to write.
        String viewModelDisplayProductLimitValue = null;
        boolean viewModelShowEmptyViewValueNot = false;
        List<ItemAvailabilityStatus> viewModelItemAvailabilityStatusValue = null;
        boolean viewModelShowEmptyViewValue = false;
        boolean viewModelDisplayLoadingValueUnboxed = false;
        boolean viewModelLoadingValueUnboxed = false;
        boolean viewModelShowButtonValueUnboxed = false;
        String viewModelMenuItemErrorValue = null;
        boolean viewModelMenuItemErrorValueEmpty = false;
        boolean viewModelMenuItemErrorValueNotEmpty = false;
        ItemAvailabilityIntegration viewModelIntegrationsItemsErrorValue = null;
        LiveData<Boolean> viewModelDisplayLoading = null;
        ItemAvailabilityViewModelV1 viewModel = mViewModel;
        StateFlow<List<ItemAvailabilityStatus>> viewModelItemAvailabilityStatus = null;
        StateFlow<Boolean> viewModelShowButton = null;
        StateFlow<String> viewModelDisplayProductLimit = null;
        StateFlow<ItemAvailabilityIntegration> viewModelIntegrationsItemsError = null;
        StateFlow<String> viewModelMenuItemError = null;
        StateFlow<Boolean> viewModelShowEmptyView = null;
        LiveData<Boolean> viewModelLoading = null;

        // 0x3ff covers all ten bits (eight sources, the view model and full rebind). If none is
        // set, the read phase is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the source's own bit plus 0x100 and 0x200. For example, 0x301 is
            // 0x200|0x100|0x1, so displayLoading is re-read on a full rebind, on a new view model
            // or when its own LiveData emits, and skipped when only another source changed.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayLoading
                        viewModelDisplayLoading = viewModel.getDisplayLoading();
                    }
                    // Moves slot 0's observer to whatever LiveData was just read, so later
                    // emissions from it reach onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelDisplayLoading);


                    if (viewModelDisplayLoading != null) {
                        // read viewModel.displayLoading.getValue()
                        viewModelDisplayLoadingValueUnboxed = ViewDataBinding.safeUnbox(viewModelDisplayLoading.getValue());
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValueUnboxed = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEmptyView
                        viewModelShowEmptyView = viewModel.getShowEmptyView();
                    }
                    // StateFlow sources register through the Kotlin helper rather than
                    // updateLiveDataRegistration. Slots 2 to 7 all use it, and slot numbers must
                    // stay the same as those in onFieldChange.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelShowEmptyView);


                    if (viewModelShowEmptyView != null) {
                        // read viewModel.showEmptyView.getValue()
                        viewModelShowEmptyViewValue = ViewDataBinding.safeUnbox(viewModelShowEmptyView.getValue());
                    }


                    // read !(viewModel.showEmptyView.getValue())
                    viewModelShowEmptyViewValueNot = !(viewModelShowEmptyViewValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemAvailabilityStatus
                        viewModelItemAvailabilityStatus = viewModel.getItemAvailabilityStatus();
                    }
                    // The list is passed on as is; null, empty or filled lists are all handed
                    // unchanged to the status adapters.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItemAvailabilityStatus);


                    if (viewModelItemAvailabilityStatus != null) {
                        // read viewModel.itemAvailabilityStatus.getValue()
                        viewModelItemAvailabilityStatusValue = viewModelItemAvailabilityStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuItemError
                        viewModelMenuItemError = viewModel.getMenuItemError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelMenuItemError);


                    if (viewModelMenuItemError != null) {
                        // read viewModel.menuItemError.getValue()
                        viewModelMenuItemErrorValue = viewModelMenuItemError.getValue();
                    }

                    // Traced cases: null leaves Empty false, so NotEmpty is true; "" gives Empty
                    // true and NotEmpty false; "x" gives Empty false and NotEmpty true. The apply
                    // phase uses the pair to choose between the error container and the empty
                    // container.
                    if (viewModelMenuItemErrorValue != null) {
                        // read viewModel.menuItemError.getValue().isEmpty()
                        viewModelMenuItemErrorValueEmpty = viewModelMenuItemErrorValue.isEmpty();
                    }


                    // read !(viewModel.menuItemError.getValue().isEmpty())
                    viewModelMenuItemErrorValueNotEmpty = !viewModelMenuItemErrorValueEmpty;
            }
            // The single value read here feeds all five empty-state adapters in the apply phase.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.integrationsItemsError
                        viewModelIntegrationsItemsError = viewModel.getIntegrationsItemsError();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIntegrationsItemsError);


                    if (viewModelIntegrationsItemsError != null) {
                        // read viewModel.integrationsItemsError.getValue()
                        viewModelIntegrationsItemsErrorValue = viewModelIntegrationsItemsError.getValue();
                    }
            }
            // The string goes straight into the description view; a null model or null flow leaves
            // it null.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayProductLimit
                        viewModelDisplayProductLimit = viewModel.getDisplayProductLimit();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelDisplayProductLimit);


                    if (viewModelDisplayProductLimit != null) {
                        // read viewModel.displayProductLimit.getValue()
                        viewModelDisplayProductLimitValue = viewModelDisplayProductLimit.getValue();
                    }
            }
            // One boolean read here drives both the filter button and the divider guideline.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showButton
                        viewModelShowButton = viewModel.getShowButton();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelShowButton);


                    if (viewModelShowButton != null) {
                        // read viewModel.showButton.getValue()
                        viewModelShowButtonValueUnboxed = ViewDataBinding.safeUnbox(viewModelShowButton.getValue());
                    }
            }
        }
        // Listeners are attached only on a full rebind because the callback objects are final. A
        // new view model needs no reattachment, since clicks read mViewModel when they happen.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnEditDidi.setOnClickListener(mEditDidiCallback);
            this.btnEditOnline.setOnClickListener(mEditOnlineCallback);
            this.btnEditRappi.setOnClickListener(mEditRappiCallback);
            this.btnEditUber.setOnClickListener(mEditUberCallback);
            this.btnHideFilters.setOnClickListener(mHideFiltersCallback);
            this.btnShowFilters.setOnClickListener(mShowFiltersCallback);
            this.emptyStateButton.setOnClickListener(mRetryCallback);
        }
        // Each of the four integrations uses one string resource for its button, header and
        // progress bar, and the same id again as the onEditItemSelected argument in
        // _internalCallbackOnClick. Changing an id in only one place would make the adapters and
        // the click disagree. All twelve calls receive the same status list.
        if ((dirtyFlags & 0x308L) != 0) {

            POSBindingAdaptersKt.itemAvailabilityButtonStatus(this.btnEditDidi, btnEditDidi.getResources().getString(2132018038), viewModelItemAvailabilityStatusValue);
            POSBindingAdaptersKt.itemAvailabilityButtonStatus(this.btnEditOnline, btnEditOnline.getResources().getString(2132018052), viewModelItemAvailabilityStatusValue);
            POSBindingAdaptersKt.itemAvailabilityButtonStatus(this.btnEditRappi, btnEditRappi.getResources().getString(2132018057), viewModelItemAvailabilityStatusValue);
            POSBindingAdaptersKt.itemAvailabilityButtonStatus(this.btnEditUber, btnEditUber.getResources().getString(2132018063), viewModelItemAvailabilityStatusValue);
            POSBindingAdaptersKt.itemAvailabilityHeaderStatus(this.itemAvailabilityDidiHeader, itemAvailabilityDidiHeader.getResources().getString(2132018038), viewModelItemAvailabilityStatusValue);
            POSBindingAdaptersKt.itemAvailabilityProgressStatus(this.itemAvailabilityDidiProgress, itemAvailabilityDidiProgress.getResources().getString(2132018038), viewModelItemAvailabilityStatusValue);
            POSBindingAdaptersKt.itemAvailabilityHeaderStatus(this.itemAvailabilityOnlineHeader, itemAvailabilityOnlineHeader.getResources().getString(2132018052), viewModelItemAvailabilityStatusValue);
            POSBindingAdaptersKt.itemAvailabilityProgressStatus(this.itemAvailabilityOnlineProgress, itemAvailabilityOnlineProgress.getResources().getString(2132018052), viewModelItemAvailabilityStatusValue);
            POSBindingAdaptersKt.itemAvailabilityHeaderStatus(this.itemAvailabilityRappiHeader, itemAvailabilityRappiHeader.getResources().getString(2132018057), viewModelItemAvailabilityStatusValue);
            POSBindingAdaptersKt.itemAvailabilityProgressStatus(this.itemAvailabilityRappiProgress, itemAvailabilityRappiProgress.getResources().getString(2132018057), viewModelItemAvailabilityStatusValue);
            POSBindingAdaptersKt.itemAvailabilityHeaderStatus(this.itemAvailabilityUberHeader, itemAvailabilityUberHeader.getResources().getString(2132018063), viewModelItemAvailabilityStatusValue);
            POSBindingAdaptersKt.itemAvailabilityProgressStatus(this.itemAvailabilityUberProgress, itemAvailabilityUberProgress.getResources().getString(2132018063), viewModelItemAvailabilityStatusValue);
        }
        // The same flag shows or hides btnShowFilters and is passed to updatePosition for
        // dividerGuideline, so both change in the same pass.
        if ((dirtyFlags & 0x380L) != 0) {

            CommonBindingAdaptersKt.setVisibleOrGone(this.btnShowFilters, viewModelShowButtonValueUnboxed);
            POSBindingAdaptersKt.updatePosition(this.dividerGuideline, viewModelShowButtonValueUnboxed);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.itemAvailabilityDescription, viewModelDisplayProductLimitValue);
        }
        // loading controls the loadingView overlay, while displayLoading, applied last, controls
        // the swipe refresh spinner. The two come from separate sources and can differ.
        if ((dirtyFlags & 0x302L) != 0) {

            CommonBindingAdaptersKt.setVisibleOrGone(this.loadingView, viewModelLoadingValueUnboxed);
        }
        // All five views take the same integrations error value, and each adapter decides its own
        // part (container, view, image, text, button) from it.
        if ((dirtyFlags & 0x320L) != 0) {

            POSBindingAdaptersKt.hideEmptyState(this.emptyStateContainer, viewModelIntegrationsItemsErrorValue);
            POSBindingAdaptersKt.showEmptyState(this.emptyStateView, viewModelIntegrationsItemsErrorValue);
            POSBindingAdaptersKt.imageEmptyState(this.emptyStateImage, viewModelIntegrationsItemsErrorValue);
            POSBindingAdaptersKt.textEmptyState(this.emptyStateText, viewModelIntegrationsItemsErrorValue);
            POSBindingAdaptersKt.buttonEmptyState(this.emptyStateButton, viewModelIntegrationsItemsErrorValue);
        }
        // When showEmptyView is true, recyclerMenus is shown and noProductsText hidden; when it is
        // false, the reverse happens.
        if ((dirtyFlags & 0x304L) != 0) {

            CommonBindingAdaptersKt.setVisibleOrGone(this.noProductsText, viewModelShowEmptyViewValueNot);
            CommonBindingAdaptersKt.setVisibleOrGone(this.recyclerMenus, viewModelShowEmptyViewValue);
        }
        // Following the trace above, a null or non-empty message shows menuErrorContainer and
        // hides menuEmptyContainer, and an empty string does the opposite. The text view gets the
        // raw value, null included.
        if ((dirtyFlags & 0x310L) != 0) {

            CommonBindingAdaptersKt.setVisibleOrGone(this.menuErrorContainer, viewModelMenuItemErrorValueNotEmpty);
            TextViewBindingAdapter.setText(this.menuErrorText, viewModelMenuItemErrorValue);
            CommonBindingAdaptersKt.setVisibleOrGone(this.menuEmptyContainer, viewModelMenuItemErrorValueEmpty);
        }
        // Driven by displayLoading only; the unboxed default of false keeps the spinner off when
        // there is no value.
        if ((dirtyFlags & 0x301L) != 0) {

            this.swipeAvailableItems.setRefreshing(viewModelDisplayLoadingValueUnboxed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ItemAvailabilityViewModelV1 viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, every click is dropped and nothing is called.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // sourceId is the id given to each OnClickListener in the constructor. Ids outside 1
            // to 7 match no case and do nothing.
            switch(sourceId) {
                case 1: {
                    viewModel.showFilters();
                    break;
                }
                case 2: {
                    viewModel.hideFilters();
                    break;
                }
                case 3: {
                    // The integration string is looked up at click time from the clicked button's
                    // resources, using the same resource id its adapters receive in
                    // executeBindings.
                    viewModel.onEditItemSelected(btnEditOnline.getResources().getString(2132018052));
                    break;
                }
                case 4: {
                    viewModel.onEditItemSelected(btnEditDidi.getResources().getString(2132018038));
                    break;
                }
                case 5: {
                    viewModel.onEditItemSelected(btnEditRappi.getResources().getString(2132018057));
                    break;
                }
                case 6: {
                    viewModel.onEditItemSelected(btnEditUber.getResources().getString(2132018063));
                    break;
                }
                case 7: {
                    // The empty-state button, attached with id 7, calls initFlow on the current
                    // view model.
                    viewModel.initFlow();
                    break;
                }
            }
        }
    }
}
