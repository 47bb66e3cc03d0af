/*
 * Holds EaterDataViewModelV2's class name as a lazy map key for the key module's provide binding,
 * with a typed field that keeps that class referenced.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EaterDataViewModelV2_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.eater.newdesign.EaterDataViewModelV2";

  @KeepFieldType
  static EaterDataViewModelV2 keepFieldType;
}
