/*
 * Keeps IPAddressViewModel referenced through a typed static field and records its fully qualified
 * class name as a key string.
 */
package io.dradazo.parrot_pos.ui.ipAddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class IPAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static IPAddressViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.ipAddress.IPAddressViewModel";
}
