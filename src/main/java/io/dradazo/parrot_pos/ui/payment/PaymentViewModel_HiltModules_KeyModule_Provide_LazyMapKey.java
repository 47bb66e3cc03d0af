/*
 * Holds the fully qualified name of PaymentViewModel as the key-module map key; the annotation
 * lets a shrinker that renames the class update it, and the typed field keeps the class.
 */
package io.dradazo.parrot_pos.ui.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.payment.PaymentViewModel";

  @KeepFieldType
  static PaymentViewModel keepFieldType;
}
