/*
 * Declares the typed view holder for the cashier open-orders row layout. It has fields for the
 * layout's container, an image and three text views, plus one bindable ProviderOpenOrders item.
 * Static inflate and bind methods build an instance from
 * R.layout.epoxy_item_cashier_provider_open_orders. The concrete subclass implements setItem and
 * maps the item onto these views.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.domain.cashier.ProviderOpenOrders;

/**
 * Abstract so that the subclass supplies setItem. The view fields are final and set once in the
 * constructor.
 */
public abstract class EpoxyItemCashierProviderOpenOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgCashier;

  @NonNull
  public final TextView textCashierBalance;

  @NonNull
  public final TextView textCashierInitialBalance;

  @NonNull
  public final TextView textCashierTable;

  /**
   * Row data. It is null until setItem is called, or after it is called with null, and getItem
   * returns it as stored.
   */
  @Bindable
  protected ProviderOpenOrders mItem;

  /**
   * Parameters must arrive in the order the subclass reads them from its located views, since each
   * one is stored straight into the field of the same name.
   */
  protected EpoxyItemCashierProviderOpenOrdersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ImageView imgCashier,
      TextView textCashierBalance, TextView textCashierInitialBalance, TextView textCashierTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imgCashier = imgCashier;
    this.textCashierBalance = textCashierBalance;
    this.textCashierInitialBalance = textCashierInitialBalance;
    this.textCashierTable = textCashierTable;
  }

  public abstract void setItem(@Nullable ProviderOpenOrders item);

  @Nullable
  public ProviderOpenOrders getItem() {
    return mItem;
  }

  /**
   * Inflates with the default binding component. attachToRoot decides whether the root view is
   * added to root or only takes its layout parameters.
   */
  @NonNull
  public static EpoxyItemCashierProviderOpenOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpoxyItemCashierProviderOpenOrdersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyItemCashierProviderOpenOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated row is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<EpoxyItemCashierProviderOpenOrdersBinding>inflateInternal(inflater, R.layout.epoxy_item_cashier_provider_open_orders, null, false, component);
  }

  @Deprecated
  @NonNull
  public static EpoxyItemCashierProviderOpenOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemCashierProviderOpenOrdersBinding>inflateInternal(inflater, R.layout.epoxy_item_cashier_provider_open_orders, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout and resolves the binding through the default
   * component.
   */
  public static EpoxyItemCashierProviderOpenOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemCashierProviderOpenOrdersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EpoxyItemCashierProviderOpenOrdersBinding)bind(component, view, R.layout.epoxy_item_cashier_provider_open_orders);
  }
}
