/*
 * Implements ExpoKdsDeviceUpdateStrategy.Factory by delegating create() to
 * ExpoKdsDeviceUpdateStrategy_Factory.get(), so each create() yields a new strategy built from
 * freshly resolved dependencies. The static methods wrap one Impl in an InstanceFactory, so every
 * lookup through that provider gets the same Factory object.
 */
package io.dradazo.parrot_pos.data.repositories.kds.updatestate;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ExpoKdsDeviceUpdateStrategy_Factory_Impl implements ExpoKdsDeviceUpdateStrategy.Factory {
  private final ExpoKdsDeviceUpdateStrategy_Factory delegateFactory;

  ExpoKdsDeviceUpdateStrategy_Factory_Impl(
      ExpoKdsDeviceUpdateStrategy_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExpoKdsDeviceUpdateStrategy create() {
    return delegateFactory.get();
  }

  // Both static methods produce the same wrapper, typed as dagger.internal.Provider here and as
  // javax.inject.Provider in create.
  public static Provider<ExpoKdsDeviceUpdateStrategy.Factory> createFactoryProvider(
      ExpoKdsDeviceUpdateStrategy_Factory delegateFactory) {
    return InstanceFactory.create(new ExpoKdsDeviceUpdateStrategy_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ExpoKdsDeviceUpdateStrategy.Factory> create(
      ExpoKdsDeviceUpdateStrategy_Factory delegateFactory) {
    return InstanceFactory.create(new ExpoKdsDeviceUpdateStrategy_Factory_Impl(delegateFactory));
  }
}
