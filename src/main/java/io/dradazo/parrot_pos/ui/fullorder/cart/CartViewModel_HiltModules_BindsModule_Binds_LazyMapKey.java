package io.dradazo.parrot_pos.ui.fullorder.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the qualified class name of CartViewModel, used as a lazy class key for the binds
 * module.
 */
@DaggerGenerated
@IdentifierNameString
public final class CartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps CartViewModel from being stripped or renamed so the key string below stays valid.
   */
  @KeepFieldType
  static CartViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.fullorder.cart.CartViewModel";
}
