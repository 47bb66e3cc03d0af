/*
 * Exposes the dialogBackground view and the ParrotPayPaymentViewModel of the
 * dialog_parrot_pay_payment layout, with static inflate and bind entry points. All overloads end
 * in ViewDataBinding helpers called with R.layout.dialog_parrot_pay_payment. The subclass the
 * mapper returns fills the view field and implements setViewModel.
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
 * Binding base of the Parrot Pay payment dialog, bound to ParrotPayPaymentViewModel; every
 * other view is reached only through the bindings.
 */
public abstract class DialogParrotPayPaymentBinding extends ViewDataBinding {
  /**
   * The single named view; the constructor receives it from the subclass.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dialogBackground;

  /**
   * Null until a model is stored. getViewModel returns this field as it is.
   */
  @Bindable
  protected io.dradazo.parrot_pos.ui.payment.parrot_pay.ParrotPayPaymentViewModel mViewModel;

  protected DialogParrotPayPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout dialogBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBackground = dialogBackground;
  }

  /**
   * Abstract so that the concrete binding decides how a new model reaches the views. The
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable io.dradazo.parrot_pos.ui.payment.parrot_pay.ParrotPayPaymentViewModel viewModel);

  @Nullable
  public io.dradazo.parrot_pos.ui.payment.parrot_pay.ParrotPayPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogParrotPayPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParrotPayPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout parameters.
    return ViewDataBinding.<DialogParrotPayPaymentBinding>inflateInternal(inflater, R.layout.dialog_parrot_pay_payment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogParrotPayPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParrotPayPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is detached and has no parent layout parameters.
    return ViewDataBinding.<DialogParrotPayPaymentBinding>inflateInternal(inflater, R.layout.dialog_parrot_pay_payment, null, false, component);
  }

  public static DialogParrotPayPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogParrotPayPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (DialogParrotPayPaymentBinding)bind(component, view, R.layout.dialog_parrot_pay_payment);
  }
}
