/*
 * Provides a VersionUpdateRepository by handing a RepositoryModule's providesAppVersionRepository
 * the version update API service, network interactor, logger manager and feature config. The
 * constructor and create() store the module and the four providers without resolving them. Each
 * get() resolves the providers in that order and calls the static providesAppVersionRepository,
 * which fails with NullPointerException if the module returns null. Nothing is cached between
 * calls, so each get() builds a new result.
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
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.version_update.VersionUpdateApiService;
import io.dradazo.version_update.repositories.VersionUpdateRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_ProvidesAppVersionRepositoryFactory implements Factory<VersionUpdateRepository> {
  // The module is not null-checked; a null reference fails on the first get(), when the module
  // method is invoked.
  private final RepositoryModule module;

  private final Provider<VersionUpdateApiService> versionUpdateApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  // The feature config is read from its provider on every get(), so any later change in what the
  // provider returns reaches repositories built afterwards.
  private final Provider<FeatureConfig> featureConfigProvider;

  public RepositoryModule_ProvidesAppVersionRepositoryFactory(RepositoryModule module,
      Provider<VersionUpdateApiService> versionUpdateApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.module = module;
    this.versionUpdateApiServiceProvider = versionUpdateApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public VersionUpdateRepository get() {
    // All four providers are resolved before the module method runs; an exception from any of them
    // aborts the call and no repository is built.
    return providesAppVersionRepository(module, versionUpdateApiServiceProvider.get(), networkInteractorProvider.get(), loggerManagerProvider.get(), featureConfigProvider.get());
  }

  public static RepositoryModule_ProvidesAppVersionRepositoryFactory create(
      RepositoryModule module,
      Provider<VersionUpdateApiService> versionUpdateApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new RepositoryModule_ProvidesAppVersionRepositoryFactory(module, versionUpdateApiServiceProvider, networkInteractorProvider, loggerManagerProvider, featureConfigProvider);
  }

  public static VersionUpdateRepository providesAppVersionRepository(RepositoryModule instance,
      VersionUpdateApiService versionUpdateApiService, NetworkInteractor networkInteractor,
      LoggerManager loggerManager, FeatureConfig featureConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppVersionRepository(versionUpdateApiService, networkInteractor, loggerManager, featureConfig));
  }
}
