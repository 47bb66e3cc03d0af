/*
 * Static factories for the open cashier binding. The inflate overloads create a new tree from
 * R.layout.activity_open_cashier, and bind wraps an existing tree. Overloads without a component
 * pick up DataBindingUtil's default and forward to the deprecated overloads. Those call
 * ViewDataBinding to build and return the concrete subclass.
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
 * Binding of the open cashier activity; its content is set up in code, so the layout only holds the root.
 */
public abstract class ActivityOpenCashierBinding extends ViewDataBinding {
  /**
   * Only subclasses call this. The field count sets how many observable fields ViewDataBinding can
   * track.
   */
  protected ActivityOpenCashierBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityOpenCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none has been registered, and it is forwarded
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False keeps it detached while root still supplies
    // layout parameters.
    return ViewDataBinding.<ActivityOpenCashierBinding>inflateInternal(inflater, R.layout.activity_open_cashier, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // For parentless use, typically an activity passing the binding's root to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attaching off, the caller must put the returned root in place.
    return ViewDataBinding.<ActivityOpenCashierBinding>inflateInternal(inflater, R.layout.activity_open_cashier, null, false, component);
  }

  public static ActivityOpenCashierBinding bind(@NonNull View view) {
    // The given view must come from activity_open_cashier so the cast in the next overload holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenCashierBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is created, which makes this cast valid.
    return (ActivityOpenCashierBinding)bind(component, view, R.layout.activity_open_cashier);
  }
}
