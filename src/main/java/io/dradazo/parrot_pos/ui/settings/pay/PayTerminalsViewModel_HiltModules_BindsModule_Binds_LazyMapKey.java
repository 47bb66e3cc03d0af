/*
 * Holds PayTerminalsViewModel's fully qualified class name as a lazy map key string. The typed
 * field keeps the class referenced, so the name still resolves after shrinking.
 */
package io.dradazo.parrot_pos.ui.settings.pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class PayTerminalsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static PayTerminalsViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.settings.pay.PayTerminalsViewModel";
}
