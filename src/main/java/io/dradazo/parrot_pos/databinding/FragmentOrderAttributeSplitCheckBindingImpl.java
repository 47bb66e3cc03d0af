/*
 * Binds an OrderAttributeViewModel to a split-check layout. Four Boolean StateFlows from the view
 * model drive three things: whether three buttons are enabled, whether a button row and a note are
 * visible, and which of two strings the note shows. Clicks on the three buttons call back into the
 * view model. Changes reach the views through a long of dirty bits: setViewModel, invalidateAll
 * and flow emissions set bits under a lock on this, then executeBindings takes and clears them and
 * refreshes only the views whose bits are set. Each flow owns a registration slot from 0 to 3, and
 * onFieldChange turns an emission in a slot into that flow's bit.
 */
package io.dradazo.parrot_pos.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import io.dradazo.arch.design.CommonBindingAdaptersKt;
import io.dradazo.parrot_pos.generated.callback.OnClickListener;
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel;
import io.dradazo.parrot_pos.utils.POSBindingAdaptersKt;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentOrderAttributeSplitCheckBindingImpl extends FragmentOrderAttributeSplitCheckBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps keys to indexes 6, 7 and 8 of the bindings array, which the constructor passes to
        // the superclass as the ImageView, the TextView and the EpoxyRecyclerView; none of these
        // three gets a tag cleared or a value bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362355, 6);
        sViewsWithIds.put(2131362983, 7);
        sViewsWithIds.put(2131362751, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public FragmentOrderAttributeSplitCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 9 entries, indexes 0 to 8, which the
        // private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOrderAttributeSplitCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one for each StateFlow slot that
        // onFieldChange handles.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Tags of the views found by mapBindings are cleared, and the root is tagged through
        // setRootTag instead.
        this.btnManualSplitCheck.setTag(null);
        this.btnSameAmountSplitCheck.setTag(null);
        this.btnSingleSplitCheck.setTag(null);
        this.linearSplitCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSplitCheckNote.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 3);
        mCallback33 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 2);
        // Schedules the first binding pass with only the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 is part of every mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38, 0x3f), so it alone refreshes every view
                // and listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value that stands until the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 40 is accepted; any other id returns false, telling the caller that this layout
        // has no such variable.
        if (40 == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel ViewModel) {
        // The field is written before the bit is set, so a pass that sees 0x10 reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every branch mask, so a new view model re-registers all four flows. For
            // example, setting null disables the buttons, hides the row and the note, and picks
            // the second note string.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration in executeBindings;
        // returning true asks the base class for a rebind, and false leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableSplitCheck((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDisplaySplitCheckSelectionType((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDisplaySplitCheckMessage((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentSplitChecksExceeded((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableSplitCheck(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEnableSplitCheck, int fieldId) {
        // Only fieldId 0 counts as a change; any other id sets no bit and returns false, the same
        // as in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplaySplitCheckSelectionType(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDisplaySplitCheckSelectionType, int fieldId) {
        // Bit 0x2 reruns only the branches under mask 0x32, which set the visibility of the button
        // row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplaySplitCheckMessage(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelDisplaySplitCheckMessage, int fieldId) {
        // Bit 0x4 reruns only the note-visibility branches under mask 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentSplitChecksExceeded(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelPaymentSplitChecksExceeded, int fieldId) {
        // Bit 0x8 reruns only the branches under mask 0x38, which pick and set the note text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared in one locked step, so an emission that arrives later in
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderAttributeViewModel viewModel = mViewModel;
        // These defaults stand when a branch is skipped or when the view model or its flow is
        // null.
        boolean viewModelEnableSplitCheckGetValue = false;
        boolean viewModelDisplaySplitCheckSelectionTypeGetValue = false;
        boolean viewModelDisplaySplitCheckMessageGetValue = false;
        java.lang.String splitCheckNoteText = null;

        // 0x3f covers bits 0 to 5; bits 0x40 and 0x80 are only ever set in the local copy below.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                StateFlow<Boolean> viewModelEnableSplitCheck = null;
                if (viewModel != null) {
                    viewModelEnableSplitCheck = viewModel.getEnableSplitCheck();
                }
                // Registering the flow, or null, in slot 0 routes its later emissions to
                // onFieldChange with localFieldId 0 and drops any earlier flow held in that slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEnableSplitCheck);
                // safeUnbox turns a null value into false, so a missing view model or flow reads
                // as not enabled.
                viewModelEnableSplitCheckGetValue = ViewDataBinding.safeUnbox(viewModelEnableSplitCheck != null ? viewModelEnableSplitCheck.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                StateFlow<Boolean> viewModelDisplaySplitCheckSelectionType = null;
                if (viewModel != null) {
                    viewModelDisplaySplitCheckSelectionType = viewModel.getDisplaySplitCheckSelectionType();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDisplaySplitCheckSelectionType);
                viewModelDisplaySplitCheckSelectionTypeGetValue = ViewDataBinding.safeUnbox(viewModelDisplaySplitCheckSelectionType != null ? viewModelDisplaySplitCheckSelectionType.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                StateFlow<Boolean> viewModelDisplaySplitCheckMessage = null;
                if (viewModel != null) {
                    viewModelDisplaySplitCheckMessage = viewModel.getDisplaySplitCheckMessage();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDisplaySplitCheckMessage);
                viewModelDisplaySplitCheckMessageGetValue = ViewDataBinding.safeUnbox(viewModelDisplaySplitCheckMessage != null ? viewModelDisplaySplitCheckMessage.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                StateFlow<Boolean> viewModelPaymentSplitChecksExceeded = null;
                if (viewModel != null) {
                    viewModelPaymentSplitChecksExceeded = viewModel.getPaymentSplitChecksExceeded();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelPaymentSplitChecksExceeded);
                // Example: a flow holding true selects the first string resource below; false, a
                // null value or a null view model selects the second.
                boolean viewModelPaymentSplitChecksExceededGetValue = ViewDataBinding.safeUnbox(viewModelPaymentSplitChecksExceeded != null ? viewModelPaymentSplitChecksExceeded.getValue() : null);
                if ((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= viewModelPaymentSplitChecksExceededGetValue ? 0x80L : 0x40L;
                }
                Resources resources = textSplitCheckNote.getResources();
                // exceeded note or default note
                splitCheckNoteText = resources.getString(viewModelPaymentSplitChecksExceededGetValue ? 2132018628 : 2132018596);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // One value drives all three buttons, so they always share the same forced enable
            // state.
            POSBindingAdaptersKt.setForceEnableState(this.btnManualSplitCheck, viewModelEnableSplitCheckGetValue);
            POSBindingAdaptersKt.setForceEnableState(this.btnSameAmountSplitCheck, viewModelEnableSplitCheckGetValue);
            POSBindingAdaptersKt.setForceEnableState(this.btnSingleSplitCheck, viewModelEnableSplitCheckGetValue);
        }
        // Listeners are set only on a full rebind, because the callback objects never change after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnManualSplitCheck.setOnClickListener(mCallback35);
            this.btnSameAmountSplitCheck.setOnClickListener(mCallback34);
            this.btnSingleSplitCheck.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            CommonBindingAdaptersKt.setVisibleOrGone(this.linearSplitCheck, viewModelDisplaySplitCheckSelectionTypeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            CommonBindingAdaptersKt.setVisibleOrGone(this.textSplitCheckNote, viewModelDisplaySplitCheckMessageGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs only when bit 0x8, 0x10 or 0x20 is set, the same mask under which
            // splitCheckNoteText was computed, so it never writes the null default.
            this.textSplitCheckNote.setText(splitCheckNoteText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 comes from
        // btnSingleSplitCheck, 2 from btnSameAmountSplitCheck and 3 from btnManualSplitCheck.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Without a view model the click is ignored; the same holds in the other two
                    // cases.
                    viewModel.navigateToPayment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.splitPayments();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.manualSplitCheck();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enableSplitCheck
        flag 1 (0x2L): viewModel.displaySplitCheckSelectionType
        flag 2 (0x4L): viewModel.displaySplitCheckMessage
        flag 3 (0x8L): viewModel.paymentSplitChecksExceeded
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
        flag 6 (0x40L): viewModel.paymentSplitChecksExceeded is false
        flag 7 (0x80L): viewModel.paymentSplitChecksExceeded is true
    flag mapping end*/
}
