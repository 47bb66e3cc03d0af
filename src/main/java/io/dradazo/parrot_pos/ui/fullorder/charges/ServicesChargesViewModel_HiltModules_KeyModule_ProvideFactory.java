/*
 * Supplies, as a boxed Boolean, the value returned by
 * ServicesChargesViewModel_HiltModules.KeyModule.provide, through one shared factory object.
 */
package io.dradazo.parrot_pos.ui.fullorder.charges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ServicesChargesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServicesChargesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes the holder class only on its first access, so every create call returns
    // the same instance, built lazily.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServicesChargesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ServicesChargesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServicesChargesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
