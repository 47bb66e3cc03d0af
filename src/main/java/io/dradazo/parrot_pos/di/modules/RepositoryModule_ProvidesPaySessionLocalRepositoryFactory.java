/*
 * Supplies the PaySessionLocalRepository binding, the widest of these factories with eleven
 * inputs. They are an order repository, a network device repository, a pay local API service, a
 * network interactor, three DAOs (users, pay sessions, payment type names), a logger manager, the
 * POS config manager, a date manager, and a scoped logger typed by QuickPaymentsLogger.Method.
 * get() resolves all eleven in order and passes them with the module to the static
 * providesPaySessionLocalRepository. That method delegates to the module and rejects a null
 * result. Nothing is cached, so each get() builds a new repository unless Dagger applies the
 * recorded singleton scope around this factory.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.managers.DateManager;
import io.dradazo.local_comm.services.PayLocalApiService;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.logkit.core.ScopedLogger;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.PaySessionDao;
import io.dradazo.parrot_pos.database.dao.UserDao;
import io.dradazo.parrot_pos.database.dao.catalogs.PaymentTypeNameDao;
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository;
import io.dradazo.parrot_pos.domain.repositories.OrderLocalRepository;
import io.dradazo.parrot_pos.domain.repositories.pay.PaySessionLocalRepository;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.utils.logs.QuickPaymentsLogger;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("io.dradazo.parrot_pos.di.modules.QuickPaymentsLoggerScope")
@DaggerGenerated
public final class RepositoryModule_ProvidesPaySessionLocalRepositoryFactory implements Factory<PaySessionLocalRepository> {
  /**
   * Module instance that does the construction; a null here surfaces as an exception only when
   * get() runs.
   */
  private final RepositoryModule module;

  private final Provider<OrderLocalRepository> orderLocalRepositoryProvider;

  private final Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider;

  private final Provider<PayLocalApiService> payLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<UserDao> userDaoProvider;

  /**
   * Each DAO provider is asked for its value once per get(), not at construction.
   */
  private final Provider<PaySessionDao> paySessionDaoProvider;

  private final Provider<PaymentTypeNameDao> paymentTypeNameDaoProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  /**
   * The generic type ties this logger to QuickPaymentsLogger.Method values. A provider of a
   * ScopedLogger with a different type argument would not compile here.
   */
  private final Provider<ScopedLogger<QuickPaymentsLogger.Method>> quickPaymentsLoggerProvider;

  /**
   * Stores all eleven providers without checking them. Any null provider fails at the first get()
   * call rather than here.
   */
  public RepositoryModule_ProvidesPaySessionLocalRepositoryFactory(RepositoryModule module,
      Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<PayLocalApiService> payLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider, Provider<UserDao> userDaoProvider,
      Provider<PaySessionDao> paySessionDaoProvider,
      Provider<PaymentTypeNameDao> paymentTypeNameDaoProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<ScopedLogger<QuickPaymentsLogger.Method>> quickPaymentsLoggerProvider) {
    this.module = module;
    this.orderLocalRepositoryProvider = orderLocalRepositoryProvider;
    this.networkDeviceRepositoryProvider = networkDeviceRepositoryProvider;
    this.payLocalApiServiceProvider = payLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.userDaoProvider = userDaoProvider;
    this.paySessionDaoProvider = paySessionDaoProvider;
    this.paymentTypeNameDaoProvider = paymentTypeNameDaoProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
    this.quickPaymentsLoggerProvider = quickPaymentsLoggerProvider;
  }

  @Override
  public PaySessionLocalRepository get() {
    // The order of the get() calls follows the module method's parameters. The order repository is
    // resolved first and the quick payments logger last. If any provider throws partway through,
    // the remaining ones are skipped and no repository is built.
    return providesPaySessionLocalRepository(module, orderLocalRepositoryProvider.get(), networkDeviceRepositoryProvider.get(), payLocalApiServiceProvider.get(), networkInteractorProvider.get(), userDaoProvider.get(), paySessionDaoProvider.get(), paymentTypeNameDaoProvider.get(), loggerManagerProvider.get(), posConfigManagerProvider.get(), dateManagerProvider.get(), quickPaymentsLoggerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static RepositoryModule_ProvidesPaySessionLocalRepositoryFactory create(
      RepositoryModule module, Provider<OrderLocalRepository> orderLocalRepositoryProvider,
      Provider<NetworkDeviceRepository> networkDeviceRepositoryProvider,
      Provider<PayLocalApiService> payLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider, Provider<UserDao> userDaoProvider,
      Provider<PaySessionDao> paySessionDaoProvider,
      Provider<PaymentTypeNameDao> paymentTypeNameDaoProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<DateManager> dateManagerProvider,
      Provider<ScopedLogger<QuickPaymentsLogger.Method>> quickPaymentsLoggerProvider) {
    return new RepositoryModule_ProvidesPaySessionLocalRepositoryFactory(module, orderLocalRepositoryProvider, networkDeviceRepositoryProvider, payLocalApiServiceProvider, networkInteractorProvider, userDaoProvider, paySessionDaoProvider, paymentTypeNameDaoProvider, loggerManagerProvider, posConfigManagerProvider, dateManagerProvider, quickPaymentsLoggerProvider);
  }

  /**
   * Accepts already-resolved dependencies and calls the module directly, bypassing the providers.
   * Swapping two arguments of the same type, such as the DAOs, would still compile, so order
   * matters when this method is called by hand.
   */
  public static PaySessionLocalRepository providesPaySessionLocalRepository(RepositoryModule instance,
      OrderLocalRepository orderLocalRepository,
      NetworkDeviceRepository networkDeviceRepository, PayLocalApiService payLocalApiService,
      NetworkInteractor networkInteractor, UserDao userDao, PaySessionDao paySessionDao,
      PaymentTypeNameDao paymentTypeNameDao, LoggerManager loggerManager,
      POSConfigManager posConfigManager, DateManager dateManager,
      ScopedLogger<QuickPaymentsLogger.Method> quickPaymentsLogger) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so callers
    // only ever see a non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesPaySessionLocalRepository(orderLocalRepository, networkDeviceRepository, payLocalApiService, networkInteractor, userDao, paySessionDao, paymentTypeNameDao, loggerManager, posConfigManager, dateManager, quickPaymentsLogger));
  }
}
