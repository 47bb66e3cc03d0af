/*
 * Holds the views of the fragment_order_attribute_detail layout, each as a final field, plus one
 * bindable OrderAttributeViewModel. The parent binding exposes an instance of this class as its
 * viewOrderDetail field. Both classes use the same view model type, but each has its own
 * mViewModel, set only by its own setViewModel. Instances come from the static inflate and bind
 * methods, which go through the deprecated component overloads into ViewDataBinding with
 * R.layout.fragment_order_attribute_detail.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel;

/**
 * Unlike the parent binding it has no item property: setViewModel is its only abstract method and
 * the only reason the class is abstract.
 */
public abstract class FragmentOrderAttributeDetailBinding extends ViewDataBinding {
    /**
     * btnSync is typed TextView, not Button, so Button-specific members are not reachable through
     * it without a cast.
     */
    @NonNull
    public final TextView btnSync;
    @NonNull
    public final ConstraintLayout layoutIEPS;
    @NonNull
    public final ConstraintLayout layoutItemsDiscountTotal;
    @NonNull
    public final ConstraintLayout layoutOrderRemaining;
    @NonNull
    public final ConstraintLayout layoutOrderTotal;
    @NonNull
    public final ConstraintLayout layoutServicesChargesTotal;
    @NonNull
    public final ConstraintLayout layoutSubtotal;
    @NonNull
    public final ConstraintLayout layoutTax;
    /**
     * recyclerOrderDetailCharges and viewOrderDetailItems are EpoxyRecyclerView instances; this
     * class only holds them and sets no models or adapters on them.
     */
    @NonNull
    public final EpoxyRecyclerView recyclerOrderDetailCharges;
    @NonNull
    public final TextView textIEPS;
    @NonNull
    public final TextView textIEPSValue;
    @NonNull
    public final TextView textItemsDiscountTotal;
    @NonNull
    public final TextView textItemsDiscountTotalValue;
    @NonNull
    public final TextView textOrderDetailDiscount;
    @NonNull
    public final TextView textOrderDetailDiscountName;
    @NonNull
    public final TextView textOrderDetailNote;
    @NonNull
    public final TextView textOrderDetailRemaining;
    @NonNull
    public final TextView textOrderDetailRemainingDesc;
    @NonNull
    public final TextView textOrderDetailSubtotal;
    @NonNull
    public final TextView textOrderDetailTitle;
    @NonNull
    public final TextView textOrderDetailTotal;
    @NonNull
    public final TextView textServicesChargesTotal;
    @NonNull
    public final TextView textServicesChargesTotalValue;
    /**
     * textSubtotal, textSubtotalLabel, textSubtotalValue and textOrderDetailSubtotal are four
     * distinct TextViews, and each constructor argument must match its own field.
     */
    @NonNull
    public final TextView textSubtotal;
    @NonNull
    public final TextView textSubtotalLabel;
    @NonNull
    public final TextView textSubtotalValue;
    @NonNull
    public final TextView textTax;
    @NonNull
    public final TextView textTaxValue;
    @NonNull
    public final TextView textTotalName;
    /**
     * viewDividerTotal, viewOrderDetailBack, viewOrderDetailBottom and viewOrderDetailTop are
     * typed as plain View, so only generic View operations are available on them without a cast.
     */
    @NonNull
    public final View viewDividerTotal;
    @NonNull
    public final View viewOrderDetailBack;
    @NonNull
    public final View viewOrderDetailBottom;
    @NonNull
    public final ConstraintLayout viewOrderDetailDiscounts;
    @NonNull
    public final EpoxyRecyclerView viewOrderDetailItems;
    @NonNull
    public final View viewOrderDetailTop;
    /**
     * The only bindable property here; it stays null until setViewModel runs, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected OrderAttributeViewModel mViewModel;

    /**
     * The argument order matters because many arguments share a type (21 TextViews including
     * btnSync, 8 ConstraintLayouts, 4 Views, 2 EpoxyRecyclerViews), so a swapped pair would still
     * compile and bind the wrong view.
     */
    protected FragmentOrderAttributeDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnSync, ConstraintLayout layoutIEPS,
        ConstraintLayout layoutItemsDiscountTotal, ConstraintLayout layoutOrderRemaining,
        ConstraintLayout layoutOrderTotal, ConstraintLayout layoutServicesChargesTotal,
        ConstraintLayout layoutSubtotal, ConstraintLayout layoutTax,
        EpoxyRecyclerView recyclerOrderDetailCharges, TextView textIEPS, TextView textIEPSValue,
        TextView textItemsDiscountTotal, TextView textItemsDiscountTotalValue,
        TextView textOrderDetailDiscount, TextView textOrderDetailDiscountName,
        TextView textOrderDetailNote, TextView textOrderDetailRemaining,
        TextView textOrderDetailRemainingDesc, TextView textOrderDetailSubtotal,
        TextView textOrderDetailTitle, TextView textOrderDetailTotal,
        TextView textServicesChargesTotal, TextView textServicesChargesTotalValue,
        TextView textSubtotal, TextView textSubtotalLabel, TextView textSubtotalValue,
        TextView textTax, TextView textTaxValue, TextView textTotalName, View viewDividerTotal,
        View viewOrderDetailBack, View viewOrderDetailBottom,
        ConstraintLayout viewOrderDetailDiscounts, EpoxyRecyclerView viewOrderDetailItems,
        View viewOrderDetailTop) {
        // Runs ViewDataBinding's constructor before the view fields are assigned, as Java
        // requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSync = btnSync;
        this.layoutIEPS = layoutIEPS;
        this.layoutItemsDiscountTotal = layoutItemsDiscountTotal;
        this.layoutOrderRemaining = layoutOrderRemaining;
        this.layoutOrderTotal = layoutOrderTotal;
        this.layoutServicesChargesTotal = layoutServicesChargesTotal;
        this.layoutSubtotal = layoutSubtotal;
        this.layoutTax = layoutTax;
        this.recyclerOrderDetailCharges = recyclerOrderDetailCharges;
        this.textIEPS = textIEPS;
        this.textIEPSValue = textIEPSValue;
        this.textItemsDiscountTotal = textItemsDiscountTotal;
        this.textItemsDiscountTotalValue = textItemsDiscountTotalValue;
        this.textOrderDetailDiscount = textOrderDetailDiscount;
        this.textOrderDetailDiscountName = textOrderDetailDiscountName;
        this.textOrderDetailNote = textOrderDetailNote;
        this.textOrderDetailRemaining = textOrderDetailRemaining;
        this.textOrderDetailRemainingDesc = textOrderDetailRemainingDesc;
        this.textOrderDetailSubtotal = textOrderDetailSubtotal;
        this.textOrderDetailTitle = textOrderDetailTitle;
        this.textOrderDetailTotal = textOrderDetailTotal;
        this.textServicesChargesTotal = textServicesChargesTotal;
        this.textServicesChargesTotalValue = textServicesChargesTotalValue;
        this.textSubtotal = textSubtotal;
        this.textSubtotalLabel = textSubtotalLabel;
        this.textSubtotalValue = textSubtotalValue;
        this.textTax = textTax;
        this.textTaxValue = textTaxValue;
        this.textTotalName = textTotalName;
        this.viewDividerTotal = viewDividerTotal;
        this.viewOrderDetailBack = viewOrderDetailBack;
        this.viewOrderDetailBottom = viewOrderDetailBottom;
        this.viewOrderDetailDiscounts = viewOrderDetailDiscounts;
        this.viewOrderDetailItems = viewOrderDetailItems;
        this.viewOrderDetailTop = viewOrderDetailTop;
    }

    /**
     * Accepts null. Setting it here does not set the parent binding's mViewModel, since the two
     * fields are separate.
     */
    public abstract void setViewModel(@Nullable OrderAttributeViewModel viewModel);

    @Nullable
    public OrderAttributeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component through the four-argument overload.
     */
    @NonNull
    public static FragmentOrderAttributeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and no attach through the two-argument overload, which gives
     * inflateInternal null and false.
     */
    @NonNull
    public static FragmentOrderAttributeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentOrderAttributeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderAttributeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit component goes to inflateInternal along with this class's layout id.
        return ViewDataBinding.<FragmentOrderAttributeDetailBinding>inflateInternal(inflater, R.layout.fragment_order_attribute_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderAttributeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument overload but with root fixed to null and attachToRoot to
        // false.
        return ViewDataBinding.<FragmentOrderAttributeDetailBinding>inflateInternal(inflater, R.layout.fragment_order_attribute_detail, null, false, component);
    }

    @Deprecated
    public static FragmentOrderAttributeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The ViewDataBinding.bind result is cast to this type; its argument order is component,
        // view, layout id.
        return (FragmentOrderAttributeDetailBinding)bind(component, view, R.layout.fragment_order_attribute_detail);
    }
}
