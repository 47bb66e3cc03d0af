/*
 * Exposes KdsExpoDeviceRequestHandler_Factory through the expo handler's Factory interface by
 * forwarding create() to the delegate's get(), which yields a fresh handler per call. The static
 * methods wrap a single Impl in an InstanceFactory, so every lookup through that provider returns
 * the same Factory object.
 */
package io.dradazo.parrot_pos.data.repositories.kds.handler;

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
public final class KdsExpoDeviceRequestHandler_Factory_Impl implements KdsExpoDeviceRequestHandler.Factory {
  private final KdsExpoDeviceRequestHandler_Factory delegateFactory;

  KdsExpoDeviceRequestHandler_Factory_Impl(
      KdsExpoDeviceRequestHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KdsExpoDeviceRequestHandler create() {
    return delegateFactory.get();
  }

  // The two static methods build the same wrapper and differ only in the Provider type returned,
  // dagger.internal or javax.inject.
  public static Provider<KdsExpoDeviceRequestHandler.Factory> createFactoryProvider(
      KdsExpoDeviceRequestHandler_Factory delegateFactory) {
    return InstanceFactory.create(new KdsExpoDeviceRequestHandler_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<KdsExpoDeviceRequestHandler.Factory> create(
      KdsExpoDeviceRequestHandler_Factory delegateFactory) {
    return InstanceFactory.create(new KdsExpoDeviceRequestHandler_Factory_Impl(delegateFactory));
  }
}
