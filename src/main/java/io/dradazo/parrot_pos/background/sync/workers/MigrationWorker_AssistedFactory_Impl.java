/*
 * Forwards each create call to a MigrationWorker_Factory, which adds nine injected dependencies to
 * the caller's Context and WorkerParameters. Both static methods wrap a single new instance in an
 * InstanceFactory, so the provider they return hands back that same object every time.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class MigrationWorker_AssistedFactory_Impl implements MigrationWorker_AssistedFactory {
  private final MigrationWorker_Factory delegateFactory;

  MigrationWorker_AssistedFactory_Impl(MigrationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MigrationWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<MigrationWorker_AssistedFactory> createFactoryProvider(
      MigrationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MigrationWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Differs from createFactoryProvider only in returning javax.inject.Provider.
   */
  public static javax.inject.Provider<MigrationWorker_AssistedFactory> create(
      MigrationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MigrationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
