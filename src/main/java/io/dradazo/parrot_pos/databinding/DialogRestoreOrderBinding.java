/*
 * Exposes the four views of the dialog_restore_order layout as final fields and provides static
 * factories that build the binding. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, and that overload hands
 * the layout id to ViewDataBinding.inflateInternal. The bind overloads work the same way for a
 * view that is already inflated. No bindable variables are declared, so the binding pushes no data
 * into these views.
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
 * Binding of the restore-order confirmation: title, message and the confirm and cancel buttons
 * the caller wires.
 */
public abstract class DialogRestoreOrderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCancelDialog;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirmDialog;

  @NonNull
  public final android.widget.TextView textDialogMessage;

  @NonNull
  public final android.widget.TextView textDialogTitle;

  /**
   * Receives views that a subclass has already looked up. _localFieldCount tells the base class
   * how many observable fields to track; the subclass shown passes 0.
   */
  protected DialogRestoreOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnCancelDialog,
      androidx.appcompat.widget.AppCompatButton btnConfirmDialog,
      android.widget.TextView textDialogMessage,
      android.widget.TextView textDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDialog = btnCancelDialog;
    this.btnConfirmDialog = btnConfirmDialog;
    this.textDialogMessage = textDialogMessage;
    this.textDialogTitle = textDialogTitle;
  }

  @NonNull
  public static DialogRestoreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestoreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRestoreOrderBinding>inflateInternal(inflater, R.layout.dialog_restore_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRestoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestoreOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<DialogRestoreOrderBinding>inflateInternal(inflater, R.layout.dialog_restore_order, null, false, component);
  }

  public static DialogRestoreOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRestoreOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on a view inflated elsewhere, instead of inflating a
    // new one.
    return (DialogRestoreOrderBinding)bind(component, view, R.layout.dialog_restore_order);
  }
}
