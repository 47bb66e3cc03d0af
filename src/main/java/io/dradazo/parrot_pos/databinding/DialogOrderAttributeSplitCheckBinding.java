/*
 * Exposes the people counter and title views of the dialog_order_attribute_split_check layout,
 * along with static methods that inflate it or bind to an existing view. It declares no variable,
 * so callers drive the counter directly through the peopleCounterView field. Every inflate and
 * bind overload ends in a ViewDataBinding helper called with
 * R.layout.dialog_order_attribute_split_check.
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
 * Binding of the split-check dialog: a title and the people counter whose listener the caller
 * sets.
 */
public abstract class DialogOrderAttributeSplitCheckBinding extends ViewDataBinding {
  @NonNull
  public final io.dradazo.parrot_pos.views.PeopleCounterView peopleCounterView;

  @NonNull
  public final android.widget.TextView textSplitCheckTitle;

  /**
   * DialogOrderAttributeSplitCheckBindingImpl passes 0 as _localFieldCount because it observes
   * nothing.
   */
  protected DialogOrderAttributeSplitCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      io.dradazo.parrot_pos.views.PeopleCounterView peopleCounterView,
      android.widget.TextView textSplitCheckTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peopleCounterView = peopleCounterView;
    this.textSplitCheckTitle = textSplitCheckTitle;
  }

  @NonNull
  public static DialogOrderAttributeSplitCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderAttributeSplitCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout parameters.
    return ViewDataBinding.<DialogOrderAttributeSplitCheckBinding>inflateInternal(inflater, R.layout.dialog_order_attribute_split_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderAttributeSplitCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderAttributeSplitCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<DialogOrderAttributeSplitCheckBinding>inflateInternal(inflater, R.layout.dialog_order_attribute_split_check, null, false, component);
  }

  public static DialogOrderAttributeSplitCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderAttributeSplitCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (DialogOrderAttributeSplitCheckBinding)bind(component, view, R.layout.dialog_order_attribute_split_check);
  }
}
