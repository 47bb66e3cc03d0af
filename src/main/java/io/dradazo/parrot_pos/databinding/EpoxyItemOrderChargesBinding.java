/*
 * Declares the view holder for a service-charge row: two text views fixed at construction and a
 * bindable ServiceChargeUsage whose setter subclasses implement. The static inflate and bind
 * methods all resolve to the epoxy_item_order_charges layout. The shorter overloads fill in
 * DataBindingUtil's default component before delegating.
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

import io.dradazo.local_comm.domain.entities.ServiceChargeUsage;
import io.dradazo.parrot_pos.R;

public abstract class EpoxyItemOrderChargesBinding extends ViewDataBinding {

  @NonNull
  public final TextView textServiceChargeAmount;

  @NonNull
  public final TextView textServiceChargeName;

  /**
   * Written by subclass setters and returned unchanged by getServiceCharge, so it is null until a
   * charge is set.
   */
  @Bindable
  protected ServiceChargeUsage mServiceCharge;

  /**
   * The views arrive already located in the inflated layout; this constructor only stores them,
   * and _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected EpoxyItemOrderChargesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textServiceChargeAmount, TextView textServiceChargeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textServiceChargeAmount = textServiceChargeAmount;
    this.textServiceChargeName = textServiceChargeName;
  }

  public abstract void setServiceCharge(@Nullable ServiceChargeUsage serviceCharge);

  @Nullable
  public ServiceChargeUsage getServiceCharge() {
    return mServiceCharge;
  }

  @NonNull
  public static EpoxyItemOrderChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpoxyItemOrderChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemOrderChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemOrderChargesBinding>inflateInternal(inflater, R.layout.epoxy_item_order_charges, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EpoxyItemOrderChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<EpoxyItemOrderChargesBinding>inflateInternal(inflater, R.layout.epoxy_item_order_charges, null, false, component);
  }

  public static EpoxyItemOrderChargesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemOrderChargesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view to this type, so the view must come from the
    // epoxy_item_order_charges layout.
    return (EpoxyItemOrderChargesBinding)bind(component, view, R.layout.epoxy_item_order_charges);
  }
}
