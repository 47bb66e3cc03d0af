/*
 * Provides a PosTagController to the Dagger component by passing the FeatureConfig to
 * LogKitModule.providesPosTagController. get() resolves the config, and the static helper rejects
 * a null result from the module.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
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
public final class LogKitModule_ProvidesPosTagControllerFactory implements Factory<PosTagController> {
  private final LogKitModule module;

  private final Provider<FeatureConfig> featureConfigProvider;

  public LogKitModule_ProvidesPosTagControllerFactory(LogKitModule module,
      Provider<FeatureConfig> featureConfigProvider) {
    this.module = module;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public PosTagController get() {
    // Resolves the FeatureConfig on every call and asks the module again, because nothing is
    // cached here.
    return providesPosTagController(module, featureConfigProvider.get());
  }

  public static LogKitModule_ProvidesPosTagControllerFactory create(LogKitModule module,
      Provider<FeatureConfig> featureConfigProvider) {
    return new LogKitModule_ProvidesPosTagControllerFactory(module, featureConfigProvider);
  }

  // Direct entry point for a caller holding a FeatureConfig. A null module result raises
  // NullPointerException through checkNotNullFromProvides.
  public static PosTagController providesPosTagController(LogKitModule instance,
      FeatureConfig featureConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesPosTagController(featureConfig));
  }
}
