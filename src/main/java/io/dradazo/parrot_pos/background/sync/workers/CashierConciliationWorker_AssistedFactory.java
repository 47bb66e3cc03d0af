package io.dradazo.parrot_pos.background.sync.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory through which WorkManager's Hilt integration builds CashierConciliationWorker.
 */
@AssistedFactory
public interface CashierConciliationWorker_AssistedFactory extends WorkerAssistedFactory<CashierConciliationWorker> {
}
