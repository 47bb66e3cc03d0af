/*
 * Creates SendAbortInProgressPaymentNotificationUseCase objects for Dagger, each built from a
 * PaySessionPOSRepository and a LoggerManager. The factory holds providers for both and resolves
 * them only inside get, then forwards the results to newInstance; nothing is cached, so every
 * request for the use case goes through both providers again.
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
public final class SendAbortInProgressPaymentNotificationUseCase_Factory implements Factory<SendAbortInProgressPaymentNotificationUseCase> {
  // Source of the repository given as the use case's first constructor argument.
  private final Provider<PaySessionPOSRepository> paySessionPosDataSourceProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public SendAbortInProgressPaymentNotificationUseCase_Factory(
      Provider<PaySessionPOSRepository> paySessionPosDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.paySessionPosDataSourceProvider = paySessionPosDataSourceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  // Evaluation order is repository provider, then logger provider, matching the argument order of
  // newInstance.
  @Override
  public SendAbortInProgressPaymentNotificationUseCase get() {
    return newInstance(paySessionPosDataSourceProvider.get(), loggerManagerProvider.get());
  }

  public static SendAbortInProgressPaymentNotificationUseCase_Factory create(
      Provider<PaySessionPOSRepository> paySessionPosDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new SendAbortInProgressPaymentNotificationUseCase_Factory(paySessionPosDataSourceProvider, loggerManagerProvider);
  }

  // Plain constructor call; no null checks are made on either argument here.
  public static SendAbortInProgressPaymentNotificationUseCase newInstance(
      PaySessionPOSRepository paySessionPosDataSource, LoggerManager loggerManager) {
    return new SendAbortInProgressPaymentNotificationUseCase(paySessionPosDataSource, loggerManager);
  }
}
