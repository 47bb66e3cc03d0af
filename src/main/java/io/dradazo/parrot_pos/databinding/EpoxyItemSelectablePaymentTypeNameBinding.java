/*
 * Abstract data-binding holder for a selectable payment-type row whose layout binds a single
 * button. It exposes a bindable selectable-payment-type-name item and a click listener. Both are
 * set through abstract setters that a concrete subclass must implement. Static factories inflate
 * or bind the matching layout resource, using the library's default binding component when none is
 * supplied.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.ui.payment.SelectablePaymentTypeName;

public abstract class EpoxyItemSelectablePaymentTypeNameBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPaymentType;

  @Bindable
  protected SelectablePaymentTypeName mItem;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives the button already located and cast by the subclass and only stores it.
   */
  protected EpoxyItemSelectablePaymentTypeNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonPaymentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPaymentType = buttonPaymentType;
  }

  public abstract void setItem(@Nullable SelectablePaymentTypeName item);

  @Nullable
  public SelectablePaymentTypeName getItem() {
    return mItem;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static EpoxyItemSelectablePaymentTypeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps globally installed binding adapters in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpoxyItemSelectablePaymentTypeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyItemSelectablePaymentTypeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemSelectablePaymentTypeNameBinding>inflateInternal(inflater, R.layout.epoxy_item_selectable_payment_type_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EpoxyItemSelectablePaymentTypeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since no parent is given and attachToRoot is false.
    return ViewDataBinding.<EpoxyItemSelectablePaymentTypeNameBinding>inflateInternal(inflater, R.layout.epoxy_item_selectable_payment_type_name, null, false, component);
  }

  public static EpoxyItemSelectablePaymentTypeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemSelectablePaymentTypeNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the cast relies on the library mapping
    // that layout id to this binding type.
    return (EpoxyItemSelectablePaymentTypeNameBinding)bind(component, view, R.layout.epoxy_item_selectable_payment_type_name);
  }
}
