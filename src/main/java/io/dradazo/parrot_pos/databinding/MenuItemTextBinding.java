/*
 * Creates bindings for menu_item_text, a layout declaring no variables or named views, so the type
 * has no fields. Its inflate and bind overloads end in the androidx ViewDataBinding helpers with
 * R.layout.menu_item_text, and the overloads without a component use the default
 * DataBindingComponent.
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
 * Binding of a text menu entry; its content is set up in code, so the layout only holds the root.
 */
public abstract class MenuItemTextBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding; no view references are stored.
   */
  protected MenuItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MenuItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot adds the inflated view only when root is non-null; otherwise the caller
    // attaches the result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuItemTextBinding>inflateInternal(inflater, R.layout.menu_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the root detached.
    return ViewDataBinding.<MenuItemTextBinding>inflateInternal(inflater, R.layout.menu_item_text, null, false, component);
  }

  public static MenuItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns the binding registered for menu_item_text for this
    // view.
    return (MenuItemTextBinding)bind(component, view, R.layout.menu_item_text);
  }
}
