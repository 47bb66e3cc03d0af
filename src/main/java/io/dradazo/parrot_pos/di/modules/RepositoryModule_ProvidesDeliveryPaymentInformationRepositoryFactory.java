/*
 * Builds the DeliveryPaymentInformationRepository from three dependencies: the local API service,
 * the network interactor and the order information DAO. It passes them, with the RepositoryModule,
 * to the module's providesDeliveryPaymentInformationRepository method. get() resolves the three
 * providers each time it is called and returns the module's non-null result.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.DeliveryPaymentInformationRepository;
import io.dradazo.parrot_pos.database.dao.DeliveryPaymentOrderInformationDao;

/**
 * Singleton scope is recorded only as metadata; each get() here still creates a new repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvidesDeliveryPaymentInformationRepositoryFactory implements Factory<DeliveryPaymentInformationRepository> {
  private final RepositoryModule module;

  private final Provider<ParrotLocalApiService> parrotLocalApiProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  // The DAO is fetched through its provider at each get() and is not held as an instance.
  private final Provider<DeliveryPaymentOrderInformationDao> deliveryPaymentOrderInformationDaoProvider;

  public RepositoryModule_ProvidesDeliveryPaymentInformationRepositoryFactory(
      RepositoryModule module, Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<DeliveryPaymentOrderInformationDao> deliveryPaymentOrderInformationDaoProvider) {
    // Saves the four references without calling any provider.
    this.module = module;
    this.parrotLocalApiProvider = parrotLocalApiProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.deliveryPaymentOrderInformationDaoProvider = deliveryPaymentOrderInformationDaoProvider;
  }

  @Override
  public DeliveryPaymentInformationRepository get() {
    // Resolves the local API service, then the network interactor, then the DAO; if one fails, the
    // later ones are not asked.
    return providesDeliveryPaymentInformationRepository(module, parrotLocalApiProvider.get(), networkInteractorProvider.get(), deliveryPaymentOrderInformationDaoProvider.get());
  }

  public static RepositoryModule_ProvidesDeliveryPaymentInformationRepositoryFactory create(
      RepositoryModule module, Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<DeliveryPaymentOrderInformationDao> deliveryPaymentOrderInformationDaoProvider) {
    // Does the same as the constructor, with the same argument order.
    return new RepositoryModule_ProvidesDeliveryPaymentInformationRepositoryFactory(module, parrotLocalApiProvider, networkInteractorProvider, deliveryPaymentOrderInformationDaoProvider);
  }

  public static DeliveryPaymentInformationRepository providesDeliveryPaymentInformationRepository(
      RepositoryModule instance, ParrotLocalApiService parrotLocalApi,
      NetworkInteractor networkInteractor,
      DeliveryPaymentOrderInformationDao deliveryPaymentOrderInformationDao) {
    // If the module returns null, NullPointerException is raised here instead of null being handed
    // to callers.
    return Preconditions.checkNotNullFromProvides(instance.providesDeliveryPaymentInformationRepository(parrotLocalApi, networkInteractor, deliveryPaymentOrderInformationDao));
  }
}
