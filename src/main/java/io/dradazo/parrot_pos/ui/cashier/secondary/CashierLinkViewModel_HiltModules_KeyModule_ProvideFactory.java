/*
 * Exposes KeyModule's marker value as a Dagger Factory<Boolean> under the HiltViewModelMap.KeySet
 * qualifier. create() hands out one shared stateless instance, and get() delegates to
 * KeyModule.provide(), so every call returns true.
 */
package io.dradazo.parrot_pos.ui.cashier.secondary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CashierLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CashierLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CashierLinkViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: INSTANCE is built when create() first touches this class, and JVM class
   * initialization makes that build thread-safe.
   */
  private static final class InstanceHolder {
    static final CashierLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashierLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
