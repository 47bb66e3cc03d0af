/*
 * Assisted factory that builds a NotifyCatalogWorker from a Context and WorkerParameters.
 */
package io.dradazo.parrot_pos.background.catalog;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface NotifyCatalogWorker_AssistedFactory extends WorkerAssistedFactory<NotifyCatalogWorker> {
}
