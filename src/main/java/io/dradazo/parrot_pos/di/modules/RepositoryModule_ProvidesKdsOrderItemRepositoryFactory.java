/*
 * Supplies a KdsOrderItemRepository by taking values from eleven providers and handing them, with
 * the RepositoryModule instance, to the module's providesKdsOrderItemRepository method. The
 * constructor and create only store the module and the providers, so nothing is resolved until
 * get() runs. get() fetches each dependency in parameter order and delegates to the static
 * providesKdsOrderItemRepository. That method calls the module and rejects a null result, so
 * callers never receive null. No result is cached here, so each get() call builds through the
 * module again.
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
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.data.repositories.kds.KdsNotifyEventHandler;
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao;
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao;
import io.dradazo.parrot_pos.database.dao.KitchenAreaDao;
import io.dradazo.parrot_pos.database.dao.KitchenRelatedDao;
import io.dradazo.parrot_pos.database.dao.menus.ProductDao;
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource;
import io.dradazo.parrot_pos.domain.repositories.kds.KdsOrderItemRepository;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope and qualifier annotations are metadata read by Dagger. The qualifier entry records
 * that the CoroutineDispatcher dependency is the one marked IoDispatcher, so ioDispatcherProvider
 * must supply that qualified binding rather than any dispatcher. The Singleton scope is only
 * recorded here and is not enforced by this class, since get() keeps no instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.IoDispatcher")
@DaggerGenerated
public final class RepositoryModule_ProvidesKdsOrderItemRepositoryFactory implements Factory<KdsOrderItemRepository> {
  /**
   * Module instance whose providesKdsOrderItemRepository method does the actual construction;
   * every get() call uses it.
   */
  private final RepositoryModule module;

  private final Provider<KdsNotifyEventHandler> kdsNotifyEventHandlerProvider;

  private final Provider<MultiCashierDataSource> multiCashierDataSourceProvider;

  private final Provider<KdsOrderItemDao> kdsOrderItemDaoProvider;

  private final Provider<KdsOrderCommandDao> commandDaoProvider;

  private final Provider<KitchenRelatedDao> kitchenRelatedDaoProvider;

  private final Provider<KitchenAreaDao> kitchenAreaDaoProvider;

  private final Provider<ProductDao> productDaoProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<DateManager> dateManagerProvider;

  /**
   * Holds the IoDispatcher-qualified dispatcher binding, which is fetched fresh on each get() and
   * passed last to the module.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores references and calls no provider, so building the factory never triggers creation
   * of a DAO, logger or dispatcher.
   */
  public RepositoryModule_ProvidesKdsOrderItemRepositoryFactory(RepositoryModule module,
      Provider<KdsNotifyEventHandler> kdsNotifyEventHandlerProvider,
      Provider<MultiCashierDataSource> multiCashierDataSourceProvider,
      Provider<KdsOrderItemDao> kdsOrderItemDaoProvider,
      Provider<KdsOrderCommandDao> commandDaoProvider,
      Provider<KitchenRelatedDao> kitchenRelatedDaoProvider,
      Provider<KitchenAreaDao> kitchenAreaDaoProvider, Provider<ProductDao> productDaoProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<DateManager> dateManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.kdsNotifyEventHandlerProvider = kdsNotifyEventHandlerProvider;
    this.multiCashierDataSourceProvider = multiCashierDataSourceProvider;
    this.kdsOrderItemDaoProvider = kdsOrderItemDaoProvider;
    this.commandDaoProvider = commandDaoProvider;
    this.kitchenRelatedDaoProvider = kitchenRelatedDaoProvider;
    this.kitchenAreaDaoProvider = kitchenAreaDaoProvider;
    this.productDaoProvider = productDaoProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public KdsOrderItemRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // If one throws, the ones after it are never asked and no repository is built.
    return providesKdsOrderItemRepository(module, kdsNotifyEventHandlerProvider.get(), multiCashierDataSourceProvider.get(), kdsOrderItemDaoProvider.get(), commandDaoProvider.get(), kitchenRelatedDaoProvider.get(), kitchenAreaDaoProvider.get(), productDaoProvider.get(), loggerManagerProvider.get(), featureConfigProvider.get(), dateManagerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static creation path equivalent to the constructor, taking the same twelve arguments in the
   * same order.
   */
  public static RepositoryModule_ProvidesKdsOrderItemRepositoryFactory create(RepositoryModule module,
      Provider<KdsNotifyEventHandler> kdsNotifyEventHandlerProvider,
      Provider<MultiCashierDataSource> multiCashierDataSourceProvider,
      Provider<KdsOrderItemDao> kdsOrderItemDaoProvider,
      Provider<KdsOrderCommandDao> commandDaoProvider,
      Provider<KitchenRelatedDao> kitchenRelatedDaoProvider,
      Provider<KitchenAreaDao> kitchenAreaDaoProvider, Provider<ProductDao> productDaoProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<FeatureConfig> featureConfigProvider, Provider<DateManager> dateManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryModule_ProvidesKdsOrderItemRepositoryFactory(module, kdsNotifyEventHandlerProvider, multiCashierDataSourceProvider, kdsOrderItemDaoProvider, commandDaoProvider, kitchenRelatedDaoProvider, kitchenAreaDaoProvider, productDaoProvider, loggerManagerProvider, featureConfigProvider, dateManagerProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller that already holds plain dependency values build the repository without
   * providers; get() also routes through here.
   */
  public static KdsOrderItemRepository providesKdsOrderItemRepository(RepositoryModule instance,
      KdsNotifyEventHandler kdsNotifyEventHandler,
      MultiCashierDataSource multiCashierDataSource, KdsOrderItemDao kdsOrderItemDao,
      KdsOrderCommandDao commandDao, KitchenRelatedDao kitchenRelatedDao,
      KitchenAreaDao kitchenAreaDao, ProductDao productDao, LoggerManager loggerManager,
      FeatureConfig featureConfig, DateManager dateManager, CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository fails here instead of later at a use site.
    return Preconditions.checkNotNullFromProvides(instance.providesKdsOrderItemRepository(kdsNotifyEventHandler, multiCashierDataSource, kdsOrderItemDao, commandDao, kitchenRelatedDao, kitchenAreaDao, productDao, loggerManager, featureConfig, dateManager, ioDispatcher));
  }
}
