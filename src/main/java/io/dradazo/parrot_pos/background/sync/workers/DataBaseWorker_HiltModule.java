/*
 * Registers the DataBaseWorker assisted factory in the singleton-scoped map of worker factories
 * keyed by class name, so Hilt's worker factory can build this worker on demand.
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
    topLevelClass = DataBaseWorker.class
)
public interface DataBaseWorker_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name, since lookup goes by that name.
   */
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.sync.workers.DataBaseWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(DataBaseWorker_AssistedFactory factory);
}
