/*
 * Exposes PaymentTipViewModel_HiltModules.KeyModule.provide as a Dagger factory of Boolean,
 * qualified for Hilt's view model key set. The get method boxes the boolean that provide returns.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentTipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentTipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentTipViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create call, so the single stateless factory is built once and then reused
   * by every caller.
   */
  private static final class InstanceHolder {
    static final PaymentTipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentTipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
