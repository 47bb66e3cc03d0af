/*
 * Keeps the settings menu recycler's span count in step with a LiveData<Integer> taken from
 * SettingsMenuViewModel. Setting the view model sets bit 0x2 and a LiveData change sets bit 0x1,
 * and each requests a rebind; invalidateAll sets 0x4. executeBindings runs one path for any of the
 * three bits: it re-registers the current LiveData, reads its value and passes it to setSpanCount.
 * A null view model, a null LiveData or a null value all lead to a span count of 0.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsMenuBindingImpl extends FragmentSettingsMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container has an id without a binding; it takes slot 2, the root takes 0 and
        // the recycler takes 1.
        sViewsWithIds.put(io.dradazo.parrot_pos.R.id.layoutSettingsMenuOptionsContainer, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSettingsMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: local field 0, the spanCount LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The recycler was found through its tag, so the tag is cleared once the recycler is held.
        this.recyclerSettingsMenuOptions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x4, so this forces a complete pass.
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
        // 40 is the viewModel variable id; any other id returns false and leaves the binding
        // unchanged.
        if (40 == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.settings.SettingsMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.settings.SettingsMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls within the 0x7 mask, so a new model re-registers the LiveData and
            // reapplies the span count.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so any other id is ignored.
                return onChangeViewModelSpanCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpanCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSpanCount, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true to request a rebind.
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a change during this pass schedule its
        // own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradazo.parrot_pos.ui.settings.SettingsMenuViewModel viewModel = mViewModel;
        java.lang.Integer viewModelSpanCountGetValue = null;
        int viewModelSpanCount = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSpanCount1 = null;

        // Every dirty bit leads to the same work, since the span count is the only bound value.
        if ((dirtyFlags & 0x7L) != 0) {



                // The LiveData is fetched again on every pass, because a new view model may hold a
                // different instance.
                if (viewModel != null) {
                    // read viewModel.spanCount
                    viewModelSpanCount1 = viewModel.getSpanCount();
                }
                // Moves the observation for local field 0 to the current LiveData, or drops it
                // when that is null.
                updateLiveDataRegistration(0, viewModelSpanCount1);


                if (viewModelSpanCount1 != null) {
                    // read viewModel.spanCount.getValue()
                    viewModelSpanCountGetValue = viewModelSpanCount1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.spanCount.getValue())
                viewModelSpanCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpanCountGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setSpanCount(this.recyclerSettingsMenuOptions, viewModelSpanCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.spanCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
