/*
 * Supplies a Singleton-scoped AutoRefreshServer to Dagger through SyncModule's
 * providesLocalSyncServer method. get() resolves an AutoRefreshRepository and a FeatureConfig from
 * their providers and calls that method on the SyncModule instance supplied at construction, then
 * null-checks the returned server. Nothing is cached here, so every get() runs the module method
 * again; the Singleton tag is recorded only as metadata.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.parrot_pos.background.local.AutoRefreshServer;
import io.dradazo.parrot_pos.domain.repositories.sync.AutoRefreshRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyncModule_ProvidesLocalSyncServerFactory implements Factory<AutoRefreshServer> {
  // Instance method calls go through this module object, so the factory depends on the exact
  // SyncModule passed to create or the constructor.
  private final SyncModule module;

  private final Provider<AutoRefreshRepository> autoRefreshRepositoryProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public SyncModule_ProvidesLocalSyncServerFactory(SyncModule module,
      Provider<AutoRefreshRepository> autoRefreshRepositoryProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.module = module;
    this.autoRefreshRepositoryProvider = autoRefreshRepositoryProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public AutoRefreshServer get() {
    // Repository first, feature config second; both are resolved on every call.
    return providesLocalSyncServer(module, autoRefreshRepositoryProvider.get(), featureConfigProvider.get());
  }

  public static SyncModule_ProvidesLocalSyncServerFactory create(SyncModule module,
      Provider<AutoRefreshRepository> autoRefreshRepositoryProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new SyncModule_ProvidesLocalSyncServerFactory(module, autoRefreshRepositoryProvider, featureConfigProvider);
  }

  public static AutoRefreshServer providesLocalSyncServer(SyncModule instance,
      AutoRefreshRepository autoRefreshRepository, FeatureConfig featureConfig) {
    // Throws NullPointerException when the module method yields null rather than injecting a
    // missing server.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalSyncServer(autoRefreshRepository, featureConfig));
  }
}
