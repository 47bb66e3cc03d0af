/*
 * Produces RemovePaymentUseCase objects for Dagger from a PayTransactionRepository and an
 * OrderPOSRepository. The factory only stores the two providers; get resolves them, transaction
 * repository first, and passes both to newInstance, which calls the use case constructor.
 */
package io.dradazo.parrot_pos.domain.usecases.pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository;
import io.dradazo.parrot_pos.domain.repositories.pay.PayTransactionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemovePaymentUseCase_Factory implements Factory<RemovePaymentUseCase> {
  // Kept as a provider rather than an instance, so the repository is fetched lazily on each get
  // call.
  private final Provider<PayTransactionRepository> payTransactionRepositoryProvider;

  private final Provider<OrderPOSRepository> orderPOSRepositoryProvider;

  public RemovePaymentUseCase_Factory(
      Provider<PayTransactionRepository> payTransactionRepositoryProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider) {
    this.payTransactionRepositoryProvider = payTransactionRepositoryProvider;
    this.orderPOSRepositoryProvider = orderPOSRepositoryProvider;
  }

  // A new RemovePaymentUseCase is created per call; if either provider throws, no use case is
  // built and the exception propagates to the caller.
  @Override
  public RemovePaymentUseCase get() {
    return newInstance(payTransactionRepositoryProvider.get(), orderPOSRepositoryProvider.get());
  }

  public static RemovePaymentUseCase_Factory create(
      Provider<PayTransactionRepository> payTransactionRepositoryProvider,
      Provider<OrderPOSRepository> orderPOSRepositoryProvider) {
    return new RemovePaymentUseCase_Factory(payTransactionRepositoryProvider, orderPOSRepositoryProvider);
  }

  // Builds the use case directly from ready repositories, bypassing the providers.
  public static RemovePaymentUseCase newInstance(
      PayTransactionRepository payTransactionRepository,
      OrderPOSRepository orderPOSRepository) {
    return new RemovePaymentUseCase(payTransactionRepository, orderPOSRepository);
  }
}
