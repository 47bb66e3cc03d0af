/*
 * Implements the NotifyCatalogWorker assisted factory by passing each create call to
 * NotifyCatalogWorker_Factory, which supplies the three dependencies. Each of the two static
 * methods wraps one new instance in an InstanceFactory, so the returned provider always yields
 * that same object. They differ only in which Provider type they return.
 */
package io.dradazo.parrot_pos.background.catalog;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class NotifyCatalogWorker_AssistedFactory_Impl implements NotifyCatalogWorker_AssistedFactory {
  private final NotifyCatalogWorker_Factory delegateFactory;

  NotifyCatalogWorker_AssistedFactory_Impl(NotifyCatalogWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotifyCatalogWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<NotifyCatalogWorker_AssistedFactory> createFactoryProvider(
      NotifyCatalogWorker_Factory delegateFactory) {
    return InstanceFactory.create(new NotifyCatalogWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<NotifyCatalogWorker_AssistedFactory> create(
      NotifyCatalogWorker_Factory delegateFactory) {
    return InstanceFactory.create(new NotifyCatalogWorker_AssistedFactory_Impl(delegateFactory));
  }
}
