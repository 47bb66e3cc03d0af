/*
 * Keys ParrotPayPaymentViewModel by its fully qualified class name; the string must match the
 * class's package and name exactly, and keepFieldType references that class.
 */
package io.dradazo.parrot_pos.ui.payment.parrot_pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class ParrotPayPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ParrotPayPaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.payment.parrot_pay.ParrotPayPaymentViewModel";
}
