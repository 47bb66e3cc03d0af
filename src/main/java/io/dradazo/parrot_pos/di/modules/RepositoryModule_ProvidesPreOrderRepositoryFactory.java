/*
 * Supplies a PreOrderRepository by collecting eight dependencies from providers and passing them
 * to RepositoryModule.providesPreOrderRepository. The dependencies are the local API service, the
 * network interactor, the multi-cashier data source, the catalog repository, the POS
 * configuration, the order decorator, the menu manager and the date manager. Providers are stored
 * through the constructor or the static create, and none is resolved until get() runs. Each get()
 * resolves all eight in parameter order and goes through the static providesPreOrderRepository,
 * which throws instead of returning null. One dependency is itself a CatalogRepository, so that
 * binding must be resolvable before a pre-order repository can be built.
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
import io.dradazo.parrot_pos.domain.datasource.local.MultiCashierDataSource;
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository;
import io.dradazo.parrot_pos.domain.repositories.PreOrderRepository;
import io.dradazo.parrot_pos.managers.MenuManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;
import io.dradazo.parrot_pos.ui.fullorder.mediators.OrderDecorator;

/**
 * Each get() yields whatever the module method returns for freshly resolved dependencies. The
 * factory stores no result despite the Singleton scope it records, so reuse of one repository
 * instance depends on the code that holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RepositoryModule_ProvidesPreOrderRepositoryFactory implements Factory<PreOrderRepository> {
  private final RepositoryModule module;

  private final Provider<ParrotLocalApiService> parrotLocalApiProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<MultiCashierDataSource> multiCashierDataSourceProvider;

  // This provider is asked again on every get(). Whether the same CatalogRepository comes back
  // each time depends on the provider passed in, not on this class.
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<OrderDecorator> orderDecoratorProvider;

  private final Provider<MenuManager> menuManagerProvider;

  private final Provider<DateManager> dateManagerProvider;

  public RepositoryModule_ProvidesPreOrderRepositoryFactory(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<MultiCashierDataSource> multiCashierDataSourceProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<OrderDecorator> orderDecoratorProvider, Provider<MenuManager> menuManagerProvider,
      Provider<DateManager> dateManagerProvider) {
    this.module = module;
    this.parrotLocalApiProvider = parrotLocalApiProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.multiCashierDataSourceProvider = multiCashierDataSourceProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.orderDecoratorProvider = orderDecoratorProvider;
    this.menuManagerProvider = menuManagerProvider;
    this.dateManagerProvider = dateManagerProvider;
  }

  @Override
  public PreOrderRepository get() {
    // All eight providers are resolved before the module is called, left to right from the local
    // API service to the date manager. An exception from any of them stops the call before the
    // later providers are touched.
    return providesPreOrderRepository(module, parrotLocalApiProvider.get(), networkInteractorProvider.get(), multiCashierDataSourceProvider.get(), catalogRepositoryProvider.get(), posConfigManagerProvider.get(), orderDecoratorProvider.get(), menuManagerProvider.get(), dateManagerProvider.get());
  }

  // create passes its arguments straight to the constructor with no null check. A null provider
  // therefore only shows up as an exception when get() dereferences it.
  public static RepositoryModule_ProvidesPreOrderRepositoryFactory create(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<MultiCashierDataSource> multiCashierDataSourceProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<OrderDecorator> orderDecoratorProvider, Provider<MenuManager> menuManagerProvider,
      Provider<DateManager> dateManagerProvider) {
    return new RepositoryModule_ProvidesPreOrderRepositoryFactory(module, parrotLocalApiProvider, networkInteractorProvider, multiCashierDataSourceProvider, catalogRepositoryProvider, posConfigManagerProvider, orderDecoratorProvider, menuManagerProvider, dateManagerProvider);
  }

  public static PreOrderRepository providesPreOrderRepository(RepositoryModule instance,
      ParrotLocalApiService parrotLocalApi, NetworkInteractor networkInteractor,
      MultiCashierDataSource multiCashierDataSource, CatalogRepository catalogRepository,
      POSConfigManager posConfigManager, OrderDecorator orderDecorator, MenuManager menuManager,
      DateManager dateManager) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null, so a PreOrderRepository returned from here is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesPreOrderRepository(parrotLocalApi, networkInteractor, multiCashierDataSource, catalogRepository, posConfigManager, orderDecorator, menuManager, dateManager));
  }
}
