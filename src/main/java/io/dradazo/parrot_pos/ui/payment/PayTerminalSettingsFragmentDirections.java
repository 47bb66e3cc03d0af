/*
 * Exposes navigation from the payment-terminal settings screen: a static method returns an
 * argument-free action whose destination is the QR code screen.
 */
package io.dradazo.parrot_pos.ui.payment;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.dradazo.parrot_pos.R;

public class PayTerminalSettingsFragmentDirections {
  private PayTerminalSettingsFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static NavDirections actionToPayQrCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_payQrCodeFragment);
  }
}
