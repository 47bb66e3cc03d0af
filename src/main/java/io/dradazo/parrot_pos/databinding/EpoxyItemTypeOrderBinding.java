/*
 * Declares the binding for the order-type button layout. Its static inflate and bind helpers
 * produce a binding for R.layout.epoxy_item_type_order. The bound OrderTypeName is kept in mType
 * and set through the abstract setType, which a subclass such as EpoxyItemTypeOrderBindingImpl
 * implements.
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
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName;

public abstract class EpoxyItemTypeOrderBinding extends ViewDataBinding {
  @NonNull
  public static EpoxyItemTypeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. The view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpoxyItemTypeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EpoxyItemTypeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take the component as a plain Object and pass it to
    // inflateInternal with this layout id.
    return ViewDataBinding.<EpoxyItemTypeOrderBinding>inflateInternal(inflater, R.layout.epoxy_item_type_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EpoxyItemTypeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemTypeOrderBinding>inflateInternal(inflater, R.layout.epoxy_item_type_order, null, false, component);
  }

  public static EpoxyItemTypeOrderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemTypeOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from epoxy_item_type_order.
    return (EpoxyItemTypeOrderBinding)bind(component, view, R.layout.epoxy_item_type_order);
  }

  protected EpoxyItemTypeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mType and schedule a rebind.
   */
  public abstract void setType(@Nullable OrderTypeName type);

  @Nullable
  public OrderTypeName getType() {
    return mType;
  }

  @Bindable
  protected OrderTypeName mType;
}
