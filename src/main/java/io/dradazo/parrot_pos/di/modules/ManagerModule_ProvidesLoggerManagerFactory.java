/*
 * Builds a LoggerManager from four dependencies by handing them to the ManagerModule method of the
 * same name. The constructor or create() stores the module and one Provider per dependency, and
 * nothing is resolved until get(). get() pulls a value from each Provider and passes them through
 * the static providesLoggerManager. That static method is the single place the module is called
 * and its result null-checked.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.DeviceManager;
import io.dradazo.core.managers.LoggerManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;

import javax.inject.Provider;

/**
 * With no scope value, each get() makes a new call to the module and returns whatever instance it
 * gives, so callers should not expect a shared logger.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvidesLoggerManagerFactory implements Factory<LoggerManager> {
  private final ManagerModule module;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public ManagerModule_ProvidesLoggerManagerFactory(ManagerModule module,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.module = module;
    this.resourceConverterProvider = resourceConverterProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public LoggerManager get() {
    // Providers are read left to right in the module method's parameter order, each on every call,
    // so a Provider that throws stops the module call before it starts.
    return providesLoggerManager(module, resourceConverterProvider.get(), featureConfigProvider.get(), posConfigManagerProvider.get(), deviceManagerProvider.get());
  }

  public static ManagerModule_ProvidesLoggerManagerFactory create(ManagerModule module,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new ManagerModule_ProvidesLoggerManagerFactory(module, resourceConverterProvider, featureConfigProvider, posConfigManagerProvider, deviceManagerProvider);
  }

  public static LoggerManager providesLoggerManager(ManagerModule instance,
      ResourceConverter resourceConverter, FeatureConfig featureConfig,
      POSConfigManager posConfigManager, DeviceManager deviceManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoggerManager(resourceConverter, featureConfig, posConfigManager, deviceManager));
  }
}
