/*
 * Declares the binding type for the pay QR code layout. It exposes five views as final fields and
 * a bindable PayQrCodeViewModel, and its static inflate and bind methods all build instances from
 * R.layout.fragment_pay_qr_code. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and a subclass implements setViewModel.
 */
package io.dradazo.parrot_pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.dradazo.parrot_pos.R;
import io.dradazo.parrot_pos.ui.settings.pay.qrCode.PayQrCodeViewModel;

public abstract class FragmentPayQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button activationButton;

  @NonNull
  public final Button activationButtonDisabled;

  @NonNull
  public final TextView payQrCodeExpiredText;

  @NonNull
  public final TextView payQrCodeTimerText;

  @NonNull
  public final ImageView qrCode;

  /**
   * Backing field for the layout's viewModel variable. It is written by the subclass's
   * setViewModel and returned by getViewModel.
   */
  @Bindable
  protected PayQrCodeViewModel mViewModel;

  /**
   * The views come from the subclass, already cast from the mapped bindings array.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentPayQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activationButton, Button activationButtonDisabled, TextView payQrCodeExpiredText,
      TextView payQrCodeTimerText, ImageView qrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationButton = activationButton;
    this.activationButtonDisabled = activationButtonDisabled;
    this.payQrCodeExpiredText = payQrCodeExpiredText;
    this.payQrCodeTimerText = payQrCodeTimerText;
    this.qrCode = qrCode;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel and schedules the views to
   * update.
   */
  public abstract void setViewModel(@Nullable PayQrCodeViewModel viewModel);

  @Nullable
  public PayQrCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_pay_qr_code under root, attaching it only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<FragmentPayQrCodeBinding>inflateInternal(inflater, R.layout.fragment_pay_qr_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without layout params from a parent
    // and is not attached.
    return ViewDataBinding.<FragmentPayQrCodeBinding>inflateInternal(inflater, R.layout.fragment_pay_qr_code, null, false, component);
  }

  public static FragmentPayQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against fragment_pay_qr_code and casts the result to this type.
    return (FragmentPayQrCodeBinding)bind(component, view, R.layout.fragment_pay_qr_code);
  }
}
