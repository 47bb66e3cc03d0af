/*
 * Implements the TestSyncWorker assisted factory by delegating creation to TestSyncWorker_Factory,
 * which adds the injected data source to the runtime arguments.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class TestSyncWorker_AssistedFactory_Impl implements TestSyncWorker_AssistedFactory {
  private final TestSyncWorker_Factory delegateFactory;

  TestSyncWorker_AssistedFactory_Impl(TestSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TestSyncWorker create(Context context, WorkerParameters parameters) {
    // Builds a new worker per call; the delegate resolves its dependency each time.
    return delegateFactory.get(context, parameters);
  }

  /**
   * Both static methods wrap one impl in InstanceFactory and differ only in which Provider
   * interface they return.
   */
  public static Provider<TestSyncWorker_AssistedFactory> createFactoryProvider(
      TestSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TestSyncWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<TestSyncWorker_AssistedFactory> create(
      TestSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TestSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
