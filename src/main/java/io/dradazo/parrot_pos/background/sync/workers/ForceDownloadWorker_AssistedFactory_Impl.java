/*
 * Builds ForceDownloadWorker objects through an assisted factory. create forwards the run-time
 * Context and WorkerParameters to a ForceDownloadWorker_Factory, which supplies the seven other
 * dependencies. The two static methods each wrap one new instance in a provider that returns that
 * same object on every get.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ForceDownloadWorker_AssistedFactory_Impl implements ForceDownloadWorker_AssistedFactory {
  private final ForceDownloadWorker_Factory delegateFactory;

  ForceDownloadWorker_AssistedFactory_Impl(ForceDownloadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ForceDownloadWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Same as create below except that the result is typed as Dagger's internal Provider instead of
   * javax.inject.Provider.
   */
  public static Provider<ForceDownloadWorker_AssistedFactory> createFactoryProvider(
      ForceDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ForceDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ForceDownloadWorker_AssistedFactory> create(
      ForceDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ForceDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
