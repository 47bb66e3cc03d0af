/*
 * Supplies GetStateQuickPaymentSessionUseCase instances to Dagger, wiring in a pay-session
 * repository and a logger manager. Construction is deferred: the constructor only stores the two
 * providers, and get resolves both, repository first and logger second, before delegating to
 * newInstance.
 */
package io.dradazo.parrot_pos.domain.usecases.pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionPOSRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetStateQuickPaymentSessionUseCase_Factory implements Factory<GetStateQuickPaymentSessionUseCase> {
  private final Provider<PaySessionPOSRepository> paySessionPOSRepositoryProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public GetStateQuickPaymentSessionUseCase_Factory(
      Provider<PaySessionPOSRepository> paySessionPOSRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.paySessionPOSRepositoryProvider = paySessionPOSRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  // Each call builds a new use case; nothing is cached here, so any sharing comes from the
  // providers themselves.
  @Override
  public GetStateQuickPaymentSessionUseCase get() {
    return newInstance(paySessionPOSRepositoryProvider.get(), loggerManagerProvider.get());
  }

  // Equivalent to the public constructor; it stores the given providers without calling them, so
  // no dependency is resolved until get.
  public static GetStateQuickPaymentSessionUseCase_Factory create(
      Provider<PaySessionPOSRepository> paySessionPOSRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new GetStateQuickPaymentSessionUseCase_Factory(paySessionPOSRepositoryProvider, loggerManagerProvider);
  }

  public static GetStateQuickPaymentSessionUseCase newInstance(
      PaySessionPOSRepository paySessionPOSRepository, LoggerManager loggerManager) {
    return new GetStateQuickPaymentSessionUseCase(paySessionPOSRepository, loggerManager);
  }
}
