/*
 * Declares the view handles and bindable variables for one setting-option row: an icon image, a
 * name text, a notification-dot image, the SettingOption item and a SettingOptionListener.
 * Subclasses supply setItem and setListener, and the getters return the protected fields those
 * setters fill. The static inflate overloads build the row from a LayoutInflater and the bind
 * overloads wrap an existing view. All of them go through ViewDataBinding with one shared integer
 * constant and cast the result to this type.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.ui.settings.SettingOption;
import io.dradazo.parrot_pos.ui.settings.SettingOptionEpoxyController;

public abstract class EpoxyItemSettingOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMenuOptionIcon;

  @NonNull
  public final TextView textMenuOptionName;

  @NonNull
  public final ImageView viewNotificationDot;

  @Bindable
  protected SettingOption mItem;

  @Bindable
  protected SettingOptionEpoxyController.SettingOptionListener mListener;

  /**
   * The views arrive already resolved by the subclass and are kept as final handles;
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected EpoxyItemSettingOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMenuOptionIcon, TextView textMenuOptionName, ImageView viewNotificationDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenuOptionIcon = imgMenuOptionIcon;
    this.textMenuOptionName = textMenuOptionName;
    this.viewNotificationDot = viewNotificationDot;
  }

  public abstract void setItem(@Nullable SettingOption item);

  @Nullable
  public SettingOption getItem() {
    return mItem;
  }

  public abstract void setListener(
      @Nullable SettingOptionEpoxyController.SettingOptionListener listener);

  @Nullable
  public SettingOptionEpoxyController.SettingOptionListener getListener() {
    return mListener;
  }

  @NonNull
  public static EpoxyItemSettingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the binding component from DataBindingUtil's default and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpoxyItemSettingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpoxyItemSettingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload passes this same integer, so it must stay identical across
    // them for all to produce the same kind of binding.
    return (EpoxyItemSettingOptionBinding) ViewDataBinding.inflateInternal(inflater, 2131558532, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EpoxyItemSettingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (EpoxyItemSettingOptionBinding) ViewDataBinding.inflateInternal(inflater, 2131558532, null, false, component);
  }

  public static EpoxyItemSettingOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpoxyItemSettingOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this view and constant to the concrete setting-option
    // type.
    return (EpoxyItemSettingOptionBinding)bind(component, view, 2131558532);
  }
}
