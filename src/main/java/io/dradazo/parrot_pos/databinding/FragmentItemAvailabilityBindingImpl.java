/*
 * Connects the views of an item availability screen to one ItemAvailabilityViewModel and to four
 * included banner bindings. Values flow from view model StateFlows and LiveData into the views,
 * and clicks on seven views flow back into view model methods. When the view model is set or any
 * observed value changes, a bit is ORed into the shared mDirtyFlags word under this object's lock
 * and a rebind is requested. executeBindings then takes and clears that word, re-reads and
 * re-registers only the values whose bits are set, and applies them to views. It finishes by
 * letting each included banner run its own pending bindings. Clicks reach _internalCallbackOnClick
 * through numbered listener objects, and nothing happens while no view model is set.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dradazo.parrot_pos.BR;

/**
 * Holds typed references to the bound views and implements the click callback interface, so one
 * method serves all seven clickable views, which it tells apart by an integer source id.
 */
public class FragmentItemAvailabilityBindingImpl extends FragmentItemAvailabilityBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside slot 9; mapBindings uses it to inflate their bindings
     * into slots 32 to 35 of the bindings array instead of returning plain views there.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 64 is the size of the bindings array, the same count the public constructor passes to
        // mapBindings, so valid slots run from 0 to 63.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(64);
        // Slot 9 is the container later cast as itemAvailabilityBannerList. Its includes land at
        // slot 32 (the warn banner layout) and slots 33, 34 and 35 (one shared banner layout used
        // three times). The private constructor passes these on as itemAvailabilityWarnBanner,
        // itemAvailabilityUberBanner, itemAvailabilityRappiBanner and itemAvailabilityDidiBanner.
        sIncludes.setIncludes(9, 
            new String[] {"fragment_item_availability_warn_banner", "fragment_item_availability_banner", "fragment_item_availability_banner", "fragment_item_availability_banner"},
            new int[] {32, 33, 34, 35},
            new int[] {io.dradazo.parrot_pos.R.layout.fragment_item_availability_warn_banner, io.dradazo.parrot_pos.R.layout.fragment_item_availability_banner, io.dradazo.parrot_pos.R.layout.fragment_item_availability_banner, io.dradazo.parrot_pos.R.layout.fragment_item_availability_banner});
        // Maps layout view ids to slots 36 to 63 for views that have an id but no binding
        // expression, so mapBindings can still put them into the array that the super constructor
        // reads.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry is view id to slot index, and the slot must agree with the index the private
        // constructor casts. For example, slot 36 is read there as a NestedScrollView, so a
        // changed entry here gives a wrong view or a ClassCastException.
        sViewsWithIds.put(2131362611, 36);
        sViewsWithIds.put(2131362465, 37);
        sViewsWithIds.put(2131363074, 38);
        sViewsWithIds.put(2131363065, 39);
        sViewsWithIds.put(2131362753, 40);
        sViewsWithIds.put(2131363196, 41);
        sViewsWithIds.put(2131363066, 42);
        sViewsWithIds.put(2131362754, 43);
        sViewsWithIds.put(2131362796, 44);
        sViewsWithIds.put(2131363193, 45);
        sViewsWithIds.put(2131362392, 46);
        sViewsWithIds.put(2131362233, 47);
        sViewsWithIds.put(2131362234, 48);
        sViewsWithIds.put(2131363115, 49);
        sViewsWithIds.put(2131362409, 50);
        sViewsWithIds.put(2131362466, 51);
        sViewsWithIds.put(2131362393, 52);
        sViewsWithIds.put(2131362385, 53);
        sViewsWithIds.put(2131362395, 54);
        sViewsWithIds.put(2131362383, 55);
        sViewsWithIds.put(2131362407, 56);
        sViewsWithIds.put(2131362405, 57);
        sViewsWithIds.put(2131363166, 58);
        sViewsWithIds.put(2131363192, 59);
        sViewsWithIds.put(2131363188, 60);
        sViewsWithIds.put(2131363155, 61);
        sViewsWithIds.put(2131363171, 62);
        sViewsWithIds.put(2131362757, 63);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives the negation of showPublicationStatus, the mirror of mboundView30, so the two
     * switch visibility together.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView16 receives getShowDetailColumns and mboundView17 its negation, and both refresh
     * only when the view model is replaced or invalidateAll runs.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    /**
     * Receives integrationsItemsError through hideEmptyState, while mboundView26 to mboundView29
     * get the same value through the matching empty-state adapters.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * The only mboundView field given a click listener; it fires source id 7, which calls
     * viewModel.initFlow().
     */
    @NonNull
    private final android.widget.Button mboundView29;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView30;
    /**
     * mboundView6 and mboundView8 get opposite visibility values derived from menuItemError, and
     * mboundView7 between them shows the error text itself.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * The number in a callback field's name does not match its source id. mCallback49 carries id 1
     * and mCallback55 carries id 7, so trace an action through the id given in the constructor,
     * not through the field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings walks the inflated root and fills a 64-slot array using the include and id
     * tables above, then hands that array to the private constructor.
     */
    public FragmentItemAvailabilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls typed views out of the bindings array by slot and hands them to the parent constructor
     * in its parameter order; a mismatched index fails with a ClassCastException or binds the
     * wrong view.
     */
    private FragmentItemAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 25 is the number of observable local field ids, 0 through 24. These are the same ids
        // handled by onFieldChange and passed to updateStateFlowRegistration and
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 25
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[10]
            , (io.dradazo.parrot_pos.databinding.FragmentItemAvailabilityBannerBinding) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[25]
            , (io.dradazo.parrot_pos.databinding.FragmentItemAvailabilityBannerBinding) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[21]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[50]
            , (io.dradazo.parrot_pos.databinding.FragmentItemAvailabilityBannerBinding) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[19]
            , (io.dradazo.parrot_pos.databinding.FragmentItemAvailabilityWarnBannerBinding) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[36]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[40]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[43]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[63]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[59]
            );
        // Views that carry binding expressions have their layout tag cleared once found. Views
        // reached only through sViewsWithIds are not touched here.
        this.btnEditDidi.setTag(null);
        this.btnEditOnline.setTag(null);
        this.btnEditRappi.setTag(null);
        this.btnEditUber.setTag(null);
        this.btnHideFilters.setTag(null);
        this.btnShowFilters.setTag(null);
        this.dividerGuideline.setTag(null);
        this.itemAvailabilityBannerList.setTag(null);
        this.itemAvailabilityDescription.setTag(null);
        // Included banners are registered as contained bindings instead of having a tag cleared.
        // That way this binding can pass invalidation, lifecycle owner and execution down to them
        // in the methods below.
        setContainedBinding(this.itemAvailabilityDidiBanner);
        this.itemAvailabilityDidiHeader.setTag(null);
        this.itemAvailabilityDidiProgress.setTag(null);
        this.itemAvailabilityOnlineHeader.setTag(null);
        this.itemAvailabilityOnlineProgress.setTag(null);
        setContainedBinding(this.itemAvailabilityRappiBanner);
        this.itemAvailabilityRappiHeader.setTag(null);
        this.itemAvailabilityRappiProgress.setTag(null);
        setContainedBinding(this.itemAvailabilityUberBanner);
        this.itemAvailabilityUberHeader.setTag(null);
        this.itemAvailabilityUberProgress.setTag(null);
        setContainedBinding(this.itemAvailabilityWarnBanner);
        this.loadingView.setTag(null);
        // Slot 0 is the root FrameLayout; this and the other mboundView fields are kept here
        // because the parent constructor takes no parameter for them.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.Button) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.swipeAvailableItems.setTag(null);
        // Tags the root view with this binding so it can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback55 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 7);
        // Each listener stores this binding and a fixed source id and, on click, calls
        // _internalCallbackOnClick with that id. They are only attached to views in
        // executeBindings when the invalidateAll bit is set.
        mCallback49 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        mCallback52 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 4);
        mCallback54 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 6);
        mCallback53 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 5);
        mCallback50 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 2);
        mCallback51 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 3);
        // Sets the invalidateAll bit so the first executeBindings runs every block, including the
        // one-time setup of listeners and provider names.
        invalidateAll();
    }

    /**
     * Marks everything dirty in this binding and in all four included banners, then schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any single bits already pending. Every mask in
                // executeBindings includes 0x4000000, so every block still runs; for example
                // 0x4000000 & 0x6000020 is nonzero.
                mDirtyFlags = 0x4000000L;
        }
        // Each included banner keeps its own dirty flags, so it has to be invalidated separately
        // or it would keep showing stale values.
        itemAvailabilityWarnBanner.invalidateAll();
        itemAvailabilityUberBanner.invalidateAll();
        itemAvailabilityRappiBanner.invalidateAll();
        itemAvailabilityDidiBanner.invalidateAll();
        // Called after the lock is released; requestRebind schedules executeBindings instead of
        // running it inline.
        requestRebind();
    }

    /**
     * Returns true if this binding or any included banner has work pending; the local flags are
     * read under the same lock that every writer uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the local flags are zero; the banners are then checked one by one and
        // the first one with pending work ends the search.
        if (itemAvailabilityWarnBanner.hasPendingBindings()) {
            return true;
        }
        if (itemAvailabilityUberBanner.hasPendingBindings()) {
            return true;
        }
        if (itemAvailabilityRappiBanner.hasPendingBindings()) {
            return true;
        }
        if (itemAvailabilityDidiBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a layout variable by id and reports whether this layout declares it; the view model is
     * the only variable handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the same id that setViewModel passes to notifyPropertyChanged.
        if (40 == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.availability.ItemAvailabilityViewModel) variable);
        }
        else {
            // An unknown id leaves every field unchanged, and returning false tells the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks bit 25 (0x2000000). Every read block's mask includes that
     * bit, so the next pass re-reads each flow from the new model and moves every observer onto
     * it.
     */
    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.availability.ItemAvailabilityViewModel ViewModel) {
        // Stored before the lock is taken; the dirty bit set below is what makes the next pass
        // pick the new model up.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Notifies property callbacks registered on this binding that variable 40 changed.
        notifyPropertyChanged(40);
        // A null model is accepted. In that case each read block on the next pass registers null
        // and leaves its value at the default, null or false.
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to the four included banners so their observed values follow
     * the same lifecycle as this binding's LiveData and StateFlow registrations.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemAvailabilityWarnBanner.setLifecycleOwner(lifecycleOwner);
        itemAvailabilityUberBanner.setLifecycleOwner(lifecycleOwner);
        itemAvailabilityRappiBanner.setLifecycleOwner(lifecycleOwner);
        itemAvailabilityDidiBanner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification to the handler for its local field id. The id is the one used
     * when that flow or LiveData was registered in executeBindings; for example, id 15 is
     * itemAvailabilityStatus.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 4, 10, 11 and 23 belong to the included banner bindings; every other id belongs to a
        // value read from the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFailedRappiItems((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDidiButtonEnabled((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelShowDidiLoader((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onChangeItemAvailabilityDidiBanner((io.dradazo.parrot_pos.databinding.FragmentItemAvailabilityBannerBinding) object, fieldId);
            case 5 :
                return onChangeViewModelFailedDidiItems((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 6 :
                return onChangeViewModelShowUberLoader((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 7 :
                return onChangeViewModelCollapseUber((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 8 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 9 :
                return onChangeViewModelShowRappiLoader((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 10 :
                return onChangeItemAvailabilityUberBanner((io.dradazo.parrot_pos.databinding.FragmentItemAvailabilityBannerBinding) object, fieldId);
            case 11 :
                return onChangeItemAvailabilityRappiBanner((io.dradazo.parrot_pos.databinding.FragmentItemAvailabilityBannerBinding) object, fieldId);
            case 12 :
                return onChangeViewModelUberButtonEnabled((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 13 :
                return onChangeViewModelShowWarBanner((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 14 :
                return onChangeViewModelCollapseDidi((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 15 :
                return onChangeViewModelItemAvailabilityStatus((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 16 :
                return onChangeViewModelMenuItemError((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 17 :
                return onChangeViewModelCollapseRappi((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 18 :
                return onChangeViewModelShowPublicationStatus((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 19 :
                return onChangeViewModelIntegrationsItemsError((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 20 :
                return onChangeViewModelRappiButtonEnabled((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 21 :
                return onChangeViewModelDisplayProductLimit((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 22 :
                return onChangeViewModelShowButton((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 23 :
                return onChangeItemAvailabilityWarnBanner((io.dradazo.parrot_pos.databinding.FragmentItemAvailabilityWarnBannerBinding) object, fieldId);
            case 24 :
                return onChangeViewModelFailedUberItems((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        // Any id outside 0 to 24 is not handled and reports no change.
        return false;
    }
    /**
     * Each handler sets the bit equal to 1 shifted left by its local field id, bit 0 here, and
     * returns true so the caller requests a rebind. A notification carrying any field id other
     * than BR._all is ignored and returns false.
     */
    private boolean onChangeViewModelFailedRappiItems(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelFailedRappiItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData handler for id 1; bit 0x2 leads in executeBindings only to
     * swipeAvailableItems.setRefreshing.
     */
    private boolean onChangeViewModelDisplayLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDidiButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDidiButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDidiLoader(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowDidiLoader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Banner handlers set bits 4, 10, 11 and 23, and the 0x77ff3efL guard in executeBindings
     * leaves these out. A banner change on its own therefore skips every read and apply block and
     * only reaches the executeBindingsOn calls at the end.
     */
    private boolean onChangeItemAvailabilityDidiBanner(io.dradazo.parrot_pos.databinding.FragmentItemAvailabilityBannerBinding itemAvailabilityDidiBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailedDidiItems(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelFailedDidiItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUberLoader(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowUberLoader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollapseUber(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelCollapseUber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData handler for id 8; bit 0x100 controls only loadingView, separate from displayLoading
     * at bit 0x2.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRappiLoader(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowRappiLoader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAvailabilityUberBanner(io.dradazo.parrot_pos.databinding.FragmentItemAvailabilityBannerBinding itemAvailabilityUberBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAvailabilityRappiBanner(io.dradazo.parrot_pos.databinding.FragmentItemAvailabilityBannerBinding itemAvailabilityRappiBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUberButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelUberButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 leads only to the visibility of the warn banner's root view.
     */
    private boolean onChangeViewModelShowWarBanner(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowWarBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollapseDidi(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelCollapseDidi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Registered at id 15. Its bit 0x8000 guards the single apply block that feeds all twelve
     * status adapters for the four edit buttons, headers and progress bars.
     */
    private boolean onChangeViewModelItemAvailabilityStatus(kotlinx.coroutines.flow.StateFlow<java.util.List<io.dradazo.parrot_pos.ui.availability.ItemAvailabilityStatus>> ViewModelItemAvailabilityStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuItemError(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelMenuItemError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollapseRappi(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelCollapseRappi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 drives both mboundView1 and mboundView30, with opposite values.
     */
    private boolean onChangeViewModelShowPublicationStatus(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowPublicationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 leads to the five empty-state adapters, which all read the same
     * ItemAvailabilityIntegration value.
     */
    private boolean onChangeViewModelIntegrationsItemsError(kotlinx.coroutines.flow.StateFlow<io.dradazo.parrot_pos.ui.availability.ItemAvailabilityIntegration> ViewModelIntegrationsItemsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRappiButtonEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelRappiButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 leads only to the itemAvailabilityDescription text.
     */
    private boolean onChangeViewModelDisplayProductLimit(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelDisplayProductLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 controls both btnShowFilters visibility and dividerGuideline's position.
     */
    private boolean onChangeViewModelShowButton(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAvailabilityWarnBanner(io.dradazo.parrot_pos.databinding.FragmentItemAvailabilityWarnBannerBinding itemAvailabilityWarnBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Highest local id. Its bit 0x1000000 sits right next to bits 25 and 26, so the mask used for
     * failedUberItems in executeBindings is 0x7000000.
     */
    private boolean onChangeViewModelFailedUberItems(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelFailedUberItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: take the dirty bits, re-read and re-register each observable whose
     * bit is set, apply values to views, then run the included banners. Each mask is one field bit
     * ORed with 0x6000000, so a new view model or invalidateAll refreshes every value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a change that lands during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against a single view model even if
        // setViewModel is called meanwhile.
        io.dradazo.parrot_pos.ui.availability.ItemAvailabilityViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelFailedRappiItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayLoading = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelDidiButtonEnabled = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowDidiLoader = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelFailedDidiItems = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowUberLoader = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelCollapseUber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowRappiLoader = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelUberButtonEnabled = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowWarBanner = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelCollapseDidi = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<io.dradazo.parrot_pos.ui.availability.ItemAvailabilityStatus>> viewModelItemAvailabilityStatus = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelMenuItemError = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelCollapseRappi = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowPublicationStatus = null;
        kotlinx.coroutines.flow.StateFlow<io.dradazo.parrot_pos.ui.availability.ItemAvailabilityIntegration> viewModelIntegrationsItemsError = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelRappiButtonEnabled = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelDisplayProductLimit = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowButton = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelFailedUberItems = null;
        // These defaults, null for object and boxed values and false for unboxed flags, are kept
        // when the view model or a flow is null. Views in any block that runs then receive null or
        // false.
        java.lang.String viewModelFailedRappiItemsGetValue = null;
        boolean viewModelDisplayLoadingSafeUnbox = false;
        java.lang.Boolean viewModelDidiButtonEnabledGetValue = null;
        java.lang.Boolean viewModelShowDidiLoaderGetValue = null;
        java.lang.String viewModelFailedDidiItemsGetValue = null;
        java.lang.Boolean viewModelShowUberLoaderGetValue = null;
        java.lang.Boolean viewModelCollapseUberGetValue = null;
        boolean viewModelLoadingSafeUnbox = false;
        java.lang.Boolean viewModelShowRappiLoaderGetValue = null;
        boolean viewModelGetShowDetailColumns = false;
        boolean viewModelGetShowDetailColumnsNot = false;
        java.lang.Boolean viewModelUberButtonEnabledGetValue = null;
        boolean viewModelShowWarBannerSafeUnbox = false;
        java.lang.Boolean viewModelCollapseDidiGetValue = null;
        java.util.List<io.dradazo.parrot_pos.ui.availability.ItemAvailabilityStatus> viewModelItemAvailabilityStatusGetValue = null;
        java.lang.String viewModelMenuItemErrorGetValue = null;
        boolean viewModelMenuItemErrorIsEmpty = false;
        boolean viewModelMenuItemErrorIsNotEmpty = false;
        java.lang.Boolean viewModelCollapseRappiGetValue = null;
        boolean viewModelShowPublicationStatusSafeUnbox = false;
        boolean viewModelShowPublicationStatusNotSafeUnbox = false;
        io.dradazo.parrot_pos.ui.availability.ItemAvailabilityIntegration viewModelIntegrationsItemsErrorGetValue = null;
        java.lang.Boolean viewModelRappiButtonEnabledGetValue = null;
        java.lang.String viewModelDisplayProductLimitGetValue = null;
        boolean viewModelShowButtonSafeUnbox = false;
        java.lang.String viewModelFailedUberItemsGetValue = null;

        // 0x77ff3efL covers every field bit except the banner ids 4, 10, 11 and 23, plus bits 25
        // and 26. When none of these is set, no value is read; for example, a dirty word of 0x10
        // gives 0x10 & 0x77ff3efL = 0.
        if ((dirtyFlags & 0x77ff3efL) != 0) {

            // Runs for bit 0 or bits 25 and 26. With no view model the flow stays null and its
            // value stays null.
            if ((dirtyFlags & 0x6000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.failedRappiItems
                        viewModelFailedRappiItems = viewModel.getFailedRappiItems();
                    }
                    // Registers this flow at local id 0 in place of the observer from an earlier
                    // pass. Registering null drops the old registration, so a replaced model's
                    // flow stops causing rebinds.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelFailedRappiItems);
                    if (viewModelFailedRappiItems != null) {
                        // The value read here may itself be null if the flow holds null, and it
                        // passes unchanged to the Rappi banner's visibility and items below.
                        viewModelFailedRappiItemsGetValue = viewModelFailedRappiItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.displayLoading
                        viewModelDisplayLoading = viewModel.getDisplayLoading();
                    }
                    // LiveData is registered with updateLiveDataRegistration instead of the
                    // StateFlow helper; it is observed only while a lifecycle owner is set through
                    // setLifecycleOwner.
                    updateLiveDataRegistration(1, viewModelDisplayLoading);
                    // safeUnbox turns a missing LiveData or a null value into false, so
                    // swipeAvailableItems stops refreshing when displayLoading is unset.
                    viewModelDisplayLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayLoading != null ? viewModelDisplayLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x6000004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.didiButtonEnabled
                        viewModelDidiButtonEnabled = viewModel.getDidiButtonEnabled();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDidiButtonEnabled);
                    if (viewModelDidiButtonEnabled != null) {
                        viewModelDidiButtonEnabledGetValue = viewModelDidiButtonEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showDidiLoader
                        viewModelShowDidiLoader = viewModel.getShowDidiLoader();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelShowDidiLoader);
                    if (viewModelShowDidiLoader != null) {
                        viewModelShowDidiLoaderGetValue = viewModelShowDidiLoader.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.failedDidiItems
                        viewModelFailedDidiItems = viewModel.getFailedDidiItems();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelFailedDidiItems);
                    if (viewModelFailedDidiItems != null) {
                        viewModelFailedDidiItemsGetValue = viewModelFailedDidiItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showUberLoader
                        viewModelShowUberLoader = viewModel.getShowUberLoader();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelShowUberLoader);
                    if (viewModelShowUberLoader != null) {
                        viewModelShowUberLoaderGetValue = viewModelShowUberLoader.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.collapseUber
                        viewModelCollapseUber = viewModel.getCollapseUber();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelCollapseUber);
                    if (viewModelCollapseUber != null) {
                        viewModelCollapseUberGetValue = viewModelCollapseUber.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(8, viewModelLoading);
                    viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x6000200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showRappiLoader
                        viewModelShowRappiLoader = viewModel.getShowRappiLoader();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelShowRappiLoader);
                    if (viewModelShowRappiLoader != null) {
                        viewModelShowRappiLoaderGetValue = viewModelShowRappiLoader.getValue();
                    }
            }
            // getShowDetailColumns is a plain value with no registration, so nothing marks it
            // dirty on its own. It refreshes only when the view model is replaced or invalidateAll
            // runs, which is why its mask has no field bit.
            if ((dirtyFlags & 0x6000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getShowDetailColumns()
                        viewModelGetShowDetailColumns = viewModel.getShowDetailColumns();
                    }
                    // Precomputed so mboundView17 always gets the opposite of mboundView16 in the
                    // same pass.
                    viewModelGetShowDetailColumnsNot = !viewModelGetShowDetailColumns;
            }
            if ((dirtyFlags & 0x6001000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uberButtonEnabled
                        viewModelUberButtonEnabled = viewModel.getUberButtonEnabled();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelUberButtonEnabled);
                    if (viewModelUberButtonEnabled != null) {
                        viewModelUberButtonEnabledGetValue = viewModelUberButtonEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showWarBanner
                        viewModelShowWarBanner = viewModel.getShowWarBanner();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelShowWarBanner);
                    // A null flow or null value unboxes to false, so the warn banner root is then
                    // passed false.
                    viewModelShowWarBannerSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowWarBanner != null ? viewModelShowWarBanner.getValue() : null);
            }
            if ((dirtyFlags & 0x6004000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.collapseDidi
                        viewModelCollapseDidi = viewModel.getCollapseDidi();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 14, viewModelCollapseDidi);
                    if (viewModelCollapseDidi != null) {
                        viewModelCollapseDidiGetValue = viewModelCollapseDidi.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemAvailabilityStatus
                        viewModelItemAvailabilityStatus = viewModel.getItemAvailabilityStatus();
                    }
                    // Registered at id 15, matching case 15 in onFieldChange.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 15, viewModelItemAvailabilityStatus);
                    if (viewModelItemAvailabilityStatus != null) {
                        viewModelItemAvailabilityStatusGetValue = viewModelItemAvailabilityStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.menuItemError
                        viewModelMenuItemError = viewModel.getMenuItemError();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 16, viewModelMenuItemError);
                    if (viewModelMenuItemError != null) {
                        viewModelMenuItemErrorGetValue = viewModelMenuItemError.getValue();
                    }
                    // a null error counts as not empty
                    if (viewModelMenuItemErrorGetValue != null) {
                        viewModelMenuItemErrorIsEmpty = viewModelMenuItemErrorGetValue.isEmpty();
                    }
                    // Worked cases: "" gives isEmpty true and isNotEmpty false, "x" gives false
                    // and true, and null gives false and true.
                    viewModelMenuItemErrorIsNotEmpty = !viewModelMenuItemErrorIsEmpty;
            }
            if ((dirtyFlags & 0x6020000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.collapseRappi
                        viewModelCollapseRappi = viewModel.getCollapseRappi();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 17, viewModelCollapseRappi);
                    if (viewModelCollapseRappi != null) {
                        viewModelCollapseRappiGetValue = viewModelCollapseRappi.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPublicationStatus
                        viewModelShowPublicationStatus = viewModel.getShowPublicationStatus();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 18, viewModelShowPublicationStatus);
                    // safeUnbox maps a null flow or null value to false before the negation below.
                    viewModelShowPublicationStatusSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPublicationStatus != null ? viewModelShowPublicationStatus.getValue() : null);
                    // Boxing and unboxing the negation leaves plain
                    // !showPublicationStatusSafeUnbox. A missing value yields true here, so
                    // mboundView1 is passed true and mboundView30 false.
                    viewModelShowPublicationStatusNotSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelShowPublicationStatusSafeUnbox));
            }
            if ((dirtyFlags & 0x6080000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.integrationsItemsError
                        viewModelIntegrationsItemsError = viewModel.getIntegrationsItemsError();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 19, viewModelIntegrationsItemsError);
                    if (viewModelIntegrationsItemsError != null) {
                        viewModelIntegrationsItemsErrorGetValue = viewModelIntegrationsItemsError.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rappiButtonEnabled
                        viewModelRappiButtonEnabled = viewModel.getRappiButtonEnabled();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 20, viewModelRappiButtonEnabled);
                    if (viewModelRappiButtonEnabled != null) {
                        viewModelRappiButtonEnabledGetValue = viewModelRappiButtonEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.displayProductLimit
                        viewModelDisplayProductLimit = viewModel.getDisplayProductLimit();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 21, viewModelDisplayProductLimit);
                    if (viewModelDisplayProductLimit != null) {
                        viewModelDisplayProductLimitGetValue = viewModelDisplayProductLimit.getValue();
                    }
            }
            if ((dirtyFlags & 0x6400000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showButton
                        viewModelShowButton = viewModel.getShowButton();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 22, viewModelShowButton);
                    viewModelShowButtonSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowButton != null ? viewModelShowButton.getValue() : null);
            }
            // Unlike the other reads, this mask is 0x7000000, because field bit 0x1000000 is
            // adjacent to bits 25 and 26.
            if ((dirtyFlags & 0x7000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.failedUberItems
                        viewModelFailedUberItems = viewModel.getFailedUberItems();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 24, viewModelFailedUberItems);
                    if (viewModelFailedUberItems != null) {
                        viewModelFailedUberItemsGetValue = viewModelFailedUberItems.getValue();
                    }
            }
        }
        // Bit 26 is set only by invalidateAll, so click listeners and provider names are applied
        // on the first pass and after any later invalidateAll, never on ordinary value changes.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.btnEditDidi.setOnClickListener(mCallback52);
            this.btnEditOnline.setOnClickListener(mCallback51);
            this.btnEditRappi.setOnClickListener(mCallback53);
            this.btnEditUber.setOnClickListener(mCallback54);
            this.btnHideFilters.setOnClickListener(mCallback50);
            this.btnShowFilters.setOnClickListener(mCallback49);
            // Provider names are read from string resources, passed through String.format with no
            // arguments, and set as variables on the included banners. They take effect when
            // executeBindingsOn runs those banners at the end of this pass.
            this.itemAvailabilityDidiBanner.setProviderName(java.lang.String.format(getRoot().getResources().getString(2132018037)));
            this.itemAvailabilityRappiBanner.setProviderName(java.lang.String.format(getRoot().getResources().getString(2132018056)));
            this.itemAvailabilityUberBanner.setProviderName(java.lang.String.format(getRoot().getResources().getString(2132018062)));
            // mboundView29 gets mCallback55, which carries source id 7, the initFlow action.
            this.mboundView29.setOnClickListener(mCallback55);
        }
        // All twelve adapters receive the same status list plus a resource string per provider.
        // Each button, header and progress trio shares one resource id, and that button's click
        // handler passes the same string to onEditItemSelected.
        if ((dirtyFlags & 0x6008000L) != 0) {
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.itemAvailabilityButtonStatus(this.btnEditDidi, this.btnEditDidi.getResources().getString(2132018038), viewModelItemAvailabilityStatusGetValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.itemAvailabilityButtonStatus(this.btnEditOnline, this.btnEditOnline.getResources().getString(2132018052), viewModelItemAvailabilityStatusGetValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.itemAvailabilityButtonStatus(this.btnEditRappi, this.btnEditRappi.getResources().getString(2132018057), viewModelItemAvailabilityStatusGetValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.itemAvailabilityButtonStatus(this.btnEditUber, this.btnEditUber.getResources().getString(2132018063), viewModelItemAvailabilityStatusGetValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.itemAvailabilityHeaderStatus(this.itemAvailabilityDidiHeader, this.itemAvailabilityDidiHeader.getResources().getString(2132018038), viewModelItemAvailabilityStatusGetValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.itemAvailabilityProgressStatus(this.itemAvailabilityDidiProgress, this.itemAvailabilityDidiProgress.getResources().getString(2132018038), viewModelItemAvailabilityStatusGetValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.itemAvailabilityHeaderStatus(this.itemAvailabilityOnlineHeader, this.itemAvailabilityOnlineHeader.getResources().getString(2132018052), viewModelItemAvailabilityStatusGetValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.itemAvailabilityProgressStatus(this.itemAvailabilityOnlineProgress, this.itemAvailabilityOnlineProgress.getResources().getString(2132018052), viewModelItemAvailabilityStatusGetValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.itemAvailabilityHeaderStatus(this.itemAvailabilityRappiHeader, this.itemAvailabilityRappiHeader.getResources().getString(2132018057), viewModelItemAvailabilityStatusGetValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.itemAvailabilityProgressStatus(this.itemAvailabilityRappiProgress, this.itemAvailabilityRappiProgress.getResources().getString(2132018057), viewModelItemAvailabilityStatusGetValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.itemAvailabilityHeaderStatus(this.itemAvailabilityUberHeader, this.itemAvailabilityUberHeader.getResources().getString(2132018063), viewModelItemAvailabilityStatusGetValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.itemAvailabilityProgressStatus(this.itemAvailabilityUberProgress, this.itemAvailabilityUberProgress.getResources().getString(2132018063), viewModelItemAvailabilityStatusGetValue);
        }
        // showButton drives btnShowFilters visibility and dividerGuideline position;
        // btnHideFilters has no visibility value set in this class.
        if ((dirtyFlags & 0x6400000L) != 0) {
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.btnShowFilters, viewModelShowButtonSafeUnbox);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.updatePosition(this.dividerGuideline, viewModelShowButtonSafeUnbox);
        }
        // A null value, from no model or from a flow holding null, is passed to setText as is.
        if ((dirtyFlags & 0x6200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAvailabilityDescription, viewModelDisplayProductLimitGetValue);
        }
        // The failed-items string for a provider decides its banner root's visibility and also
        // becomes the banner's items; the Rappi and Uber banners below follow the same pattern.
        if ((dirtyFlags & 0x6000020L) != 0) {
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGoneByString(this.itemAvailabilityDidiBanner.getRoot(), viewModelFailedDidiItemsGetValue);
            this.itemAvailabilityDidiBanner.setProviderItems(viewModelFailedDidiItemsGetValue);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            // showFullRow receives the collapse flow's value as a possibly null Boolean, not
            // unboxed to false.
            this.itemAvailabilityDidiBanner.setShowFullRow(viewModelCollapseDidiGetValue);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            // Passed as a possibly null Boolean, like the loader flag below.
            this.itemAvailabilityDidiBanner.setButtonEnabled(viewModelDidiButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {
            this.itemAvailabilityDidiBanner.setShowLoader(viewModelShowDidiLoaderGetValue);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGoneByString(this.itemAvailabilityRappiBanner.getRoot(), viewModelFailedRappiItemsGetValue);
            this.itemAvailabilityRappiBanner.setProviderItems(viewModelFailedRappiItemsGetValue);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {
            this.itemAvailabilityRappiBanner.setShowFullRow(viewModelCollapseRappiGetValue);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            this.itemAvailabilityRappiBanner.setButtonEnabled(viewModelRappiButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {
            this.itemAvailabilityRappiBanner.setShowLoader(viewModelShowRappiLoaderGetValue);
        }
        if ((dirtyFlags & 0x7000000L) != 0) {
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGoneByString(this.itemAvailabilityUberBanner.getRoot(), viewModelFailedUberItemsGetValue);
            this.itemAvailabilityUberBanner.setProviderItems(viewModelFailedUberItemsGetValue);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            this.itemAvailabilityUberBanner.setShowFullRow(viewModelCollapseUberGetValue);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            this.itemAvailabilityUberBanner.setButtonEnabled(viewModelUberButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            this.itemAvailabilityUberBanner.setShowLoader(viewModelShowUberLoaderGetValue);
        }
        // Only the warn banner's visibility comes from a Boolean flow; the three provider banners
        // get theirs from their failed-items strings.
        if ((dirtyFlags & 0x6002000L) != 0) {
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.itemAvailabilityWarnBanner.getRoot(), viewModelShowWarBannerSafeUnbox);
        }
        // loadingView follows the loading LiveData, while swipeAvailableItems follows the separate
        // displayLoading LiveData.
        if ((dirtyFlags & 0x6000100L) != 0) {
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.loadingView, viewModelLoadingSafeUnbox);
        }
        // The two containers receive opposite values derived from showPublicationStatus in the
        // read block.
        if ((dirtyFlags & 0x6040000L) != 0) {
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView1, viewModelShowPublicationStatusNotSafeUnbox);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView30, viewModelShowPublicationStatusSafeUnbox);
        }
        // Runs only on a new view model or invalidateAll, since getShowDetailColumns has no dirty
        // bit of its own.
        if ((dirtyFlags & 0x6000000L) != 0) {
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView16, viewModelGetShowDetailColumns);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView17, viewModelGetShowDetailColumnsNot);
        }
        // All five empty-state adapters receive the same error object, null included; what each
        // one does with it is up to POSBindingAdaptersKt.
        if ((dirtyFlags & 0x6080000L) != 0) {
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.hideEmptyState(this.mboundView2, viewModelIntegrationsItemsErrorGetValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.showEmptyState(this.mboundView26, viewModelIntegrationsItemsErrorGetValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.imageEmptyState(this.mboundView27, viewModelIntegrationsItemsErrorGetValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.textEmptyState(this.mboundView28, viewModelIntegrationsItemsErrorGetValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.buttonEmptyState(this.mboundView29, viewModelIntegrationsItemsErrorGetValue);
        }
        // With a null or non-empty error, mboundView6 gets true and mboundView8 false; with an
        // empty string it is the other way round.
        if ((dirtyFlags & 0x6010000L) != 0) {
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView6, viewModelMenuItemErrorIsNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMenuItemErrorGetValue);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView8, viewModelMenuItemErrorIsEmpty);
        }
        // true shows the refresh indicator, and false, including a null LiveData value, stops it.
        if ((dirtyFlags & 0x6000002L) != 0) {
            this.swipeAvailableItems.setRefreshing(viewModelDisplayLoadingSafeUnbox);
        }
        // Runs each included banner's pending bindings after this pass has set their variables, so
        // new provider names, items and flags reach the banner views in the same pass.
        executeBindingsOn(itemAvailabilityWarnBanner);
        executeBindingsOn(itemAvailabilityUberBanner);
        executeBindingsOn(itemAvailabilityRappiBanner);
        executeBindingsOn(itemAvailabilityDidiBanner);
    }

    /**
     * Receives clicks from all seven listeners. sourceId picks the action, and callbackArg_0, the
     * clicked view, is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 7 comes from mCallback55 on mboundView29.
            case 7: {
                // viewModel.initFlow()
                io.dradazo.parrot_pos.ui.availability.ItemAvailabilityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Every case copies mViewModel to a local first and does nothing when it is null,
                // so clicks before setViewModel are ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.initFlow();
                }
                break;
            }
            // Source 1 comes from mCallback49 on btnShowFilters.
            case 1: {
                // viewModel.showFilters()
                io.dradazo.parrot_pos.ui.availability.ItemAvailabilityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showFilters();
                }
                break;
            }
            // Source 4 comes from mCallback52 on btnEditDidi. The string is looked up at click
            // time through the button's own Resources, with the same id used for the Didi status
            // adapters.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // btnEditDidi.getResources()
                android.content.res.Resources btnEditDidiGetResources = null;
                io.dradazo.parrot_pos.ui.availability.ItemAvailabilityViewModel viewModel = mViewModel;
                // btnEditDidi.getResources().getString(2132018038)
                java.lang.String btnEditDidiGetResourcesGetString = null;
                // btnEditDidi
                android.widget.Button btnEditDidi = this.btnEditDidi;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model the resource lookup is skipped as well, so only the null
                // check runs.
                if (viewModelJavaLangObjectNull) {

                    // btnEditDidi.getResources()
                    btnEditDidiGetResources = btnEditDidi.getResources();
                    // btnEditDidi.getResources().getString(2132018038)
                    btnEditDidiGetResourcesGetString = btnEditDidiGetResources.getString(2132018038);

                    // The view model gets the provider's display string, not an id or enum, so it
                    // has to recognise the same text the adapters use.
                    viewModel.onEditItemSelected(btnEditDidiGetResourcesGetString);
                }
                break;
            }
            // Source 6 comes from mCallback54 on btnEditUber and works like source 4 with the Uber
            // resource id.
            case 6: {
                io.dradazo.parrot_pos.ui.availability.ItemAvailabilityViewModel viewModel = mViewModel;
                // btnEditUber.getResources().getString(2132018063)
                java.lang.String btnEditUberGetResourcesGetString = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // btnEditUber.getResources()
                android.content.res.Resources btnEditUberGetResources = null;
                // btnEditUber
                android.widget.Button btnEditUber = this.btnEditUber;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // btnEditUber.getResources()
                    btnEditUberGetResources = btnEditUber.getResources();
                    // btnEditUber.getResources().getString(2132018063)
                    btnEditUberGetResourcesGetString = btnEditUberGetResources.getString(2132018063);

                    viewModel.onEditItemSelected(btnEditUberGetResourcesGetString);
                }
                break;
            }
            // Source 2 comes from mCallback50 on btnHideFilters.
            case 2: {
                // viewModel.hideFilters()
                io.dradazo.parrot_pos.ui.availability.ItemAvailabilityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.hideFilters();
                }
                break;
            }
            // Source 5 comes from mCallback53 on btnEditRappi, with the same click-time lookup as
            // source 4.
            case 5: {
                // btnEditRappi.getResources()
                android.content.res.Resources btnEditRappiGetResources = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                io.dradazo.parrot_pos.ui.availability.ItemAvailabilityViewModel viewModel = mViewModel;
                // btnEditRappi.getResources().getString(2132018057)
                java.lang.String btnEditRappiGetResourcesGetString = null;
                // btnEditRappi
                android.widget.Button btnEditRappi = this.btnEditRappi;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // btnEditRappi.getResources()
                    btnEditRappiGetResources = btnEditRappi.getResources();
                    // btnEditRappi.getResources().getString(2132018057)
                    btnEditRappiGetResourcesGetString = btnEditRappiGetResources.getString(2132018057);

                    viewModel.onEditItemSelected(btnEditRappiGetResourcesGetString);
                }
                break;
            }
            // Source 3 comes from mCallback51 on btnEditOnline, with the same click-time lookup as
            // source 4.
            case 3: {
                // btnEditOnline.getResources()
                android.content.res.Resources btnEditOnlineGetResources = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                io.dradazo.parrot_pos.ui.availability.ItemAvailabilityViewModel viewModel = mViewModel;
                // btnEditOnline
                android.widget.Button btnEditOnline = this.btnEditOnline;
                // btnEditOnline.getResources().getString(2132018052)
                java.lang.String btnEditOnlineGetResourcesGetString = null;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // btnEditOnline.getResources()
                    btnEditOnlineGetResources = btnEditOnline.getResources();
                    // btnEditOnline.getResources().getString(2132018052)
                    btnEditOnlineGetResourcesGetString = btnEditOnlineGetResources.getString(2132018052);

                    // The string passed here has the same resource id as the online header and
                    // progress adapters in executeBindings.
                    viewModel.onEditItemSelected(btnEditOnlineGetResourcesGetString);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.failedRappiItems
        flag 1 (0x2L): viewModel.displayLoading
        flag 2 (0x4L): viewModel.didiButtonEnabled
        flag 3 (0x8L): viewModel.showDidiLoader
        flag 4 (0x10L): itemAvailabilityDidiBanner
        flag 5 (0x20L): viewModel.failedDidiItems
        flag 6 (0x40L): viewModel.showUberLoader
        flag 7 (0x80L): viewModel.collapseUber
        flag 8 (0x100L): viewModel.loading
        flag 9 (0x200L): viewModel.showRappiLoader
        flag 10 (0x400L): itemAvailabilityUberBanner
        flag 11 (0x800L): itemAvailabilityRappiBanner
        flag 12 (0x1000L): viewModel.uberButtonEnabled
        flag 13 (0x2000L): viewModel.showWarBanner
        flag 14 (0x4000L): viewModel.collapseDidi
        flag 15 (0x8000L): viewModel.itemAvailabilityStatus
        flag 16 (0x10000L): viewModel.menuItemError
        flag 17 (0x20000L): viewModel.collapseRappi
        flag 18 (0x40000L): viewModel.showPublicationStatus
        flag 19 (0x80000L): viewModel.integrationsItemsError
        flag 20 (0x100000L): viewModel.rappiButtonEnabled
        flag 21 (0x200000L): viewModel.displayProductLimit
        flag 22 (0x400000L): viewModel.showButton
        flag 23 (0x800000L): itemAvailabilityWarnBanner
        flag 24 (0x1000000L): viewModel.failedUberItems
        flag 25 (0x2000000L): viewModel
        flag 26 (0x4000000L): invalidateAll
    flag mapping end*/
}
