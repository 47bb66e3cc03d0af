/*
 * Implements the DownloadCatalogWorker assisted factory by passing each create call to
 * DownloadCatalogWorker_Factory, which supplies the repository. Each of the two static methods
 * wraps one new instance in an InstanceFactory, so repeated get calls on the returned provider
 * yield that same object. They differ only in which Provider type they return.
 */
package io.dradazo.parrot_pos.background.catalog;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class DownloadCatalogWorker_AssistedFactory_Impl implements DownloadCatalogWorker_AssistedFactory {
  private final DownloadCatalogWorker_Factory delegateFactory;

  DownloadCatalogWorker_AssistedFactory_Impl(DownloadCatalogWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadCatalogWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<DownloadCatalogWorker_AssistedFactory> createFactoryProvider(
      DownloadCatalogWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadCatalogWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<DownloadCatalogWorker_AssistedFactory> create(
      DownloadCatalogWorker_Factory delegateFactory) {
    return InstanceFactory.create(new DownloadCatalogWorker_AssistedFactory_Impl(delegateFactory));
  }
}
