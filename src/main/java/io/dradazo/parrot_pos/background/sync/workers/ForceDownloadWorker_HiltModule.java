/*
 * Adds the ForceDownloadWorker assisted factory to a singleton-component map of
 * WorkerAssistedFactory bindings, keyed by the worker's fully qualified class name, so a lookup by
 * that name returns it.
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
    topLevelClass = ForceDownloadWorker.class
)
public interface ForceDownloadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.sync.workers.ForceDownloadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(ForceDownloadWorker_AssistedFactory factory);
}
