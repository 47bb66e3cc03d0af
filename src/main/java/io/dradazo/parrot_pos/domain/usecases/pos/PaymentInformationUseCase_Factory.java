/*
 * Produces PaymentInformationUseCase objects from the same DeliveryPaymentInformationRepository
 * dependency that CreatePaymentInformationUseCase_Factory takes. It follows the same path: a
 * stored provider, a get() that reads it, and a newInstance that calls the constructor.
 */
package io.dradazo.parrot_pos.domain.usecases.pos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.database.dao.DeliveryPaymentInformationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentInformationUseCase_Factory implements Factory<PaymentInformationUseCase> {
  private final Provider<DeliveryPaymentInformationRepository> deliveryPaymentInformationRepositoryProvider;

  public PaymentInformationUseCase_Factory(
      Provider<DeliveryPaymentInformationRepository> deliveryPaymentInformationRepositoryProvider) {
    this.deliveryPaymentInformationRepositoryProvider = deliveryPaymentInformationRepositoryProvider;
  }

  @Override
  public PaymentInformationUseCase get() {
    // There is one provider call and one constructor call per get(). Two use cases from this
    // factory share a repository only if the provider returns the same object both times.
    return newInstance(deliveryPaymentInformationRepositoryProvider.get());
  }

  // Only wraps the provider; nothing is read from it until get().
  public static PaymentInformationUseCase_Factory create(
      Provider<DeliveryPaymentInformationRepository> deliveryPaymentInformationRepositoryProvider) {
    return new PaymentInformationUseCase_Factory(deliveryPaymentInformationRepositoryProvider);
  }

  public static PaymentInformationUseCase newInstance(
      DeliveryPaymentInformationRepository deliveryPaymentInformationRepository) {
    return new PaymentInformationUseCase(deliveryPaymentInformationRepository);
  }
}
