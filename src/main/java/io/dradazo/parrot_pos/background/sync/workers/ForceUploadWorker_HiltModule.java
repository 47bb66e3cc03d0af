/*
 * Registers ForceUploadWorker's assisted factory in the singleton component's string-keyed map of
 * worker factories. The key is the worker's fully qualified class name.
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
    topLevelClass = ForceUploadWorker.class
)
public abstract interface ForceUploadWorker_HiltModule {
  /**
   * The binding adds no code of its own. The key must equal ForceUploadWorker's class name
   * exactly, or a lookup by name finds nothing.
   */
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.sync.workers.ForceUploadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(ForceUploadWorker_AssistedFactory factory);
}
