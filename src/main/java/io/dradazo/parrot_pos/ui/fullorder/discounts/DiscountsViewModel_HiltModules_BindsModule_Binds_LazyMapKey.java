package io.dradazo.parrot_pos.ui.fullorder.discounts;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A utility class to help refer to a class when the class is inaccessible to client code.
 */
@DaggerGenerated
@IdentifierNameString
public final class DiscountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.fullorder.discounts.DiscountsViewModel";

  /**
   * Typed reference that keeps the class alive through shrinking.
   */
  @KeepFieldType
  static DiscountsViewModel keepFieldType;
}
