/*
 * Declares the assisted factory Dagger implements to build DeliveryWorker from context and
 * parameters.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DeliveryWorker_AssistedFactory extends WorkerAssistedFactory<DeliveryWorker> {
}
