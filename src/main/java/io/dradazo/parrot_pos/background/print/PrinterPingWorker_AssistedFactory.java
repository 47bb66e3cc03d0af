/*
 * Declares a factory that builds PrinterPingWorker from a caller-supplied Context and
 * WorkerParameters.
 */
package io.dradazo.parrot_pos.background.print;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PrinterPingWorker_AssistedFactory extends WorkerAssistedFactory<PrinterPingWorker> {
}
