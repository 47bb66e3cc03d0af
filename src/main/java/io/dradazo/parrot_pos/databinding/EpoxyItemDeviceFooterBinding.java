/*
 * Gives typed access to the epoxy_item_device_footer layout, which exposes no child views and no
 * variables. The inflate overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the overloads that take one. Those call ViewDataBinding.inflateInternal with this layout id.
 * bind wraps a view that was inflated elsewhere.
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
 * Binding of the devices list footer; its content is set up in code, so the layout only holds the root.
 */
public abstract class EpoxyItemDeviceFooterBinding extends ViewDataBinding {
  /**
   * No view fields are stored, so callers reach the layout only through getRoot().
   */
  protected EpoxyItemDeviceFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EpoxyItemDeviceFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemDeviceFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemDeviceFooterBinding>inflateInternal(inflater, R.layout.epoxy_item_device_footer, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyItemDeviceFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemDeviceFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<EpoxyItemDeviceFooterBinding>inflateInternal(inflater, R.layout.epoxy_item_device_footer, null, false, component);
  }

  public static EpoxyItemDeviceFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemDeviceFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view instead of inflating a new one.
    return (EpoxyItemDeviceFooterBinding)bind(component, view, R.layout.epoxy_item_device_footer);
  }
}
