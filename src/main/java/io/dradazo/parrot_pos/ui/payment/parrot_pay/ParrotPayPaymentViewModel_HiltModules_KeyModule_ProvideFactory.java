/*
 * Exposes ParrotPayPaymentViewModel_HiltModules.KeyModule.provide as a Dagger factory of Boolean,
 * qualified for Hilt's view model key set. The get method boxes the boolean that provide returns.
 */
package io.dradazo.parrot_pos.ui.payment.parrot_pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ParrotPayPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ParrotPayPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ParrotPayPaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create call, so the single stateless factory is built once and then
   * returned to every caller.
   */
  private static final class InstanceHolder {
    static final ParrotPayPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParrotPayPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
