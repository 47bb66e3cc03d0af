/*
 * Holds the fully qualified class name used as the lazy map key for BindsModule's binding, plus a
 * field typed as CloseCashSessionViewModel that keeps that class referenced.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CloseCashSessionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.cashier.close_cashier.CloseCashSessionViewModel";

  @KeepFieldType
  static CloseCashSessionViewModel keepFieldType;
}
