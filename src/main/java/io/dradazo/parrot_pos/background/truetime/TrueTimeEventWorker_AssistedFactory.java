/*
 * Declares the assisted factory type that builds a TrueTimeEventWorker from a Context and
 * WorkerParameters.
 */
package io.dradazo.parrot_pos.background.truetime;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TrueTimeEventWorker_AssistedFactory extends WorkerAssistedFactory<TrueTimeEventWorker> {}
