/*
 * Holds LicenseCanceledViewModel's qualified name as a string map key; the annotations mark the
 * string as a class name and keep the field's type.
 */
package io.dradazo.parrot_pos.ui.license;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class LicenseCanceledViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.license.LicenseCanceledViewModel";

  @KeepFieldType
  static LicenseCanceledViewModel keepFieldType;
}
