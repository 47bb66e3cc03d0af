/*
 * Assembles the repository typed KdsItemUpdateRepository from KDS item, command and device DAOs, a
 * KdsNotifyEventHandler, logging, dates, an update strategy factory and a TransactionProvider.
 * Each dependency arrives as a provider and is resolved only when get() runs. get() gathers all
 * eight instances in parameter order and passes them to a static helper, which calls
 * RepositoryModule.providesKdsCommandUpdateRepository and rejects null. Its KdsNotifyEventHandler
 * input has the same type that RepositoryModule_ProvidesKdsNotifyEventHandlerFactory outputs.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.parrot_pos.data.repositories.kds.KdsNotifyEventHandler;
import io.dradazo.parrot_pos.data.repositories.kds.updatestate.factory.KdsUpdateStrategyFactory;
import io.dradazo.parrot_pos.database.TransactionProvider;
import io.dradazo.parrot_pos.database.dao.KdsDeviceDao;
import io.dradazo.parrot_pos.database.dao.KdsOrderCommandDao;
import io.dradazo.parrot_pos.database.dao.KdsOrderItemDao;
import io.dradazo.parrot_pos.domain.repositories.kds.KdsItemUpdateRepository;

/**
 * Declared Singleton in metadata, but get() retains nothing; every call runs the module method
 * again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesKdsCommandUpdateRepositoryFactory implements Factory<KdsItemUpdateRepository> {
  /**
   * Target of the provides call; despite the method name, the binding's type is
   * KdsItemUpdateRepository, and that is what consumers request.
   */
  private final RepositoryModule module;

  private final Provider<KdsOrderItemDao> kdsOrderItemDaoProvider;

  private final Provider<KdsOrderCommandDao> kdsOrderCommandDaoProvider;

  private final Provider<KdsNotifyEventHandler> kdsNotifyEventHandlerProvider;

  private final Provider<KdsDeviceDao> kdsDeviceDaoProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  /**
   * Resolved like the others only inside get(); the factory it yields is handed to the module
   * untouched.
   */
  private final Provider<KdsUpdateStrategyFactory> kdsUpdateStrategyFactoryProvider;

  /**
   * Despite its name this field is a Provider wrapping a TransactionProvider; get() calls
   * transactionProvider.get() to obtain the TransactionProvider instance actually passed on.
   */
  private final Provider<TransactionProvider> transactionProvider;

  /**
   * Stores nine references and resolves none, so building this factory never creates a DAO or
   * handler.
   */
  public RepositoryModule_ProvidesKdsCommandUpdateRepositoryFactory(RepositoryModule module,
      Provider<KdsOrderItemDao> kdsOrderItemDaoProvider,
      Provider<KdsOrderCommandDao> kdsOrderCommandDaoProvider,
      Provider<KdsNotifyEventHandler> kdsNotifyEventHandlerProvider,
      Provider<KdsDeviceDao> kdsDeviceDaoProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<KdsUpdateStrategyFactory> kdsUpdateStrategyFactoryProvider,
      Provider<TransactionProvider> transactionProvider) {
    this.module = module;
    this.kdsOrderItemDaoProvider = kdsOrderItemDaoProvider;
    this.kdsOrderCommandDaoProvider = kdsOrderCommandDaoProvider;
    this.kdsNotifyEventHandlerProvider = kdsNotifyEventHandlerProvider;
    this.kdsDeviceDaoProvider = kdsDeviceDaoProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.kdsUpdateStrategyFactoryProvider = kdsUpdateStrategyFactoryProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public KdsItemUpdateRepository get() {
    // Providers are evaluated in argument order, item DAO first and TransactionProvider last; an
    // exception in one skips the remaining providers and the module call.
    return providesKdsCommandUpdateRepository(module, kdsOrderItemDaoProvider.get(), kdsOrderCommandDaoProvider.get(), kdsNotifyEventHandlerProvider.get(), kdsDeviceDaoProvider.get(), loggerManagerProvider.get(), dateManagerProvider.get(), kdsUpdateStrategyFactoryProvider.get(), transactionProvider.get());
  }

  /**
   * Static equivalent of the constructor; the eight provider parameters must stay in the same
   * order as the fields they fill.
   */
  public static RepositoryModule_ProvidesKdsCommandUpdateRepositoryFactory create(
      RepositoryModule module, Provider<KdsOrderItemDao> kdsOrderItemDaoProvider,
      Provider<KdsOrderCommandDao> kdsOrderCommandDaoProvider,
      Provider<KdsNotifyEventHandler> kdsNotifyEventHandlerProvider,
      Provider<KdsDeviceDao> kdsDeviceDaoProvider, Provider<LoggerManager> loggerManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<KdsUpdateStrategyFactory> kdsUpdateStrategyFactoryProvider,
      Provider<TransactionProvider> transactionProvider) {
    return new RepositoryModule_ProvidesKdsCommandUpdateRepositoryFactory(module, kdsOrderItemDaoProvider, kdsOrderCommandDaoProvider, kdsNotifyEventHandlerProvider, kdsDeviceDaoProvider, loggerManagerProvider, dateManagerProvider, kdsUpdateStrategyFactoryProvider, transactionProvider);
  }

  /**
   * Lets callers supply ready instances, e.g. in a direct call, and still go through the same null
   * check that get() relies on.
   */
  public static KdsItemUpdateRepository providesKdsCommandUpdateRepository(RepositoryModule module,
      KdsOrderItemDao kdsOrderItemDao, KdsOrderCommandDao kdsOrderCommandDao,
      KdsNotifyEventHandler kdsNotifyEventHandler, KdsDeviceDao kdsDeviceDao,
      LoggerManager loggerManager, DateManager dateManager,
      KdsUpdateStrategyFactory kdsUpdateStrategyFactory, TransactionProvider transactionProvider) {
    // NullPointerException is thrown when the module returns null, so a KdsItemUpdateRepository
    // obtained here is always non-null.
    return Preconditions.checkNotNullFromProvides(module.providesKdsCommandUpdateRepository(kdsOrderItemDao, kdsOrderCommandDao, kdsNotifyEventHandler, kdsDeviceDao, loggerManager, dateManager, kdsUpdateStrategyFactory, transactionProvider));
  }
}
