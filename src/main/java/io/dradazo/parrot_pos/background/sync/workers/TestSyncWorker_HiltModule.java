/*
 * Publishes the TestSyncWorker assisted factory into the singleton-level worker factory map. This
 * lets that worker be constructed through injection when WorkManager requests it by class name.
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
    topLevelClass = TestSyncWorker.class
)
public interface TestSyncWorker_HiltModule {
  /**
   * The key string has to equal the worker's fully qualified class name.
   */
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.sync.workers.TestSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(TestSyncWorker_AssistedFactory factory);
}
