package io.dradazo.parrot_pos.ui.onboarding.namesetup;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A lazy Map Key name, equal to a fully qualified class name, required to gather all instances in
 * the {@link dagger.hilt.android.internal.lifecycle.HiltViewModelMap} map.
 */
@DaggerGenerated
@IdentifierNameString
public final class NameSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The fully qualified name of {@link NameSetupViewModel}, used as the lazy map key.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.onboarding.namesetup.NameSetupViewModel";

  /**
   * Keeps a reference to the view model type so that it is retained.
   */
  @KeepFieldType
  static NameSetupViewModel keepFieldType;
}
