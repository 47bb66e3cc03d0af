/*
 * Binds a Brand to the layout epoxy_item_brand_in_printer. Callers read the bound brand through
 * getItem, while a concrete subclass implements setItem to store the brand and schedule a rebind.
 * Every static inflate and bind overload ends in ViewDataBinding's internal inflate or bind with
 * that layout id. The overloads that take no component pass DataBindingUtil's default component.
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

import io.dradazo.local_comm.domain.entities.Brand;
import io.dradazo.parrot_pos.R;

public abstract class EpoxyItemBrandInPrinterBinding extends ViewDataBinding {
  @Bindable
  protected Brand mItem;

  protected EpoxyItemBrandInPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Brand item);

  @Nullable
  public Brand getItem() {
    return mItem;
  }

  @NonNull
  public static EpoxyItemBrandInPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so callers never
    // need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyItemBrandInPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemBrandInPrinterBinding>inflateInternal(inflater, R.layout.epoxy_item_brand_in_printer, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyItemBrandInPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyItemBrandInPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root view
    // and must add it to a hierarchy itself.
    return ViewDataBinding.<EpoxyItemBrandInPrinterBinding>inflateInternal(inflater, R.layout.epoxy_item_brand_in_printer, null, false, component);
  }

  public static EpoxyItemBrandInPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemBrandInPrinterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from epoxy_item_brand_in_printer.
    return (EpoxyItemBrandInPrinterBinding)bind(component, view, R.layout.epoxy_item_brand_in_printer);
  }
}
