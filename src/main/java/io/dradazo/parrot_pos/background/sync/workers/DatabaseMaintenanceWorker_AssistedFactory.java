/*
 * Declares the assisted-factory type that Dagger implements to create DatabaseMaintenanceWorker
 * from context and WorkerParameters.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DatabaseMaintenanceWorker_AssistedFactory extends WorkerAssistedFactory<DatabaseMaintenanceWorker> {
}
