/*
 * Adds DeleteWorker's assisted factory to the singleton map of worker factories keyed by class
 * name.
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
    topLevelClass = DeleteWorker.class
)
public interface DeleteWorker_HiltModule {
  /**
   * The key string must track the class's package and name; renaming either without updating it
   * leaves the worker with no matching factory entry.
   */
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.sync.workers.DeleteWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(DeleteWorker_AssistedFactory factory);
}
