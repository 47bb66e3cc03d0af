/*
 * Declares the assisted factory for ForceUploadWorker, whose create takes the run-time Context and
 * WorkerParameters.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ForceUploadWorker_AssistedFactory extends WorkerAssistedFactory<ForceUploadWorker> {
}
