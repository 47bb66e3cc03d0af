/*
 * Dagger factory for KeyModule's provide binding, the boolean entry that puts DebugToolsViewModel
 * into Hilt's view-model key set. It takes no inputs, so create always returns one shared
 * instance. The holder class builds that instance lazily on first use. get and provide both defer
 * to KeyModule.provide.
 */
package io.dradazo.parrot_pos.ui.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DebugToolsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DebugToolsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DebugToolsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DebugToolsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebugToolsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
