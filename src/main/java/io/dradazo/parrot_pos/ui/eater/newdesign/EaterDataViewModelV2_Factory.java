/*
 * Builds EaterDataViewModelV2 instances for Dagger's object graph from nine dependency providers.
 * The graph calls create once to bundle the providers, then calls get whenever a view model is
 * needed. Each get pulls one value from every provider and hands them to newInstance, which calls
 * the view model constructor in a fixed argument order. The providers sit in final fields that
 * never change, so one factory can serve many instances.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.domain.repositories.EaterRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository;
import io.dradazo.parrot_pos.domain.usecases.pos.CreateEaterDataUseCase;
import io.dradazo.parrot_pos.domain.usecases.pos.CreatePaymentInformationUseCase;
import io.dradazo.parrot_pos.domain.usecases.pos.PaymentInformationUseCase;
import io.dradazo.parrot_pos.domain.usecases.pos.ValidateEaterDataUseCase;
import io.dradazo.parrot_pos.managers.POSConfigManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records that the dispatcher dependency is the one tagged IoDispatcher, so
 * the graph supplies that dispatcher and not some other CoroutineDispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class EaterDataViewModelV2_Factory implements Factory<EaterDataViewModelV2> {
  private final Provider<ValidateEaterDataUseCase> validateUserDataProvider;

  private final Provider<CreateEaterDataUseCase> createEaterDataProvider;

  private final Provider<EaterRepository> eaterRepositoryProvider;

  private final Provider<OrderPOSRepository> orderPOSRepositoryProvider;

  private final Provider<PaymentInformationUseCase> paymentInformationUseCaseProvider;

  private final Provider<CreatePaymentInformationUseCase> createPaymentInformationUseCaseProvider;

  private final Provider<ResourceConverter> resourceManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  /**
   * Supplies the IoDispatcher-qualified dispatcher, which is passed last to the view model
   * constructor.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores each provider without calling it, so no dependency is built until get runs.
   */
  public EaterDataViewModelV2_Factory(
      Provider<ValidateEaterDataUseCase> validateUserDataProvider,
      Provider<CreateEaterDataUseCase> createEaterDataProvider,
      Provider<EaterRepository> eaterRepositoryProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<PaymentInformationUseCase> paymentInformationUseCaseProvider,
      Provider<CreatePaymentInformationUseCase> createPaymentInformationUseCaseProvider,
      Provider<ResourceConverter> resourceManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.validateUserDataProvider = validateUserDataProvider;
    this.createEaterDataProvider = createEaterDataProvider;
    this.eaterRepositoryProvider = eaterRepositoryProvider;
    this.orderPOSRepositoryProvider = orderPOSRepositoryProvider;
    this.paymentInformationUseCaseProvider = paymentInformationUseCaseProvider;
    this.createPaymentInformationUseCaseProvider = createPaymentInformationUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EaterDataViewModelV2 get() {
    // Each provider's get is called once per call, in constructor parameter order. Whether it
    // returns a shared or a new object depends on that provider's scope, not on this factory.
    return newInstance(validateUserDataProvider.get(), createEaterDataProvider.get(), eaterRepositoryProvider.get(), orderPOSRepositoryProvider.get(), paymentInformationUseCaseProvider.get(), createPaymentInformationUseCaseProvider.get(), resourceManagerProvider.get(), posConfigManagerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point the graph uses instead of the constructor. It only wraps the nine providers
   * in a new factory.
   */
  public static EaterDataViewModelV2_Factory create(
      Provider<ValidateEaterDataUseCase> validateUserDataProvider,
      Provider<CreateEaterDataUseCase> createEaterDataProvider,
      Provider<EaterRepository> eaterRepositoryProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider,
      Provider<PaymentInformationUseCase> paymentInformationUseCaseProvider,
      Provider<CreatePaymentInformationUseCase> createPaymentInformationUseCaseProvider,
      Provider<ResourceConverter> resourceManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EaterDataViewModelV2_Factory(validateUserDataProvider, createEaterDataProvider, eaterRepositoryProvider, orderPOSRepositoryProvider, paymentInformationUseCaseProvider, createPaymentInformationUseCaseProvider, resourceManagerProvider, posConfigManagerProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly. The argument
   * order mirrors the constructor: the validate and create use cases, the eater and order
   * repositories, the two payment use cases, then the converter, the config manager and the
   * dispatcher.
   */
  public static EaterDataViewModelV2 newInstance(ValidateEaterDataUseCase veduc,
      CreateEaterDataUseCase ceduc, EaterRepository repository, OrderPOSRepository repository1,
      PaymentInformationUseCase piuc, CreatePaymentInformationUseCase cpiuc,
      ResourceConverter converter, POSConfigManager manager, CoroutineDispatcher dispatcher) {
    return new EaterDataViewModelV2(veduc, ceduc, repository, repository1, piuc, cpiuc, converter, manager, dispatcher);
  }
}
