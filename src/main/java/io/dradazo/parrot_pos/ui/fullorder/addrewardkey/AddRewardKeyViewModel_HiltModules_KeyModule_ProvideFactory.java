/*
 * Supplies the Boolean entry under Hilt's HiltViewModelMap.KeySet qualifier that registers
 * AddRewardKeyViewModel, delegating its value to KeyModule.provide. The factory has no state, so
 * create returns one shared instance from a holder class instead of building a new one.
 */
package io.dradazo.parrot_pos.ui.fullorder.addrewardkey;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AddRewardKeyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddRewardKeyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddRewardKeyViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization runs once, on the first create call, which gives a lazily built singleton
  // without explicit locking.
  private static final class InstanceHolder {
    static final AddRewardKeyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddRewardKeyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
