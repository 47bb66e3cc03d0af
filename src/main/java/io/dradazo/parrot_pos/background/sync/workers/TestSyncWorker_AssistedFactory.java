/*
 * Assisted factory type for TestSyncWorker; only Context and WorkerParameters are passed at
 * creation.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TestSyncWorker_AssistedFactory extends WorkerAssistedFactory<TestSyncWorker> {
}
