/*
 * Builds FetchEventsWorker objects through an assisted factory. create passes the run-time Context
 * and WorkerParameters to a FetchEventsWorker_Factory, which supplies the remaining dependencies.
 * The two static methods each wrap one new instance in a provider that returns that same object on
 * every get.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class FetchEventsWorker_AssistedFactory_Impl implements FetchEventsWorker_AssistedFactory {
  private final FetchEventsWorker_Factory delegateFactory;

  FetchEventsWorker_AssistedFactory_Impl(FetchEventsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FetchEventsWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Gives the same result as create below, but typed as Dagger's own Provider rather than
   * javax.inject.Provider.
   */
  public static Provider<FetchEventsWorker_AssistedFactory> createFactoryProvider(
      FetchEventsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchEventsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<FetchEventsWorker_AssistedFactory> create(
      FetchEventsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FetchEventsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
