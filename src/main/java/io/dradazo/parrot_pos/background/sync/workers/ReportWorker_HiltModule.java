/*
 * Registers ReportWorker's assisted factory in the singleton component's string-keyed map of
 * worker factories, under the worker's fully qualified class name.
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
    topLevelClass = ReportWorker.class
)
public abstract interface ReportWorker_HiltModule {
  /**
   * The key must match ReportWorker's class name exactly. If it does not, a lookup by that name
   * gets no factory.
   */
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.sync.workers.ReportWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(ReportWorker_AssistedFactory factory);
}
