/*
 * Binds an order-detail screen to an OrderAttributeViewModel: nine StateFlows from the view model
 * drive the visibility of the tax, IEPS, remaining-payment, service-charge, discount and sync
 * views, and the price texts of the order. Each flow is registered under a local field slot (0 to
 * 8); when one emits, onFieldChange sets the matching dirty bit and requests a rebind.
 * executeBindings then takes and clears the dirty bits under the lock, re-reads only the flows
 * whose bits or the view-model bit are set, and pushes values to the views through binding
 * adapters. The sync button's click is routed through a numbered callback back into
 * _internalCallbackOnClick, which calls onSync on the current view model.
 */
package io.dradazo.parrot_pos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import io.dradazo.arch.design.CommonBindingAdaptersKt;
import io.dradazo.parrot_pos.BR;
import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.domain.DiscountUsage;
import io.dradazo.parrot_pos.domain.Order;

import java.math.BigDecimal;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds one mutable bit set, mDirtyFlags, shared by the setters, the flow-change handlers and
 * executeBindings; every access to it goes through synchronized(this) so that bits set from flow
 * emissions on other threads are not lost.
 */
public class FragmentOrderAttributeDetailBindingImpl extends FragmentOrderAttributeDetailBinding implements io.dradazo.parrot_pos.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only resolves views in this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 20 to 35 of the bindings array for views that have an id but no
     * binding expression, so mapBindings can find them by id instead of by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_1, 20);
        sViewsWithIds.put(R.id.label_subtotal, 21);
        sViewsWithIds.put(R.id.text_subtotal_value, 22);
        sViewsWithIds.put(R.id.image_2, 23);
        sViewsWithIds.put(R.id.label_items_discount_total, 24);
        sViewsWithIds.put(R.id.text_items_discount_total_value, 25);
        sViewsWithIds.put(R.id.layout_tax, 26);
        sViewsWithIds.put(R.id.text_tax, 27);
        sViewsWithIds.put(R.id.text_tax_value, 28);
        sViewsWithIds.put(R.id.layout_ieps, 29);
        sViewsWithIds.put(R.id.text_ieps, 30);
        sViewsWithIds.put(R.id.text_ieps_value, 31);
        sViewsWithIds.put(R.id.layout_services_charges_total, 32);
        sViewsWithIds.put(R.id.label_services_charges_total, 33);
        sViewsWithIds.put(R.id.text_services_charges_total_value, 34);
        sViewsWithIds.put(R.id.image_3, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    /**
     * Public entry point: resolves the 36 view slots (0 to 35) from the inflated root and hands
     * the array to the private constructor.
     */
    public FragmentOrderAttributeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 36 must cover the highest slot index used, 35 for image_3; a smaller value
        // would leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type for the superclass fields and registers the root; the 9
     * passed to super is the number of observable slots, matching cases 0 to 8 of onFieldChange.
     */
    private FragmentOrderAttributeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[23]
            , (android.view.View) bindings[22]
            );
        // Views found by binding tag keep that tag after mapping; clearing it leaves the tag free
        // for other uses once binding is set up.
        this.btnSync.setTag(null);
        this.layoutIEPS.setTag(null);
        this.layoutOrderRemaining.setTag(null);
        this.layoutServicesChargesTotal.setTag(null);
        this.layoutTax.setTag(null);
        // The root layout has no public field in the superclass, so it is kept here as slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textIEPSValue.setTag(null);
        this.textItemsDiscountTotal.setTag(null);
        this.textItemsDiscountTotalValue.setTag(null);
        this.textOrderDetailDiscount.setTag(null);
        this.textOrderDetailDiscountName.setTag(null);
        this.textOrderDetailNote.setTag(null);
        this.textOrderDetailRemaining.setTag(null);
        this.textOrderDetailRemainingDesc.setTag(null);
        this.textOrderDetailSubtotal.setTag(null);
        this.textOrderDetailTotal.setTag(null);
        this.textServicesChargesTotalValue.setTag(null);
        this.textSubtotalValue.setTag(null);
        this.textTaxValue.setTag(null);
        this.viewOrderDetailDiscounts.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback36 = new io.dradazo.parrot_pos.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback36 is created, because the first bind attaches that listener to
        // btnSync.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only bit 10; bit 10 is inside every
                // read mask (0x601 through 0x700), so the next bind re-reads all nine flows and
                // also attaches the click listener.
                mDirtyFlags = 0x400L;
            }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame produce a single bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; there are no included child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the only variable id this layout accepts; it routes to setViewModel with an
        // unchecked cast, so a wrong type fails with ClassCastException.
        if (40 == variableId) {
            setViewModel((io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel) variable);
        }
        else {
            // Unknown ids are ignored and reported as false so the caller can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a bind triggered by the bit always
        // sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 (0x200) is inside every read mask, so replacing the view model, even with
            // null, re-reads all nine flows from it; with null each flow becomes null and its slot
            // is cleared.
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding itself know that the viewModel variable changed.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the second argument of each updateStateFlowRegistration
        // call in executeBindings; a mismatch would mark the wrong view group dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayTaxes((StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOrderDiscountUsage((StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRemaining((StateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelOrder((StateFlow<Order>) object, fieldId);
            case 4 :
                return onChangeViewModelPaymentExceeded((StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsOrderIntegration((StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowSyncButton((StateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelDisplayIEPS((StateFlow<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsMissingPayEnable((StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayTaxes(StateFlow<java.lang.Boolean> ViewModelDisplayTaxes, int fieldId) {
        // A StateFlow emission is reported as BR._all; any other field id is not treated as a
        // change and returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 marks only the tax row as stale; the next bind re-reads displayTaxes
                    // and updates layoutTax without touching the other views.
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOrderDiscountUsage(StateFlow<java.lang.Boolean> ViewModelIsOrderDiscountUsage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 refreshes just the discount-usage section visibility.
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemaining(StateFlow<java.lang.Integer> ViewModelRemaining, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 refreshes only the remaining-amount text.
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrder(StateFlow<Order> ViewModelOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 re-reads the whole Order and rewrites every price and note view that
                    // depends on it in one pass.
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentExceeded(StateFlow<java.lang.Boolean> ViewModelPaymentExceeded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 re-reads paymentExceeded and re-picks the remaining description
                    // string.
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOrderIntegration(StateFlow<java.lang.Boolean> ViewModelIsOrderIntegration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 5 refreshes only the services-charges row visibility.
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSyncButton(StateFlow<java.lang.Boolean> ViewModelShowSyncButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 6 refreshes only the sync button visibility.
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayIEPS(StateFlow<java.lang.Boolean> ViewModelDisplayIEPS, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 7 refreshes only the IEPS row visibility.
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMissingPayEnable(StateFlow<java.lang.Boolean> ViewModelIsMissingPayEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 8 refreshes only the remaining-payment section visibility.
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        return false;
    }

    /**
     * Only one callback exists (source id 1, the sync button), so sourceId is not inspected; the
     * view model is read at click time, so a view model set after binding still receives the
     * click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied into a local first so a concurrent setViewModel(null) between the
        // check and the call cannot cause a NullPointerException.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onSync();
        }
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step; a flow emission arriving during the rest
        // of this method sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel viewModel = mViewModel;
        StateFlow<java.lang.Boolean> displayTaxes = null;
        java.lang.Boolean viewModelDisplayTaxesGet = null;
        StateFlow<java.lang.Boolean> isOrderDiscountUsage = null;
        java.lang.Boolean viewModelIsOrderDiscountUsageGet = null;
        StateFlow<java.lang.Integer> remaining = null;
        java.lang.Integer remainingGet = null;
        StateFlow<Order> order1 = null;
        Order order = null;
        java.math.BigDecimal orderServicesChargesTotalValue = null;
        java.math.BigDecimal orderTaxesTotalValue = null;
        java.math.BigDecimal orderItemsTotalValue = null;
        java.lang.String orderSpecialInstructions = null;
        java.math.BigDecimal orderDiscountsTotalValue = null;
        java.math.BigDecimal orderIEPSTotalValue = null;
        DiscountUsage orderDiscountUsage = null;
        BigDecimal orderSubtotalValue = null;
        BigDecimal orderTotalValue = null;
        java.lang.String stringFormatTextOrderDetailNoteAndroidStringOrderDetailNoteOrderSpecialInstructions = null;
        int orderDiscountUsageAmount = 0;
        java.lang.String orderDiscountUsageTitle = null;
        StateFlow<java.lang.Boolean> paymentExceeded = null;
        java.lang.Boolean viewModelPaymentExceeded = null;
        java.lang.String viewModelRemainingDesc = null;
        StateFlow<java.lang.Boolean> isOrderIntegration = null;
        java.lang.Boolean viewModelIsOrderIntegrationGet = null;
        boolean viewModelIsOrderIntegrationGetBoolean = false;
        boolean viewModelIsOrderIntegrationGetBoolean1 = false;
        StateFlow<java.lang.Boolean> showSyncButton = null;
        java.lang.Boolean viewModelShowSyncButtonGet = null;
        StateFlow<java.lang.Boolean> displayIEPS = null;
        java.lang.Boolean displayIEPSGet = null;
        StateFlow<java.lang.Boolean> isMissingPayEnable = null;
        java.lang.Boolean viewModelIsMissingPayEnableGet = null;

        // 0x7ff covers bits 0 to 10, that is every change source; bits 11 and 12 are only produced
        // inside this method.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the flow's own bit plus 0x600 (view model replaced or full
            // invalidation); for example, only displayTaxes emitting gives 0x1, and 0x1 & 0x601 is
            // nonzero, so just this block and the tax row update run.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.displayTaxes
                        displayTaxes = viewModel.getDisplayTaxes();
                    }
                    // Re-points slot 0 at the flow read now, so a new view model's flow replaces
                    // the old one's listener; a null flow leaves the slot unobserved.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, displayTaxes);
                    // With no view model or no flow, the value stays null and safeUnbox later
                    // turns it into false, hiding the tax row.
                    if (displayTaxes != null) {
                        // read viewModel.displayTaxes.getValue()
                        viewModelDisplayTaxesGet = displayTaxes.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isOrderDiscountUsage
                        isOrderDiscountUsage = viewModel.isOrderDiscountUsage();
                    }
                    // Slot 1 must stay paired with case 1 of onFieldChange.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isOrderDiscountUsage);
                    if (isOrderDiscountUsage != null) {
                        // read viewModel.isOrderDiscountUsage.getValue()
                        viewModelIsOrderDiscountUsageGet = isOrderDiscountUsage.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remaining
                        remaining = viewModel.getRemaining();
                    }
                    // A null remaining value reaches setPriceFormat as null, because remainingGet
                    // is passed without unboxing.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, remaining);
                    if (remaining != null) {
                        // read viewModel.remaining.getValue()
                        remainingGet = remaining.getValue();
                    }
            }
            // Block for bit 3: the Order and all values derived from it are read together, so a
            // single order emission updates the totals, discount, note and label consistently.
            if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.order
                        order1 = viewModel.getOrder();
                    }
                    // Slot 3 is tied to case 3 of onFieldChange, which sets bit 3.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, order1);
                    if (order1 != null) {
                        // read viewModel.order.getValue()
                        order = order1.getValue();
                    }
                    // With a null order every derived value stays null, and the adapters below
                    // receive nulls instead of old values.
                    if(order != null) {
                            orderServicesChargesTotalValue = order.getServicesChargesTotalValue();
                            orderTaxesTotalValue = order.getTaxesTotalValue();
                            orderItemsTotalValue = order.getItemsTotalValue();
                            orderSpecialInstructions = order.getSpecialInstructions();
                            orderDiscountsTotalValue = order.getDiscountsTotalValue();
                            orderIEPSTotalValue = order.getIEPSTotalValue();
                            orderDiscountUsage = order.getDiscountUsage();
                            orderSubtotalValue = order.getSubtotalValue();
                            orderTotalValue = order.getTotalValue();
                    }


                        // format the order note with the special instructions
                        stringFormatTextOrderDetailNoteAndroidStringOrderDetailNoteOrderSpecialInstructions = java.lang.String.format(textOrderDetailNote.getResources().getString(2132018590), orderSpecialInstructions);


                        // Without a discount usage the amount stays 0 and the title null, so the
                        // discount text is formatted from 0 and the name text is cleared.
                        if(orderDiscountUsage != null) {
                                orderDiscountUsageAmount = orderDiscountUsage.getAmount();
                                orderDiscountUsageTitle = orderDiscountUsage.getTitle();
                        }
            }


            // The description resource is chosen from paymentExceeded; null unboxes to false, so a
            // missing flow picks the second resource id.
            if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paymentExceeded
                        paymentExceeded = viewModel.getPaymentExceeded();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, paymentExceeded);
                    if (paymentExceeded != null) {
                        // read viewModel.paymentExceeded.getValue()
                        viewModelPaymentExceeded = paymentExceeded.getValue();
                    }


                if((dirtyFlags & 0x610L) != 0) {
                    if(ViewDataBinding.safeUnbox(viewModelPaymentExceeded)) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // pick the remaining description depending on whether the payment exceeds the total
                        viewModelRemainingDesc = textOrderDetailRemainingDesc.getResources().getString(ViewDataBinding.safeUnbox(viewModelPaymentExceeded) ? 2132018595 : 2132018606);
            }
            // The services-charges row is shown only when isOrderIntegration is not true: true
            // gives false and hides it, while false or null gives true and shows it.
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isOrderIntegration
                        isOrderIntegration = viewModel.isOrderIntegration();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, isOrderIntegration);
                    if (isOrderIntegration != null) {
                        // read viewModel.isOrderIntegration.getValue()
                        viewModelIsOrderIntegrationGet = isOrderIntegration.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOrderIntegration.getValue())
                        viewModelIsOrderIntegrationGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOrderIntegrationGet);


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOrderIntegration.getValue())
                        viewModelIsOrderIntegrationGetBoolean1 = !viewModelIsOrderIntegrationGetBoolean;
            }


            // A null showSyncButton value unboxes to false, so the button is hidden until the flow
            // reports true.
            if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showSyncButton
                        showSyncButton = viewModel.getShowSyncButton();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, showSyncButton);
                    if (showSyncButton != null) {
                        // read viewModel.showSyncButton.getValue()
                        viewModelShowSyncButtonGet = showSyncButton.getValue();
                    }
            }
            // IEPS row visibility follows displayIEPS; null unboxes to false and hides the row.
            if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.displayIEPS
                        displayIEPS = viewModel.getDisplayIEPS();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, displayIEPS);
                    if (displayIEPS != null) {
                        // read viewModel.displayIEPS.getValue()
                        displayIEPSGet = displayIEPS.getValue();
                    }
            }
            // Bit 8 block: isMissingPayEnable decides whether the remaining-payment section is
            // shown.
            if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMissingPayEnable
                        isMissingPayEnable = viewModel.isMissingPayEnable();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, isMissingPayEnable);
                    if (isMissingPayEnable != null) {
                        // read viewModel.isMissingPayEnable.getValue()
                        viewModelIsMissingPayEnableGet = isMissingPayEnable.getValue();
                    }
            }
        }
        // View writes reuse the same masks as the reads, so a view is only touched when the value
        // it depends on was re-read in this pass.
        if ((dirtyFlags & 0x640L) != 0) {

            CommonBindingAdaptersKt.setVisibleOrGone(this.btnSync, androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSyncButtonGet));
        }
        // Only a full invalidation (bit 10) attaches the listener; replacing the view model does
        // not need to, because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnSync.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            CommonBindingAdaptersKt.setVisibleOrGone(this.layoutIEPS, androidx.databinding.ViewDataBinding.safeUnbox(displayIEPSGet));
        }
        if ((dirtyFlags & 0x700L) != 0) {

            CommonBindingAdaptersKt.setVisibleOrGone(this.layoutOrderRemaining, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMissingPayEnableGet));
        }
        if ((dirtyFlags & 0x620L) != 0) {

            CommonBindingAdaptersKt.setVisibleOrGone(this.layoutServicesChargesTotal, viewModelIsOrderIntegrationGetBoolean1);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            CommonBindingAdaptersKt.setVisibleOrGone(this.layoutTax, androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayTaxesGet));
        }
        // All order-derived views are written together under the bit-3 mask, matching the single
        // read block above.
        if ((dirtyFlags & 0x608L) != 0) {

            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textIEPSValue, orderIEPSTotalValue);
            // This adapter receives the whole Order rather than one field, so it can derive the
            // label from several order values.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setOrderDiscountLabel(this.textItemsDiscountTotal, order);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setNegativePriceFormat(this.textItemsDiscountTotalValue, orderDiscountsTotalValue);
            // The discount-usage amount is an int, unlike the BigDecimal totals, so a missing
            // discount usage shows as a formatted 0 here.
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setNegativePriceFormat(this.textOrderDetailDiscount, orderDiscountUsageAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderDetailDiscountName, orderDiscountUsageTitle);
            // Visibility of the note is set from the raw special instructions, while its text
            // comes from the formatted string, so the two are driven by different values.
            CommonBindingAdaptersKt.setVisibleOrGoneByString(this.textOrderDetailNote, orderSpecialInstructions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderDetailNote, stringFormatTextOrderDetailNoteAndroidStringOrderDetailNoteOrderSpecialInstructions);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textOrderDetailSubtotal, orderItemsTotalValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textOrderDetailTotal, orderTotalValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPositivePriceFormat(this.textServicesChargesTotalValue, orderServicesChargesTotalValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textSubtotalValue, orderSubtotalValue);
            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textTaxValue, orderTaxesTotalValue);
        }
        // Only the remaining text depends on bit 2; its section visibility is governed separately
        // by bit 8.
        if ((dirtyFlags & 0x604L) != 0) {

            io.dradazo.parrot_pos.utils.POSBindingAdaptersKt.setPriceFormat(this.textOrderDetailRemaining, remainingGet);
        }
        // The description string was resolved during the read phase, so here it is only assigned.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderDetailRemainingDesc, viewModelRemainingDesc);
        }
        // The discount section is shown only when isOrderDiscountUsage unboxes to true; null hides
        // it.
        if ((dirtyFlags & 0x602L) != 0) {

            CommonBindingAdaptersKt.setVisibleOrGone(this.viewOrderDetailDiscounts, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOrderDiscountUsageGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayTaxes
        flag 1 (0x2L): viewModel.isOrderDiscountUsage
        flag 2 (0x4L): viewModel.remaining
        flag 3 (0x8L): viewModel.order
        flag 4 (0x10L): viewModel.paymentExceeded
        flag 5 (0x20L): viewModel.isOrderIntegration
        flag 6 (0x40L): viewModel.showSyncButton
        flag 7 (0x80L): viewModel.displayIEPS
        flag 8 (0x100L): viewModel.isMissingPayEnable
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paymentExceeded.getValue())
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paymentExceeded.getValue())
    flag mapping end*/
}
