/*
 * Creates the LoggerManager for the Dagger component through LogKitModule.providesLoggerManager,
 * feeding it a Context, a PosTagController, a POSConfigManager, a DeviceManager and a
 * FeatureConfig. get() resolves the five providers left to right and passes the values to the
 * static helper, which calls the module and rejects null. The Firestore and sync data source
 * factories and both scoped logger factories in this package take a LoggerManager provider, so
 * this binding sits beneath them.
 */
package io.dradazo.parrot_pos.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.DeviceManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.impl.PosTagController;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogKitModule_ProvidesLoggerManagerFactory implements Factory<LoggerManager> {
  private final LogKitModule module;

  private final Provider<Context> contextProvider;

  // Supplies the PosTagController, a type this package also produces through
  // LogKitModule_ProvidesPosTagControllerFactory.
  private final Provider<PosTagController> tagManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public LogKitModule_ProvidesLoggerManagerFactory(LogKitModule module,
      Provider<Context> contextProvider, Provider<PosTagController> tagManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public LoggerManager get() {
    // Each call resolves all five dependencies again and asks the module for a logger manager.
    // Sharing one instance is left to the component, since the Singleton scope above is metadata
    // only.
    return providesLoggerManager(module, contextProvider.get(), tagManagerProvider.get(), posConfigManagerProvider.get(), deviceManagerProvider.get(), featureConfigProvider.get());
  }

  public static LogKitModule_ProvidesLoggerManagerFactory create(LogKitModule module,
      Provider<Context> contextProvider, Provider<PosTagController> tagManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new LogKitModule_ProvidesLoggerManagerFactory(module, contextProvider, tagManagerProvider, posConfigManagerProvider, deviceManagerProvider, featureConfigProvider);
  }

  // Callable directly with resolved dependencies. checkNotNullFromProvides throws
  // NullPointerException when the module returns null.
  public static LoggerManager providesLoggerManager(LogKitModule instance, Context context,
      PosTagController tagManager, POSConfigManager posConfigManager,
      DeviceManager deviceManager, FeatureConfig featureConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoggerManager(context, tagManager, posConfigManager, deviceManager, featureConfig));
  }
}
