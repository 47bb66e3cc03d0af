/*
 * Builds DownloadCatalogWorker instances by combining the Context and WorkerParameters of each run
 * with a CatalogVersionRepository taken from a provider.
 */
package io.dradazo.parrot_pos.background.catalog;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.repositories.catalog.CatalogVersionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadCatalogWorker_Factory {
  private final Provider<CatalogVersionRepository> catalogVersionRepositoryProvider;

  public DownloadCatalogWorker_Factory(
      Provider<CatalogVersionRepository> catalogVersionRepositoryProvider) {
    this.catalogVersionRepositoryProvider = catalogVersionRepositoryProvider;
  }

  public DownloadCatalogWorker get(Context context, WorkerParameters workerParams) {
    // The provider is queried on every call, so each worker gets whatever the provider returns at
    // creation time rather than a value fixed when the factory was built.
    return newInstance(context, workerParams, catalogVersionRepositoryProvider.get());
  }

  public static DownloadCatalogWorker_Factory create(
      Provider<CatalogVersionRepository> catalogVersionRepositoryProvider) {
    return new DownloadCatalogWorker_Factory(catalogVersionRepositoryProvider);
  }

  /**
   * Builds the worker from dependencies the caller has already resolved. get funnels through here,
   * so the constructor call is written in one place.
   */
  public static DownloadCatalogWorker newInstance(Context context, WorkerParameters workerParams,
      CatalogVersionRepository catalogVersionRepository) {
    return new DownloadCatalogWorker(context, workerParams, catalogVersionRepository);
  }
}
