/*
 * Supplies the Boolean that the KeyModule of CancelReasonViewModel_HiltModules provides, under the
 * HiltViewModelMap.KeySet qualifier, through one shared factory instance. The get method delegates
 * to the static provide, which forwards to that module.
 */
package io.dradazo.parrot_pos.ui.cancel;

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
public final class CancelReasonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CancelReasonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only on first access, so the single instance is created
    // lazily, and class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CancelReasonViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CancelReasonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelReasonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
