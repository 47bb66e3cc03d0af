/*
 * Builds cashier conciliation workers in two stages. create wraps the providers for the task,
 * logger and feature config into a factory. get resolves those providers only when a worker is
 * requested, then hands them, with the context and parameters, to newInstance, which calls the
 * constructor. Holding providers rather than values means nothing is resolved until a worker is
 * actually built.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.LoggerManager;
import io.dradazo.parrot_pos.background.sync.task.conciliation.CashierConciliationTask;

/**
 * Context and WorkerParameters arrive per call; the cashier conciliation task, logger and feature
 * config are injected.
 */
@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CashierConciliationWorker_Factory {
  /**
   * One provider per injected dependency; none is read in the constructor, only in get.
   */
  private final Provider<CashierConciliationTask> cashierConciliationTaskProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public CashierConciliationWorker_Factory(
      Provider<CashierConciliationTask> cashierConciliationTaskProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<FeatureConfig> featureConfigProvider) {
    this.cashierConciliationTaskProvider = cashierConciliationTaskProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  /**
   * Each call asks all three providers before building, so whatever each provider hands out at
   * that moment goes into this worker.
   */
  public CashierConciliationWorker get(Context context, WorkerParameters parameters) {
    return newInstance(context, parameters, cashierConciliationTaskProvider.get(), loggerManagerProvider.get(), featureConfigProvider.get());
  }

  public static CashierConciliationWorker_Factory create(
      Provider<CashierConciliationTask> cashierConciliationTaskProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<FeatureConfig> featureConfigProvider) {
    return new CashierConciliationWorker_Factory(cashierConciliationTaskProvider, loggerManagerProvider, featureConfigProvider);
  }

  /**
   * Static, so a worker can be built from ready values without a factory instance or providers.
   */
  public static CashierConciliationWorker newInstance(Context context, WorkerParameters params,
      CashierConciliationTask cashierConciliationTask, LoggerManager loggerManager,
      FeatureConfig featureConfig) {
    return new CashierConciliationWorker(context, params, cashierConciliationTask, loggerManager, featureConfig);
  }
}
