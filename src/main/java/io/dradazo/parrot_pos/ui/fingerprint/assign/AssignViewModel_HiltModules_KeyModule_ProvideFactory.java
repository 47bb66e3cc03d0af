/*
 * Supplies the Boolean that Dagger binds under the HiltViewModelMap.KeySet qualifier for
 * AssignViewModel, by delegating to AssignViewModel_HiltModules.KeyModule.provide. The factory
 * holds no state, so create always returns the one shared instance.
 */
package io.dradazo.parrot_pos.ui.fingerprint.assign;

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
public final class AssignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssignViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built only when create first touches this class. JVM class
  // initialisation makes that first build thread-safe.
  private static final class InstanceHolder {
    static final AssignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
