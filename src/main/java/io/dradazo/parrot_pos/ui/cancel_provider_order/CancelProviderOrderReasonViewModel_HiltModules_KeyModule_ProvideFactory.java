/*
 * Supplies the Boolean that the KeyModule of CancelProviderOrderReasonViewModel_HiltModules
 * provides, under the HiltViewModelMap.KeySet qualifier. The get method delegates to the static
 * provide, which forwards to that module, and every caller shares one factory instance.
 */
package io.dradazo.parrot_pos.ui.cancel_provider_order;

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
public final class CancelProviderOrderReasonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CancelProviderOrderReasonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is created on first access to the holder class; class initialization makes that
    // lazy and thread-safe, and later calls return the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CancelProviderOrderReasonViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CancelProviderOrderReasonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelProviderOrderReasonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
