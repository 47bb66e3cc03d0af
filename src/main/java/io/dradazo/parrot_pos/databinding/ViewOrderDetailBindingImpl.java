/*
 * Binds an order-detail view tree to three variables: an area label string, a PreOrder, and a
 * Boolean that drives the table-info views. It fills text views and calls visibility and price
 * adapters from them. The constructor locates views with mapBindings, hands them to the
 * ViewOrderDetailBinding superclass and calls invalidateAll so that the first pass writes every
 * view. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose inputs changed. After construction, every read and write of mDirtyFlags happens
 * inside synchronized(this).
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dradazo.parrot_pos.R;

public class ViewOrderDetailBindingImpl extends ViewOrderDetailBinding  {

    /**
     * No included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 10–27 of the 28-slot bindings array that mapBindings
        // fills; slots 0–9 hold the root and the nine views that carry bindings, found without
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_order_id, 10);
        sViewsWithIds.put(R.id.container_order_type, 11);
        sViewsWithIds.put(R.id.container_order_status, 12);
        sViewsWithIds.put(R.id.container_view_container, 13);
        sViewsWithIds.put(R.id.view_items_quick_order, 14);
        sViewsWithIds.put(R.id.container_price_summary, 15);
        sViewsWithIds.put(R.id.container_section_view, 16);
        sViewsWithIds.put(R.id.container_section_info, 17);
        sViewsWithIds.put(R.id.container_subtotal, 18);
        sViewsWithIds.put(R.id.view_offers_quick_order, 19);
        sViewsWithIds.put(R.id.view_fees_quick_order, 20);
        sViewsWithIds.put(R.id.container_note, 21);
        sViewsWithIds.put(R.id.container_total, 22);
        sViewsWithIds.put(R.id.container_button_container, 23);
        sViewsWithIds.put(R.id.button_close_quick_order, 24);
        sViewsWithIds.put(R.id.textView37, 25);
        sViewsWithIds.put(R.id.guideline, 26);
        sViewsWithIds.put(R.id.textView251, 27);
    }
    /**
     * Root layout from slot 0, kept here because the superclass receives only slots 1–27.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the highest slot used, 27, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ViewOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed slot, and the argument order must match the superclass
        // constructor; a slot handed to the wrong view type fails with ClassCastException when the
        // layout is bound. The 0 is the number of observable fields tracked, which matches
        // onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[20]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[14]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[25]
            );
        // Clears the tag on each bound view once mapBindings has used it to place that view in its
        // slot.
        this.layoutTableDetailQuickOrder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNoteContentQuickOrder.setTag(null);
        this.textOrderIdQuickOrder.setTag(null);
        this.textOrderTypeQuickOrder.setTag(null);
        this.textSectionInfoQuickOrder.setTag(null);
        this.textSubtotalValueQuickOrder.setTag(null);
        this.textTableInfoQuickOrder.setTag(null);
        this.textTotalQuickOrder.setTag(null);
        this.viewDividerTableQuickOrder.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Comes last so that all views are already assigned; bit 0x8 is part of every mask in
        // executeBindings (0xa, 0xc, 0x9), so the first pass writes all views even if no setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x8 alone already selects every branch and any earlier
        // per-variable bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 from invalidateAll, means executeBindings still has views
            // to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 6, 23 and 5 are the ones each setter passes to notifyPropertyChanged; any other id
        // returns false without touching state, and a value of the wrong type throws
        // ClassCastException on the cast.
        if (6 == variableId) {
            setFormatAreaLabel((String) variable);
        }
        else if (23 == variableId) {
            setPreOrder((io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder) variable);
        }
        else if (5 == variableId) {
            setDisplayTableInfo((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormatAreaLabel(@Nullable String FormatAreaLabel) {
        // The value is stored before bit 0x1 is set under the lock, so a pass that picks up the
        // bit also sees this value.
        this.mFormatAreaLabel = FormatAreaLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPreOrder(@Nullable io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder PreOrder) {
        // Sets bit 0x2; a null PreOrder is accepted and makes the next pass clear all order texts
        // and show the fallback order-id string.
        this.mPreOrder = PreOrder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDisplayTableInfo(@Nullable Boolean DisplayTableInfo) {
        // Sets bit 0x4; a null value is later unboxed as false.
        this.mDisplayTableInfo = DisplayTableInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so views change only through the setters or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the bits in one locked step, so a setter running during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once so the whole pass works from one consistent set of values.
        String formatAreaLabel = mFormatAreaLabel;
        io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder preOrder = mPreOrder;
        java.lang.Boolean displayTableInfo = mDisplayTableInfo;

        java.lang.String preOrderSpecialInstructions = null;
        java.lang.Integer preOrderTotal = null;
        java.lang.String preOrderOrderTypeName = null;
        java.lang.Integer preOrderItemsTotal = null;
        java.lang.String preOrderAreaTableName = null;
        boolean preOrderTabNameIsEmpty = false;
        java.lang.String preOrderTabName = null;
        java.lang.String orderIdText = null;
        boolean displayTableInfoSafeUnbox = false;

        // 0xa is 0x2 (preOrder) plus 0x8 (invalidateAll); after only setFormatAreaLabel the flags
        // are 0x1, and this block and the matching view writes are skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null preOrder all values stay null; TextUtils.isEmpty treats null and ""
                // alike, so the order-id text falls back to a string resource, while a tabName
                // such as "T4" is shown as is.
                if (preOrder != null) {
                    // read preOrder.specialInstructions
                    preOrderSpecialInstructions = preOrder.getSpecialInstructions();
                    // read preOrder.total
                    preOrderTotal = preOrder.getTotal();
                    // read preOrder.orderTypeName
                    preOrderOrderTypeName = preOrder.getOrderTypeName();
                    // read preOrder.itemsTotal
                    preOrderItemsTotal = preOrder.getItemsTotal();
                    // read preOrder.areaTableName
                    preOrderAreaTableName = preOrder.getAreaTableName();
                    // read preOrder.tabName
                    preOrderTabName = preOrder.getTabName();
                }


                    // read android.text.TextUtils.isEmpty(preOrder.tabName)
                    preOrderTabNameIsEmpty = android.text.TextUtils.isEmpty(preOrderTabName);
                if((dirtyFlags & 0xaL) != 0) {
                    if(preOrderTabNameIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(preOrder.tabName) ? fallback string resource : preOrder.tabName
                    orderIdText = ((preOrderTabNameIsEmpty) ? (textOrderIdQuickOrder.getResources().getString(2132019215)) : (preOrderTabName));
        }

        // 0xc is 0x4 plus 0x8; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read safeUnbox(displayTableInfo)
                    displayTableInfoSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(displayTableInfo);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both table views receive the same flag, so they always switch together.
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.layoutTableDetailQuickOrder, displayTableInfoSafeUnbox);
            io.dradazo.arch.design.CommonBindingAdaptersKt.setVisibleOrGone(this.viewDividerTableQuickOrder, displayTableInfoSafeUnbox);
        }
        // Uses the same 0xa mask as the read block, so these writes only happen when the locals
        // above were actually computed.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNoteContentQuickOrder, preOrderSpecialInstructions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderIdQuickOrder, orderIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderTypeQuickOrder, preOrderOrderTypeName);
            // Subtotal uses itemsTotal and total uses total; both reach setPriceFormat as Integers
            // that are null when preOrder is null.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textSubtotalValueQuickOrder, preOrderItemsTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTableInfoQuickOrder, preOrderAreaTableName);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textTotalQuickOrder, preOrderTotal);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Guarded by 0x9, which is 0x1 plus 0x8: only setFormatAreaLabel or invalidateAll
            // refreshes the section label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSectionInfoQuickOrder, formatAreaLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formatAreaLabel
        flag 1 (0x2L): preOrder
        flag 2 (0x4L): displayTableInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): android.text.TextUtils.isEmpty(preOrder.tabName) is false
        flag 5 (0x20L): android.text.TextUtils.isEmpty(preOrder.tabName) is true
    flag mapping end*/
}
