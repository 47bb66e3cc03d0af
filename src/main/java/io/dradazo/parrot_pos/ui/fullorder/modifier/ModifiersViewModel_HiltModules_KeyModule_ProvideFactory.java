/*
 * Supplies the Boolean that Hilt's view-model key set expects for ModifiersViewModel by delegating
 * to KeyModule.provide. The factory holds no state, so create always returns the one shared
 * instance held in InstanceHolder.
 */
package io.dradazo.parrot_pos.ui.fullorder.modifier;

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
public final class ModifiersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ModifiersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModifiersViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays creating the single instance until create first touches it, relying on
  // the JVM's lazy, thread-safe class initialization.
  private static final class InstanceHolder {
    static final ModifiersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifiersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
