/*
 * Holds AlarmViewModel's fully qualified name as a string map key, with a static field of that
 * type tying it to the class.
 */
package io.dradazo.parrot_pos.ui.alarm;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AlarmViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.alarm.AlarmViewModel";

  @KeepFieldType
  static AlarmViewModel keepFieldType;
}
