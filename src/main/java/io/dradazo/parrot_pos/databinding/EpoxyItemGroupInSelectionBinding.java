/*
 * Offers epoxy_item_group_in_selection with no view fields and no bindable variables, only static
 * ways to inflate that layout or bind an existing view of it. Each inflate overload ends in
 * inflateInternal with this layout id. The overloads that omit a component pass DataBindingUtil's
 * default one.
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
 * Binding of a modifier group in the selection; its content is set up in code, so the layout only holds the root.
 */
public abstract class EpoxyItemGroupInSelectionBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts the observable fields the binding watches; the subclass passes 0.
   */
  protected EpoxyItemGroupInSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EpoxyItemGroupInSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemGroupInSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpoxyItemGroupInSelectionBinding>inflateInternal(inflater, R.layout.epoxy_item_group_in_selection, root, attachToRoot, component);
  }

  @NonNull
  public static EpoxyItemGroupInSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemGroupInSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so adding the root to a hierarchy is up to
    // the caller.
    return ViewDataBinding.<EpoxyItemGroupInSelectionBinding>inflateInternal(inflater, R.layout.epoxy_item_group_in_selection, null, false, component);
  }

  public static EpoxyItemGroupInSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemGroupInSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view should come from epoxy_item_group_in_selection.
    return (EpoxyItemGroupInSelectionBinding)bind(component, view, R.layout.epoxy_item_group_in_selection);
  }
}
