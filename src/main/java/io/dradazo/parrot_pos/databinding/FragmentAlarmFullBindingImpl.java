/*
 * Binds the full alarm screen to a FullAlarmViewModel: the close button calls closeAlarm, and the
 * message text follows the view model's newOrdersMessage LiveData. setViewModel and invalidateAll
 * raise the 0x4000000000000000L flag, and a LiveData change raises bit 0 through onFieldChange;
 * either one makes executeBindings run. Each pass takes and clears the flags under the lock,
 * registers the current LiveData at local field 0 and writes its value into the text view. The
 * message therefore cannot appear until a view model is set.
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
 * Binds the fragment_alarm_full layout.
 */
public class FragmentAlarmFullBindingImpl extends FragmentAlarmFullBinding {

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
     * Dirty bits under this object's lock: bit 0 for the observed message LiveData, and
     * 0x4000000000000000L for a new view model or a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public FragmentAlarmFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 tagged views: the root at index 0, then the close button, the image and the message
        // text at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAlarmFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the newOrdersMessage LiveData, observed under id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnCloseAlarm.setTag(null);
        this.imgAlarm.setTag(null);
        this.textNewOrders.setTag(null);
        setRootTag(root);
        // The listener reads mViewModel on each click, so it always uses the current view model
        // and does nothing while none is set.
        this.btnCloseAlarm.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.closeAlarm();
            }
        });
        // Forces a first pass; with no view model, the LiveData registration is cleared and the
        // message text is null.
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
        // Only viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.alarm.trigger.FullAlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.alarm.trigger.FullAlarmViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // A new view model does not change what is observed here; the next pass swaps the
            // LiveData registration.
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
                // Example: localFieldId 0 sets bit 0 (value 1), so a new message makes mDirtyFlags
                // nonzero, and returning true asks for a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Changes reported under any other property id need no update.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        final io.dradazo.parrot_pos.ui.alarm.trigger.FullAlarmViewModel viewModel = mViewModel;
        // A null view model yields null LiveData, so field 0 ends up observing nothing.
        androidx.lifecycle.LiveData<java.lang.String> newOrdersMessageData = viewModel != null ? viewModel.getNewOrdersMessage() : null;
        // Replaces whatever LiveData was observed at field 0, so after switching view models the
        // old one no longer triggers rebinds.
        updateLiveDataRegistration(0, newOrdersMessageData);
        // Reads the current value once; a LiveData that holds no value yet yields null and empty
        // text.
        java.lang.String newOrdersMessage = newOrdersMessageData != null ? newOrdersMessageData.getValue() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNewOrders, newOrdersMessage);
    }
}
