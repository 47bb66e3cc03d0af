/*
 * Maps the four views of fragment_app_update, clears their tags, wires the update button to the
 * view model's downloadApk and marks everything dirty. A new view model set through setViewModel
 * or setVariable flags the binding and requests a rebind, and executeBindings then fills the
 * title, message and button text from string resources. Pending state lives in mDirtyFlags,
 * guarded by synchronizing on this, so setters and the rebind pass hand it off without dropping a
 * change.
 */
package io.dradazo.parrot_pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.BR;
import io.dradazo.parrot_pos.R;

/**
 * Binds the fragment_app_update layout.
 */
public class FragmentAppUpdateBindingImpl extends FragmentAppUpdateBinding {

    /**
     * Both stay null, so mapBindings has no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; zero means nothing is left to bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentAppUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views, read by the private constructor as 0 for the
        // root, 1 for the button, 2 for the message and 3 for the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAppUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapping, and setRootTag then stores this binding on the root so
        // it can be found again from that view.
        this.mboundView0.setTag(null);
        this.btnUpdate.setTag(null);
        this.textUpdateMessage.setTag(null);
        this.textUpdateTitle.setTag(null);
        setRootTag(root);
        // The listener reads mViewModel at click time, so a view model set later is used and a tap
        // before one is set does nothing.
        this.btnUpdate.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.downloadApk();
            }
        });
        // Forces a first pass so the three texts appear even if no view model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing: one nonzero bit is enough, because executeBindings only
            // tests the flags against zero.
            mDirtyFlags = 0x4000000000000000L;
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
        if (BR.viewModel == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.app_update.AppUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.app_update.AppUpdateViewModel viewModel) {
        // Assigned before the flag is raised, so the pass scheduled by requestRebind sees the new
        // view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000000L;
        }
        // Observers of this binding's viewModel property are told of the change before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a setter that runs during this pass
            // sets the flags again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        final io.dradazo.parrot_pos.ui.app_update.AppUpdateViewModel viewModel = mViewModel;
        // The texts come from fixed string resources rather than from the view model, so every
        // pass writes the same three strings.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUpdateTitle, this.textUpdateTitle.getResources().getString(R.string.required_update_title));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUpdateMessage, this.textUpdateMessage.getResources().getString(R.string.required_update_message));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpdate, this.btnUpdate.getResources().getString(R.string.update_button));
    }
}
