/*
 * Dagger factory for the Boolean bound under the HiltViewModelMap.KeySet qualifier for
 * PendingOrdersViewModel. Both get and provide return whatever
 * PendingOrdersViewModel_HiltModules.KeyModule.provide returns. The factory keeps no state, so
 * create always hands out the one shared instance.
 */
package io.dradazo.parrot_pos.ui.cashier.pending_orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PendingOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PendingOrdersViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers making the single instance until create first touches it, relying on
  // the JVM's lazy, thread-safe class initialisation.
  private static final class InstanceHolder {
    static final PendingOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PendingOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
