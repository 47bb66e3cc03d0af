/*
 * Creates DeleteWorker objects by pairing a run's context and WorkerParameters with a
 * ChannelTaskFactory, LoggerManager and FeatureConfig drawn from providers. Its layout matches
 * DownloadWorker_Factory exactly, and only the built worker type differs. A dependency change to
 * one factory does not carry over to the other.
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
public final class DeleteWorker_Factory {
    // Providers are kept as is and resolved only in get, so each worker build asks them anew.
    private final Provider<ChannelTaskFactory> channelTaskFactoryProvider;

    private final Provider<LoggerManager> loggerManagerProvider;

    private final Provider<FeatureConfig> featureConfigProvider;

    public DeleteWorker_Factory(Provider<ChannelTaskFactory> channelTaskFactoryProvider,
            Provider<LoggerManager> loggerManagerProvider,
            Provider<FeatureConfig> featureConfigProvider) {
        this.channelTaskFactoryProvider = channelTaskFactoryProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.featureConfigProvider = featureConfigProvider;
    }

    public DeleteWorker get(Context appContext, WorkerParameters params) {
        // Provider order must match newInstance: channel task factory, logger, feature config.
        return newInstance(appContext, params, channelTaskFactoryProvider.get(), loggerManagerProvider.get(), featureConfigProvider.get());
    }

    public static DeleteWorker_Factory create(
            Provider<ChannelTaskFactory> channelTaskFactoryProvider,
            Provider<LoggerManager> loggerManagerProvider,
            Provider<FeatureConfig> featureConfigProvider) {
        return new DeleteWorker_Factory(channelTaskFactoryProvider, loggerManagerProvider, featureConfigProvider);
    }

    public static DeleteWorker newInstance(Context appContext, WorkerParameters params,
            ChannelTaskFactory channelTaskFactory, LoggerManager loggerManager,
            FeatureConfig featureConfig) {
        // get reaches the DeleteWorker constructor only through here.
        return new DeleteWorker(appContext, params, channelTaskFactory, loggerManager, featureConfig);
    }
}
