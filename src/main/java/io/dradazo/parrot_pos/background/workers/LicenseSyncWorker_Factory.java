/*
 * Builds LicenseSyncWorker instances from the caller's Context and WorkerParameters plus a
 * ResourceConverter, POSConfigManager, LicenseRepository and LoggerManager taken from injected
 * providers. The assisted factory Impl calls get with the two runtime values. get reads the four
 * providers and passes everything to newInstance, which holds the only constructor call.
 */
package io.dradazo.parrot_pos.background.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.LicenseRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LicenseSyncWorker_Factory {
  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LicenseRepository> licenseRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public LicenseSyncWorker_Factory(Provider<ResourceConverter> resourceConverterProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LicenseRepository> licenseRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.resourceConverterProvider = resourceConverterProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.licenseRepositoryProvider = licenseRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  public LicenseSyncWorker get(Context context, WorkerParameters workerParams) {
    // The providers are read on each call, so every worker gets the instances they return at that
    // moment. The argument order must match the LicenseSyncWorker constructor: context, params,
    // converter, config manager, repository, logger.
    return newInstance(context, workerParams, resourceConverterProvider.get(), posConfigManagerProvider.get(), licenseRepositoryProvider.get(), loggerManagerProvider.get());
  }

  public static LicenseSyncWorker_Factory create(
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LicenseRepository> licenseRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    // A static alternative to the constructor, taking the same four providers in the same order.
    return new LicenseSyncWorker_Factory(resourceConverterProvider, posConfigManagerProvider, licenseRepositoryProvider, loggerManagerProvider);
  }

  /**
   * Builds a worker directly from six ready values, with no providers involved.
   */
  public static LicenseSyncWorker newInstance(Context context, WorkerParameters workerParams,
      ResourceConverter resourceConverter, POSConfigManager posConfigManager,
      LicenseRepository licenseRepository, LoggerManager loggerManager) {
    return new LicenseSyncWorker(context, workerParams, resourceConverter, posConfigManager, licenseRepository, loggerManager);
  }
}
