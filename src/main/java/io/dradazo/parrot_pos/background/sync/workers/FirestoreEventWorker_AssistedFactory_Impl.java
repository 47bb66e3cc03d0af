/*
 * Builds FirestoreEventWorker objects through an assisted factory. create forwards the run-time
 * Context and WorkerParameters to a FirestoreEventWorker_Factory, which fills in the other seven
 * dependencies. Both static methods wrap a single new instance in a provider that returns that
 * same object on every get.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class FirestoreEventWorker_AssistedFactory_Impl implements FirestoreEventWorker_AssistedFactory {
  private final FirestoreEventWorker_Factory delegateFactory;

  FirestoreEventWorker_AssistedFactory_Impl(FirestoreEventWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FirestoreEventWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Differs from create below only in the provider type it returns: Dagger's internal Provider
   * instead of javax.inject.Provider.
   */
  public static Provider<FirestoreEventWorker_AssistedFactory> createFactoryProvider(
      FirestoreEventWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FirestoreEventWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<FirestoreEventWorker_AssistedFactory> create(
      FirestoreEventWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FirestoreEventWorker_AssistedFactory_Impl(delegateFactory));
  }
}
