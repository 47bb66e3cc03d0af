/*
 * Declares the assisted factory for FirestoreEventWorker, whose create takes the run-time Context
 * and WorkerParameters.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FirestoreEventWorker_AssistedFactory extends WorkerAssistedFactory<FirestoreEventWorker> {
}
