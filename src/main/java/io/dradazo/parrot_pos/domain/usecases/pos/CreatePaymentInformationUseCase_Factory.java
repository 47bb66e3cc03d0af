/*
 * Creates CreatePaymentInformationUseCase objects from a provider of
 * DeliveryPaymentInformationRepository, a type that comes from the database dao package rather
 * than the domain repositories package. The provider is kept from construction. get() reads it
 * once per call, and newInstance runs the constructor.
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
public final class CreatePaymentInformationUseCase_Factory implements Factory<CreatePaymentInformationUseCase> {
  private final Provider<DeliveryPaymentInformationRepository> deliveryPaymentInformationRepositoryProvider;

  public CreatePaymentInformationUseCase_Factory(
      Provider<DeliveryPaymentInformationRepository> deliveryPaymentInformationRepositoryProvider) {
    this.deliveryPaymentInformationRepositoryProvider = deliveryPaymentInformationRepositoryProvider;
  }

  @Override
  public CreatePaymentInformationUseCase get() {
    // The repository is fetched when get() is called, not when the factory is built, so the
    // provider is not touched until the first use case is requested.
    return newInstance(deliveryPaymentInformationRepositoryProvider.get());
  }

  public static CreatePaymentInformationUseCase_Factory create(
      Provider<DeliveryPaymentInformationRepository> deliveryPaymentInformationRepositoryProvider) {
    return new CreatePaymentInformationUseCase_Factory(deliveryPaymentInformationRepositoryProvider);
  }

  public static CreatePaymentInformationUseCase newInstance(
      DeliveryPaymentInformationRepository deliveryPaymentInformationRepository) {
    return new CreatePaymentInformationUseCase(deliveryPaymentInformationRepository);
  }
}
