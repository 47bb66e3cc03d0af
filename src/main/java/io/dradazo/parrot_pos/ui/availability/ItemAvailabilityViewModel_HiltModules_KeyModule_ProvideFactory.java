/*
 * Supplies the Boolean returned by ItemAvailabilityViewModel_HiltModules.KeyModule.provide under
 * the HiltViewModelMap.KeySet qualifier. The factory keeps no state, so create always hands out
 * one shared instance, and get simply forwards to the static provide.
 */
package io.dradazo.parrot_pos.ui.availability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ItemAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ItemAvailabilityViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays creating INSTANCE until create first uses it; JVM class initialization
  // makes that creation happen exactly once, even across threads.
  private static final class InstanceHolder {
    static final ItemAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItemAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
