/*
 * Acts as the Dagger factory for the Boolean entry that puts PaymentViewModelV2 into Hilt's view
 * model key set, delegating to KeyModule's static provide() and sharing a single lazily created
 * factory instance.
 */
package io.dradazo.parrot_pos.ui.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentViewModelV2_HiltModules.KeyModule.provide();
  }

  // The holder class creates INSTANCE only when create() first touches it, and class
  // initialization guarantees this happens once, even across threads.
  private static final class InstanceHolder {
    static final PaymentViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
