/*
 * Abstract data-binding holder for the order payment row. It keeps one reference per bound view
 * and the two bindable variables, a payment-with-change item and a click listener, and leaves
 * their setters to the concrete subclass, which stores the value and schedules a rebind. The
 * static inflate and bind factories all resolve to the same layout resource. When no binding
 * component is given, they fall back to the library's default component, so callers either inflate
 * a fresh view tree or attach to one that already exists.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange;

public abstract class EpoxyItemOrderPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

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
   * Read by the subclass when it rebinds. Assign it only through setItem, because a direct write
   * skips the dirty flag and change notification, and the views would not refresh.
   */
  @Bindable
  protected OrderPaymentWithChange mItem;

  /**
   * Same rule as the item: change it only through setOnClick so the listener is reapplied on the
   * next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Views arrive already located and cast by the subclass, and this constructor only stores them,
   * so the argument order must match the parameter list exactly.
   */
  protected EpoxyItemOrderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textChange, TextView textCharge, TextView textLabelChange,
      TextView textLabelCharge, TextView textLabelTip, TextView textPaymentName, TextView textTip,
      TextView textTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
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

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static EpoxyItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters installed globally through
    // DataBindingUtil still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpoxyItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemOrderPaymentBinding>inflateInternal(inflater, R.layout.epoxy_item_order_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EpoxyItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a parent itself.
    return ViewDataBinding.<EpoxyItemOrderPaymentBinding>inflateInternal(inflater, R.layout.epoxy_item_order_payment, null, false, component);
  }

  public static EpoxyItemOrderPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemOrderPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the cast relies on the library mapping
    // this layout id to this binding type.
    return (EpoxyItemOrderPaymentBinding)bind(component, view, R.layout.epoxy_item_order_payment);
  }
}
