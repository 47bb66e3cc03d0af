/*
 * Supplies the Boolean from IntegrationsViewModel_HiltModules.KeyModule.provide(), tagged with the
 * HiltViewModelMap key-set qualifier. The factory keeps no state, so create returns the single
 * instance that InstanceHolder builds on first use.
 */
package io.dradazo.parrot_pos.ui.integrations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IntegrationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide on each call.
    return provide();
  }

  public static IntegrationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IntegrationsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final IntegrationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntegrationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
