/*
 * Implements the assisted factory by forwarding each create call to a
 * FullOrderUploadWorker_Factory, which supplies the remaining dependencies. Both static methods
 * wrap one new instance in an InstanceFactory, so the provider they return yields that same object
 * on every get.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class FullOrderUploadWorker_AssistedFactory_Impl implements FullOrderUploadWorker_AssistedFactory {
  private final FullOrderUploadWorker_Factory delegateFactory;

  FullOrderUploadWorker_AssistedFactory_Impl(FullOrderUploadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FullOrderUploadWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<FullOrderUploadWorker_AssistedFactory> createFactoryProvider(
      FullOrderUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FullOrderUploadWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as createFactoryProvider, but the return type is javax.inject.Provider instead of the
   * dagger.internal one.
   */
  public static javax.inject.Provider<FullOrderUploadWorker_AssistedFactory> create(
      FullOrderUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FullOrderUploadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
