/*
 * Exposes the single name TextView of the epoxy_menu_item_provider layout and the MenuItem it
 * shows, with static factories that create or look up the binding for that layout. The inflate
 * overloads lead to inflateInternal and the bind overloads to ViewDataBinding.bind, each with the
 * same layout id. Overloads without a component argument use DataBindingUtil's default, and
 * setting the item is left to subclasses.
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
 * Row of a menu item in a delivery provider menu: its name.
 */
public abstract class EpoxyMenuItemProviderBinding extends ViewDataBinding {
  /**
   * The name text view, set once in the constructor and never null.
   */
  @NonNull
  public final android.widget.TextView textMenuItemName;

  /**
   * The current menu item, null until setItem is called.
   */
  @Bindable
  protected io.dradazo.parrot_pos.domain.menu_item.MenuItem mItem;

  protected EpoxyMenuItemProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textMenuItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMenuItemName = textMenuItemName;
  }

  public abstract void setItem(@Nullable io.dradazo.parrot_pos.domain.menu_item.MenuItem item);

  @Nullable
  public io.dradazo.parrot_pos.domain.menu_item.MenuItem getItem() {
    return mItem;
  }

  @NonNull
  public static EpoxyMenuItemProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyMenuItemProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only takes root's layout parameters.
    return ViewDataBinding.<EpoxyMenuItemProviderBinding>inflateInternal(inflater, R.layout.epoxy_menu_item_provider, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyMenuItemProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyMenuItemProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the row with no parent and leaves it unattached.
    return ViewDataBinding.<EpoxyMenuItemProviderBinding>inflateInternal(inflater, R.layout.epoxy_menu_item_provider, null, false, component);
  }

  public static EpoxyMenuItemProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyMenuItemProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from epoxy_menu_item_provider for the cast to succeed.
    return (EpoxyMenuItemProviderBinding)bind(component, view, R.layout.epoxy_menu_item_provider);
  }
}
