/*
 * Dagger factory for the Boolean that registers TimeoutViewModel in Hilt's view model key set.
 * Both get and provide delegate to KeyModule.provide.
 */
package io.dradazo.parrot_pos.ui.timeout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance, because the factory holds no state.
  public static TimeoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeoutViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays building the instance until create first touches it. The JVM's class
  // initialization makes that setup lazy and thread-safe.
  private static final class InstanceHolder {
    static final TimeoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
