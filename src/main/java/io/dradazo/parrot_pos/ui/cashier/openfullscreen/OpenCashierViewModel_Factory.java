/*
 * Builds the full-screen OpenCashierViewModel for Dagger from ten dependencies: four cashier use
 * cases, the POS configuration manager, a resource converter, logging, analytics, printing and a
 * coroutine dispatcher. Each dependency is held as a Provider and resolved only when get() runs.
 * newInstance then forwards the resolved values in order to the view model constructor. No view
 * model is stored, so each get() yields a new one.
 */
package io.dradazo.parrot_pos.ui.cashier.openfullscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.analytics.AnalyticsManager;
import io.dradazo.core.ResourceConverter;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.domain.usecases.cashier.CalculateOpenCashierAmountsUseCase;
import io.dradazo.parrot_pos.domain.usecases.cashier.GetCashRegisterSessionDataUseCase;
import io.dradazo.parrot_pos.domain.usecases.cashier.GetForeignPaymentTypesUseCase;
import io.dradazo.parrot_pos.domain.usecases.cashier.OpenCashierUseCase;
import io.dradazo.parrot_pos.interactors.PrintInteractor;
import io.dradazo.parrot_pos.managers.POSConfigManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier named here marks the CoroutineDispatcher dependency as the one bound under
 * Dispatcher.IoDispatcher, rather than an unqualified dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCashierViewModel_Factory implements Factory<OpenCashierViewModel> {
  // One provider per constructor parameter of the view model; the field order matches the argument
  // order used in get() and newInstance.
  private final Provider<CalculateOpenCashierAmountsUseCase> calculateOpenCashierAmountsUseCaseProvider;

  private final Provider<GetForeignPaymentTypesUseCase> getForeignPaymentTypesUseCaseProvider;

  private final Provider<GetCashRegisterSessionDataUseCase> getCashRegisterSessionDataUseCaseProvider;

  private final Provider<OpenCashierUseCase> openCashierUseCaseProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  // Named tracking to match the view model's parameter, though it supplies the AnalyticsManager.
  private final Provider<AnalyticsManager> trackingProvider;

  private final Provider<PrintInteractor> printInteractorProvider;

  // Resolves to the IoDispatcher-qualified dispatcher and is passed as the final constructor
  // argument.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only stores the providers and calls none of them, so building the factory resolves no
  // dependency.
  public OpenCashierViewModel_Factory(
      Provider<CalculateOpenCashierAmountsUseCase> calculateOpenCashierAmountsUseCaseProvider,
      Provider<GetForeignPaymentTypesUseCase> getForeignPaymentTypesUseCaseProvider,
      Provider<GetCashRegisterSessionDataUseCase> getCashRegisterSessionDataUseCaseProvider,
      Provider<OpenCashierUseCase> openCashierUseCaseProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<AnalyticsManager> trackingProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Plain assignments with no null checks; a null provider fails with a NullPointerException
    // only when get() dereferences it.
    this.calculateOpenCashierAmountsUseCaseProvider = calculateOpenCashierAmountsUseCaseProvider;
    this.getForeignPaymentTypesUseCaseProvider = getForeignPaymentTypesUseCaseProvider;
    this.getCashRegisterSessionDataUseCaseProvider = getCashRegisterSessionDataUseCaseProvider;
    this.openCashierUseCaseProvider = openCashierUseCaseProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.trackingProvider = trackingProvider;
    this.printInteractorProvider = printInteractorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OpenCashierViewModel get() {
    // Java evaluates the provider calls left to right before newInstance runs. If one throws, no
    // view model is built and the providers after it are not called.
    return newInstance(calculateOpenCashierAmountsUseCaseProvider.get(), getForeignPaymentTypesUseCaseProvider.get(), getCashRegisterSessionDataUseCaseProvider.get(), openCashierUseCaseProvider.get(), posConfigManagerProvider.get(), resourceConverterProvider.get(), loggerManagerProvider.get(), trackingProvider.get(), printInteractorProvider.get(), dispatcherProvider.get());
  }

  // Static entry point equivalent to the public constructor; it returns a new factory on every
  // call.
  public static OpenCashierViewModel_Factory create(
      Provider<CalculateOpenCashierAmountsUseCase> calculateOpenCashierAmountsUseCaseProvider,
      Provider<GetForeignPaymentTypesUseCase> getForeignPaymentTypesUseCaseProvider,
      Provider<GetCashRegisterSessionDataUseCase> getCashRegisterSessionDataUseCaseProvider,
      Provider<OpenCashierUseCase> openCashierUseCaseProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<LoggerManager> loggerManagerProvider, Provider<AnalyticsManager> trackingProvider,
      Provider<PrintInteractor> printInteractorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OpenCashierViewModel_Factory(calculateOpenCashierAmountsUseCaseProvider, getForeignPaymentTypesUseCaseProvider, getCashRegisterSessionDataUseCaseProvider, openCashierUseCaseProvider, posConfigManagerProvider, resourceConverterProvider, loggerManagerProvider, trackingProvider, printInteractorProvider, dispatcherProvider);
  }

  // Lets callers that already hold the dependencies skip the providers. The parameter order
  // mirrors the view model constructor.
  public static OpenCashierViewModel newInstance(
      CalculateOpenCashierAmountsUseCase calculateOpenCashierAmountsUseCase,
      GetForeignPaymentTypesUseCase getForeignPaymentTypesUseCase,
      GetCashRegisterSessionDataUseCase getCashRegisterSessionDataUseCase,
      OpenCashierUseCase openCashierUseCase, POSConfigManager posConfigManager,
      ResourceConverter resourceConverter, LoggerManager loggerManager,
      AnalyticsManager tracking, PrintInteractor printInteractor, CoroutineDispatcher dispatcher) {
    return new OpenCashierViewModel(calculateOpenCashierAmountsUseCase, getForeignPaymentTypesUseCase, getCashRegisterSessionDataUseCase, openCashierUseCase, posConfigManager, resourceConverter, loggerManager, tracking, printInteractor, dispatcher);
  }
}
