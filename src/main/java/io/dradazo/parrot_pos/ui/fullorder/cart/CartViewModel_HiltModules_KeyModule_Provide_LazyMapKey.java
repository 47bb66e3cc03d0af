package io.dradazo.parrot_pos.ui.fullorder.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the qualified class name of CartViewModel, used as a lazy class key for the key
 * module.
 */
@DaggerGenerated
@IdentifierNameString
public final class CartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Forces CartViewModel to be retained so this class-name key still refers to a real class.
   */
  @KeepFieldType
  static CartViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.fullorder.cart.CartViewModel";
}
