/*
 * Provides the Boolean entry that Hilt places in its view-model key set under the KeySet qualifier
 * for ItemAvailabilityViewModelV1. get() boxes the value from provide(), which forwards to
 * KeyModule.provide(). create() returns one shared factory instance from a holder class instead of
 * building a new factory on each call.
 */
package io.dradazo.parrot_pos.ui.availability.v1;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ItemAvailabilityViewModelV1_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ItemAvailabilityViewModelV1_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ItemAvailabilityViewModelV1_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE the first time InstanceHolder is used, so the shared factory is
   * created lazily and only once, even across threads.
   */
  private static final class InstanceHolder {
    static final ItemAvailabilityViewModelV1_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItemAvailabilityViewModelV1_HiltModules_KeyModule_ProvideFactory();
  }
}
