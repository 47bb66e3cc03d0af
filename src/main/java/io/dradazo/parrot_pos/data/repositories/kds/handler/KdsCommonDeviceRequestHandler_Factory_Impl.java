/*
 * Adapts KdsCommonDeviceRequestHandler_Factory to the handler's Factory interface. create()
 * forwards to the delegate's get(), so every create() builds a new handler with freshly requested
 * dependencies. The static methods wrap one Impl in an InstanceFactory, so everything injected
 * from that provider shares one Factory object.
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
public final class KdsCommonDeviceRequestHandler_Factory_Impl implements KdsCommonDeviceRequestHandler.Factory {
  private final KdsCommonDeviceRequestHandler_Factory delegateFactory;

  KdsCommonDeviceRequestHandler_Factory_Impl(
      KdsCommonDeviceRequestHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KdsCommonDeviceRequestHandler create() {
    return delegateFactory.get();
  }

  // Both static methods do the same wrapping and differ only in the Provider type they return,
  // dagger.internal or javax.inject.
  public static Provider<KdsCommonDeviceRequestHandler.Factory> createFactoryProvider(
      KdsCommonDeviceRequestHandler_Factory delegateFactory) {
    return InstanceFactory.create(new KdsCommonDeviceRequestHandler_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<KdsCommonDeviceRequestHandler.Factory> create(
      KdsCommonDeviceRequestHandler_Factory delegateFactory) {
    return InstanceFactory.create(new KdsCommonDeviceRequestHandler_Factory_Impl(delegateFactory));
  }
}
