/*
 * Supplies an EaterRepository by resolving five collaborators and passing them to
 * RepositoryModule.providesEaterRepository. Construction stores the providers untouched. get()
 * resolves them on demand and delegates to a static helper that also enforces a non-null result.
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
import io.dradazo.parrot_pos.database.dao.EaterDao;
import io.dradazo.parrot_pos.database.dao.EaterLastOrderDao;
import io.dradazo.parrot_pos.domain.repositories.EaterRepository;

/**
 * Scope is recorded as Singleton, but this class caches nothing: every get() produces whatever the
 * module method returns on that call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesEaterRepositoryFactory implements Factory<EaterRepository> {
  private final RepositoryModule module;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<EaterDao> eaterDaoProvider;

  private final Provider<EaterLastOrderDao> eaterLastOrderDaoProvider;

  private final Provider<DateManager> dateManagerProvider;

  /**
   * Field assignment only; no provider is invoked until get().
   */
  public RepositoryModule_ProvidesEaterRepositoryFactory(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<EaterDao> eaterDaoProvider,
      Provider<EaterLastOrderDao> eaterLastOrderDaoProvider,
      Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.eaterDaoProvider = eaterDaoProvider;
    this.eaterLastOrderDaoProvider = eaterLastOrderDaoProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public EaterRepository get() {
    // Providers run in argument order, from the local API service to the date manager; if one
    // throws, later ones and the module call are skipped.
    return providesEaterRepository(module, parrotLocalApiServiceProvider.get(), networkInteractorProvider.get(), eaterDaoProvider.get(), eaterLastOrderDaoProvider.get(), dateManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same six arguments.
   */
  public static RepositoryModule_ProvidesEaterRepositoryFactory create(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<EaterDao> eaterDaoProvider, Provider<EaterLastOrderDao> eaterLastOrderDaoProvider,
      Provider<DateManager> dateManagerProvider) {
    return new RepositoryModule_ProvidesEaterRepositoryFactory(module, parrotLocalApiServiceProvider, networkInteractorProvider, eaterDaoProvider, eaterLastOrderDaoProvider, dateManagerProvider);
  }

  /**
   * Builds the repository from concrete instances, bypassing providers; get() funnels through here
   * so both paths share the null check.
   */
  public static EaterRepository providesEaterRepository(RepositoryModule module,
      ParrotLocalApiService parrotLocalApiService, NetworkInteractor networkInteractor,
      EaterDao eaterDao, EaterLastOrderDao eaterLastOrderDao, DateManager dateManager) {
    // Throws NullPointerException when providesEaterRepository returns null instead of letting
    // null reach the injection site.
    return Preconditions.checkNotNullFromProvides(module.providesEaterRepository(parrotLocalApiService, networkInteractor, eaterDao, eaterLastOrderDao, dateManager));
  }
}
