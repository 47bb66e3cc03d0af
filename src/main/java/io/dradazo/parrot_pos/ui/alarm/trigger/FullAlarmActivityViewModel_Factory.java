/*
 * Supplies FullAlarmActivityViewModel instances for Dagger. Both get() and the static
 * newInstance() build a fresh view model that takes no dependencies, while create() hands back one
 * shared factory object.
 */
package io.dradazo.parrot_pos.ui.alarm.trigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FullAlarmActivityViewModel_Factory implements Factory<FullAlarmActivityViewModel> {
  public FullAlarmActivityViewModel_Factory() {
  }

  @Override
  public FullAlarmActivityViewModel get() {
    return newInstance();
  }

  public static FullAlarmActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullAlarmActivityViewModel newInstance() {
    return new FullAlarmActivityViewModel();
  }

  // The holder class is initialized only when create() first reads INSTANCE, so the shared factory
  // is built lazily and once, and JVM class initialization keeps that single construction safe
  // across threads.
  private static final class InstanceHolder {
    static final FullAlarmActivityViewModel_Factory INSTANCE = new FullAlarmActivityViewModel_Factory();
  }
}
