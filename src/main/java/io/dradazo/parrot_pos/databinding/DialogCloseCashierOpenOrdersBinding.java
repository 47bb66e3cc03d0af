/*
 * Supplies a typed binding for R.layout.dialog_close_cashier_open_orders with no view fields and
 * no bindable variables. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this same layout id, so the caller gets back the concrete subclass
 * that the data binding mapper builds for it. The overloads without a component argument differ
 * only in adding DataBindingUtil.getDefaultComponent() as the component.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;

/**
 * Binding of the close cashier open orders dialog; its content is set up in code, so the layout only holds the root.
 */
public abstract class DialogCloseCashierOpenOrdersBinding extends ViewDataBinding {
  /**
   * Only subclasses construct it; the local field count sizes ViewDataBinding's table of observed
   * slots.
   */
  protected DialogCloseCashierOpenOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCloseCashierOpenOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloseCashierOpenOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCloseCashierOpenOrdersBinding>inflateInternal(inflater, R.layout.dialog_close_cashier_open_orders, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCloseCashierOpenOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated detached and its XML layout_ params are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloseCashierOpenOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCloseCashierOpenOrdersBinding>inflateInternal(inflater, R.layout.dialog_close_cashier_open_orders, null, false, component);
  }

  public static DialogCloseCashierOpenOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloseCashierOpenOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCloseCashierOpenOrdersBinding)bind(component, view, R.layout.dialog_close_cashier_open_orders);
  }
}
