/*
 * Registers MigrationWorker's assisted factory in the singleton component's string-keyed map of
 * worker factories, keyed by the worker's fully qualified class name.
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
    topLevelClass = MigrationWorker.class
)
public abstract interface MigrationWorker_HiltModule {
  /**
   * The binding adds no code of its own. The key string must stay equal to MigrationWorker's class
   * name for a lookup by name to reach this factory.
   */
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.sync.workers.MigrationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(MigrationWorker_AssistedFactory factory);
}
