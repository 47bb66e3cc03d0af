/*
 * Keys PaymentTipViewModel by its fully qualified class name; the string must match the class's
 * package and name exactly, and keepFieldType references that class.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PaymentTipViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PaymentTipViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.PaymentTipViewModel";
}
