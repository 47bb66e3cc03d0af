/*
 * Produces a UserFingerprintRepository from a local API service, the remote ParrotApiService, a
 * network interactor, a UserFingerprintDao and a POSConfigManager, which are passed to
 * RepositoryModule.providesUserFingerprintRepository. The providers are stored at construction and
 * resolved again on each get(). The module's result is null-checked before it is returned.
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
import io.dradazo.parrot_pos.database.dao.UserFingerprintDao;
import io.dradazo.parrot_pos.domain.repositories.UserFingerprintRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.pos_services.parrot_api.ParrotApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesUserFingerprintRepositoryFactory implements Factory<UserFingerprintRepository> {
  private final RepositoryModule module;

  /**
   * Despite its shorter name, this field supplies the ParrotLocalApiService, which is the first
   * argument handed to the module.
   */
  private final Provider<ParrotLocalApiService> parrotLocalApiProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<UserFingerprintDao> userFingerprintDaoProvider;

  /**
   * The remote API service, which sits fourth in the argument order, after the DAO.
   */
  private final Provider<ParrotApiService> parrotApiServiceProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  public RepositoryModule_ProvidesUserFingerprintRepositoryFactory(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<UserFingerprintDao> userFingerprintDaoProvider,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    this.module = module;
    this.parrotLocalApiProvider = parrotLocalApiProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.userFingerprintDaoProvider = userFingerprintDaoProvider;
    this.parrotApiServiceProvider = parrotApiServiceProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
  }

  @Override
  public UserFingerprintRepository get() {
    // The providers are called left to right: local API, network interactor, DAO, remote API
    // service, then config manager. Each provider runs once per call.
    return providesUserFingerprintRepository(module, parrotLocalApiProvider.get(), networkInteractorProvider.get(), userFingerprintDaoProvider.get(), parrotApiServiceProvider.get(), posConfigManagerProvider.get());
  }

  /**
   * Returns a new factory holding the five providers without resolving any of them.
   */
  public static RepositoryModule_ProvidesUserFingerprintRepositoryFactory create(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<UserFingerprintDao> userFingerprintDaoProvider,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<POSConfigManager> posConfigManagerProvider) {
    return new RepositoryModule_ProvidesUserFingerprintRepositoryFactory(module, parrotLocalApiProvider, networkInteractorProvider, userFingerprintDaoProvider, parrotApiServiceProvider, posConfigManagerProvider);
  }

  public static UserFingerprintRepository providesUserFingerprintRepository(RepositoryModule module,
      ParrotLocalApiService parrotLocalApi, NetworkInteractor networkInteractor,
      UserFingerprintDao userFingerprintDao, ParrotApiService parrotApiService,
      POSConfigManager posConfigManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // repository is never injected.
    return Preconditions.checkNotNullFromProvides(module.providesUserFingerprintRepository(parrotLocalApi, networkInteractor, userFingerprintDao, parrotApiService, posConfigManager));
  }
}
