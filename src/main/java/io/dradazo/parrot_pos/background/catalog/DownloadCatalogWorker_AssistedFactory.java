/*
 * Assisted factory that builds a DownloadCatalogWorker from a Context and WorkerParameters.
 */
package io.dradazo.parrot_pos.background.catalog;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DownloadCatalogWorker_AssistedFactory extends WorkerAssistedFactory<DownloadCatalogWorker> {
}
