/*
 * Declares the two text views and the ServiceChargeUsage item that the
 * epoxy_list_item_service_charge_fixed layout shows, plus static factories that either inflate
 * that layout or attach to a view already inflated from it. The inflate overloads end in
 * inflateInternal and the bind overloads in ViewDataBinding.bind, each with the same layout id;
 * the versions without a component argument supply DataBindingUtil's default component. The item
 * is only stored here, and subclasses decide how setting it updates the views.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;

/**
 * Row of a fixed service charge: its name and amount, struck through when canceled; it has no
 * listener and cannot be edited.
 */
public abstract class EpoxyListItemServiceChargeFixedBinding extends ViewDataBinding {
  /**
   * Shows the charge amount and is set once at construction.
   */
  @NonNull
  public final android.widget.TextView textServiceChargeAmount;

  @NonNull
  public final android.widget.TextView textServiceChargeName;

  /**
   * The last item passed to setItem, null until then; getItem returns it as is.
   */
  @Bindable
  protected io.dradazo.local_comm.domain.entities.ServiceChargeUsage mItem;

  /**
   * The view arguments arrive in the order amount, then name, and are kept as final public fields.
   */
  protected EpoxyListItemServiceChargeFixedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textServiceChargeAmount,
      android.widget.TextView textServiceChargeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textServiceChargeAmount = textServiceChargeAmount;
    this.textServiceChargeName = textServiceChargeName;
  }

  public abstract void setItem(@Nullable io.dradazo.local_comm.domain.entities.ServiceChargeUsage item);

  @Nullable
  public io.dradazo.local_comm.domain.entities.ServiceChargeUsage getItem() {
    return mItem;
  }

  @NonNull
  public static EpoxyListItemServiceChargeFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyListItemServiceChargeFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<EpoxyListItemServiceChargeFixedBinding>inflateInternal(inflater, R.layout.epoxy_list_item_service_charge_fixed, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyListItemServiceChargeFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyListItemServiceChargeFixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is created detached.
    return ViewDataBinding.<EpoxyListItemServiceChargeFixedBinding>inflateInternal(inflater, R.layout.epoxy_list_item_service_charge_fixed, null, false, component);
  }

  public static EpoxyListItemServiceChargeFixedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyListItemServiceChargeFixedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from epoxy_list_item_service_charge_fixed for the cast to
    // hold.
    return (EpoxyListItemServiceChargeFixedBinding)bind(component, view, R.layout.epoxy_list_item_service_charge_fixed);
  }
}
