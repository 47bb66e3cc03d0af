/*
 * Places the worker's assisted factory into the singleton component's map of worker factories.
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

/**
 * Adds the worker's factory to the worker map under its class name.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = CashierConciliationWorker.class
)
public interface CashierConciliationWorker_HiltModule {
  /**
   * The string key is the worker's fully qualified class name, and lookup goes by that name, so
   * the key must follow any rename or move of the class.
   */
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.sync.workers.CashierConciliationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(CashierConciliationWorker_AssistedFactory factory);
}
