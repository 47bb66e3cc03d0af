/*
 * Entry points that create or wrap the main POS binding. Overloads without a component use
 * DataBindingUtil's default one and forward to the deprecated overloads. Those hand
 * R.layout.activity_main_pos to ViewDataBinding, which returns the matching concrete binding.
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
 * Binding of the main POS activity; its content is set up in code, so the layout only holds the root.
 */
public abstract class ActivityMainPosBinding extends ViewDataBinding {
  /**
   * Callable only from subclasses. The local field count sets how many observable fields
   * ViewDataBinding watches.
   */
  protected ActivityMainPosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMainPosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none was registered, and the next overload accepts
    // that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the new tree stays
    // detached.
    return ViewDataBinding.<ActivityMainPosBinding>inflateInternal(inflater, R.layout.activity_main_pos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainPosBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent, such as an activity that sets the returned root as its content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with parent null and attaching off, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityMainPosBinding>inflateInternal(inflater, R.layout.activity_main_pos, null, false, component);
  }

  public static ActivityMainPosBinding bind(@NonNull View view) {
    // Wraps views that already exist. They must come from activity_main_pos so the cast below
    // holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainPosBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created, which is why this cast matches.
    return (ActivityMainPosBinding)bind(component, view, R.layout.activity_main_pos);
  }
}
