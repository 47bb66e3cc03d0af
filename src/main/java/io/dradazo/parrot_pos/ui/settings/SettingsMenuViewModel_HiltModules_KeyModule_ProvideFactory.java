/*
 * Exposes the Boolean from SettingsMenuViewModel_HiltModules.KeyModule.provide() as a key-set
 * entry. A single shared instance with no state is returned by create(), and get() boxes the
 * result.
 */
package io.dradazo.parrot_pos.ui.settings;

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
public final class SettingsMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static SettingsMenuViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The same instance is always returned, since the binding needs no inputs.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingsMenuViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Made lazily on first access to the holder class, and only once.
     */
    static final SettingsMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
