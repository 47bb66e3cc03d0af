/*
 * Implements the brand-provider worker's assisted factory by delegating to
 * BrandProviderDownloadWorker_Factory. create() passes the runtime Context and WorkerParameters to
 * the delegate's get(), which adds the injected dependencies.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class BrandProviderDownloadWorker_AssistedFactory_Impl implements BrandProviderDownloadWorker_AssistedFactory {
  private final BrandProviderDownloadWorker_Factory delegateFactory;

  BrandProviderDownloadWorker_AssistedFactory_Impl(BrandProviderDownloadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BrandProviderDownloadWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Both static methods wrap one new Impl in an InstanceFactory, whose get() always returns that
   * same Impl. They differ only in which Provider interface the result is typed as.
   */
  public static Provider<BrandProviderDownloadWorker_AssistedFactory> createFactoryProvider(
      BrandProviderDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BrandProviderDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<BrandProviderDownloadWorker_AssistedFactory> create(
      BrandProviderDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new BrandProviderDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
