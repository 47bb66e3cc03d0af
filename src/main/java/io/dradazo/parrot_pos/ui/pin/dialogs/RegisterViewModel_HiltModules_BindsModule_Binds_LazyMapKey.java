/*
 * Holds RegisterViewModel's fully qualified name as a string map key, beside a field of that type
 * that keeps a direct reference to the class.
 */
package io.dradazo.parrot_pos.ui.pin.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.pin.dialogs.RegisterViewModel";

  @KeepFieldType
  static RegisterViewModel keepFieldType;
}
