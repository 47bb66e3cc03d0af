/*
 * Builds a TimeClockRepository from six dependencies: a network interactor, a local API service, a
 * time clock DAO, a POS config manager, a feature config and a date manager. Each provider is
 * resolved and the results go to RepositoryModule.providesTimeClockRepository. The providers are
 * stored at construction and only read inside get(), so creating the factory resolves nothing.
 * Every get() call resolves all six again and asks the module for a repository. This class caches
 * no instance, even though it carries singleton scope metadata.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.domain.FeatureConfig;
import io.dradazo.core.managers.DateManager;
import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.TimeClockDao;
import io.dradazo.parrot_pos.domain.repositories.TimeClockRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;

/**
 * The scope annotation is metadata only; get() itself builds through the module on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesTimeClockRepositoryFactory implements Factory<TimeClockRepository> {
  private final RepositoryModule module;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<TimeClockDao> timeClockDaoProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<DateManager> dateManagerProvider;

  public RepositoryModule_ProvidesTimeClockRepositoryFactory(RepositoryModule module,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<TimeClockDao> timeClockDaoProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.networkInteractorProvider = networkInteractorProvider;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.timeClockDaoProvider = timeClockDaoProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public TimeClockRepository get() {
    // The providers are called in parameter order, from the network interactor to the date
    // manager. All six values exist before the module method runs, and an exception from any
    // provider ends the call.
    return providesTimeClockRepository(module, networkInteractorProvider.get(), parrotLocalApiServiceProvider.get(), timeClockDaoProvider.get(), posConfigManagerProvider.get(), featureConfigProvider.get(), dateManagerProvider.get());
  }

  /**
   * Returns a new factory over the given providers and calls get on none of them.
   */
  public static RepositoryModule_ProvidesTimeClockRepositoryFactory create(RepositoryModule module,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<TimeClockDao> timeClockDaoProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<DateManager> dateManagerProvider) {
    return new RepositoryModule_ProvidesTimeClockRepositoryFactory(module, networkInteractorProvider, parrotLocalApiServiceProvider, timeClockDaoProvider, posConfigManagerProvider, featureConfigProvider, dateManagerProvider);
  }

  public static TimeClockRepository providesTimeClockRepository(RepositoryModule module,
      NetworkInteractor networkInteractor, ParrotLocalApiService parrotLocalApiService,
      TimeClockDao timeClockDao, POSConfigManager posConfigManager, FeatureConfig featureConfig,
      DateManager dateManager) {
    // The module's result goes through checkNotNullFromProvides, which throws NullPointerException
    // if the result is null.
    return Preconditions.checkNotNullFromProvides(module.providesTimeClockRepository(networkInteractor, parrotLocalApiService, timeClockDao, posConfigManager, featureConfig, dateManager));
  }
}
