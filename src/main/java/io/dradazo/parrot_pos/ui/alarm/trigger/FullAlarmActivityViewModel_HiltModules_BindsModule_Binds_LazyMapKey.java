/*
 * Records the fully qualified name of FullAlarmActivityViewModel as a string map key and ties it
 * to the real type through a field marked @KeepFieldType.
 */
package io.dradazo.parrot_pos.ui.alarm.trigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class FullAlarmActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FullAlarmActivityViewModel keepFieldType;

  public static String lazyClassKeyName = "io.dradazo.parrot_pos.ui.alarm.trigger.FullAlarmActivityViewModel";
}
