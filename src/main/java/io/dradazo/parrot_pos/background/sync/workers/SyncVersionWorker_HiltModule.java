/*
 * Adds the SyncVersionWorker assisted factory to the singleton-level map of worker factories, so
 * the injection-aware worker factory can build that worker when WorkManager asks for it.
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
    topLevelClass = SyncVersionWorker.class
)
public interface SyncVersionWorker_HiltModule {
  /**
   * The key must match the worker's fully qualified class name.
   */
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.sync.workers.SyncVersionWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncVersionWorker_AssistedFactory factory);
}
