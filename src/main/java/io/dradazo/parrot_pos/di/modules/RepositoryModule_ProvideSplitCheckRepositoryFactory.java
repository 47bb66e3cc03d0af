/*
 * Supplies a SplitCheckRepository by passing a RepositoryModule four dependencies: the local API
 * service, network interactor, split check DAO and date manager. Construction only stores
 * references, and the dependencies are resolved once per get() call. get() fetches each provider's
 * value and hands the values to the static provideSplitCheckRepository, which calls the module and
 * refuses a null result. No instance is kept between calls.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.SplitCheckDao;
import io.dradazo.parrot_pos.domain.repositories.SplitCheckRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_ProvideSplitCheckRepositoryFactory implements Factory<SplitCheckRepository> {
  // Held without a null check; a null module surfaces as a NullPointerException on the first
  // get().
  private final RepositoryModule module;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<SplitCheckDao> splitCheckDaoProvider;

  private final Provider<DateManager> dateManagerProvider;

  public RepositoryModule_ProvideSplitCheckRepositoryFactory(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<SplitCheckDao> splitCheckDaoProvider, Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.splitCheckDaoProvider = splitCheckDaoProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public SplitCheckRepository get() {
    // Providers are queried in argument order, with the date manager last, and the module is asked
    // for a fresh repository on every call.
    return provideSplitCheckRepository(module, parrotLocalApiServiceProvider.get(), networkInteractorProvider.get(), splitCheckDaoProvider.get(), dateManagerProvider.get());
  }

  public static RepositoryModule_ProvideSplitCheckRepositoryFactory create(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<SplitCheckDao> splitCheckDaoProvider, Provider<DateManager> dateManagerProvider) {
    // create() only wraps the constructor and resolves nothing.
    return new RepositoryModule_ProvideSplitCheckRepositoryFactory(module, parrotLocalApiServiceProvider, networkInteractorProvider, splitCheckDaoProvider, dateManagerProvider);
  }

  public static SplitCheckRepository provideSplitCheckRepository(RepositoryModule instance,
      ParrotLocalApiService parrotLocalApiService, NetworkInteractor networkInteractor,
      SplitCheckDao splitCheckDao, DateManager dateManager) {
    // Passes the module's result through checkNotNullFromProvides, which throws
    // NullPointerException on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideSplitCheckRepository(parrotLocalApiService, networkInteractor, splitCheckDao, dateManager));
  }
}
