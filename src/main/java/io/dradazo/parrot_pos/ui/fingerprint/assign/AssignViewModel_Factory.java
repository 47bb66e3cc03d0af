/*
 * Builds AssignViewModel instances for Dagger from six providers, one for each constructor
 * argument. The providers are stored at construction. Each get call asks every provider for a
 * value and passes the results in a fixed order to newInstance, which calls the AssignViewModel
 * constructor. Whether those values are shared or fresh depends on each provider's binding, not on
 * this class.
 */
package io.dradazo.parrot_pos.ui.fingerprint.assign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.UserFingerprintRepository;
import io.dradazo.parrot_pos.managers.FingerprintManager;
import io.dradazo.parrot_pos.managers.FingerprintVerifyManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AssignViewModel_Factory implements Factory<AssignViewModel> {
  private final Provider<FingerprintManager> fingerprintManagerProvider;

  private final Provider<FingerprintVerifyManager> fingerVerifyProvider;

  private final Provider<ResourceConverter> resourceProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<UserFingerprintRepository> userFingerprintRepositoryProvider;

  private final Provider<DateManager> dateManagerProvider;

  public AssignViewModel_Factory(Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<FingerprintVerifyManager> fingerVerifyProvider,
      Provider<ResourceConverter> resourceProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<UserFingerprintRepository> userFingerprintRepositoryProvider,
      Provider<DateManager> dateManagerProvider) {
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.fingerVerifyProvider = fingerVerifyProvider;
    this.resourceProvider = resourceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.userFingerprintRepositoryProvider = userFingerprintRepositoryProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public AssignViewModel get() {
    // Resolves all six providers on every call, so each call returns a new AssignViewModel. The
    // argument order must match newInstance's parameter list.
    return newInstance(fingerprintManagerProvider.get(), fingerVerifyProvider.get(), resourceProvider.get(), loggerManagerProvider.get(), userFingerprintRepositoryProvider.get(), dateManagerProvider.get());
  }

  // Static entry point that wraps the given providers in a factory. It does the same as calling
  // the constructor directly.
  public static AssignViewModel_Factory create(
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<FingerprintVerifyManager> fingerVerifyProvider,
      Provider<ResourceConverter> resourceProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<UserFingerprintRepository> userFingerprintRepositoryProvider,
      Provider<DateManager> dateManagerProvider) {
    return new AssignViewModel_Factory(fingerprintManagerProvider, fingerVerifyProvider, resourceProvider, loggerManagerProvider, userFingerprintRepositoryProvider, dateManagerProvider);
  }

  // Calls the constructor directly with values already at hand, without going through providers,
  // in the same order that get uses.
  public static AssignViewModel newInstance(FingerprintManager fingerprintManager,
      FingerprintVerifyManager fingerVerify, ResourceConverter resource,
      LoggerManager loggerManager, UserFingerprintRepository userFingerprintRepository,
      DateManager dateManager) {
    return new AssignViewModel(fingerprintManager, fingerVerify, resource, loggerManager, userFingerprintRepository, dateManager);
  }
}
