/*
 * Registers DeliveryWorker's assisted factory in the singleton component's worker-factory map.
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
    topLevelClass = DeliveryWorker.class
)
public interface DeliveryWorker_HiltModule {
  /**
   * Binds exposes the factory as a WorkerAssistedFactory map value under the worker's fully
   * qualified class name, the key used to find it at run time.
   */
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.sync.workers.DeliveryWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(DeliveryWorker_AssistedFactory factory);
}
