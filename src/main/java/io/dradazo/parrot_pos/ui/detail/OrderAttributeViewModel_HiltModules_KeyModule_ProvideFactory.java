/*
 * Dagger factory for the boolean entry that puts OrderAttributeViewModel into Hilt's view-model
 * key set. It has no inputs, so create always returns one shared instance. The holder class builds
 * that instance lazily on first access. get and provide both defer to
 * OrderAttributeViewModel_HiltModules.KeyModule.provide.
 */
package io.dradazo.parrot_pos.ui.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderAttributeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderAttributeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderAttributeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OrderAttributeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderAttributeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
