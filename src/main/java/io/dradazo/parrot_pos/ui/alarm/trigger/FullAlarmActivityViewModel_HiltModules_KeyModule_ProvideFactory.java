/*
 * Dagger factory for a Boolean qualified with HiltViewModelMap.KeySet. get() and the static
 * provide() both forward to FullAlarmActivityViewModel_HiltModules.KeyModule.provide() without
 * caching, and create() returns one lazily built shared factory.
 */
package io.dradazo.parrot_pos.ui.alarm.trigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FullAlarmActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide() is autoboxed here because the Factory contract returns
    // Boolean.
    return provide();
  }

  public static FullAlarmActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FullAlarmActivityViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: the shared instance is created on the first create() call, not when the factory
  // class loads.
  private static final class InstanceHolder {
    static final FullAlarmActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullAlarmActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
