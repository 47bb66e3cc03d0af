/*
 * Builds NotifyCatalogWorker instances from the Context and WorkerParameters of each run plus
 * three dependencies: a catalog version repository, a network device repository and a catalog
 * version data source. Each dependency comes from its own provider, and each provider is stored
 * once in the constructor.
 */
package io.dradazo.parrot_pos.background.catalog;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.datasource.local.CatalogVersionDataSource;
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository;
import io.dradazo.parrot_pos.domain.repositories.catalog.CatalogVersionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotifyCatalogWorker_Factory {
  private final Provider<CatalogVersionRepository> catalogVersionRepositoryProvider;

  private final Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider;

  private final Provider<CatalogVersionDataSource> catalogVersionDataSourceProvider;

  public NotifyCatalogWorker_Factory(
      Provider<CatalogVersionRepository> catalogVersionRepositoryProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<CatalogVersionDataSource> catalogVersionDataSourceProvider) {
    this.catalogVersionRepositoryProvider = catalogVersionRepositoryProvider;
    this.networkDeviceRepositoryProvider = networkDeviceRepositoryProvider;
    this.catalogVersionDataSourceProvider = catalogVersionDataSourceProvider;
  }

  public NotifyCatalogWorker get(Context context, WorkerParameters workerParams) {
    // All three providers are queried on each call in argument order (repository, network device
    // repository, data source), so every worker receives what they return at that moment. If a
    // provider throws, no worker is built.
    return newInstance(context, workerParams, catalogVersionRepositoryProvider.get(), networkDeviceRepositoryProvider.get(), catalogVersionDataSourceProvider.get());
  }

  public static NotifyCatalogWorker_Factory create(
      Provider<CatalogVersionRepository> catalogVersionRepositoryProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<CatalogVersionDataSource> catalogVersionDataSourceProvider) {
    // Equivalent to calling the constructor. The arguments must keep the same order, since all
    // three are providers and a swap would not compile only where their types differ.
    return new NotifyCatalogWorker_Factory(catalogVersionRepositoryProvider, networkDeviceRepositoryProvider, catalogVersionDataSourceProvider);
  }

  /**
   * Builds the worker from dependencies the caller has already resolved. get delegates here, so
   * the constructor argument order is written in one place.
   */
  public static NotifyCatalogWorker newInstance(Context context, WorkerParameters workerParams,
      CatalogVersionRepository catalogVersionRepository,
      NetworkDeviceRepository networkDeviceRepository,
      CatalogVersionDataSource catalogVersionDataSource) {
    return new NotifyCatalogWorker(context, workerParams, catalogVersionRepository, networkDeviceRepository, catalogVersionDataSource);
  }
}
