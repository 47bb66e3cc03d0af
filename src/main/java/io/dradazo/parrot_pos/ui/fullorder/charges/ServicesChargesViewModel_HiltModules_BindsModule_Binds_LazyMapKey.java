package io.dradazo.parrot_pos.ui.fullorder.charges;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A utility class to help refer to a class when the class is inaccessible to client code.
 */
@DaggerGenerated
@IdentifierNameString
public final class ServicesChargesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.fullorder.charges.ServicesChargesViewModel";

  /**
   * Holds a typed reference so the class survives shrinking even though it is named only by
   * string.
   */
  @KeepFieldType
  static ServicesChargesViewModel keepFieldType;
}
