/*
 * Binds the confirm dialog layout to a ConfirmDialogViewModel through three observed LiveData
 * slots: 0 for getTitle(), 1 for getConfirm() and 2 for getDescription(). Setting the model marks
 * bit 62 and requests a rebind. A change in any registered LiveData sets bit 0, 1 or 2 in
 * onFieldChange, and returning true schedules a pass. executeBindings reads and clears the flags
 * under the lock, then re-registers all three slots and rewrites all three texts whichever bit was
 * set.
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
 * Binds the confirm dialog to ConfirmDialogViewModel: title, detail (a string resource id)
 * and the confirm label.
 */
public class DialogFragmentConfirmBindingImpl extends DialogFragmentConfirmBinding {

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
    private long mDirtyFlags = -1L;

    public DialogFragmentConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the ConstraintLayout kept as mboundView0 at 0, and the four views passed to
        // the base constructor at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogFragmentConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnAlertDialogCancel.setTag(null);
        this.btnAlertDialogConfirm.setTag(null);
        this.textAlertDialogDetail.setTag(null);
        this.textAlertDialogTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false; a non-null variable that is not a ConfirmDialogViewModel
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.dialogs.confirmdialog.ConfirmDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.dialogs.confirmdialog.ConfirmDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORing keeps any LiveData bits already set, so a pending change is not lost.
            mDirtyFlags |= 0x4000000000000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData has its own local field id and dirty bit; fieldId 0 is the value.
        if (fieldId == 0) {
            synchronized(this) {
                // Example: a new confirm label arrives on slot 1, so 1L << 1 sets 0x2.
                mDirtyFlags |= 1L << localFieldId;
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
            // Reading and clearing in one locked step means that a change landing during the pass
            // sets fresh bits and triggers another pass rather than being wiped.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        final io.dradazo.parrot_pos.ui.dialogs.confirmdialog.ConfirmDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> titleData = viewModel != null ? viewModel.getTitle() : null;
        // Registration happens before the value is read, so a model swap moves the observer; with
        // no model each slot gets null and is cleared.
        updateLiveDataRegistration(0, titleData);
        java.lang.String title = titleData != null ? titleData.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.String> confirmData = viewModel != null ? viewModel.getConfirm() : null;
        updateLiveDataRegistration(1, confirmData);
        java.lang.String confirm = confirmData != null ? confirmData.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Integer> descriptionData = viewModel != null ? viewModel.getDescription() : null;
        updateLiveDataRegistration(2, descriptionData);
        java.lang.Integer description = descriptionData != null ? descriptionData.getValue() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlertDialogTitle, title);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAlertDialogConfirm, confirm);
        // safeUnbox turns a null Integer into 0, which is treated as no description.
        int descriptionRes = ViewDataBinding.safeUnbox(description);
        // Example: a description of 0 or null sets the detail text to null; a non-zero id is
        // looked up with getString, which throws Resources.NotFoundException if no such string
        // exists.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlertDialogDetail, descriptionRes != 0 ? this.textAlertDialogDetail.getResources().getString(descriptionRes) : null);
    }
}
