/*
 * Assisted factory type for SyncVersionWorker; callers supply only the Context and
 * WorkerParameters when a worker is created.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncVersionWorker_AssistedFactory extends WorkerAssistedFactory<SyncVersionWorker> {
}
