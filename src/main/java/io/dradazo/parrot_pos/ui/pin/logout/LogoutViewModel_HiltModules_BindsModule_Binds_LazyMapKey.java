/*
 * Keeps LogoutViewModel's fully qualified name as a string key, paired with a field of that type
 * that holds a reference to the class.
 */
package io.dradazo.parrot_pos.ui.pin.logout;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LogoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.pin.logout.LogoutViewModel";

  @KeepFieldType
  static LogoutViewModel keepFieldType;
}
