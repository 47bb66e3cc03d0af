/*
 * Contributes the maintenance worker's assisted factory to the singleton component's map of
 * WorkerAssistedFactory entries.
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
    topLevelClass = DatabaseMaintenanceWorker.class
)
public interface DatabaseMaintenanceWorker_HiltModule {
  /**
   * Binds needs no body: Dagger exposes the assisted factory as the map value under the worker's
   * fully qualified class name.
   */
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.sync.workers.DatabaseMaintenanceWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(DatabaseMaintenanceWorker_AssistedFactory factory);
}
