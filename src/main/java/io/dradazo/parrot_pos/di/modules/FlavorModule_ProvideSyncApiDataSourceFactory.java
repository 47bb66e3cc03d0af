/*
 * Lets the Dagger component obtain a SyncApiDataSource by delegating to
 * FlavorModule.provideSyncApiDataSource. The module and five providers are captured once at
 * construction. Every get() pulls a value from each provider and passes them through the static
 * helper, which calls the module and refuses a null result.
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
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pos_services.sync.SyncApiService;

/**
 * The scope is only recorded for the component, and get() keeps no instance between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlavorModule_ProvideSyncApiDataSourceFactory implements Factory<SyncApiDataSource> {
  // Target of every construction call. A null module shows up as a NullPointerException only when
  // get() runs.
  private final FlavorModule module;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<SyncApiService> syncApiServiceProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public FlavorModule_ProvideSyncApiDataSourceFactory(FlavorModule module,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<SyncApiService> syncApiServiceProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.module = module;
    this.networkInteractorProvider = networkInteractorProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.syncApiServiceProvider = syncApiServiceProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public SyncApiDataSource get() {
    // Arguments are evaluated left to right, so the network interactor is resolved first and the
    // feature config last. This order differs from the Firestore factory, which starts with
    // FirebaseFirestore. A provider that throws stops the remaining lookups.
    return provideSyncApiDataSource(module, networkInteractorProvider.get(), loggerManagerProvider.get(), syncApiServiceProvider.get(), posConfigManagerProvider.get(), featureConfigProvider.get());
  }

  // Static equivalent of the constructor.
  public static FlavorModule_ProvideSyncApiDataSourceFactory create(FlavorModule module,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<SyncApiService> syncApiServiceProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new FlavorModule_ProvideSyncApiDataSourceFactory(module, networkInteractorProvider, loggerManagerProvider, syncApiServiceProvider, posConfigManagerProvider, featureConfigProvider);
  }

  // Usable without providers when the caller already holds the five dependencies. A null from the
  // module becomes a NullPointerException through checkNotNullFromProvides.
  public static SyncApiDataSource provideSyncApiDataSource(FlavorModule instance,
      NetworkInteractor networkInteractor, LoggerManager loggerManager,
      SyncApiService syncApiService, POSConfigManager posConfigManager,
      FeatureConfig featureConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncApiDataSource(networkInteractor, loggerManager, syncApiService, posConfigManager, featureConfig));
  }
}
