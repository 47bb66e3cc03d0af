/*
 * Bridges DeleteWorker's assisted-factory interface to DeleteWorker_Factory, which adds the
 * channel task factory, logger and feature config to each run's context and parameters.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class DeleteWorker_AssistedFactory_Impl implements DeleteWorker_AssistedFactory {
  private final DeleteWorker_Factory delegateFactory;

  DeleteWorker_AssistedFactory_Impl(DeleteWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeleteWorker create(Context context, WorkerParameters parameters) {
    // Builds a fresh worker per call; nothing is cached here.
    return delegateFactory.get(context, parameters);
  }

  /**
   * The returned provider always hands back the single adapter built here, as does create below.
   */
  public static Provider<DeleteWorker_AssistedFactory> createFactoryProvider(
      DeleteWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<DeleteWorker_AssistedFactory> create(
      DeleteWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteWorker_AssistedFactory_Impl(delegateFactory));
  }
}
