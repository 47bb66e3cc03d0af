/*
 * Builds DataBaseWorker instances by joining the two per-run values, context and WorkerParameters,
 * with four dependencies pulled from providers when a worker is built. The assisted-factory
 * adapter calls get, create wraps the providers into a factory, and newInstance is the single
 * place that calls the worker constructor. A change to that constructor's parameters must be
 * mirrored here in the same argument order.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.background.sync.task.database.DataBaseTask;
import io.dradazo.parrot_pos.domain.repositories.StoreRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataBaseWorker_Factory {
    // Providers are stored unresolved and are fetched only when get runs, so building this factory
    // does not force its dependencies.
    private final Provider<POSConfigManager> posConfigManagerProvider;

    private final Provider<StoreRepository> storeRepositoryProvider;

    private final Provider<DataBaseTask> dataBaseTaskProvider;

    private final Provider<LoggerManager> loggerManagerProvider;

    public DataBaseWorker_Factory(Provider<POSConfigManager> posConfigManagerProvider,
            Provider<StoreRepository> storeRepositoryProvider,
            Provider<DataBaseTask> dataBaseTaskProvider,
            Provider<LoggerManager> loggerManagerProvider) {
        this.posConfigManagerProvider = posConfigManagerProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.dataBaseTaskProvider = dataBaseTaskProvider;
        this.loggerManagerProvider = loggerManagerProvider;
    }

    public DataBaseWorker get(Context appContext, WorkerParameters params) {
        // Provider calls run left to right in constructor-argument order: config manager, store
        // repository, database task, logger.
        return newInstance(appContext, params, posConfigManagerProvider.get(), storeRepositoryProvider.get(), dataBaseTaskProvider.get(), loggerManagerProvider.get());
    }

    public static DataBaseWorker_Factory create(
            Provider<POSConfigManager> posConfigManagerProvider,
            Provider<StoreRepository> storeRepositoryProvider,
            Provider<DataBaseTask> dataBaseTaskProvider,
            Provider<LoggerManager> loggerManagerProvider) {
        return new DataBaseWorker_Factory(posConfigManagerProvider, storeRepositoryProvider, dataBaseTaskProvider, loggerManagerProvider);
    }

    public static DataBaseWorker newInstance(Context appContext, WorkerParameters params,
            POSConfigManager posConfigManager, StoreRepository storeRepository,
            DataBaseTask dataBaseTask, LoggerManager loggerManager) {
        // No null checks are made here; whatever the providers returned is passed straight to the
        // worker.
        return new DataBaseWorker(appContext, params, posConfigManager, storeRepository, dataBaseTask, loggerManager);
    }
}
