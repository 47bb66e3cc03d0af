/*
 * Hands Dagger new SendPaymentTimeOutNotificationUseCase instances built from a
 * PaySessionPOSRepository and a LoggerManager. Control runs from create or the constructor, which
 * just keep the providers, to get, which resolves both providers, to newInstance, which invokes
 * the use case constructor.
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
public final class SendPaymentTimeOutNotificationUseCase_Factory implements Factory<SendPaymentTimeOutNotificationUseCase> {
  // Both provider fields are final and set once, so a factory stays tied to one pair of providers
  // for its whole lifetime.
  private final Provider<PaySessionPOSRepository> paySessionPosDataSourceProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public SendPaymentTimeOutNotificationUseCase_Factory(
      Provider<PaySessionPOSRepository> paySessionPosDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.paySessionPosDataSourceProvider = paySessionPosDataSourceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  // No caching: a second get call yields a second use case, though the repository and logger it
  // receives may be shared if their bindings are scoped.
  @Override
  public SendPaymentTimeOutNotificationUseCase get() {
    return newInstance(paySessionPosDataSourceProvider.get(), loggerManagerProvider.get());
  }

  public static SendPaymentTimeOutNotificationUseCase_Factory create(
      Provider<PaySessionPOSRepository> paySessionPosDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new SendPaymentTimeOutNotificationUseCase_Factory(paySessionPosDataSourceProvider, loggerManagerProvider);
  }

  public static SendPaymentTimeOutNotificationUseCase newInstance(
      PaySessionPOSRepository paySessionPosDataSource, LoggerManager loggerManager) {
    return new SendPaymentTimeOutNotificationUseCase(paySessionPosDataSource, loggerManager);
  }
}
