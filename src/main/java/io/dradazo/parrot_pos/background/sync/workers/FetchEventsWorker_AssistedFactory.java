/*
 * Declares the assisted factory Dagger implements to build FetchEventsWorker from context and
 * WorkerParameters.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FetchEventsWorker_AssistedFactory extends WorkerAssistedFactory<FetchEventsWorker> {
}
