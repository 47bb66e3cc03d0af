/*
 * Supplies the MenuRepository binding by delegating to RepositoryModule.providesMenuRepository.
 * The constructor, or create, only stores the module and ten providers. Later, get pulls one value
 * from each provider in parameter order and hands them to the static providesMenuRepository, which
 * calls the module and rejects a null result. Nothing is resolved until get runs, and no result is
 * kept between calls.
 */
package io.dradazo.parrot_pos.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.local_comm.services.ParrotLocalApiService;
import io.dradazo.logkit.core.LoggerManager;
import io.dradazo.network.interactors.NetworkInteractor;
import io.dradazo.parrot_pos.database.dao.menus.CategoryDao;
import io.dradazo.parrot_pos.database.dao.menus.MenusDao;
import io.dradazo.parrot_pos.database.dao.menus.ModifierGroupDao;
import io.dradazo.parrot_pos.database.dao.menus.ProductDao;
import io.dradazo.parrot_pos.domain.repositories.MenuRepository;
import io.dradazo.pos_services.parrot_api.ParrotApiService;
import io.dradazo.pos_services.parrot_api.ProviderApiService;

/**
 * These annotations are metadata only: the class holds no cached instance, so any single-instance
 * behavior implied by the Singleton scope must come from whatever holds this factory. The empty
 * qualifier means the binding key is the bare MenuRepository type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesMenuRepositoryFactory implements Factory<MenuRepository> {
  /**
   * Module whose providesMenuRepository does the actual construction; it is not null-checked here,
   * so a null module only fails once get runs.
   */
  private final RepositoryModule module;

  private final Provider<ParrotApiService> parrotApiServiceProvider;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<MenusDao> menusDaoProvider;

  private final Provider<ModifierGroupDao> modifierGroupDaoProvider;

  private final Provider<ProductDao> productDaoProvider;

  private final Provider<LoggerManager> loggerManagerProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  private final Provider<ProviderApiService> providerApiServiceProvider;

  /**
   * Stores references only and invokes no provider, so building this factory cannot trigger
   * creation of any API service, DAO or logger; null arguments are accepted and surface later in
   * get.
   */
  public RepositoryModule_ProvidesMenuRepositoryFactory(RepositoryModule module,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<MenusDao> menusDaoProvider,
      Provider<ModifierGroupDao> modifierGroupDaoProvider, Provider<ProductDao> productDaoProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<ProviderApiService> providerApiServiceProvider) {
    this.module = module;
    this.parrotApiServiceProvider = parrotApiServiceProvider;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.menusDaoProvider = menusDaoProvider;
    this.modifierGroupDaoProvider = modifierGroupDaoProvider;
    this.productDaoProvider = productDaoProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.providerApiServiceProvider = providerApiServiceProvider;
  }

  @Override
  public MenuRepository get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order; if the network interactor provider, the third, throws, the remaining seven are never
    // asked and the module is not called. Every get call repeats all ten lookups and one module
    // call.
    return providesMenuRepository(module, parrotApiServiceProvider.get(), parrotLocalApiServiceProvider.get(), networkInteractorProvider.get(), categoryDaoProvider.get(), menusDaoProvider.get(), modifierGroupDaoProvider.get(), productDaoProvider.get(), loggerManagerProvider.get(), resourceConverterProvider.get(), providerApiServiceProvider.get());
  }

  /**
   * Same as calling the constructor; each provider is matched by position to a field and, through
   * get, to a module parameter, so the argument order must follow the module method's parameter
   * order.
   */
  public static RepositoryModule_ProvidesMenuRepositoryFactory create(RepositoryModule module,
      Provider<ParrotApiService> parrotApiServiceProvider,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<MenusDao> menusDaoProvider,
      Provider<ModifierGroupDao> modifierGroupDaoProvider, Provider<ProductDao> productDaoProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<ProviderApiService> providerApiServiceProvider) {
    return new RepositoryModule_ProvidesMenuRepositoryFactory(module, parrotApiServiceProvider, parrotLocalApiServiceProvider, networkInteractorProvider, categoryDaoProvider, menusDaoProvider, modifierGroupDaoProvider, productDaoProvider, loggerManagerProvider, resourceConverterProvider, providerApiServiceProvider);
  }

  /**
   * Lets a caller that already holds every dependency build the repository without providers.
   * checkNotNullFromProvides returns the module's result unchanged when it is non-null and throws
   * NullPointerException otherwise, so a null repository is never handed out.
   */
  public static MenuRepository providesMenuRepository(RepositoryModule module,
      ParrotApiService parrotApiService, ParrotLocalApiService parrotLocalApiService,
      NetworkInteractor networkInteractor, CategoryDao categoryDao, MenusDao menusDao,
      ModifierGroupDao modifierGroupDao, ProductDao productDao, LoggerManager loggerManager,
      ResourceConverter resourceConverter, ProviderApiService providerApiService) {
    return Preconditions.checkNotNullFromProvides(module.providesMenuRepository(parrotApiService, parrotLocalApiService, networkInteractor, categoryDao, menusDao, modifierGroupDao, productDao, loggerManager, resourceConverter, providerApiService));
  }
}
