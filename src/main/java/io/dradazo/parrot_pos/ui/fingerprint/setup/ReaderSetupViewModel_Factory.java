/*
 * Builds ReaderSetupViewModel instances from four dependency providers. get() asks each provider
 * for a value on every call and passes the results to newInstance, which calls the view model
 * constructor. create is the static way to wire the providers in. Whether a provider returns a
 * shared or a fresh object is decided by the component that supplies it, not here.
 */
package io.dradazo.parrot_pos.ui.fingerprint.setup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.managers.FingerprintManager;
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
public final class ReaderSetupViewModel_Factory implements Factory<ReaderSetupViewModel> {
  // All four providers are stored at construction and read only in get(), so no dependency is
  // resolved until a view model is actually requested.
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<FingerprintManager> fingerprintManagerProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public ReaderSetupViewModel_Factory(Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public ReaderSetupViewModel get() {
    // Values are resolved in constructor parameter order (config manager, fingerprint manager,
    // resource converter, logger). If the constructor's parameters change, this call, the fields
    // and newInstance must all change with it.
    return newInstance(posConfigManagerProvider.get(), fingerprintManagerProvider.get(), resourceConverterProvider.get(), loggerManagerProvider.get());
  }

  public static ReaderSetupViewModel_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new ReaderSetupViewModel_Factory(posConfigManagerProvider, fingerprintManagerProvider, resourceConverterProvider, loggerManagerProvider);
  }

  // Builds the view model from already resolved dependencies, without going through providers;
  // get() uses this path too.
  public static ReaderSetupViewModel newInstance(POSConfigManager posConfigManager,
      FingerprintManager fingerprintManager, ResourceConverter resourceConverter,
      LoggerManager loggerManager) {
    return new ReaderSetupViewModel(posConfigManager, fingerprintManager, resourceConverter, loggerManager);
  }
}
