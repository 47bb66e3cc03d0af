/*
 * Binds the cashier row by mapping the inflated view tree into fields, wiring the action callbacks
 * and, on each rebind, reading an ExpandableCashierSession to set visibility, enable state, texts
 * and spinner entries. A bitmask records pending work: 0x1 means expandable changed, 0x2 means
 * listener changed and 0x4 means a full invalidate. executeBindings takes and clears that mask
 * under a lock. It recomputes every derived value when 0x1 or 0x4 is set, and reattaches listeners
 * only on 0x4. The click and invoke callbacks read mExpandable and mListener at the moment of the
 * click, then pass the session to the matching OnCashierListener method.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.database.models.money.DBClosingType;
import io.dradazo.parrot_pos.domain.CashierSession;
import io.dradazo.parrot_pos.domain.CashierSessionState;
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason;
import io.dradazo.parrot_pos.generated.callback.Function0;
import io.dradazo.parrot_pos.generated.callback.OnClickListener;
import io.dradazo.parrot_pos.ui.cashier.CashierEpoxyController;
import io.dradazo.parrot_pos.ui.cashier.ExpandableCashierSession;
import io.dradazo.parrot_pos.ui.cashier.ExpandedType;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import io.dradazo.parrot_pos.BR;
import io.dradazo.parrot_pos.R;

/**
 * Implements both callback listener interfaces, so each callback object created in the constructor
 * routes back here with its own source id.
 */
public class ListItemCashierBindingImpl extends ListItemCashierBinding implements OnClickListener.Listener, Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 23–32 of the bindings array for views that need a field but have no
     * binding expressions. Views that do take part in bindings occupy slots 0–22, and the
     * constructor resets their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 23);
        sViewsWithIds.put(R.id.text_cashier_table, 24);
        sViewsWithIds.put(R.id.layout_separator, 25);
        sViewsWithIds.put(R.id.img_cashier_edit, 26);
        sViewsWithIds.put(R.id.linear_open_or_close_holder, 27);
        sViewsWithIds.put(R.id.guideline, 28);
        sViewsWithIds.put(R.id.layout_reason_separator, 29);
        sViewsWithIds.put(R.id.text_amount, 30);
        sViewsWithIds.put(R.id.view_deposit, 31);
        sViewsWithIds.put(R.id.layout_container_comment, 32);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row container with no field in the base class; it is shown only while the session state is
     * OPEN.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the root and fills a 33-slot array; the private constructor then consumes
     * it.
     */
    public ListItemCashierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because no observable fields are tracked, so onFieldChange is never
     * needed. The slot casts must match the view types in the layout.
     */
    private ListItemCashierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (io.dradazo.arch.design.views.AmountEditText) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[31]
            );
        // Resets the tags on views that were found through their binding tags, so those views no
        // longer carry them after mapping.
        this.btnCashierCancel.setTag(null);
        this.btnCashierClose.setTag(null);
        this.btnCashierCloseCut.setTag(null);
        this.btnCashierCloseDay.setTag(null);
        this.btnCashierConfirm.setTag(null);
        this.btnCashierDeposit.setTag(null);
        this.btnCashierPrint.setTag(null);
        this.btnCashierWithdraw.setTag(null);
        this.constraintReason.setTag(null);
        this.editAmount.setTag(null);
        this.editComment.setTag(null);
        this.layoutComment.setTag(null);
        this.linearCashierOptions.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.spinnerReason.setTag(null);
        this.textAddComment.setTag(null);
        this.textCashierBalance.setTag(null);
        this.textCashierInitialBalance.setTag(null);
        this.textCashierStatus.setTag(null);
        this.textCloseHolder.setTag(null);
        this.textComment.setTag(null);
        this.textReason.setTag(null);
        // Attaches this binding to the root view so that a later bind on the same root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback27 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 5);
        mCallback23 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        mCallback28 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 6);
        mCallback24 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 2);
        mCallback25 = new io.dradazo.parrot_pos.generated.callback.Function0(this, 3);
        mCallback26 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 4);
        // Must run after the callbacks are created, because the first full pass (bit 0x4) attaches
        // them to the buttons.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x4 rather than OR-ing it in. That is enough, because 0x4 alone
     * satisfies both the 0x4 test and the 0x5 test in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including 0x2, which executeBindings never tests on its own.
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
     * Returns false for unknown ids so the caller can tell the variable is not part of this
     * layout. A value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.expandable == variableId) {
            setExpandable((ExpandableCashierSession) variable);
        }
        else if (BR.listener == variableId) {
            setListener((CashierEpoxyController.OnCashierListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, so the rebind scheduled below reads the new
     * session.
     */
    public void setExpandable(@Nullable ExpandableCashierSession Expandable) {
        this.mExpandable = Expandable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expandable);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but executeBindings tests only 0x5 and 0x4, so a listener change alone updates
     * no view. None is needed, because the callbacks read mListener at click time.
     */
    public void setListener(@Nullable io.dradazo.parrot_pos.ui.cashier.CashierEpoxyController.OnCashierListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so no field change can request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the mask and clears it inside the lock. A setter that runs after this
        // point sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever expandable or its session is null: strings null, booleans
        // false, amount 0, enums and date null.
        java.lang.String expandableAmount = null;
        boolean expandableIsReopenActionEnabled = false;
        java.lang.String expandableComment = null;
        io.dradazo.parrot_pos.ui.cashier.ExpandedType expandableExpandedType = null;
        boolean expandableExpandedTypeNONE = false;
        boolean expandableExpandedTypeNotNONE = false;
        boolean expandableShowComment = false;
        boolean notExpandableShowComment = false;
        int expandableCashierSessionStartingAmount = 0;
        boolean expandableEnableAcceptAction = false;
        boolean expandableIsPrintEnable = false;
        CashierSessionState expandableCashierSessionState = null;
        boolean expandableCashierSessionStateDBCashierStatusOPEN = false;
        Date expandableCashierSessionFinishedAt = null;
        DBClosingType expandableGetCloseType = null;
        boolean expandableGetCloseTypeSHIFTCLOSING = false;
        boolean expandableGetCloseTypeDAILYCLOSING = false;
        CashierSession expandableCashierSession = null;
        List<CashierMovementReason> expandableMovementReasonList = null;
        io.dradazo.parrot_pos.ui.cashier.ExpandableCashierSession expandable = mExpandable;

        // Mask 0x5 means expandable changed or a full invalidate happened; a listener-only change
        // skips all of these reads.
        if ((dirtyFlags & 0x5L) != 0) {
                if (expandable != null) {
                    // read expandable.amount
                    expandableAmount = expandable.getAmount();
                    // read expandable.isReopenActionEnabled
                    expandableIsReopenActionEnabled = expandable.isReopenActionEnabled();
                    // read expandable.comment
                    expandableComment = expandable.getComment();
                    // read expandable.expandedType
                    expandableExpandedType = expandable.getExpandedType();
                    // read expandable.enableAcceptAction
                    expandableEnableAcceptAction = expandable.getEnableAcceptAction();
                    // read expandable.showComment
                    expandableShowComment = expandable.getShowComment();
                    // read expandable.getCloseType
                    expandableGetCloseType = expandable.getGetCloseType();
                    // read expandable.cashierSession
                    expandableCashierSession = expandable.getCashierSession();
                    // read expandable.movementReasonList
                    expandableMovementReasonList = expandable.getMovementReasonList();
                    // read expandable.isPrintEnable
                    expandableIsPrintEnable = expandable.isPrintEnable();
                }
            // Comparisons against a null type still run. Example: with expandable null, NONE is
            // false and NotNONE is true, so the reason panel is shown and the cut and day buttons
            // are hidden.
            expandableExpandedTypeNONE = expandableExpandedType == ExpandedType.NONE;
            expandableExpandedTypeNotNONE = expandableExpandedType != ExpandedType.NONE;
            // Negated once here so that exactly one of layoutComment and textAddComment is visible
            // at any time.
            notExpandableShowComment = !expandableShowComment;
            // A null close type makes both flags false, which hides both the close button and the
            // close-time label.
            expandableGetCloseTypeSHIFTCLOSING = expandableGetCloseType == DBClosingType.SHIFT_CLOSING;
            expandableGetCloseTypeDAILYCLOSING = expandableGetCloseType == DBClosingType.DAILY_CLOSING;
                // A null session leaves startingAmount at 0 and state at null, so the OPEN flag
                // below is false and every open-only view is hidden.
                if(expandableCashierSession != null) {
                        // read expandable.cashierSession.startingAmount
                        expandableCashierSessionStartingAmount = expandableCashierSession.getStartingAmount();
                        // read expandable.cashierSession.finishedAt
                        expandableCashierSessionFinishedAt = expandableCashierSession.getFinishedAt();
                        // read expandable.cashierSession.state
                        expandableCashierSessionState = expandableCashierSession.getState();
                }
            expandableCashierSessionStateDBCashierStatusOPEN = expandableCashierSessionState == CashierSessionState.OPEN;
        }

        // Listeners are attached only on a full invalidate. The callback objects are final and
        // read the current variables when fired, so they never need rebinding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCashierCancel.setOnClickListener(mCallback28);
            // The close button goes through the debounce adapter with the Function0 callback (id
            // 3), which ends in onCashierReopen, rather than a plain OnClickListener.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setOnDebounceClick(this.btnCashierClose, mCallback25);
            this.btnCashierCloseCut.setOnClickListener(mCallback26);
            this.btnCashierCloseDay.setOnClickListener(mCallback27);
            this.btnCashierDeposit.setOnClickListener(mCallback23);
            this.btnCashierWithdraw.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The close button's enable state follows the reopen flag and its text follows the
            // session state, but it is visible only for SHIFT_CLOSING.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setForceEnableState(this.btnCashierClose, expandableIsReopenActionEnabled);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setTextByStatus(this.btnCashierClose, expandableCashierSessionState);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.btnCashierClose, expandableGetCloseTypeSHIFTCLOSING);
            // Cut and day buttons appear only when no movement panel is expanded (type NONE), the
            // opposite of constraintReason below.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.btnCashierCloseCut, expandableExpandedTypeNONE);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.btnCashierCloseDay, expandableExpandedTypeNONE);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setForceEnableState(this.btnCashierConfirm, expandableEnableAcceptAction);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setTextButtonByMovementType(this.btnCashierConfirm, expandableExpandedType);
            // Deposit, withdraw, the options row, mboundView22 and both balance labels all share
            // the single OPEN flag.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.btnCashierDeposit, expandableCashierSessionStateDBCashierStatusOPEN);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.btnCashierPrint, expandableIsPrintEnable);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.btnCashierWithdraw, expandableCashierSessionStateDBCashierStatusOPEN);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.constraintReason, expandableExpandedTypeNotNONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAmount, expandableAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editComment, expandableComment);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.layoutComment, expandableShowComment);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.linearCashierOptions, expandableCashierSessionStateDBCashierStatusOPEN);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.mboundView22, expandableCashierSessionStateDBCashierStatusOPEN);
            // The spinner entries come from the movement reason list, which is null when
            // expandable is null.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setEntriesCashierMovements(this.spinnerReason, expandableMovementReasonList);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textAddComment, notExpandableShowComment);
            // Shows the session's starting amount. Example: with a null session this formats 0.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textCashierBalance, expandableCashierSessionStartingAmount);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textCashierBalance, expandableCashierSessionStateDBCashierStatusOPEN);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textCashierInitialBalance, expandableCashierSessionStateDBCashierStatusOPEN);
            // Status text and style come from the same OPEN boolean, not from the full state
            // value.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.configureCashierStatus(this.textCashierStatus, expandableCashierSessionStateDBCashierStatusOPEN);
            // Shows the session's finishedAt time, visible only when the close type is
            // DAILY_CLOSING.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setFormattedLongDatetime(this.textCloseHolder, expandableCashierSessionFinishedAt);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.textCloseHolder, expandableGetCloseTypeDAILYCLOSING);
            // Comment and reason labels follow the expanded type, the same value that picks the
            // confirm button's text.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setTextCommentByMovementType(this.textComment, expandableExpandedType);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setTextReasonByMovementType(this.textReason, expandableExpandedType);
        }

    }
    // callback impls
    public final Unit _internalCallbackInvoke(int sourceId ) {
        // Handles only source id 3, the close button, so sourceId is not checked. Variables are
        // read when the button is pressed, not when listeners were attached.
        io.dradazo.parrot_pos.ui.cashier.ExpandableCashierSession expandable = mExpandable;
        io.dradazo.parrot_pos.ui.cashier.CashierEpoxyController.OnCashierListener listener = mListener;
        // Does nothing unless both the listener and expandable are set. It returns null where Unit
        // is expected.
        if ((listener) != null) {
            if ((expandable) != null) {
                listener.onCashierReopen(expandable.getCashierSession());
            }
        }
        return null;
    }
    /**
     * Dispatches every plain click by source id, using the variables as they stand at click time.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        io.dradazo.parrot_pos.ui.cashier.ExpandableCashierSession expandable = mExpandable;
        io.dradazo.parrot_pos.ui.cashier.CashierEpoxyController.OnCashierListener listener = mListener;
        // Ids: 1 deposit, 2 withdraw, 6 cancel, 5 close day, 4 close cut. Confirm and print have
        // no listener attached here, so clicking them reaches nothing in this method.
        switch(sourceId) {
            case 1: {
                if ((listener) != null) {
                    if ((expandable) != null) {
                        listener.onCashierDeposit(expandable.getCashierSession());
                    }
                }
                break;
            }
            case 2: {
                if ((listener) != null) {
                    if ((expandable) != null) {
                        listener.onCashierWithdraw(expandable.getCashierSession());
                    }
                }
                break;
            }
            case 6: {
                if ((listener) != null) {
                    if ((expandable) != null) {
                        listener.onActionCashierCancel(expandable.getCashierSession());
                    }
                }
                break;
            }
            // The close-day button always passes DAILY_CLOSING.
            case 5: {
                if ((listener) != null) {
                    if ((expandable) != null) {
                        listener.onCashierClose(expandable.getCashierSession(), io.dradazo.parrot_pos.database.models.money.DBClosingType.DAILY_CLOSING);
                    }
                }
                break;
            }
            // The close-cut button always passes SHIFT_CLOSING.
            case 4: {
                if ((listener) != null) {
                    if ((expandable) != null) {
                        listener.onCashierClose(expandable.getCashierSession(), io.dradazo.parrot_pos.database.models.money.DBClosingType.SHIFT_CLOSING);
                    }
                }
                break;
            }
        }
    }
}
