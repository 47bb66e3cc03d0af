/*
 * Registers the FetchEventsWorker assisted factory in a singleton-component map of
 * WorkerAssistedFactory bindings, keyed by the worker's fully qualified class name, so a lookup by
 * that name yields this factory.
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
    topLevelClass = FetchEventsWorker.class
)
public interface FetchEventsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.sync.workers.FetchEventsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      FetchEventsWorker_AssistedFactory factory);
}
