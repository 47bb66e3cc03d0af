/*
 * Adds the PrintReportWorker factory to the singleton component's map of worker factories.
 */
package io.dradazo.parrot_pos.background.print;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(
    SingletonComponent.class
)
@OriginatingElement(
    topLevelClass = PrintReportWorker.class
)
public interface PrintReportWorker_HiltModule {
  /**
   * Keyed by the worker's fully qualified class name. The map value is the injected assisted
   * factory itself, bound without a wrapper method.
   */
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.print.PrintReportWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PrintReportWorker_AssistedFactory factory);
}
