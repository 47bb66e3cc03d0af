/*
 * Supplies a FeatureConfig by reading a FeatureConfigManager from its provider and passing it to
 * ManagerModule.providesFeatureConfig. The returned FeatureConfig comes from the module method,
 * not from this factory, and must pass a non-null check.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.parrot_pos.managers.FeatureConfigManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvidesFeatureConfigFactory implements Factory<FeatureConfig> {
  private final ManagerModule module;

  private final Provider<FeatureConfigManager> featureConfigManagerProvider;

  public ManagerModule_ProvidesFeatureConfigFactory(ManagerModule module,
      Provider<FeatureConfigManager> featureConfigManagerProvider) {
    this.module = module;
    this.featureConfigManagerProvider = featureConfigManagerProvider;
  }

  @Override
  public FeatureConfig get() {
    // The FeatureConfigManager is resolved again on every call. Because nothing is cached, each
    // call can yield a different FeatureConfig if the module builds a new one.
    return providesFeatureConfig(module, featureConfigManagerProvider.get());
  }

  public static ManagerModule_ProvidesFeatureConfigFactory create(ManagerModule module,
      Provider<FeatureConfigManager> featureConfigManagerProvider) {
    return new ManagerModule_ProvidesFeatureConfigFactory(module, featureConfigManagerProvider);
  }

  public static FeatureConfig providesFeatureConfig(ManagerModule instance,
      FeatureConfigManager featureConfigManager) {
    // Null from the module becomes a NullPointerException rather than a null FeatureConfig.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureConfig(featureConfigManager));
  }
}
