package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Bridges the assisted interface to the generated factory holding the conciliation task, logger
 * and feature config providers.
 */
@DaggerGenerated
public final class CashierConciliationWorker_AssistedFactory_Impl implements CashierConciliationWorker_AssistedFactory {
  private final CashierConciliationWorker_Factory delegateFactory;

  CashierConciliationWorker_AssistedFactory_Impl(CashierConciliationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CashierConciliationWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<CashierConciliationWorker_AssistedFactory> createFactoryProvider(
      CashierConciliationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CashierConciliationWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<CashierConciliationWorker_AssistedFactory> create(
      CashierConciliationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CashierConciliationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
