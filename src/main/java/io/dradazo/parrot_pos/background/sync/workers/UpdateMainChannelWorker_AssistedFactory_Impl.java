/*
 * Implements the UpdateMainChannelWorker assisted factory. create forwards the runtime Context and
 * WorkerParameters to UpdateMainChannelWorker_Factory, which adds the injected task factory and
 * analytics manager.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class UpdateMainChannelWorker_AssistedFactory_Impl implements UpdateMainChannelWorker_AssistedFactory {
  private final UpdateMainChannelWorker_Factory delegateFactory;

  UpdateMainChannelWorker_AssistedFactory_Impl(UpdateMainChannelWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpdateMainChannelWorker create(Context context, WorkerParameters parameters) {
    // Builds a fresh worker on each call.
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps a single impl, so the returned provider always hands back that instance; create does the
   * same but returns the javax.inject Provider type.
   */
  public static Provider<UpdateMainChannelWorker_AssistedFactory> createFactoryProvider(
      UpdateMainChannelWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateMainChannelWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<UpdateMainChannelWorker_AssistedFactory> create(
      UpdateMainChannelWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UpdateMainChannelWorker_AssistedFactory_Impl(delegateFactory));
  }
}
