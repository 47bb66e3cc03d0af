/*
 * Gives typed access to the five named views of the dialog_open_cashier layout and to the
 * OpenCashierViewModel they are bound to. It also offers static methods that inflate the layout or
 * attach to an existing view. The inflate and bind overloads all funnel into ViewDataBinding
 * helpers with R.layout.dialog_open_cashier. DialogOpenCashierBindingImpl extends this class; it
 * fills the view fields, stores the model through setViewModel and pushes the model's LiveData
 * into the views.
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
 * Binding of the open-cashier amount dialog: title, subtitle, the amount field and the
 * accept and cancel buttons, bound to OpenCashierViewModel.
 */
public abstract class DialogOpenCashierBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnOpenCashierAccept;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnOpenCashierCancel;

  /**
   * The subclass watches this field's text and forwards each change to the view model.
   */
  @NonNull
  public final io.dradazo.arch.design.views.AmountEditText editAmount;

  @NonNull
  public final android.widget.TextView textOpenCashierSubtitle;

  @NonNull
  public final android.widget.TextView textOpenCashierTitle;

  /**
   * The subclass's click and text listeners read this field when an event arrives, so a model set
   * after inflation still receives events. It stays null until setViewModel is called.
   */
  @Bindable
  protected io.dradazo.parrot_pos.ui.dialogs.opencashierdialog.OpenCashierViewModel mViewModel;

  /**
   * The view arguments arrive in this order from slots 1 to 5 of the subclass's bindings array.
   */
  protected DialogOpenCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnOpenCashierAccept,
      androidx.appcompat.widget.AppCompatButton btnOpenCashierCancel,
      io.dradazo.arch.design.views.AmountEditText editAmount,
      android.widget.TextView textOpenCashierSubtitle,
      android.widget.TextView textOpenCashierTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenCashierAccept = btnOpenCashierAccept;
    this.btnOpenCashierCancel = btnOpenCashierCancel;
    this.editAmount = editAmount;
    this.textOpenCashierSubtitle = textOpenCashierSubtitle;
    this.textOpenCashierTitle = textOpenCashierTitle;
  }

  /**
   * The subclass stores the model, flags a full rebind and notifies callbacks of BR.viewModel.
   */
  public abstract void setViewModel(@Nullable io.dradazo.parrot_pos.ui.dialogs.opencashierdialog.OpenCashierViewModel viewModel);

  @Nullable
  public io.dradazo.parrot_pos.ui.dialogs.opencashierdialog.OpenCashierViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogOpenCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component when none is passed; it is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout parameters.
    return ViewDataBinding.<DialogOpenCashierBinding>inflateInternal(inflater, R.layout.dialog_open_cashier, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<DialogOpenCashierBinding>inflateInternal(inflater, R.layout.dialog_open_cashier, null, false, component);
  }

  public static DialogOpenCashierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenCashierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of dialog_open_cashier.
    return (DialogOpenCashierBinding)bind(component, view, R.layout.dialog_open_cashier);
  }
}
