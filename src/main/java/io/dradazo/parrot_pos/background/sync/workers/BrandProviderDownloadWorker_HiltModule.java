/*
 * Adds the brand-provider worker's assisted factory to the singleton component's map of worker
 * factories.
 */
package io.dradazo.parrot_pos.background.sync.workers;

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
    topLevelClass = BrandProviderDownloadWorker.class
)
public interface BrandProviderDownloadWorker_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name, because the lookup uses that name
   * when WorkManager asks for this worker.
   */
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.sync.workers.BrandProviderDownloadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      BrandProviderDownloadWorker_AssistedFactory factory);
}
