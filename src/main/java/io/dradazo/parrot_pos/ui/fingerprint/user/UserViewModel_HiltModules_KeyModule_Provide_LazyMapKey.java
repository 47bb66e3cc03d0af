package io.dradazo.parrot_pos.ui.fingerprint.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static UserViewModel keepFieldType;

  /**
   * Fully qualified name of the view model, used as the lazy map key.
   */
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.fingerprint.user.UserViewModel";
}
