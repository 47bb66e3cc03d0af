/*
 * Builds ForceUploadWorker objects through an assisted factory. create hands the run-time Context
 * and WorkerParameters to a ForceUploadWorker_Factory, which provides the remaining dependencies.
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
public final class ForceUploadWorker_AssistedFactory_Impl implements ForceUploadWorker_AssistedFactory {
  private final ForceUploadWorker_Factory delegateFactory;

  ForceUploadWorker_AssistedFactory_Impl(ForceUploadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ForceUploadWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Gives the same result as create below, typed as Dagger's internal Provider rather than
   * javax.inject.Provider.
   */
  public static Provider<ForceUploadWorker_AssistedFactory> createFactoryProvider(
      ForceUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ForceUploadWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<ForceUploadWorker_AssistedFactory> create(
      ForceUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ForceUploadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
