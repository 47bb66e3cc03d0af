/*
 * Factories for the more settings binding. The inflate overloads make a new view tree, and bind
 * wraps one already inflated from R.layout.activity_more_settings. The overloads without a
 * component take DataBindingUtil's default and forward to the deprecated overloads. Those delegate
 * to ViewDataBinding, which creates the concrete subclass.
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
 * Binding of the more settings activity; its content is set up in code, so the layout only holds the root.
 */
public abstract class ActivityMoreSettingsBinding extends ViewDataBinding {
  /**
   * Used only by subclasses. The field count tells ViewDataBinding how many observable fields to
   * keep listeners for.
   */
  protected ActivityMoreSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMoreSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is passed through even when it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. The binding's root is still this layout's top
    // view.
    return ViewDataBinding.<ActivityMoreSettingsBinding>inflateInternal(inflater, R.layout.activity_more_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Suited to an activity: inflates without a parent, and the caller sets the root as its
    // content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root is free for the caller to place.
    return ViewDataBinding.<ActivityMoreSettingsBinding>inflateInternal(inflater, R.layout.activity_more_settings, null, false, component);
  }

  public static ActivityMoreSettingsBinding bind(@NonNull View view) {
    // The view must come from activity_more_settings for the cast in the delegated overload to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the returned object is of this type.
    return (ActivityMoreSettingsBinding)bind(component, view, R.layout.activity_more_settings);
  }
}
