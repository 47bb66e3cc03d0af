/*
 * Adapts NonExpoKdsDeviceUpdateStrategy_Factory to NonExpoKdsDeviceUpdateStrategy.Factory.
 * create() simply calls the delegate's get(), producing a new strategy each time. The static
 * methods place one Impl inside an InstanceFactory, so injected consumers of that provider share a
 * single Factory instance.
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
public final class NonExpoKdsDeviceUpdateStrategy_Factory_Impl implements NonExpoKdsDeviceUpdateStrategy.Factory {
  private final NonExpoKdsDeviceUpdateStrategy_Factory delegateFactory;

  NonExpoKdsDeviceUpdateStrategy_Factory_Impl(
      NonExpoKdsDeviceUpdateStrategy_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NonExpoKdsDeviceUpdateStrategy create() {
    return delegateFactory.get();
  }

  // Same wrapping as create below; only the returned Provider type differs, dagger.internal here
  // versus javax.inject there.
  public static Provider<NonExpoKdsDeviceUpdateStrategy.Factory> createFactoryProvider(
      NonExpoKdsDeviceUpdateStrategy_Factory delegateFactory) {
    return InstanceFactory.create(new NonExpoKdsDeviceUpdateStrategy_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<NonExpoKdsDeviceUpdateStrategy.Factory> create(
      NonExpoKdsDeviceUpdateStrategy_Factory delegateFactory) {
    return InstanceFactory.create(new NonExpoKdsDeviceUpdateStrategy_Factory_Impl(delegateFactory));
  }
}
