/*
 * Holds LicenseCanceledViewModel's qualified name as a string key for the key module; the
 * annotations mark it as a class name and keep the field's type.
 */
package io.dradazo.parrot_pos.ui.license;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LicenseCanceledViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.license.LicenseCanceledViewModel";

  @KeepFieldType
  static LicenseCanceledViewModel keepFieldType;
}
