/*
 * Supplies the Boolean that Hilt places in its view model key set, as the KeySet qualifier marks;
 * get and provide both return KeyModule.provide's value unchanged.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderAttributeViewModelV2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderAttributeViewModelV2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderAttributeViewModelV2_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on first access to INSTANCE, so create builds the single shared
   * factory lazily; the factory has no fields, so every caller can share it.
   */
  private static final class InstanceHolder {
    static final OrderAttributeViewModelV2_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderAttributeViewModelV2_HiltModules_KeyModule_ProvideFactory();
  }
}
