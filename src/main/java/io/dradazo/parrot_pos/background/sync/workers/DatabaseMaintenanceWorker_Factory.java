/*
 * Produces DatabaseMaintenanceWorker instances by joining each run's context and WorkerParameters
 * with six dependencies resolved from providers. The assisted-factory adapter drives get, create
 * builds the factory from providers, and newInstance is the only path to the worker constructor.
 * Argument order in get, newInstance and the constructor must stay aligned. Every parameter type
 * is distinct, so a misordered argument fails to compile rather than passing the wrong object.
 * Adding a parameter still needs edits in all three places.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.background.sync.task.database.DataBaseTask;
import io.dradazo.parrot_pos.managers.MaintenanceManager;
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
public final class DatabaseMaintenanceWorker_Factory {
    // Held unresolved; providers are queried only inside get, once per created worker.
    private final Provider<DataBaseTask> dataBaseTaskProvider;

    private final Provider<MaintenanceManager> maintenanceManagerProvider;

    private final Provider<FeatureConfig> featureConfigProvider;

    private final Provider<LoggerManager> loggerManagerProvider;

    // Provides the AnalyticsManager, which the worker receives as its tracking argument.
    private final Provider<AnalyticsManager> trackingProvider;

    private final Provider<POSConfigManager> posConfigManagerProvider;

    public DatabaseMaintenanceWorker_Factory(Provider<DataBaseTask> dataBaseTaskProvider,
            Provider<MaintenanceManager> maintenanceManagerProvider,
            Provider<FeatureConfig> featureConfigProvider,
            Provider<LoggerManager> loggerManagerProvider,
            Provider<AnalyticsManager> trackingProvider,
            Provider<POSConfigManager> posConfigManagerProvider) {
        this.dataBaseTaskProvider = dataBaseTaskProvider;
        this.maintenanceManagerProvider = maintenanceManagerProvider;
        this.featureConfigProvider = featureConfigProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.trackingProvider = trackingProvider;
        this.posConfigManagerProvider = posConfigManagerProvider;
    }

    public DatabaseMaintenanceWorker get(Context appContext, WorkerParameters params) {
        // Resolves the six providers in the order task, maintenance manager, feature config,
        // logger, analytics, config manager, matching newInstance's parameter list.
        return newInstance(appContext, params, dataBaseTaskProvider.get(), maintenanceManagerProvider.get(), featureConfigProvider.get(), loggerManagerProvider.get(), trackingProvider.get(), posConfigManagerProvider.get());
    }

    public static DatabaseMaintenanceWorker_Factory create(
            Provider<DataBaseTask> dataBaseTaskProvider,
            Provider<MaintenanceManager> maintenanceManagerProvider,
            Provider<FeatureConfig> featureConfigProvider,
            Provider<LoggerManager> loggerManagerProvider,
            Provider<AnalyticsManager> trackingProvider,
            Provider<POSConfigManager> posConfigManagerProvider) {
        // Static entry point equivalent to calling the constructor with the same six providers.
        return new DatabaseMaintenanceWorker_Factory(dataBaseTaskProvider, maintenanceManagerProvider, featureConfigProvider, loggerManagerProvider, trackingProvider, posConfigManagerProvider);
    }

    // Accepts already-resolved dependencies, so a worker can be built here without going through
    // any provider.
    public static DatabaseMaintenanceWorker newInstance(Context appContext,
            WorkerParameters params, DataBaseTask dataBaseTask,
            MaintenanceManager maintenanceManager, FeatureConfig featureConfig,
            LoggerManager loggerManager, AnalyticsManager tracking,
            POSConfigManager posConfigManager) {
        return new DatabaseMaintenanceWorker(appContext, params, dataBaseTask, maintenanceManager, featureConfig, loggerManager, tracking, posConfigManager);
    }
}
