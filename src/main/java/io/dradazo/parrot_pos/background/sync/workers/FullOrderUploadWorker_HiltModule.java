/*
 * Adds FullOrderUploadWorker's assisted factory to the singleton component's map of worker
 * factories, keyed by the worker's fully qualified class name.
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
    topLevelClass = FullOrderUploadWorker.class
)
public abstract interface FullOrderUploadWorker_HiltModule {
  /**
   * The string key must match FullOrderUploadWorker's class name character for character. After a
   * rename or a typo, a lookup by class name finds no entry.
   */
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.sync.workers.FullOrderUploadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      FullOrderUploadWorker_AssistedFactory factory);
}
