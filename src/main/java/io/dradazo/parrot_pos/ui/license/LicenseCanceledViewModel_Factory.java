/*
 * Supplies LicenseCanceledViewModel instances through Dagger's Factory interface. The constructor
 * stores five providers, and each get() call pulls one value from every provider and passes them
 * to newInstance, which calls the view model's constructor. create() wraps a given set of
 * providers in a new factory, while newInstance builds a view model straight from values already
 * in hand. Whether two view models share a dependency depends on how each provider is scoped, not
 * on this class.
 */
package io.dradazo.parrot_pos.ui.license;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.LicenseRepository;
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
public final class LicenseCanceledViewModel_Factory implements Factory<LicenseCanceledViewModel> {
  // The providers are final and assigned once; the factory keeps no other state, so one instance
  // can serve any number of get() calls.
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<LicenseRepository> licenseRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<DateManager> dateManagerProvider;

  public LicenseCanceledViewModel_Factory(Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LicenseRepository> licenseRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<AnalyticsManager> trackingProvider,
      Provider<DateManager> dateManagerProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.licenseRepositoryProvider = licenseRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.trackingProvider = trackingProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public LicenseCanceledViewModel get() {
    // Every call builds a new view model; the provider calls run in the order of newInstance's
    // parameters.
    return newInstance(posConfigManagerProvider.get(), licenseRepositoryProvider.get(), loggerManagerProvider.get(), trackingProvider.get(), dateManagerProvider.get());
  }

  public static LicenseCanceledViewModel_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<LicenseRepository> licenseRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<AnalyticsManager> trackingProvider,
      Provider<DateManager> dateManagerProvider) {
    return new LicenseCanceledViewModel_Factory(posConfigManagerProvider, licenseRepositoryProvider, loggerManagerProvider, trackingProvider, dateManagerProvider);
  }

  public static LicenseCanceledViewModel newInstance(POSConfigManager posConfigManager,
      LicenseRepository licenseRepository, LoggerManager loggerManager,
      AnalyticsManager tracking, DateManager dateManager) {
    // The argument order here must match the LicenseCanceledViewModel constructor, so a change to
    // that constructor means changing this method, create, and the constructor above together.
    return new LicenseCanceledViewModel(posConfigManager, licenseRepository, loggerManager, tracking, dateManager);
  }
}
