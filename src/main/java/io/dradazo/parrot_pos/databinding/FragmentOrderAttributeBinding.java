/*
 * Holds the views of the fragment_order_attribute layout together with two bindable properties, an
 * Order and an OrderAttributeViewModel. Every view with an id is kept as a final field. Four
 * nested layouts appear as child binding objects rather than plain views, so their views are
 * reached through those fields. Callers get an instance from a static inflate or bind method, then
 * call setItem and setViewModel; until then getItem and getViewModel return null. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which give the layout id to ViewDataBinding.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.domain.Order;
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewModel;

/**
 * Abstract because setItem and setViewModel have no body here, so only a subclass that implements
 * both can be created, through the protected constructor.
 */
public abstract class FragmentOrderAttributeBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final Button btnOrderDetailCancel;
    @NonNull
    public final Button btnOrderEdit;
    @NonNull
    public final Button btnOrderForceClose;
    @NonNull
    public final Button btnOrderOpen;
    @NonNull
    public final Button btnOrderPrintTicket;
    @NonNull
    public final Button btnOrderReprintKitchenTicket;
    @NonNull
    public final Button btnOrderRestore;
    @NonNull
    public final Button btnReadyForPickup;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final ImageView imgNotification;
    @NonNull
    public final ImageView imgOrderBrand;
    /**
     * layoutOderDetail and layoutOrderDetail are two separate fields, each filled from its own
     * constructor argument, so swapping those arguments would quietly bind the wrong view.
     */
    @NonNull
    public final ConstraintLayout layoutOderDetail;
    @NonNull
    public final ConstraintLayout layoutOrderDetail;
    @NonNull
    public final ConstraintLayout loadingView;
    @NonNull
    public final NestedScrollView scrollOrderDetail;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textOrderIndex;
    @NonNull
    public final TextView textOrderNumber;
    @NonNull
    public final TextView textState;
    @NonNull
    public final ConstraintLayout viewAOrderState;
    @NonNull
    public final ConstraintLayout viewAOrderType;
    @NonNull
    public final LinearLayout viewInfo;
    @NonNull
    public final View viewMarginEnd;
    @NonNull
    public final View viewMarginStart;
    /**
     * A child binding for a nested layout, not a plain view; its views are reached through its own
     * fields, e.g. viewOrderDetail.textOrderDetailTotal.
     */
    @NonNull
    public final FragmentOrderAttributeEaterDataBinding viewOrderDelivery;
    @NonNull
    public final FragmentOrderAttributeDetailBinding viewOrderDetail;
    @NonNull
    public final ConstraintLayout viewOrderDetailBar;
    @NonNull
    public final LinearLayout viewOrderDetailPickUp;
    @NonNull
    public final LinearLayout viewOrderDetailReadyForPickup;
    @NonNull
    public final LinearLayout viewOrderDetailTimeElapsed;
    @NonNull
    public final FragmentOrderAttributePaymentBinding viewOrderPayment;
    @NonNull
    public final FragmentOrderAttributeSplitCheckBinding viewOrderSplitCheck;
    @Bindable
    protected Order mItem;
    @Bindable
    protected OrderAttributeViewModel mViewModel;

    /**
     * The view arguments must come in exactly this order: several share a type (eight Buttons,
     * three ImageViews, six ConstraintLayouts), so type checking cannot catch a swapped pair.
     */
    protected FragmentOrderAttributeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LottieAnimationView animationView, Button btnOrderDetailCancel,
        Button btnOrderEdit, Button btnOrderForceClose, Button btnOrderOpen,
        Button btnOrderPrintTicket, Button btnOrderReprintKitchenTicket, Button btnOrderRestore,
        Button btnReadyForPickup, ImageView imageIcon, ImageView imgNotification,
        ImageView imgOrderBrand, ConstraintLayout layoutOderDetail,
        ConstraintLayout layoutOrderDetail, ConstraintLayout loadingView,
        NestedScrollView scrollOrderDetail, TextView textName, TextView textOrderIndex,
        TextView textOrderNumber, TextView textState, ConstraintLayout viewAOrderState,
        ConstraintLayout viewAOrderType, LinearLayout viewInfo, View viewMarginEnd,
        View viewMarginStart, FragmentOrderAttributeEaterDataBinding viewOrderDelivery,
        FragmentOrderAttributeDetailBinding viewOrderDetail, ConstraintLayout viewOrderDetailBar,
        LinearLayout viewOrderDetailPickUp, LinearLayout viewOrderDetailReadyForPickup,
        LinearLayout viewOrderDetailTimeElapsed, FragmentOrderAttributePaymentBinding viewOrderPayment,
        FragmentOrderAttributeSplitCheckBinding viewOrderSplitCheck) {
        // The three binding arguments go to ViewDataBinding first, since Java runs the super
        // constructor before any field assignment below.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.btnOrderDetailCancel = btnOrderDetailCancel;
        this.btnOrderEdit = btnOrderEdit;
        this.btnOrderForceClose = btnOrderForceClose;
        this.btnOrderOpen = btnOrderOpen;
        this.btnOrderPrintTicket = btnOrderPrintTicket;
        this.btnOrderReprintKitchenTicket = btnOrderReprintKitchenTicket;
        this.btnOrderRestore = btnOrderRestore;
        this.btnReadyForPickup = btnReadyForPickup;
        this.imageIcon = imageIcon;
        this.imgNotification = imgNotification;
        this.imgOrderBrand = imgOrderBrand;
        this.layoutOderDetail = layoutOderDetail;
        this.layoutOrderDetail = layoutOrderDetail;
        this.loadingView = loadingView;
        this.scrollOrderDetail = scrollOrderDetail;
        this.textName = textName;
        this.textOrderIndex = textOrderIndex;
        this.textOrderNumber = textOrderNumber;
        this.textState = textState;
        this.viewAOrderState = viewAOrderState;
        this.viewAOrderType = viewAOrderType;
        this.viewInfo = viewInfo;
        this.viewMarginEnd = viewMarginEnd;
        this.viewMarginStart = viewMarginStart;
        this.viewOrderDelivery = viewOrderDelivery;
        this.viewOrderDetail = viewOrderDetail;
        this.viewOrderDetailBar = viewOrderDetailBar;
        this.viewOrderDetailPickUp = viewOrderDetailPickUp;
        this.viewOrderDetailReadyForPickup = viewOrderDetailReadyForPickup;
        this.viewOrderDetailTimeElapsed = viewOrderDetailTimeElapsed;
        this.viewOrderPayment = viewOrderPayment;
        this.viewOrderSplitCheck = viewOrderSplitCheck;
    }

    /**
     * Accepts null. How the value is stored and applied is left to the subclass, while getItem
     * reads mItem directly.
     */
    public abstract void setItem(@Nullable Order item);

    @Nullable
    public Order getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable OrderAttributeViewModel viewModel);

    @Nullable
    public OrderAttributeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentOrderAttributeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching: the two-argument overload passes null and
     * false to inflateInternal.
     */
    @NonNull
    public static FragmentOrderAttributeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from this layout; it uses the default component through the
     * two-argument bind.
     */
    public static FragmentOrderAttributeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOrderAttributeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.fragment_order_attribute is what ties this class to its layout; every inflate
        // path ends here or in the next overload.
        return ViewDataBinding.<FragmentOrderAttributeBinding>inflateInternal(inflater, R.layout.fragment_order_attribute, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentOrderAttributeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderAttributeBinding>inflateInternal(inflater, R.layout.fragment_order_attribute, null, false, component);
    }

    @Deprecated
    public static FragmentOrderAttributeBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind, whose order is component, view, layout id, unlike
        // this method's view, component order, and casts the result to this type.
        return (FragmentOrderAttributeBinding)bind(component, view, R.layout.fragment_order_attribute);
    }
}
