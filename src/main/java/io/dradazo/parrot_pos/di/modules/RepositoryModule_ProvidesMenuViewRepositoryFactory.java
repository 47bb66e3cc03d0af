/*
 * Supplies the MenuViewRepository binding by passing a local API service, a network interactor, a
 * menu view DAO and a menus DAO to RepositoryModule.providesMenuViewRepository. The providers are
 * stored at construction. Each get call reads each of them once, in declared order, before the
 * module method runs.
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
import io.dradazo.parrot_pos.database.dao.MenuViewRepository;
import io.dradazo.parrot_pos.database.dao.menus.MenusDao;
import io.dradazo.parrot_pos.database.dao.views.MenuViewDao;

/**
 * The scope and qualifier annotations only describe the binding; the class caches nothing, so
 * every get call reaches the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvidesMenuViewRepositoryFactory implements Factory<MenuViewRepository> {
  private final RepositoryModule module;

  private final Provider<ParrotLocalApiService> parrotLocalApiServiceProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<MenuViewDao> menuViewDaoProvider;

  private final Provider<MenusDao> menusDaoProvider;

  /**
   * Only the module reference and the four providers are kept here; no dependency is resolved and
   * nothing is checked for null.
   */
  public RepositoryModule_ProvidesMenuViewRepositoryFactory(RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<MenuViewDao> menuViewDaoProvider, Provider<MenusDao> menusDaoProvider) {
    this.module = module;
    this.parrotLocalApiServiceProvider = parrotLocalApiServiceProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.menuViewDaoProvider = menuViewDaoProvider;
    this.menusDaoProvider = menusDaoProvider;
  }

  @Override
  public MenuViewRepository get() {
    // If the network interactor provider throws, the menu view DAO and menus DAO providers are
    // never asked, because arguments are evaluated left to right.
    return providesMenuViewRepository(module, parrotLocalApiServiceProvider.get(), networkInteractorProvider.get(), menuViewDaoProvider.get(), menusDaoProvider.get());
  }

  public static RepositoryModule_ProvidesMenuViewRepositoryFactory create(
      RepositoryModule module,
      Provider<ParrotLocalApiService> parrotLocalApiServiceProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<MenuViewDao> menuViewDaoProvider, Provider<MenusDao> menusDaoProvider) {
    return new RepositoryModule_ProvidesMenuViewRepositoryFactory(module, parrotLocalApiServiceProvider, networkInteractorProvider, menuViewDaoProvider, menusDaoProvider);
  }

  public static MenuViewRepository providesMenuViewRepository(RepositoryModule module,
      ParrotLocalApiService parrotLocalApiService, NetworkInteractor networkInteractor,
      MenuViewDao menuViewDao, MenusDao menusDao) {
    // A null return from the module becomes a NullPointerException here instead of reaching the
    // caller; a non-null repository is returned as is.
    return Preconditions.checkNotNullFromProvides(module.providesMenuViewRepository(parrotLocalApiService, networkInteractor, menuViewDao, menusDao));
  }
}
