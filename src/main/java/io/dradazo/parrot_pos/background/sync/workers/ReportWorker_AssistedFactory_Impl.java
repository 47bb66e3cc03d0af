/*
 * Forwards each create call to a ReportWorker_Factory, which adds the channel task factory,
 * database task and logger to the caller's Context and WorkerParameters. Both static methods wrap
 * one new instance in an InstanceFactory, so their provider returns that same instance on every
 * get.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ReportWorker_AssistedFactory_Impl implements ReportWorker_AssistedFactory {
  private final ReportWorker_Factory delegateFactory;

  ReportWorker_AssistedFactory_Impl(ReportWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReportWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<ReportWorker_AssistedFactory> createFactoryProvider(
      ReportWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ReportWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as createFactoryProvider, but returns the javax.inject.Provider type.
   */
  public static javax.inject.Provider<ReportWorker_AssistedFactory> create(
      ReportWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ReportWorker_AssistedFactory_Impl(delegateFactory));
  }
}
