/*
 * Builds KdsUpdateStrategyFactoryImpl objects for dependency injection from two inputs: a non-expo
 * device update strategy factory and an expo one. create stores the two providers once. get
 * resolves both and hands the results to newInstance, which only calls the constructor. Whether
 * the two strategy factories are shared between calls depends on the providers, not on this class.
 */
package io.dradazo.parrot_pos.data.repositories.kds.updatestate.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.data.repositories.kds.updatestate.ExpoKdsDeviceUpdateStrategy;
import io.dradazo.parrot_pos.data.repositories.kds.updatestate.NonExpoKdsDeviceUpdateStrategy;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KdsUpdateStrategyFactoryImpl_Factory implements Factory<KdsUpdateStrategyFactoryImpl> {
  private final Provider<NonExpoKdsDeviceUpdateStrategy.Factory> nonExpoKdsDeviceUpdateStrategyProvider;

  private final Provider<ExpoKdsDeviceUpdateStrategy.Factory> expoKdsDeviceUpdateStrategyProvider;

  public KdsUpdateStrategyFactoryImpl_Factory(
      Provider<NonExpoKdsDeviceUpdateStrategy.Factory> nonExpoKdsDeviceUpdateStrategyProvider,
      Provider<ExpoKdsDeviceUpdateStrategy.Factory> expoKdsDeviceUpdateStrategyProvider) {
    this.nonExpoKdsDeviceUpdateStrategyProvider = nonExpoKdsDeviceUpdateStrategyProvider;
    this.expoKdsDeviceUpdateStrategyProvider = expoKdsDeviceUpdateStrategyProvider;
  }

  @Override
  public KdsUpdateStrategyFactoryImpl get() {
    // Both providers are asked again on every call and nothing is cached here, so each get returns
    // a new KdsUpdateStrategyFactoryImpl.
    return newInstance(nonExpoKdsDeviceUpdateStrategyProvider.get(), expoKdsDeviceUpdateStrategyProvider.get());
  }

  public static KdsUpdateStrategyFactoryImpl_Factory create(
      Provider<NonExpoKdsDeviceUpdateStrategy.Factory> nonExpoKdsDeviceUpdateStrategyProvider,
      Provider<ExpoKdsDeviceUpdateStrategy.Factory> expoKdsDeviceUpdateStrategyProvider) {
    return new KdsUpdateStrategyFactoryImpl_Factory(nonExpoKdsDeviceUpdateStrategyProvider, expoKdsDeviceUpdateStrategyProvider);
  }

  /**
   * Takes values that are already resolved, whatever the parameter names say, so code can build
   * the object directly without any Provider.
   */
  public static KdsUpdateStrategyFactoryImpl newInstance(
      NonExpoKdsDeviceUpdateStrategy.Factory nonExpoKdsDeviceUpdateStrategyProvider,
      ExpoKdsDeviceUpdateStrategy.Factory expoKdsDeviceUpdateStrategyProvider) {
    return new KdsUpdateStrategyFactoryImpl(nonExpoKdsDeviceUpdateStrategyProvider, expoKdsDeviceUpdateStrategyProvider);
  }
}
