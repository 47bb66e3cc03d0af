/*
 * Declares the Dagger assisted factory that builds DeleteWorker from context and WorkerParameters.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DeleteWorker_AssistedFactory extends WorkerAssistedFactory<DeleteWorker> {
}
