/*
 * Declares the typed view holder for the fragment_payment layout: a public final field for each
 * named view, a bindable PaymentViewModel slot, and static inflate and bind factories. A concrete
 * subclass supplies setViewModel and passes the resolved views to the protected constructor.
 * Callers obtain instances through the factories, which pass the layout resource id to the data
 * binding library and return the result cast to this type. The non-deprecated factories use
 * DataBindingUtil's default component, and the deprecated overloads take an explicit one.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every view field is final and non-null, assigned once in the constructor, so it cannot be
 * re-pointed after the binding is built.
 */
public abstract class FragmentPaymentBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnPaymentTip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnPaymentTipTotal;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelinePaymentPinPad;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelinePaymentTypes;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPaymentRemaining;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPaymentWarning;
    @NonNull
    public final io.dradazo.arch.design.views.pinpad.PinPadView pinPadPayment;
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerPaymentTypes;
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerPayments;
    @NonNull
    public final android.widget.TextView textPaymentCloseOrder;
    @NonNull
    public final android.widget.TextView textPaymentLabel;
    @NonNull
    public final android.widget.TextView textPaymentRemaining;
    @NonNull
    public final android.widget.TextView textPaymentRemainingLabel;
    @NonNull
    public final android.widget.TextView textPaymentTotal;
    @NonNull
    public final android.widget.TextView textPaymentTotalLabel;
    @NonNull
    public final android.view.View viewPaymentDividerBottom;
    @NonNull
    public final android.view.View viewPaymentDividerTop;
    // variables
    @androidx.databinding.Bindable
    protected io.dradazo.parrot_pos.ui.payment.PaymentViewModel mViewModel;

    /**
     * The parameter order is a contract with the subclass's super call: swapping two arguments of
     * the same type would silently bind the wrong view. _localFieldCount tells ViewDataBinding how
     * many observable slots to track.
     */
    protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnPaymentTip
        , androidx.appcompat.widget.AppCompatButton btnPaymentTipTotal
        , androidx.constraintlayout.widget.Guideline guidelinePaymentPinPad
        , androidx.constraintlayout.widget.Guideline guidelinePaymentTypes
        , androidx.constraintlayout.widget.ConstraintLayout layoutPaymentRemaining
        , androidx.constraintlayout.widget.ConstraintLayout layoutPaymentWarning
        , io.dradazo.arch.design.views.pinpad.PinPadView pinPadPayment
        , com.airbnb.epoxy.EpoxyRecyclerView recyclerPaymentTypes
        , com.airbnb.epoxy.EpoxyRecyclerView recyclerPayments
        , android.widget.TextView textPaymentCloseOrder
        , android.widget.TextView textPaymentLabel
        , android.widget.TextView textPaymentRemaining
        , android.widget.TextView textPaymentRemainingLabel
        , android.widget.TextView textPaymentTotal
        , android.widget.TextView textPaymentTotalLabel
        , android.view.View viewPaymentDividerBottom
        , android.view.View viewPaymentDividerTop
    ) {
        // The ViewDataBinding state must exist before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPaymentTip = btnPaymentTip;
        this.btnPaymentTipTotal = btnPaymentTipTotal;
        this.guidelinePaymentPinPad = guidelinePaymentPinPad;
        this.guidelinePaymentTypes = guidelinePaymentTypes;
        this.layoutPaymentRemaining = layoutPaymentRemaining;
        this.layoutPaymentWarning = layoutPaymentWarning;
        this.pinPadPayment = pinPadPayment;
        this.recyclerPaymentTypes = recyclerPaymentTypes;
        this.recyclerPayments = recyclerPayments;
        this.textPaymentCloseOrder = textPaymentCloseOrder;
        this.textPaymentLabel = textPaymentLabel;
        this.textPaymentRemaining = textPaymentRemaining;
        this.textPaymentRemainingLabel = textPaymentRemainingLabel;
        this.textPaymentTotal = textPaymentTotal;
        this.textPaymentTotalLabel = textPaymentTotalLabel;
        this.viewPaymentDividerBottom = viewPaymentDividerBottom;
        this.viewPaymentDividerTop = viewPaymentDividerTop;
    }

    /**
     * Returns whatever the subclass last stored, or null if no model has been set yet.
     */
    @Nullable
    public io.dradazo.parrot_pos.ui.payment.PaymentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The model field is protected and the setter abstract, so the subclass decides how setting a
     * model marks the binding for rebinding.
     */
    public abstract void setViewModel(@Nullable io.dradazo.parrot_pos.ui.payment.PaymentViewModel viewModel);
    /**
     * Delegates with DataBindingUtil's default component. With attachToRoot true, the inflated
     * layout is added to root, following LayoutInflater rules.
     */
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, by way of the two-argument deprecated
     * overload.
     */
    @NonNull
    public static FragmentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to a view already inflated from fragment_payment, instead of inflating a new one.
     */
    public static FragmentPaymentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the fragment_payment layout id to inflateInternal, which inflates it and returns the
     * binding typed as FragmentPaymentBinding.
     */
    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, io.dradazo.parrot_pos.R.layout.fragment_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and false for attaching, so the result is a detached view tree.
        return androidx.databinding.ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, io.dradazo.parrot_pos.R.layout.fragment_payment, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is resolved against R.layout.fragment_payment, and the result is cast to this
        // type. A view from a different layout would therefore not yield this binding.
        return (FragmentPaymentBinding)bind(bindingComponent, view, io.dradazo.parrot_pos.R.layout.fragment_payment);
    }
}
