/*
 * Supplies DeliveryPaymentInformationRepositoryImpl instances from three injected providers: a
 * NetworkInteractor, a ParrotLocalApiService and a DeliveryPaymentOrderInformationDao. Unlike the
 * worker factories, it needs no runtime arguments, so it implements Dagger's Factory and its get
 * takes none. get reads each provider and hands the three values to newInstance, which holds the
 * constructor call.
 */
package io.dradazo.parrot_pos.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.DeliveryPaymentOrderInformationDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryPaymentInformationRepositoryImpl_Factory implements Factory<DeliveryPaymentInformationRepositoryImpl> {
  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiProvider;

  private final Provider<DeliveryPaymentOrderInformationDao> deliveryPaymentOrderInformationDaoProvider;

  public DeliveryPaymentInformationRepositoryImpl_Factory(
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<DeliveryPaymentOrderInformationDao> deliveryPaymentOrderInformationDaoProvider) {
    this.networkInteractorProvider = networkInteractorProvider;
    this.parrotLocalApiProvider = parrotLocalApiProvider;
    this.deliveryPaymentOrderInformationDaoProvider = deliveryPaymentOrderInformationDaoProvider;
  }

  @Override
  public DeliveryPaymentInformationRepositoryImpl get() {
    // The method keeps no state between calls: each call reads all three providers and constructs
    // a new repository.
    return newInstance(networkInteractorProvider.get(), parrotLocalApiProvider.get(), deliveryPaymentOrderInformationDaoProvider.get());
  }

  /**
   * A static alternative to the constructor; the providers go in the order network interactor,
   * local API, DAO.
   */
  public static DeliveryPaymentInformationRepositoryImpl_Factory create(
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<DeliveryPaymentOrderInformationDao> deliveryPaymentOrderInformationDaoProvider) {
    return new DeliveryPaymentInformationRepositoryImpl_Factory(networkInteractorProvider, parrotLocalApiProvider, deliveryPaymentOrderInformationDaoProvider);
  }

  /**
   * Builds a repository directly from ready instances, with no providers involved.
   */
  public static DeliveryPaymentInformationRepositoryImpl newInstance(
      NetworkInteractor networkInteractor, ParrotLocalApiService parrotLocalApi,
      DeliveryPaymentOrderInformationDao deliveryPaymentOrderInformationDao) {
    return new DeliveryPaymentInformationRepositoryImpl(networkInteractor, parrotLocalApi, deliveryPaymentOrderInformationDao);
  }
}
