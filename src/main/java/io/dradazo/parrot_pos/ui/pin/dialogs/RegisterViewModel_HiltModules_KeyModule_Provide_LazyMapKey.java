/*
 * The string names RegisterViewModel in full for use as a key, and the RegisterViewModel-typed
 * field ties that string to the actual class.
 */
package io.dradazo.parrot_pos.ui.pin.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.pin.dialogs.RegisterViewModel";

  @KeepFieldType
  static RegisterViewModel keepFieldType;
}
