/*
 * Stores the fully qualified name of InitialSyncViewModel as a string key. Next to it, a typed
 * static field keeps a reference to the same class.
 */
package io.dradazo.parrot_pos.ui.onboarding.initial_sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class InitialSyncViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static InitialSyncViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.onboarding.initial_sync.InitialSyncViewModel";
}
