/*
 * Creates MaintenanceScheduler objects from a POSConfigManager and a FeatureConfig supplied
 * through Dagger providers. get fetches the config manager, then the feature config, and forwards
 * both to newInstance, which invokes the constructor. create is the static entry point that stores
 * the two providers.
 */
package io.dradazo.parrot_pos.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;

/**
 * Both metadata annotations are empty, so the binding carries no scope and no qualifiers, and each
 * get call builds a separate scheduler.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MaintenanceScheduler_Factory implements Factory<MaintenanceScheduler> {
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public MaintenanceScheduler_Factory(Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public MaintenanceScheduler get() {
    return newInstance(posConfigManagerProvider.get(), featureConfigProvider.get());
  }

  public static MaintenanceScheduler_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new MaintenanceScheduler_Factory(posConfigManagerProvider, featureConfigProvider);
  }

  public static MaintenanceScheduler newInstance(POSConfigManager posConfigManager,
      FeatureConfig featureConfig) {
    return new MaintenanceScheduler(posConfigManager, featureConfig);
  }
}
