/*
 * Provides PrintQuickPaymentVoucherUseCase objects to Dagger, passing each one a
 * PaySessionPOSRepository and a LoggerManager. The providers are captured at construction and
 * queried only when get runs, so building the factory itself triggers no repository or logger
 * creation.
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
public final class PrintQuickPaymentVoucherUseCase_Factory implements Factory<PrintQuickPaymentVoucherUseCase> {
  // Supplies the PaySessionPOSRepository passed as the use case's first constructor argument.
  private final Provider<PaySessionPOSRepository> paySessionPosDataSourceProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  public PrintQuickPaymentVoucherUseCase_Factory(
      Provider<PaySessionPOSRepository> paySessionPosDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.paySessionPosDataSourceProvider = paySessionPosDataSourceProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  // Resolves both providers on every call and hands the results to newInstance, so two calls give
  // two distinct use case objects.
  @Override
  public PrintQuickPaymentVoucherUseCase get() {
    return newInstance(paySessionPosDataSourceProvider.get(), loggerManagerProvider.get());
  }

  public static PrintQuickPaymentVoucherUseCase_Factory create(
      Provider<PaySessionPOSRepository> paySessionPosDataSourceProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    return new PrintQuickPaymentVoucherUseCase_Factory(paySessionPosDataSourceProvider, loggerManagerProvider);
  }

  // Argument order matters: repository first, logger second, matching the use case constructor.
  public static PrintQuickPaymentVoucherUseCase newInstance(
      PaySessionPOSRepository paySessionPosDataSource, LoggerManager loggerManager) {
    return new PrintQuickPaymentVoucherUseCase(paySessionPosDataSource, loggerManager);
  }
}
