/*
 * Holds FavoritesViewModel's class name as a lazy map key for the key module's provide binding,
 * with a typed field that keeps that class referenced.
 */
package io.dradazo.parrot_pos.ui.favorites;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FavoritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.favorites.FavoritesViewModel";

  @KeepFieldType
  static FavoritesViewModel keepFieldType;
}
