/*
 * Supplies SendStartPaymentNotificationUseCase objects to Dagger, each wired to a
 * PaySessionPOSRepository and a LoggerManager. Building the factory resolves nothing; the two
 * providers are stored and consulted only when get is called, which then delegates construction to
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
public final class SendStartPaymentNotificationUseCase_Factory implements Factory<SendStartPaymentNotificationUseCase> {
  private final Provider<PaySessionPOSRepository> paySessionPosDataSourceProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  // Stores providers without calling them, so a failure in creating the repository or logger
  // surfaces at get time rather than when the factory is made.
  public SendStartPaymentNotificationUseCase_Factory(
      Provider<PaySessionPOSRepository> paySessionPosDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.paySessionPosDataSourceProvider = paySessionPosDataSourceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public SendStartPaymentNotificationUseCase get() {
    return newInstance(paySessionPosDataSourceProvider.get(), loggerManagerProvider.get());
  }

  // Same effect as the constructor; returns a new factory on each call.
  public static SendStartPaymentNotificationUseCase_Factory create(
      Provider<PaySessionPOSRepository> paySessionPosDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new SendStartPaymentNotificationUseCase_Factory(paySessionPosDataSourceProvider, loggerManagerProvider);
  }

  // Static, so callers holding concrete dependencies can build the use case without a factory
  // instance.
  public static SendStartPaymentNotificationUseCase newInstance(
      PaySessionPOSRepository paySessionPosDataSource, LoggerManager loggerManager) {
    return new SendStartPaymentNotificationUseCase(paySessionPosDataSource, loggerManager);
  }
}
