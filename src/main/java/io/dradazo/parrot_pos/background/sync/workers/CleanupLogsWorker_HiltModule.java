/*
 * Puts the cleanup-logs worker's assisted factory into the singleton component's worker-factory
 * map.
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
    topLevelClass = CleanupLogsWorker.class
)
public interface CleanupLogsWorker_HiltModule {
  /**
   * The string key matches the worker's fully qualified class name, which is the value used to
   * find this factory when WorkManager creates the worker.
   */
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.sync.workers.CleanupLogsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(CleanupLogsWorker_AssistedFactory factory);
}
