/*
 * Declares a factory that builds PrinterDiscoveryWorker from a caller-supplied Context and
 * WorkerParameters.
 */
package io.dradazo.parrot_pos.background.print;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PrinterDiscoveryWorker_AssistedFactory extends WorkerAssistedFactory<PrinterDiscoveryWorker> {
}
