/*
 * Abstract binding for the order detail layout. Each mapped view of that layout is exposed as a
 * final field, among them three recycler lists for order items, discount usages and service
 * charges. It also holds three bindable variables: a table-info flag, an area label string and a
 * pre-order. The concrete subclass implements the setters and the binding logic. Here the getters
 * only return the stored fields, which stay null until they are set. The inflate and bind helpers
 * resolve to one layout resource and use the default component unless one is passed in.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder;

/**
 * The view fields are public, final and non-null, and each is assigned once from the subclass
 * constructor. Callers reach the views directly without a lookup.
 */
public abstract class ViewOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintOrderTotal;
    @NonNull
    public final ConstraintLayout layoutNoteQuickOrder;
    @NonNull
    public final ConstraintLayout layoutOrderDetailHeaderQuickOrder;
    @NonNull
    public final LinearLayout layoutOrderTypeDetailQuickOrder;
    @NonNull
    public final LinearLayout layoutPaymentsContentQuickOrder;
    @NonNull
    public final ConstraintLayout layoutSubtotal;
    @NonNull
    public final ConstraintLayout layoutSubtotalOrder;
    @NonNull
    public final LinearLayout layoutTableDetailQuickOrder;
    @NonNull
    public final ConstraintLayout layoutTotalFooterQuickOrder;
    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * This class sets no adapter or data on the three recycler views.
     */
    @NonNull
    public final EpoxyRecyclerView recyclerDiscountUsages;
    @NonNull
    public final EpoxyRecyclerView recyclerQuickOrderOrderItems;
    @NonNull
    public final EpoxyRecyclerView recyclerServicesCharges;
    @NonNull
    public final TextView textNoteContentQuickOrder;
    @NonNull
    public final TextView textNoteLabelQuickOrder;
    @NonNull
    public final TextView textOrderIdQuickOrder;
    @NonNull
    public final TextView textOrderTypeQuickOrder;
    @NonNull
    public final TextView textSectionInfoQuickOrder;
    @NonNull
    public final TextView textSubtotalLabelQuickOrder;
    @NonNull
    public final TextView textSubtotalValueQuickOrder;
    @NonNull
    public final TextView textTableInfoQuickOrder;
    @NonNull
    public final TextView textTotalLabelQuickOrder;
    @NonNull
    public final TextView textTotalQuickOrder;
    @NonNull
    public final View viewDividerHeaderQuickOrder;
    @NonNull
    public final View viewDividerNoteLabelQuickOrder;
    @NonNull
    public final View viewDividerTableQuickOrder;
    @NonNull
    public final View viewDividerTotalQuickOrder;

    /**
     * A boxed Boolean, so it can be null as well as true or false; code that reads it must handle
     * null apart from false.
     */
    @Bindable
    protected Boolean mDisplayTableInfo;
    /**
     * Stored as given; this class does no formatting.
     */
    @Bindable
    protected String mFormatAreaLabel;
    /**
     * Null until setPreOrder is called.
     */
    @Bindable
    protected PreOrder mPreOrder;

    /**
     * The view parameters follow the field names in alphabetical order. Many share a type, so a
     * subclass that passes two views in swapped order would still compile but would bind the wrong
     * views.
     */
    protected ViewOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintOrderTotal, ConstraintLayout layoutNoteQuickOrder,
            ConstraintLayout layoutOrderDetailHeaderQuickOrder,
            LinearLayout layoutOrderTypeDetailQuickOrder, LinearLayout layoutPaymentsContentQuickOrder,
            ConstraintLayout layoutSubtotal, ConstraintLayout layoutSubtotalOrder,
            LinearLayout layoutTableDetailQuickOrder,
            ConstraintLayout layoutTotalFooterQuickOrder, NestedScrollView nestedScrollView,
            EpoxyRecyclerView recyclerDiscountUsages,
            EpoxyRecyclerView recyclerQuickOrderOrderItems,
            EpoxyRecyclerView recyclerServicesCharges, TextView textNoteContentQuickOrder,
            TextView textNoteLabelQuickOrder, TextView textOrderIdQuickOrder,
            TextView textOrderTypeQuickOrder, TextView textSectionInfoQuickOrder,
            TextView textSubtotalLabelQuickOrder, TextView textSubtotalValueQuickOrder,
            TextView textTableInfoQuickOrder, TextView textTotalLabelQuickOrder,
            TextView textTotalQuickOrder, View viewDividerHeaderQuickOrder,
            View viewDividerNoteLabelQuickOrder, View viewDividerTableQuickOrder,
            View viewDividerTotalQuickOrder) {
        // The local field count is whatever the subclass reports for its observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintOrderTotal = constraintOrderTotal;
        this.layoutNoteQuickOrder = layoutNoteQuickOrder;
        this.layoutOrderDetailHeaderQuickOrder = layoutOrderDetailHeaderQuickOrder;
        this.layoutOrderTypeDetailQuickOrder = layoutOrderTypeDetailQuickOrder;
        this.layoutPaymentsContentQuickOrder = layoutPaymentsContentQuickOrder;
        this.layoutSubtotal = layoutSubtotal;
        this.layoutSubtotalOrder = layoutSubtotalOrder;
        this.layoutTableDetailQuickOrder = layoutTableDetailQuickOrder;
        this.layoutTotalFooterQuickOrder = layoutTotalFooterQuickOrder;
        this.nestedScrollView = nestedScrollView;
        this.recyclerDiscountUsages = recyclerDiscountUsages;
        this.recyclerQuickOrderOrderItems = recyclerQuickOrderOrderItems;
        this.recyclerServicesCharges = recyclerServicesCharges;
        this.textNoteContentQuickOrder = textNoteContentQuickOrder;
        this.textNoteLabelQuickOrder = textNoteLabelQuickOrder;
        this.textOrderIdQuickOrder = textOrderIdQuickOrder;
        this.textOrderTypeQuickOrder = textOrderTypeQuickOrder;
        this.textSectionInfoQuickOrder = textSectionInfoQuickOrder;
        this.textSubtotalLabelQuickOrder = textSubtotalLabelQuickOrder;
        this.textSubtotalValueQuickOrder = textSubtotalValueQuickOrder;
        this.textTableInfoQuickOrder = textTableInfoQuickOrder;
        this.textTotalLabelQuickOrder = textTotalLabelQuickOrder;
        this.textTotalQuickOrder = textTotalQuickOrder;
        this.viewDividerHeaderQuickOrder = viewDividerHeaderQuickOrder;
        this.viewDividerNoteLabelQuickOrder = viewDividerNoteLabelQuickOrder;
        this.viewDividerTableQuickOrder = viewDividerTableQuickOrder;
        this.viewDividerTotalQuickOrder = viewDividerTotalQuickOrder;
    }

    /**
     * The setters are abstract so the concrete binding decides which dirty bits to set and when to
     * rebind. The getters read the stored value without locking.
     */
    public abstract void setDisplayTableInfo(@Nullable Boolean DisplayTableInfo);

    @Nullable
    public Boolean getDisplayTableInfo() {
        return mDisplayTableInfo;
    }

    public abstract void setFormatAreaLabel(@Nullable String FormatAreaLabel);

    @Nullable
    public String getFormatAreaLabel() {
        return mFormatAreaLabel;
    }

    public abstract void setPreOrder(@Nullable PreOrder PreOrder);

    @Nullable
    public PreOrder getPreOrder() {
        return mPreOrder;
    }
    @NonNull
    public static ViewOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component. All four inflate helpers and the bind helper use
        // the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // params.
        return ViewDataBinding.<ViewOrderDetailBinding>inflateInternal(inflater, 2131558673, root, attachToRoot, component);
    }

    @NonNull
    public static ViewOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // With a null parent and no attach, the returned view has no parent.
        return ViewDataBinding.<ViewOrderDetailBinding>inflateInternal(inflater, 2131558673, null, false, component);
    }

    /**
     * Wraps an existing view tree of this layout instead of inflating a new one.
     */
    public static ViewOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind call is cast to this type.
        return (ViewOrderDetailBinding)bind(component, view, 2131558673);
    }
}
