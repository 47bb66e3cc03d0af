/*
 * Supplies KdsDeviceHandlerFactoryImpl instances, wiring in the Factory interfaces for the common
 * and expo request handlers. Unlike the handler factories, this class implements Factory, so it
 * can serve directly as a provider. get() reads one Factory from each provider and builds a new
 * KdsDeviceHandlerFactoryImpl with them.
 */
package io.dradazo.parrot_pos.data.repositories.kds.handler.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.data.repositories.kds.handler.KdsCommonDeviceRequestHandler;
import io.dradazo.parrot_pos.data.repositories.kds.handler.KdsExpoDeviceRequestHandler;

@ScopeMetadata
@QualifierMetadata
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
public final class KdsDeviceHandlerFactoryImpl_Factory implements Factory<KdsDeviceHandlerFactoryImpl> {
  // Each provider yields a Factory rather than a handler, so KdsDeviceHandlerFactoryImpl receives
  // the means to create handlers on demand instead of two prebuilt ones.
  private final Provider<KdsCommonDeviceRequestHandler.Factory> kdsCommonDeviceRequestHandlerProvider;

  private final Provider<KdsExpoDeviceRequestHandler.Factory> kdsExpoDeviceRequestHandlerProvider;

  public KdsDeviceHandlerFactoryImpl_Factory(
      Provider<KdsCommonDeviceRequestHandler.Factory> kdsCommonDeviceRequestHandlerProvider,
      Provider<KdsExpoDeviceRequestHandler.Factory> kdsExpoDeviceRequestHandlerProvider) {
    this.kdsCommonDeviceRequestHandlerProvider = kdsCommonDeviceRequestHandlerProvider;
    this.kdsExpoDeviceRequestHandlerProvider = kdsExpoDeviceRequestHandlerProvider;
  }

  // A new KdsDeviceHandlerFactoryImpl is built on every call. When these providers come from the
  // Impl classes' static methods, successive calls still receive the same two Factory objects,
  // because InstanceFactory holds a single instance.
  @Override
  public KdsDeviceHandlerFactoryImpl get() {
    return newInstance(kdsCommonDeviceRequestHandlerProvider.get(), kdsExpoDeviceRequestHandlerProvider.get());
  }

  public static KdsDeviceHandlerFactoryImpl_Factory create(
      Provider<KdsCommonDeviceRequestHandler.Factory> kdsCommonDeviceRequestHandlerProvider,
      Provider<KdsExpoDeviceRequestHandler.Factory> kdsExpoDeviceRequestHandlerProvider) {
    return new KdsDeviceHandlerFactoryImpl_Factory(kdsCommonDeviceRequestHandlerProvider, kdsExpoDeviceRequestHandlerProvider);
  }

  // Argument order, common factory first and expo factory second, must match
  // KdsDeviceHandlerFactoryImpl's constructor.
  public static KdsDeviceHandlerFactoryImpl newInstance(
      KdsCommonDeviceRequestHandler.Factory kdsCommonDeviceRequestHandlerFactory,
      KdsExpoDeviceRequestHandler.Factory kdsExpoDeviceRequestHandlerFactory) {
    return new KdsDeviceHandlerFactoryImpl(kdsCommonDeviceRequestHandlerFactory, kdsExpoDeviceRequestHandlerFactory);
  }
}
