/*
 * Adds the SyncTimeVerifyWorker assisted factory to the singleton-level map of worker factories.
 * WorkManager can then have the injection-aware worker factory build that worker when it asks for
 * it by class name.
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
    topLevelClass = SyncTimeVerifyWorker.class
)
public interface SyncTimeVerifyWorker_HiltModule {
  /**
   * The string key must equal the worker's fully qualified class name, since lookups in the map
   * use that name.
   */
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.sync.workers.SyncTimeVerifyWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SyncTimeVerifyWorker_AssistedFactory factory);
}
