/*
 * Typed binding for the warning layout, exposing its icon and text views as final fields set once
 * in the constructor. The layout declares no variables, so the class has no setters. It provides
 * inflate overloads with and without a parent and component, plus bind overloads for an existing
 * view, all ending in base-class calls with R.layout.view_warning.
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
 * Warning banner included in the initial sync screen: an icon and its text.
 */
public abstract class ViewWarningBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgWarning;

  @NonNull
  public final android.widget.TextView textWarning;

  protected ViewWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgWarning,
      android.widget.TextView textWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWarning = imgWarning;
    this.textWarning = textWarning;
  }

  @NonNull
  public static ViewWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the deprecated overload with the default component, keeping one
    // inflateInternal call for the parented case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWarningBinding>inflateInternal(inflater, R.layout.view_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the returned root is detached, and its layout attributes take effect only
    // once it is added to a container.
    return ViewDataBinding.<ViewWarningBinding>inflateInternal(inflater, R.layout.view_warning, null, false, component);
  }

  public static ViewWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewWarningBinding)bind(component, view, R.layout.view_warning);
  }
}
