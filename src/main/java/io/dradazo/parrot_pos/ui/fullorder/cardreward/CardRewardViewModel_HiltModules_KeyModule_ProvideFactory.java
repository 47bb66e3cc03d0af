/*
 * Supplies CardRewardViewModel's key-module value for the Hilt view-model key set. get() boxes the
 * boolean from the static provide(), which delegates to KeyModule.provide(), and create() hands
 * out a single shared factory.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the key module binding of @HiltViewModel-annotated class CardRewardViewModel
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CardRewardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardRewardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardRewardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class once, on the first create() call, so create() always
   * returns the same instance.
   */
  private static final class InstanceHolder {
    static final CardRewardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardRewardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
