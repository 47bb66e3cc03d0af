/*
 * Creates VerifyExpirationQuickPaymentSessionUseCase objects for Dagger from three dependencies: a
 * pay-session repository, a DateManager and a ScopedLogger keyed by QuickPaymentsLogger.Method.
 * The factory stores a provider for each and resolves all three inside get, in
 * constructor-argument order, then delegates to newInstance. The QualifierMetadata annotation
 * names the QuickPaymentsLoggerScope qualifier among this use case's injection points, so that
 * dependency is matched to the qualified binding rather than an unqualified one of the same type.
 */
package io.dradazo.parrot_pos.domain.usecases.pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.ScopedLogger;
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionPOSRepository;
import io.dradazo.parrot_pos.utils.logs.QuickPaymentsLogger;

@ScopeMetadata
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.QuickPaymentsLoggerScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyExpirationQuickPaymentSessionUseCase_Factory implements Factory<VerifyExpirationQuickPaymentSessionUseCase> {
  private final Provider<PaySessionPOSRepository> paySessionPOSRepositoryProvider;

  private final Provider<DateManager> dateManagerProvider;

  // Provides the logger scoped to QuickPaymentsLogger.Method values; the generic type must match
  // the bound type exactly for Dagger to wire it.
  private final Provider<ScopedLogger<QuickPaymentsLogger.Method>> quickPaymentsLoggerProvider;

  public VerifyExpirationQuickPaymentSessionUseCase_Factory(
      Provider<PaySessionPOSRepository> paySessionPOSRepositoryProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<ScopedLogger<QuickPaymentsLogger.Method>> quickPaymentsLoggerProvider) {
    this.paySessionPOSRepositoryProvider = paySessionPOSRepositoryProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.quickPaymentsLoggerProvider = quickPaymentsLoggerProvider;
  }

  // Resolves repository, date manager and logger, in that order; each call builds a new use case.
  @Override
  public VerifyExpirationQuickPaymentSessionUseCase get() {
    return newInstance(paySessionPOSRepositoryProvider.get(), dateManagerProvider.get(), quickPaymentsLoggerProvider.get());
  }

  public static VerifyExpirationQuickPaymentSessionUseCase_Factory create(
      Provider<PaySessionPOSRepository> paySessionPOSRepositoryProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<ScopedLogger<QuickPaymentsLogger.Method>> quickPaymentsLoggerProvider) {
    return new VerifyExpirationQuickPaymentSessionUseCase_Factory(paySessionPOSRepositoryProvider, dateManagerProvider, quickPaymentsLoggerProvider);
  }

  // Parameter order mirrors the use case constructor: repository, date manager, logger.
  public static VerifyExpirationQuickPaymentSessionUseCase newInstance(
      PaySessionPOSRepository paySessionPOSRepository, DateManager dateManager,
      ScopedLogger<QuickPaymentsLogger.Method> quickPaymentsLogger) {
    return new VerifyExpirationQuickPaymentSessionUseCase(paySessionPOSRepository, dateManager, quickPaymentsLogger);
  }
}
