/*
 * Supplies the EventPayRepository binding by giving a RepositoryModule's
 * providesAppEventRepository an AppEventDao, a local API service and a network interactor. The
 * constructor and create() only store the module and the three providers. get() resolves them in
 * that order and passes them through the static providesAppEventRepository, which rejects a null
 * return. Nothing is cached here, so each get() call returns whatever the module builds afresh.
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
import io.dradazo.parrot_pos.database.dao.AppEventDao;
import io.dradazo.parrot_pos.domain.repositories.pay.EventPayRepository;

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
public final class RepositoryModule_ProvidesAppEventRepositoryFactory implements Factory<EventPayRepository> {
  // Used only inside get(), through the static method; a null module is not caught until then.
  private final RepositoryModule module;

  private final Provider<AppEventDao> appEventDaoProvider;

  private final Provider<ParrotLocalApiService> localApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  public RepositoryModule_ProvidesAppEventRepositoryFactory(RepositoryModule module,
      Provider<AppEventDao> appEventDaoProvider,
      Provider<ParrotLocalApiService> localApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    this.module = module;
    this.appEventDaoProvider = appEventDaoProvider;
    this.localApiServiceProvider = localApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
  }

  @Override
  public EventPayRepository get() {
    // The DAO is resolved before the services; an exception from any provider stops the call
    // before the module runs.
    return providesAppEventRepository(module, appEventDaoProvider.get(), localApiServiceProvider.get(), networkInteractorProvider.get());
  }

  public static RepositoryModule_ProvidesAppEventRepositoryFactory create(RepositoryModule module,
      Provider<AppEventDao> appEventDaoProvider,
      Provider<ParrotLocalApiService> localApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider) {
    return new RepositoryModule_ProvidesAppEventRepositoryFactory(module, appEventDaoProvider, localApiServiceProvider, networkInteractorProvider);
  }

  // Can be called directly with ready-made dependencies, bypassing the providers.
  public static EventPayRepository providesAppEventRepository(RepositoryModule instance,
      AppEventDao appEventDao, ParrotLocalApiService localApiService,
      NetworkInteractor networkInteractor) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAppEventRepository(appEventDao, localApiService, networkInteractor));
  }
}
