/*
 * Creates or attaches the binding for the activity_cashier_link layout through static factories.
 * Every inflate overload ends in ViewDataBinding.inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind, all with R.layout.activity_cashier_link. Overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated form that
 * takes a component.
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
 * Binding of the cashier link activity; its content is set up in code, so the layout only holds the root.
 */
public abstract class ActivityCashierLinkBinding extends ViewDataBinding {
  /**
   * Protected, so only subclasses construct it; the count says how many observable fields the
   * concrete binding tracks.
   */
  protected ActivityCashierLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCashierLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashierLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ActivityCashierLinkBinding>inflateInternal(inflater, R.layout.activity_cashier_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashierLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashierLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is inflated detached, without any parent's layout
    // parameters.
    return ViewDataBinding.<ActivityCashierLinkBinding>inflateInternal(inflater, R.layout.activity_cashier_link, null, false, component);
  }

  public static ActivityCashierLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashierLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCashierLinkBinding)bind(component, view, R.layout.activity_cashier_link);
  }
}
