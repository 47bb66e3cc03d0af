/*
 * Creates DownloadWorker instances by combining a run's context and WorkerParameters with a
 * ChannelTaskFactory, LoggerManager and FeatureConfig obtained from providers. It takes the same
 * three dependencies as DeleteWorker_Factory, so the two factories differ only in the worker type
 * they build.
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
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadWorker_Factory {
    // Providers are stored, not resolved; get queries each one for every worker built.
    private final Provider<ChannelTaskFactory> channelTaskFactoryProvider;

    private final Provider<LoggerManager> loggerManagerProvider;

    private final Provider<FeatureConfig> featureConfigProvider;

    public DownloadWorker_Factory(Provider<ChannelTaskFactory> channelTaskFactoryProvider,
            Provider<LoggerManager> loggerManagerProvider,
            Provider<FeatureConfig> featureConfigProvider) {
        this.channelTaskFactoryProvider = channelTaskFactoryProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.featureConfigProvider = featureConfigProvider;
    }

    public DownloadWorker get(Context appContext, WorkerParameters params) {
        // The argument order channel task factory, logger, feature config must match newInstance
        // and the DownloadWorker constructor.
        return newInstance(appContext, params, channelTaskFactoryProvider.get(), loggerManagerProvider.get(), featureConfigProvider.get());
    }

    // Equivalent to the constructor; it serves as a static entry point.
    public static DownloadWorker_Factory create(
            Provider<ChannelTaskFactory> channelTaskFactoryProvider,
            Provider<LoggerManager> loggerManagerProvider,
            Provider<FeatureConfig> featureConfigProvider) {
        return new DownloadWorker_Factory(channelTaskFactoryProvider, loggerManagerProvider, featureConfigProvider);
    }

    public static DownloadWorker newInstance(Context appContext, WorkerParameters params,
            ChannelTaskFactory channelTaskFactory, LoggerManager loggerManager,
            FeatureConfig featureConfig) {
        // Takes resolved dependencies directly, bypassing the providers.
        return new DownloadWorker(appContext, params, channelTaskFactory, loggerManager, featureConfig);
    }
}
