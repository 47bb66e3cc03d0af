/*
 * Supplies the PresentationFacadeManager, which ManagerModule builds from the POSConfigManager, a
 * FeatureConfig, a PresentationManager and a LoggerManager. get() resolves the four providers in
 * that order and passes the results to the static providePresentationFacade, which calls the
 * module and throws if it returns null. Unlike the other manager bindings here, no scope is
 * recorded, so nothing ties callers to one shared facade.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.managers.PresentationFacadeManager;
import io.dradazo.parrot_pos.managers.PresentationManager;

/**
 * Both metadata annotations are empty: the binding is unscoped and unqualified, so every injection
 * of PresentationFacadeManager runs the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerModule_ProvidePresentationFacadeFactory implements Factory<PresentationFacadeManager> {
  private final ManagerModule module;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<PresentationManager> presentationManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public ManagerModule_ProvidePresentationFacadeFactory(ManagerModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.module = module;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.presentationManagerProvider = presentationManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public PresentationFacadeManager get() {
    // If any provider throws, the providers after it are not called and no facade is created.
    return providePresentationFacade(module, posConfigManagerProvider.get(), featureConfigProvider.get(), presentationManagerProvider.get(), loggerManagerProvider.get());
  }

  public static ManagerModule_ProvidePresentationFacadeFactory create(ManagerModule module,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<PresentationManager> presentationManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new ManagerModule_ProvidePresentationFacadeFactory(module, posConfigManagerProvider, featureConfigProvider, presentationManagerProvider, loggerManagerProvider);
  }

  /**
   * Static so that a caller holding the four values can build the facade directly, bypassing the
   * providers.
   */
  public static PresentationFacadeManager providePresentationFacade(ManagerModule instance,
      POSConfigManager posConfigManager, FeatureConfig featureConfig,
      PresentationManager presentationManager, LoggerManager loggerManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePresentationFacade(posConfigManager, featureConfig, presentationManager, loggerManager));
  }
}
