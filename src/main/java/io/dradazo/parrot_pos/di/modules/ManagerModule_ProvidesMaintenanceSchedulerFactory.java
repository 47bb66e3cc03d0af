/*
 * Provides a MaintenanceScheduler from a POSConfigManager and a FeatureConfig. get() resolves the
 * config manager first, then the feature config, and passes both with the module to the static
 * providesMaintenanceScheduler. That helper delegates to the module and throws if the module
 * returns null. Nothing is memoized, so each get() yields whatever the module method returns on
 * that call.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.parrot_pos.managers.MaintenanceScheduler;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvidesMaintenanceSchedulerFactory implements Factory<MaintenanceScheduler> {
  private final ManagerModule module;

  /**
   * Held as a provider so the config manager is obtained at get() time, not when the factory is
   * constructed.
   */
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public ManagerModule_ProvidesMaintenanceSchedulerFactory(ManagerModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public MaintenanceScheduler get() {
    return providesMaintenanceScheduler(module, posConfigManagerProvider.get(), featureConfigProvider.get());
  }

  public static ManagerModule_ProvidesMaintenanceSchedulerFactory create(ManagerModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new ManagerModule_ProvidesMaintenanceSchedulerFactory(module, posConfigManagerProvider, featureConfigProvider);
  }

  /**
   * Both arguments go to the module unchanged; only the returned value is checked for null.
   */
  public static MaintenanceScheduler providesMaintenanceScheduler(ManagerModule module,
      POSConfigManager posConfigManager, FeatureConfig featureConfig) {
    return Preconditions.checkNotNullFromProvides(module.providesMaintenanceScheduler(posConfigManager, featureConfig));
  }
}
