/*
 * Binds the close-cashier screen to a CloseCashierViewModel by tracking nine observed view-model
 * values (LiveData and StateFlow) as numbered local fields, each with its own bit in mDirtyFlags.
 * A change to one value sets its bit and requests a rebind; executeBindings then takes and clears
 * the mask, re-reads only the values whose bits are set, re-registers their observers, and pushes
 * text, visibility, enabled and checked state into the views. Setting the view model sets 0x200
 * and invalidateAll sets 0x400, and every read group except the amount group includes both, so
 * either one re-reads nearly everything. Cancel and accept clicks and close-day checkbox toggles
 * call back into the view model through numbered callbacks.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import io.dradazo.parrot_pos.generated.callback.OnCheckedChangeListener;
import io.dradazo.parrot_pos.generated.callback.OnClickListener;
import io.dradazo.parrot_pos.BR;
import io.dradazo.parrot_pos.R;

public class FragmentCloseCashierBindingImpl extends FragmentCloseCashierBinding implements io.dradazo.parrot_pos.generated.callback.OnCheckedChangeListener.Listener, io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no include slots to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that no expression updates to their fixed slots (11 to 14) in the
        // bindings array, so mapBindings can still hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_simple_confirm_dialog, 11);
        sViewsWithIds.put(R.id.text_amount_dialog_message, 12);
        sViewsWithIds.put(R.id.recycler_payment_types, 13);
        sViewsWithIds.put(R.id.img_cashier_closed_success, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    @Nullable
    private final OnCheckedChangeListener mCallback104;
    @Nullable
    private final OnClickListener mCallback105;
    @Nullable
    private final OnClickListener mCallback103;

    public FragmentCloseCashierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 15-slot array, one slot per tagged view plus
        // the id-only views above, and the private constructor reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCloseCashierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed view-model values, matching local field ids 0 to 8 in
        // onFieldChange and the registration slots used in executeBindings.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find each bound view leaves the views' tags
        // free again.
        this.btnCancelDialog.setTag(null);
        this.btnCashierClosedAccept.setTag(null);
        this.btnConfirmDialog.setTag(null);
        this.btnPrintReport.setTag(null);
        this.checkCloseDay.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.textCashierClosedDescription.setTag(null);
        this.textCashierClosedTitle.setTag(null);
        this.textOpenCashierDialogTitle.setTag(null);
        // Attaches this binding to the root so a later lookup from the root view finds the same
        // instance.
        setRootTag(root);
        // listeners
        mCallback104 = new OnCheckedChangeListener(this, 2);
        mCallback105 = new OnClickListener(this, 3);
        mCallback103 = new OnClickListener(this, 1);
        // Forces the first executeBindings pass to attach listeners and read every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones mask and any pending
                // bits with 0x400 alone. Every read group mask except 0x6000 contains 0x400, so a
                // full pass still runs, and the 0x400-only block attaches the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only settable variable; any other id returns false so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashierViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass that 0x200 triggers reads
        // the new model and registers observers on its values instead of the old ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration or
        // updateStateFlowRegistration, and each case sets flag 1 << id. An unknown id returns
        // false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrintButtonText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCashierClosed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAddShiftClosingVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDailyClosing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPrintShiftClosingEnable((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelContinueButtonText((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEnableAcceptAction((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCashierClosedAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsPrintEnable((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrintButtonText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelPrintButtonText, int fieldId) {
        // Only fieldId 0 marks the value dirty; returning true makes the base class request a
        // rebind, and false ignores the notification.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCashierClosed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCashierClosed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAddShiftClosingVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAddShiftClosingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDailyClosing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDailyClosing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPrintShiftClosingEnable(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsPrintShiftClosingEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContinueButtonText(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelContinueButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableAcceptAction(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableAcceptAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The amount bit 0x80 is not in the 0x6000 amount group but is in 0x688. A new amount
     * therefore re-reads isDailyClosing, which sets 0x2000 or 0x4000, and that in turn makes the
     * amount group run.
     */
    private boolean onChangeViewModelCashierClosedAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCashierClosedAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPrintEnable(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsPrintEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change that arrives during this pass sets
        // a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrintButtonTextValue = null;
        // A local copy keeps one model for the whole pass even if setViewModel runs concurrently.
        io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashierViewModel viewModel = mViewModel;
        boolean viewModelCashierClosedGetValue = false;
        boolean viewModelCashierClosedInverse = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelPrintButtonText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAddShiftClosingVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDailyClosing = null;
        boolean viewModelIsDailyClosingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCashierClosed = null;
        boolean viewModelIsPrintShiftClosingEnableGetValue = false;
        java.lang.String viewModelContinueButtonTextValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelContinueButtonText = null;
        boolean viewModelEnableAcceptActionGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableAcceptAction = null;
        java.lang.String viewModelCashierClosedAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCashierClosedAmount = null;
        boolean viewModelIsAddShiftClosingVisibleGetValue = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsPrintShiftClosingEnable = null;
        boolean viewModelIsPrintEnableGetValue = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsPrintEnable = null;

        // 0x7ff covers bits 0 to 10, the only bits set outside this method; derived bits 11 to 16
        // exist only in the local dirtyFlags.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is printButtonText (0x1) plus a new view model (0x200) or a full invalidate
            // (0x400); the other groups follow the same pattern with their own bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPrintButtonText()
                        viewModelPrintButtonText = viewModel.getPrintButtonText();
                    }
                    // Registering under slot 0 even when the flow is null keeps slot 0 matched to
                    // onFieldChange case 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPrintButtonText);


                    if (viewModelPrintButtonText != null) {
                        // read viewModel.getPrintButtonText().getValue()
                        viewModelPrintButtonTextValue = viewModelPrintButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCashierClosed()
                        viewModelCashierClosed = viewModel.getCashierClosed();
                    }
                    updateLiveDataRegistration(1, viewModelCashierClosed);


                    if (viewModelCashierClosed != null) {
                        // read viewModel.getCashierClosed().getValue()
                        viewModelCashierClosedGetValue = ViewDataBinding.safeUnbox(viewModelCashierClosed.getValue());
                    }

                    // read !(viewModel.getCashierClosed().getValue())
                    viewModelCashierClosedInverse = !(viewModelCashierClosedGetValue);
                }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAddShiftClosingVisible()
                        viewModelIsAddShiftClosingVisible = viewModel.isAddShiftClosingVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsAddShiftClosingVisible);


                    if (viewModelIsAddShiftClosingVisible != null) {
                        // read viewModel.isAddShiftClosingVisible().getValue()
                        viewModelIsAddShiftClosingVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsAddShiftClosingVisible.getValue());
                    }
            }
            // 0x688 joins isDailyClosing (0x8) and the amount (0x80) because the description text
            // depends on both.
            if ((dirtyFlags & 0x688L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDailyClosing()
                        viewModelIsDailyClosing = viewModel.isDailyClosing();
                    }
                    updateLiveDataRegistration(3, viewModelIsDailyClosing);


                    if (viewModelIsDailyClosing != null) {
                        // read viewModel.isDailyClosing().getValue()
                        viewModelIsDailyClosingGetValue = ViewDataBinding.safeUnbox(viewModelIsDailyClosing.getValue());
                    }
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelIsDailyClosingGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Picks which description to build: true sets 0x4000 (daily text), false sets
                // 0x2000 (shift text). For example, with an amount change (0x80) and
                // isDailyClosing false, only 0x2000 is set, so only cashier_closed_description is
                // formatted below.
                if((dirtyFlags & 0x688L) != 0) {
                    if(viewModelIsDailyClosingGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrintShiftClosingEnable()
                        viewModelIsPrintShiftClosingEnable = viewModel.isPrintShiftClosingEnable();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsPrintShiftClosingEnable);


                    if (viewModelIsPrintShiftClosingEnable != null) {
                        // read viewModel.isPrintShiftClosingEnable().getValue()
                        viewModelIsPrintShiftClosingEnableGetValue = ViewDataBinding.safeUnbox(viewModelIsPrintShiftClosingEnable.getValue());
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContinueButtonText()
                        viewModelContinueButtonText = viewModel.getContinueButtonText();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelContinueButtonText);


                    if (viewModelContinueButtonText != null) {
                        // read viewModel.getContinueButtonText().getValue()
                        viewModelContinueButtonTextValue = viewModelContinueButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEnableAcceptAction()
                        viewModelEnableAcceptAction = viewModel.getEnableAcceptAction();
                    }
                    updateLiveDataRegistration(6, viewModelEnableAcceptAction);


                    if (viewModelEnableAcceptAction != null) {
                        // read viewModel.getEnableAcceptAction().getValue()
                        viewModelEnableAcceptActionGetValue = ViewDataBinding.safeUnbox(viewModelEnableAcceptAction.getValue());
                    }
            }
            // No source bit is in 0x6000; the group runs only when the branch above set 0x2000 or
            // 0x4000, so the amount is read only when the description is rebuilt.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCashierClosedAmount()
                        viewModelCashierClosedAmount = viewModel.getCashierClosedAmount();
                    }
                    updateLiveDataRegistration(7, viewModelCashierClosedAmount);


                    if (viewModelCashierClosedAmount != null) {
                        // read viewModel.getCashierClosedAmount().getValue()
                        viewModelCashierClosedAmountGetValue = viewModelCashierClosedAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrintEnable()
                        viewModelIsPrintEnable = viewModel.isPrintEnable();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelIsPrintEnable);


                    if (viewModelIsPrintEnable != null) {
                        // read viewModel.isPrintEnable().getValue()
                        viewModelIsPrintEnableGetValue = ViewDataBinding.safeUnbox(viewModelIsPrintEnable.getValue());
                    }
            }
        }
        // These stay null when their group is skipped; the setters below use the same masks, so a
        // null here is never written to a view unless its group ran.
        java.lang.String cashierClosedDescriptionText = null;
        java.lang.String openCashierDialogTitleText = null;
        java.lang.String dailyClosingDescriptionText = null;
        java.lang.String cashierClosedTitleText = null;

        if ((dirtyFlags & 0x608L) != 0) {

                // The closed title and the dialog title switch together between the daily-closing
                // strings and the regular cashier strings.
                if(viewModelIsDailyClosingGetValue) {
                        cashierClosedTitleText = textCashierClosedTitle.getResources().getString(R.string.daily_closing_closed_title);
                        openCashierDialogTitleText = textOpenCashierDialogTitle.getResources().getString(R.string.daily_closing_open_cashier_title);
                }
                else {
                        cashierClosedTitleText = textCashierClosedTitle.getResources().getString(R.string.cashier_closed_title);
                        openCashierDialogTitleText = textOpenCashierDialogTitle.getResources().getString(R.string.open_cashier_dialog_title);
                }
        }
        // 0x4000 and 0x2000 come from exclusive branches, so at most one description string is
        // formatted per pass, each with the amount as its argument.
        if ((dirtyFlags & 0x6000L) != 0) {

                if ((dirtyFlags & 0x4000L) != 0) {
                        dailyClosingDescriptionText = textCashierClosedDescription.getResources().getString(R.string.daily_closing_closed_description, viewModelCashierClosedAmountGetValue);
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                        cashierClosedDescriptionText = textCashierClosedDescription.getResources().getString(R.string.cashier_closed_description, viewModelCashierClosedAmountGetValue);
                }
        }

        // With daily closing, the daily text replaces the description; otherwise
        // cashierClosedDescriptionText already holds the shift text built at the 0x2000 branch.
        if ((dirtyFlags & 0x688L) != 0) {

                if(viewModelIsDailyClosingGetValue) {
                        cashierClosedDescriptionText = dailyClosingDescriptionText;
                }
        }

        // Listeners are attached only when 0x400 is set, which only invalidateAll does, so a new
        // view model does not reattach them.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnCancelDialog.setOnClickListener(mCallback103);
            this.btnCashierClosedAccept.setOnClickListener(mCallback105);
            // No inverse listener is passed, so a toggle reaches the model only through
            // mCallback104, which calls setPrintShiftClosing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkCloseDay, mCallback104, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCashierClosedAccept, viewModelContinueButtonTextValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Enabled state of the confirm button follows enableAcceptAction; a null or unset
            // value counts as false.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setForceEnableState(this.btnConfirmDialog, viewModelEnableAcceptActionGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The print button is shown only while isPrintEnable holds true.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.btnPrintReport, viewModelIsPrintEnableGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPrintReport, viewModelPrintButtonTextValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.checkCloseDay, viewModelIsAddShiftClosingVisibleGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The checkbox shows isPrintShiftClosingEnable, while a user toggle goes out through
            // setPrintShiftClosing; keeping the two in step is left to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkCloseDay, viewModelIsPrintShiftClosingEnableGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView1, viewModelCashierClosedInverse);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView5, viewModelCashierClosedGetValue);
        }
        if ((dirtyFlags & 0x688L) != 0) {

            // Description goes through setHtmlText, which receives the formatted resource string
            // with the amount already inserted.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setHtmlText(this.textCashierClosedDescription, cashierClosedDescriptionText);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCashierClosedTitle, cashierClosedTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOpenCashierDialogTitle, openCashierDialogTitleText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashierViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once; with no model set, the toggle is dropped. sourceId is not checked
        // because only callback 2 is a checked-change callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setPrintShiftClosing(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Source 1 is the cancel-dialog button and 3 is the cashier-closed accept button; both
        // only call navigateBack, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashierViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateBack();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashierViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.printButtonText
        flag 1 (0x2L): viewModel.cashierClosed
        flag 2 (0x4L): viewModel.isAddShiftClosingVisible
        flag 3 (0x8L): viewModel.isDailyClosing
        flag 4 (0x10L): viewModel.isPrintShiftClosingEnable
        flag 5 (0x20L): viewModel.continueButtonText
        flag 6 (0x40L): viewModel.enableAcceptAction
        flag 7 (0x80L): viewModel.cashierClosedAmount
        flag 8 (0x100L): viewModel.isPrintEnable
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isDailyClosing
        flag 12 (0x1000L): viewModel.isDailyClosing
        flag 13 (0x2000L): viewModel.isDailyClosing
        flag 14 (0x4000L): viewModel.isDailyClosing
        flag 15 (0x8000L): viewModel.isDailyClosing
        flag 16 (0x10000L): viewModel.isDailyClosing
      flag mapping end*/
}
