/*
 * Adds the PrinterDiscoveryWorker factory to the singleton component's map of worker factories.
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
    topLevelClass = PrinterDiscoveryWorker.class
)
public interface PrinterDiscoveryWorker_HiltModule {
  /**
   * The key is the worker's fully qualified class name, and the value is the injected assisted
   * factory, bound as is.
   */
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.print.PrinterDiscoveryWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PrinterDiscoveryWorker_AssistedFactory factory);
}
