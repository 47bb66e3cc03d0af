/*
 * Assisted factory type for UpdateMainChannelWorker; Context and WorkerParameters are the only
 * creation-time arguments.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UpdateMainChannelWorker_AssistedFactory extends WorkerAssistedFactory<UpdateMainChannelWorker> {
}
