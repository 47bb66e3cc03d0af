/*
 * Adds the DownloadCatalogWorker assisted factory to the singleton component's map of worker
 * factories. The map key is the worker's fully qualified class name, so a lookup under that exact
 * string returns this factory.
 */
package io.dradazo.parrot_pos.background.catalog;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DownloadCatalogWorker.class
)
public interface DownloadCatalogWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.catalog.DownloadCatalogWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      DownloadCatalogWorker_AssistedFactory factory);
}
