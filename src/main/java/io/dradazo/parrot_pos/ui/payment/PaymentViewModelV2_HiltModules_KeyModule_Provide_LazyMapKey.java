/*
 * Holds the fully qualified name of PaymentViewModelV2 as the key-module map key; the annotation
 * lets a shrinker that renames the class rewrite the string, and the typed field keeps the class.
 */
package io.dradazo.parrot_pos.ui.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PaymentViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.payment.PaymentViewModelV2";

  @KeepFieldType
  static PaymentViewModelV2 keepFieldType;
}
