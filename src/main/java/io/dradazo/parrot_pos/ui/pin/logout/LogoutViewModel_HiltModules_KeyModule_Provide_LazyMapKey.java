/*
 * Holds LogoutViewModel's fully qualified name as a string key, with a LogoutViewModel-typed field
 * that keeps the named class referenced.
 */
package io.dradazo.parrot_pos.ui.pin.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LogoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.pin.logout.LogoutViewModel";

  @KeepFieldType
  static LogoutViewModel keepFieldType;
}
