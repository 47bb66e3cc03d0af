/*
 * Contributes the assisted factory for PrinterPingWorker to an app-wide Hilt map of worker
 * factories, installed in the singleton component.
 */
package io.dradazo.parrot_pos.background.print;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PrinterPingWorker.class
)
public interface PrinterPingWorker_HiltModule {
  /**
   * The string key must equal the worker's fully qualified class name, because Hilt's worker
   * factory looks entries up by that name.
   */
  @Binds
  @IntoMap
  @StringKey("io.dradazo.parrot_pos.background.print.PrinterPingWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PrinterPingWorker_AssistedFactory factory);
}
