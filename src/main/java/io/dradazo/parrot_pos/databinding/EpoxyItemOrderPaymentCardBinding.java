/*
 * Abstract data-binding holder for the card variant of the order payment row. It has the same
 * eight text views as the plain row, but no image view and no click listener, and a single
 * bindable payment-with-change item. The subclass implements setItem so the value is stored and a
 * rebind is scheduled. The static factories inflate or bind the card layout, using the library's
 * default binding component when none is supplied.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange;

public abstract class EpoxyItemOrderPaymentCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView textChange;

  @NonNull
  public final TextView textCharge;

  @NonNull
  public final TextView textLabelChange;

  @NonNull
  public final TextView textLabelCharge;

  @NonNull
  public final TextView textLabelTip;

  @NonNull
  public final TextView textPaymentName;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textTotal;

  /**
   * Read during rebinding. Assign it only through setItem, which also marks the binding dirty and
   * notifies observers.
   */
  @Bindable
  protected OrderPaymentWithChange mItem;

  /**
   * Only stores views already located and cast by the subclass, so the argument order must match
   * this parameter list.
   */
  protected EpoxyItemOrderPaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textChange, TextView textCharge, TextView textLabelChange, TextView textLabelCharge,
      TextView textLabelTip, TextView textPaymentName, TextView textTip, TextView textTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textChange = textChange;
    this.textCharge = textCharge;
    this.textLabelChange = textLabelChange;
    this.textLabelCharge = textLabelCharge;
    this.textLabelTip = textLabelTip;
    this.textPaymentName = textPaymentName;
    this.textTip = textTip;
    this.textTotal = textTotal;
  }

  public abstract void setItem(@Nullable OrderPaymentWithChange item);

  @Nullable
  public OrderPaymentWithChange getItem() {
    return mItem;
  }

  @NonNull
  public static EpoxyItemOrderPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps globally installed binding adapters in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpoxyItemOrderPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyItemOrderPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemOrderPaymentCardBinding>inflateInternal(inflater, R.layout.epoxy_item_order_payment_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EpoxyItemOrderPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since no parent is given and attachToRoot is false.
    return ViewDataBinding.<EpoxyItemOrderPaymentCardBinding>inflateInternal(inflater, R.layout.epoxy_item_order_payment_card, null, false, component);
  }

  public static EpoxyItemOrderPaymentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemOrderPaymentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the card layout, because the cast relies on the library mapping
    // that layout id to this binding type.
    return (EpoxyItemOrderPaymentCardBinding)bind(component, view, R.layout.epoxy_item_order_payment_card);
  }
}
