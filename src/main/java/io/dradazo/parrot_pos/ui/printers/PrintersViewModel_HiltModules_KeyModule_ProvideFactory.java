/*
 * Supplies, as a Dagger factory, the Boolean that KeyModule.provide() returns. The factory is
 * stateless, so create() always returns the one shared instance.
 */
package io.dradazo.parrot_pos.ui.printers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrintersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrintersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrintersViewModel_HiltModules.KeyModule.provide();
  }

  // The holder is initialised on first access, so the single factory is created lazily, and the
  // JVM makes that step thread-safe.
  private static final class InstanceHolder {
    static final PrintersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrintersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
