/*
 * Constructs DeliveryWorker instances from a run's context and WorkerParameters plus three
 * provider-supplied dependencies. get resolves the providers and delegates to newInstance, the one
 * path into the worker constructor. create only wraps this class's constructor.
 */
package io.dradazo.parrot_pos.background.sync.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.background.sync.task.download.FullOrderDownloadTask;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeliveryWorker_Factory {
    // Supplies a FullOrderDownloadTask, which the worker receives under the name deliveryTask.
    private final Provider<FullOrderDownloadTask> deliveryTaskProvider;

    private final Provider<LoggerManager> loggerManagerProvider;

    private final Provider<FeatureConfig> featureConfigProvider;

    public DeliveryWorker_Factory(Provider<FullOrderDownloadTask> deliveryTaskProvider,
            Provider<LoggerManager> loggerManagerProvider,
            Provider<FeatureConfig> featureConfigProvider) {
        this.deliveryTaskProvider = deliveryTaskProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.featureConfigProvider = featureConfigProvider;
    }

    public DeliveryWorker get(Context appContext, WorkerParameters params) {
        // Resolves task, logger and feature config in that order, matching newInstance's
        // parameters; each call asks the providers again.
        return newInstance(appContext, params, deliveryTaskProvider.get(), loggerManagerProvider.get(), featureConfigProvider.get());
    }

    public static DeliveryWorker_Factory create(
            Provider<FullOrderDownloadTask> deliveryTaskProvider,
            Provider<LoggerManager> loggerManagerProvider,
            Provider<FeatureConfig> featureConfigProvider) {
        return new DeliveryWorker_Factory(deliveryTaskProvider, loggerManagerProvider, featureConfigProvider);
    }

    public static DeliveryWorker newInstance(Context appContext, WorkerParameters params,
            FullOrderDownloadTask deliveryTask, LoggerManager loggerManager,
            FeatureConfig featureConfig) {
        // Accepts already-resolved dependencies, so a worker can be built without any provider.
        return new DeliveryWorker(appContext, params, deliveryTask, loggerManager, featureConfig);
    }
}
