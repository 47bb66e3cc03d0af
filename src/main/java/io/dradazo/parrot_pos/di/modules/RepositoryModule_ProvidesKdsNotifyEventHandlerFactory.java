/*
 * Produces a KdsNotifyEventHandler from a network device repository, the KDS local API service,
 * the network interactor, a logger, the KDS item DAO, feature configuration and a date manager.
 * The module and providers are stored at construction and left unresolved. get() resolves all
 * seven and forwards them through a static helper to
 * RepositoryModule.providesKdsNotifyEventHandler, rejecting a null handler. Its output type
 * matches the KdsNotifyEventHandler dependency of
 * RepositoryModule_ProvidesKdsCommandUpdateRepositoryFactory.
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
import io.dradazo.local_comm.services.KdsLocalApiService;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.data.repositories.kds.KdsNotifyEventHandler;
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao;
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository;

/**
 * Singleton is recorded as metadata only; this class returns a newly provided handler from each
 * get() call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesKdsNotifyEventHandlerFactory implements Factory<KdsNotifyEventHandler> {
  private final RepositoryModule module;

  /**
   * First provider queried in get(), so any failure while obtaining the network device repository
   * stops handler creation before the others run.
   */
  private final Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider;

  private final Provider<KdsLocalApiService> kdsLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<KdsOrderItemDao> kdsOrderItemDaoProvider;

  /**
   * Resolved on each get() like the rest; the handler receives whatever FeatureConfig the provider
   * returns at that moment.
   */
  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<DateManager> dateManagerProvider;

  /**
   * Only assignments; no collaborator is resolved and no handler is built yet.
   */
  public RepositoryModule_ProvidesKdsNotifyEventHandlerFactory(RepositoryModule module,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<KdsLocalApiService> kdsLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<KdsOrderItemDao> kdsOrderItemDaoProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.networkDeviceRepositoryProvider = networkDeviceRepositoryProvider;
    this.kdsLocalApiServiceProvider = kdsLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.kdsOrderItemDaoProvider = kdsOrderItemDaoProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public KdsNotifyEventHandler get() {
    // Arguments are evaluated left to right, network device repository through date manager; the
    // module method runs only after all seven providers return.
    return providesKdsNotifyEventHandler(module, networkDeviceRepositoryProvider.get(), kdsLocalApiServiceProvider.get(), networkInteractorProvider.get(), loggerManagerProvider.get(), kdsOrderItemDaoProvider.get(), featureConfigProvider.get(), dateManagerProvider.get());
  }

  /**
   * Static constructor wrapper taking the module and seven providers in the same order as the
   * fields.
   */
  public static RepositoryModule_ProvidesKdsNotifyEventHandlerFactory create(RepositoryModule module,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<KdsLocalApiService> kdsLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<KdsOrderItemDao> kdsOrderItemDaoProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<DateManager> dateManagerProvider) {
    return new RepositoryModule_ProvidesKdsNotifyEventHandlerFactory(module, networkDeviceRepositoryProvider, kdsLocalApiServiceProvider, networkInteractorProvider, loggerManagerProvider, kdsOrderItemDaoProvider, featureConfigProvider, dateManagerProvider);
  }

  /**
   * Builds the handler from concrete instances without providers; it is the only place this
   * binding calls the module.
   */
  public static KdsNotifyEventHandler providesKdsNotifyEventHandler(RepositoryModule module,
      NetworkDeviceRepository networkDeviceRepository, KdsLocalApiService kdsLocalApiService,
      NetworkInteractor networkInteractor, LoggerManager loggerManager,
      KdsOrderItemDao kdsOrderItemDao, FeatureConfig featureConfig, DateManager dateManager) {
    // A null from providesKdsNotifyEventHandler becomes a NullPointerException, so injection never
    // receives a null handler.
    return Preconditions.checkNotNullFromProvides(module.providesKdsNotifyEventHandler(networkDeviceRepository, kdsLocalApiService, networkInteractor, loggerManager, kdsOrderItemDao, featureConfig, dateManager));
  }
}
