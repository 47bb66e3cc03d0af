/*
 * Typed binding for R.layout.dialog_fragment_amount_pin that exposes the background, back arrow,
 * title and PinPadView as final fields. It also holds one bindable AmountPinViewModel. Callers set
 * the model through the abstract setViewModel, which the subclass implements by storing mViewModel
 * and scheduling a rebind, and getViewModel returns that same field. Every static factory goes
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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
 * Binding of the amount pin-pad dialog: a title bound to AmountPinViewModel.title, the back
 * arrow and the pin pad that the fragment wires itself.
 */
public abstract class DialogFragmentAmountPinBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout dialogBackground;

  @NonNull
  public final android.widget.ImageView imgAmountBack;

  @NonNull
  public final android.widget.TextView textAmountTitle;

  @NonNull
  public final io.dradazo.arch.design.views.pinpad.PinPadView viewPinPad;

  @Bindable
  protected io.dradazo.parrot_pos.ui.dialogs.amountdialog.AmountPinViewModel mViewModel;

  protected DialogFragmentAmountPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout dialogBackground,
      android.widget.ImageView imgAmountBack,
      android.widget.TextView textAmountTitle,
      io.dradazo.arch.design.views.pinpad.PinPadView viewPinPad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBackground = dialogBackground;
    this.imgAmountBack = imgAmountBack;
    this.textAmountTitle = textAmountTitle;
    this.viewPinPad = viewPinPad;
  }

  /**
   * The subclass stores the model, sets dirty bit 62, notifies BR.viewModel and requests a rebind,
   * so the title updates on the next pass rather than at once.
   */
  public abstract void setViewModel(@Nullable io.dradazo.parrot_pos.ui.dialogs.amountdialog.AmountPinViewModel viewModel);

  @Nullable
  public io.dradazo.parrot_pos.ui.dialogs.amountdialog.AmountPinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentAmountPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAmountPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAmountPinBinding>inflateInternal(inflater, R.layout.dialog_fragment_amount_pin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAmountPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAmountPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAmountPinBinding>inflateInternal(inflater, R.layout.dialog_fragment_amount_pin, null, false, component);
  }

  public static DialogFragmentAmountPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAmountPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentAmountPinBinding)bind(component, view, R.layout.dialog_fragment_amount_pin);
  }
}
