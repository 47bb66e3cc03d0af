/*
 * Typed binding for R.layout.dialog_fragment_authorization_pin that publishes ten views as final
 * fields, set once in the constructor from the views a subclass maps, plus one @Bindable
 * AuthorizationViewModel slot. Subclasses set the view model through the abstract setViewModel.
 * getViewModel reads it back and returns null until a model is set. All static factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the ones
 * without a component argument add DataBindingUtil.getDefaultComponent().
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
 * Binding base of the authorization pin dialog: pin field, fingerprint state and the accept
 * and cancel buttons, bound to AuthorizationViewModel.
 */
public abstract class DialogFragmentAuthorizationPinBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned once in the constructor from the views the
   * subclass mapped, so it stays the same instance for the binding's whole life.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnAcceptPin;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnCancel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dialogBackground;

  @NonNull
  public final android.widget.ImageView imgFingerprintState;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout pinInputLayout;

  @NonNull
  public final android.widget.TextView textDescription;

  @NonNull
  public final android.widget.TextView textFingerprintCheckConnection;

  @NonNull
  public final android.widget.TextView textFingerprintState;

  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText tvPin;

  @Bindable
  protected io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots the subclass will register.
   */
  protected DialogFragmentAuthorizationPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnAcceptPin,
      com.google.android.material.button.MaterialButton btnCancel,
      androidx.constraintlayout.widget.ConstraintLayout dialogBackground,
      android.widget.ImageView imgFingerprintState,
      com.google.android.material.textfield.TextInputLayout pinInputLayout,
      android.widget.TextView textDescription,
      android.widget.TextView textFingerprintCheckConnection,
      android.widget.TextView textFingerprintState,
      android.widget.TextView textTitle,
      com.google.android.material.textfield.TextInputEditText tvPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptPin = btnAcceptPin;
    this.btnCancel = btnCancel;
    this.dialogBackground = dialogBackground;
    this.imgFingerprintState = imgFingerprintState;
    this.pinInputLayout = pinInputLayout;
    this.textDescription = textDescription;
    this.textFingerprintCheckConnection = textFingerprintCheckConnection;
    this.textFingerprintState = textFingerprintState;
    this.textTitle = textTitle;
    this.tvPin = tvPin;
  }

  /**
   * Abstract: the concrete binding stores the model and schedules the rebind, and this base class
   * holds no logic for it.
   */
  public abstract void setViewModel(@Nullable io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationViewModel viewModel);

  @Nullable
  public io.dradazo.parrot_pos.ui.dialogs.authorizationdialog.AuthorizationViewModel getViewModel() {
    // Null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentAuthorizationPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAuthorizationPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAuthorizationPinBinding>inflateInternal(inflater, R.layout.dialog_fragment_authorization_pin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAuthorizationPinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed: the root is inflated detached and its XML layout_ params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAuthorizationPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAuthorizationPinBinding>inflateInternal(inflater, R.layout.dialog_fragment_authorization_pin, null, false, component);
  }

  public static DialogFragmentAuthorizationPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAuthorizationPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree rather than inflating a new one, using the same layout
    // id as the inflate overloads.
    return (DialogFragmentAuthorizationPinBinding)bind(component, view, R.layout.dialog_fragment_authorization_pin);
  }
}
