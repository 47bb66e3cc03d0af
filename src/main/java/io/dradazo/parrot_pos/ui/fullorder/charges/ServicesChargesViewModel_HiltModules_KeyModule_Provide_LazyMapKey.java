package io.dradazo.parrot_pos.ui.fullorder.charges;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A utility class to help refer to a class when the class is inaccessible to client code.
 */
@DaggerGenerated
@IdentifierNameString
public final class ServicesChargesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.fullorder.charges.ServicesChargesViewModel";

  /**
   * Typed field keeps the named class from being stripped or renamed by the shrinker.
   */
  @KeepFieldType
  static ServicesChargesViewModel keepFieldType;
}
