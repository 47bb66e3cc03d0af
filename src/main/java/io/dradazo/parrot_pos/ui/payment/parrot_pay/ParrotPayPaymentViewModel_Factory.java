/*
 * Builds ParrotPayPaymentViewModel objects for Dagger from eleven dependencies: a POS config
 * manager, a resource converter, analytics and logging managers, and seven payment use cases.
 * These use cases cover session expiry and state, start, abort and time-out notifications, voucher
 * printing and closing the pay terminal UI. The constructor, or create, stores one Provider per
 * dependency without calling any of them. Each get call then asks every provider for a value in a
 * fixed order and hands the results to newInstance, which calls the view model constructor. The
 * factory keeps no other state.
 */
package io.dradazo.parrot_pos.ui.payment.parrot_pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.usecases.pay.CloseUIPayTerminalUseCase;
import io.dradazo.parrot_pos.domain.usecases.pay.GetStateQuickPaymentSessionUseCase;
import io.dradazo.parrot_pos.domain.usecases.pay.PrintQuickPaymentVoucherUseCase;
import io.dradazo.parrot_pos.domain.usecases.pay.SendAbortInProgressPaymentNotificationUseCase;
import io.dradazo.parrot_pos.domain.usecases.pay.SendPaymentTimeOutNotificationUseCase;
import io.dradazo.parrot_pos.domain.usecases.pay.SendStartPaymentNotificationUseCase;
import io.dradazo.parrot_pos.domain.usecases.pay.VerifyExpirationQuickPaymentSessionUseCase;
import io.dradazo.parrot_pos.managers.POSConfigManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParrotPayPaymentViewModel_Factory implements Factory<ParrotPayPaymentViewModel> {
  /**
   * Each provider field is final and set only in the constructor; get calls all eleven, so a null
   * provider would throw a NullPointerException as soon as get runs.
   */
  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  /**
   * Although named for the expiration check alone, this supplies the
   * VerifyExpirationQuickPaymentSessionUseCase argument, fifth in newInstance's parameter list.
   */
  private final Provider<VerifyExpirationQuickPaymentSessionUseCase> expirationQuickPaymentSessionUseCaseProvider;

  private final Provider<GetStateQuickPaymentSessionUseCase> getStateQuickPaymentSessionUseCaseProvider;

  private final Provider<SendStartPaymentNotificationUseCase> sendStartPaymentNotificationUseCaseProvider;

  /**
   * Supplies the SendAbortInProgressPaymentNotificationUseCase argument, eighth in newInstance's
   * parameter list, under a shorter name than its parameter.
   */
  private final Provider<SendAbortInProgressPaymentNotificationUseCase> sendAbortNotificationUseCaseProvider;

  private final Provider<PrintQuickPaymentVoucherUseCase> printQuickPaymentVoucherUseCaseProvider;

  private final Provider<CloseUIPayTerminalUseCase> closeUIPayTerminalUseCaseProvider;

  private final Provider<SendPaymentTimeOutNotificationUseCase> sendPaymentTimeOutNotificationUseCaseProvider;

  /**
   * Parameters arrive in the same order as newInstance's and are stored unchanged; no provider is
   * called here, so building the factory creates no dependencies.
   */
  public ParrotPayPaymentViewModel_Factory(
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<VerifyExpirationQuickPaymentSessionUseCase> expirationQuickPaymentSessionUseCaseProvider,
      Provider<GetStateQuickPaymentSessionUseCase> getStateQuickPaymentSessionUseCaseProvider,
      Provider<SendStartPaymentNotificationUseCase> sendStartPaymentNotificationUseCaseProvider,
      Provider<SendAbortInProgressPaymentNotificationUseCase> sendAbortNotificationUseCaseProvider,
      Provider<PrintQuickPaymentVoucherUseCase> printQuickPaymentVoucherUseCaseProvider,
      Provider<CloseUIPayTerminalUseCase> closeUIPayTerminalUseCaseProvider,
      Provider<SendPaymentTimeOutNotificationUseCase> sendPaymentTimeOutNotificationUseCaseProvider) {
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.expirationQuickPaymentSessionUseCaseProvider = expirationQuickPaymentSessionUseCaseProvider;
    this.getStateQuickPaymentSessionUseCaseProvider = getStateQuickPaymentSessionUseCaseProvider;
    this.sendStartPaymentNotificationUseCaseProvider = sendStartPaymentNotificationUseCaseProvider;
    this.sendAbortNotificationUseCaseProvider = sendAbortNotificationUseCaseProvider;
    this.printQuickPaymentVoucherUseCaseProvider = printQuickPaymentVoucherUseCaseProvider;
    this.closeUIPayTerminalUseCaseProvider = closeUIPayTerminalUseCaseProvider;
    this.sendPaymentTimeOutNotificationUseCaseProvider = sendPaymentTimeOutNotificationUseCaseProvider;
  }

  /**
   * Runs once per view model, and every call asks all eleven providers again, so whether two view
   * models share a dependency depends on how that provider is bound. The provider calls run left
   * to right, from posConfigManagerProvider to sendPaymentTimeOutNotificationUseCaseProvider.
   * Their values are passed by position, so this order must match newInstance's parameters.
   */
  @Override
  public ParrotPayPaymentViewModel get() {
    return newInstance(posConfigManagerProvider.get(), resourceConverterProvider.get(), analyticsManagerProvider.get(), loggerManagerProvider.get(), expirationQuickPaymentSessionUseCaseProvider.get(), getStateQuickPaymentSessionUseCaseProvider.get(), sendStartPaymentNotificationUseCaseProvider.get(), sendAbortNotificationUseCaseProvider.get(), printQuickPaymentVoucherUseCaseProvider.get(), closeUIPayTerminalUseCaseProvider.get(), sendPaymentTimeOutNotificationUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns a new factory on every call, unlike the
   * no-argument factories in this package tree, which reuse one shared instance through a holder
   * class.
   */
  public static ParrotPayPaymentViewModel_Factory create(
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<VerifyExpirationQuickPaymentSessionUseCase> expirationQuickPaymentSessionUseCaseProvider,
      Provider<GetStateQuickPaymentSessionUseCase> getStateQuickPaymentSessionUseCaseProvider,
      Provider<SendStartPaymentNotificationUseCase> sendStartPaymentNotificationUseCaseProvider,
      Provider<SendAbortInProgressPaymentNotificationUseCase> sendAbortNotificationUseCaseProvider,
      Provider<PrintQuickPaymentVoucherUseCase> printQuickPaymentVoucherUseCaseProvider,
      Provider<CloseUIPayTerminalUseCase> closeUIPayTerminalUseCaseProvider,
      Provider<SendPaymentTimeOutNotificationUseCase> sendPaymentTimeOutNotificationUseCaseProvider) {
    return new ParrotPayPaymentViewModel_Factory(posConfigManagerProvider, resourceConverterProvider, analyticsManagerProvider, loggerManagerProvider, expirationQuickPaymentSessionUseCaseProvider, getStateQuickPaymentSessionUseCaseProvider, sendStartPaymentNotificationUseCaseProvider, sendAbortNotificationUseCaseProvider, printQuickPaymentVoucherUseCaseProvider, closeUIPayTerminalUseCaseProvider, sendPaymentTimeOutNotificationUseCaseProvider);
  }

  /**
   * Lets callers that already hold all eleven dependencies build a view model without providers.
   * It adds no checks and passes each argument straight to the ParrotPayPaymentViewModel
   * constructor in the same order.
   */
  public static ParrotPayPaymentViewModel newInstance(POSConfigManager posConfigManager,
      ResourceConverter resourceConverter, AnalyticsManager analyticsManager,
      LoggerManager loggerManager, VerifyExpirationQuickPaymentSessionUseCase verifyExpirationQuickPaymentSessionUseCase,
      GetStateQuickPaymentSessionUseCase getStateQuickPaymentSessionUseCase,
      SendStartPaymentNotificationUseCase sendStartPaymentNotificationUseCase,
      SendAbortInProgressPaymentNotificationUseCase sendAbortInProgressPaymentNotificationUseCase,
      PrintQuickPaymentVoucherUseCase printQuickPaymentVoucherUseCase,
      CloseUIPayTerminalUseCase closeUIPayTerminalUseCase,
      SendPaymentTimeOutNotificationUseCase sendPaymentTimeOutNotificationUseCase) {
    return new ParrotPayPaymentViewModel(posConfigManager, resourceConverter, analyticsManager, loggerManager, verifyExpirationQuickPaymentSessionUseCase, getStateQuickPaymentSessionUseCase, sendStartPaymentNotificationUseCase, sendAbortInProgressPaymentNotificationUseCase, printQuickPaymentVoucherUseCase, closeUIPayTerminalUseCase, sendPaymentTimeOutNotificationUseCase);
  }
}
