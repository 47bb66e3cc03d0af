/*
 * Registers the UpdateMainChannelWorker assisted factory in the singleton-level worker factory
 * map. The injection-aware worker factory can then create that worker when WorkManager asks for it
 * by class name.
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
    topLevelClass = UpdateMainChannelWorker.class
)
public interface UpdateMainChannelWorker_HiltModule {
  /**
   * The key must match the worker's fully qualified class name.
   */
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.sync.workers.UpdateMainChannelWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      UpdateMainChannelWorker_AssistedFactory factory);
}
