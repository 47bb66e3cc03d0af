/*
 * Keeps the class name of FullAlarmViewModel as a lazy map key string, alongside a field of that
 * type marked @KeepFieldType.
 */
package io.dradazo.parrot_pos.ui.alarm.trigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FullAlarmViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FullAlarmViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.alarm.trigger.FullAlarmViewModel";
}
