/*
 * Supplies the Boolean that the key module contributes to Hilt's view model key set for
 * EaterDataViewModelV2, by delegating to KeyModule.provide.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EaterDataViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the single shared instance. It is created the first time InstanceHolder is
   * loaded, and one instance is enough because the factory has no state.
   */
  public static EaterDataViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EaterDataViewModelV2_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EaterDataViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new EaterDataViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
