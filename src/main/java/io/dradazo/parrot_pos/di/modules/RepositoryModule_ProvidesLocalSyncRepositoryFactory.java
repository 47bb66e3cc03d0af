/*
 * Supplies an AutoRefreshRepository, through a module method named providesLocalSyncRepository,
 * from six dependencies. They are the application Context, the order and area-table data sources,
 * an auto-refresh broadcast data source, the POSConfigManager and the FeatureConfig. get()
 * resolves the six providers in that order and passes them, with the module, to the static helper,
 * which calls the module and throws if it returns null. Providers are kept rather than values, so
 * dependencies are looked up on every get() and no repository is cached between calls.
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
import io.dradazo.parrot_pos.domain.datasource.local.AreaTableDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.AutoRefreshBroadcastDataSource;
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource;
import io.dradazo.parrot_pos.domain.repositories.sync.AutoRefreshRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * The qualifier entry records that the Context dependency is the Hilt ApplicationContext binding,
 * so contextProvider must supply that context rather than any other Context binding. The Singleton
 * scope is only recorded, since get() keeps nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RepositoryModule_ProvidesLocalSyncRepositoryFactory implements Factory<AutoRefreshRepository> {
  private final RepositoryModule module;

  /**
   * Provider for the ApplicationContext-qualified Context; get() reads it first.
   */
  private final Provider<Context> contextProvider;

  private final Provider<OrderDataSource> orderDataSourceProvider;

  private final Provider<AreaTableDataSource> areaTableDataSourceProvider;

  private final Provider<AutoRefreshBroadcastDataSource> autoRefreshBroadcastDataSourceProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  /**
   * Assigns fields only; no provider runs, so no data source is created when the factory is.
   */
  public RepositoryModule_ProvidesLocalSyncRepositoryFactory(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<AreaTableDataSource> areaTableDataSourceProvider,
      Provider<AutoRefreshBroadcastDataSource> autoRefreshBroadcastDataSourceProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.areaTableDataSourceProvider = areaTableDataSourceProvider;
    this.autoRefreshBroadcastDataSourceProvider = autoRefreshBroadcastDataSourceProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public AutoRefreshRepository get() {
    // Arguments are evaluated left to right, so the Context is obtained first and FeatureConfig
    // last. A throw from any provider stops the rest.
    return providesLocalSyncRepository(module, contextProvider.get(), orderDataSourceProvider.get(), areaTableDataSourceProvider.get(), autoRefreshBroadcastDataSourceProvider.get(), posConfigManagerProvider.get(), featureConfigProvider.get());
  }

  public static RepositoryModule_ProvidesLocalSyncRepositoryFactory create(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<AreaTableDataSource> areaTableDataSourceProvider,
      Provider<AutoRefreshBroadcastDataSource> autoRefreshBroadcastDataSourceProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new RepositoryModule_ProvidesLocalSyncRepositoryFactory(module, contextProvider, orderDataSourceProvider, areaTableDataSourceProvider, autoRefreshBroadcastDataSourceProvider, posConfigManagerProvider, featureConfigProvider);
  }

  public static AutoRefreshRepository providesLocalSyncRepository(RepositoryModule instance,
      Context context, OrderDataSource orderDataSource,
      AreaTableDataSource areaTableDataSource,
      AutoRefreshBroadcastDataSource autoRefreshBroadcastDataSource,
      POSConfigManager posConfigManager, FeatureConfig featureConfig) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalSyncRepository(context, orderDataSource, areaTableDataSource, autoRefreshBroadcastDataSource, posConfigManager, featureConfig));
  }
}
