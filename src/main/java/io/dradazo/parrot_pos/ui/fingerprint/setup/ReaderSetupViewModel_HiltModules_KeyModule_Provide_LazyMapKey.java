package io.dradazo.parrot_pos.ui.fingerprint.setup;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReaderSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ReaderSetupViewModel keepFieldType;

  /**
   * Fully qualified name of the view model, used as the lazy map key.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.fingerprint.setup.ReaderSetupViewModel";
}
