/*
 * Builds ForceChannelDownloadWorker objects through an assisted factory. create passes the
 * run-time Context and WorkerParameters on to a ForceChannelDownloadWorker_Factory, which adds the
 * channel task factory and logger. The two static methods each wrap one new instance in a provider
 * that returns that same object on every get.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ForceChannelDownloadWorker_AssistedFactory_Impl implements ForceChannelDownloadWorker_AssistedFactory {
  private final ForceChannelDownloadWorker_Factory delegateFactory;

  ForceChannelDownloadWorker_AssistedFactory_Impl(ForceChannelDownloadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ForceChannelDownloadWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Returns the same wrapped instance type as create below, but as Dagger's internal Provider
   * instead of javax.inject.Provider.
   */
  public static Provider<ForceChannelDownloadWorker_AssistedFactory> createFactoryProvider(
      ForceChannelDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ForceChannelDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ForceChannelDownloadWorker_AssistedFactory> create(
      ForceChannelDownloadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ForceChannelDownloadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
