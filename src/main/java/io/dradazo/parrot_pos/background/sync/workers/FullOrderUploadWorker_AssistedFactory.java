/*
 * Declares the assisted factory type that builds a FullOrderUploadWorker from a Context and
 * WorkerParameters.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public abstract interface FullOrderUploadWorker_AssistedFactory extends WorkerAssistedFactory<FullOrderUploadWorker> {
}
