/*
 * Supplies the boolean from InitialSyncViewModel_HiltModules.KeyModule.provide under the
 * HiltViewModelMap.KeySet qualifier. get and the static provide both delegate to that method, and
 * create always returns one shared instance.
 */
package io.dradazo.parrot_pos.ui.onboarding.initial_sync;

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
public final class InitialSyncViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InitialSyncViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InitialSyncViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers creating the shared instance until create first touches it, and JVM class
  // initialization creates it exactly once.
  private static final class InstanceHolder {
    static final InitialSyncViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InitialSyncViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
