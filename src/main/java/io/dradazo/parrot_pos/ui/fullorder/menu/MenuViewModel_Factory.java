/*
 * Builds a MenuViewModel from six dependencies: a MenuManager, a MenuViewRepository, an
 * EaterRepository, a POSConfigManager, a ResourceConverter and a CoroutineDispatcher. Providers
 * for all six are stored once through create or the constructor. Each get call resolves every
 * provider and hands the values, in constructor order, to newInstance.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.core.ResourceConverter;
import io.dradazo.parrot_pos.database.dao.MenuViewRepository;
import io.dradazo.parrot_pos.domain.repositories.EaterRepository;
import io.dradazo.parrot_pos.managers.MenuManager;
import io.dradazo.parrot_pos.managers.POSConfigManager;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("io.dradazo.core.domain.Dispatcher.IoDispatcher")
@DaggerGenerated
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<MenuManager> menuManagerProvider;

  private final Provider<MenuViewRepository> menuViewRepositoryProvider;

  private final Provider<EaterRepository> eaterRepositoryProvider;

  private final Provider<POSConfigManager> posConfigManagerProvider;

  private final Provider<ResourceConverter> resourceConverterProvider;

  /**
   * Supplies the coroutine dispatcher that the view model receives as its last constructor
   * argument.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MenuViewModel_Factory(Provider<MenuManager> menuManagerProvider,
      Provider<MenuViewRepository> menuViewRepositoryProvider,
      Provider<EaterRepository> eaterRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.menuManagerProvider = menuManagerProvider;
    this.menuViewRepositoryProvider = menuViewRepositoryProvider;
    this.eaterRepositoryProvider = eaterRepositoryProvider;
    this.posConfigManagerProvider = posConfigManagerProvider;
    this.resourceConverterProvider = resourceConverterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MenuViewModel get() {
    // Java evaluates these arguments left to right, so every provider is queried on each call in
    // that order. A provider that throws stops the build before any later provider is asked.
    return newInstance(menuManagerProvider.get(), menuViewRepositoryProvider.get(), eaterRepositoryProvider.get(), posConfigManagerProvider.get(), resourceConverterProvider.get(), dispatcherProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<MenuManager> menuManagerProvider,
      Provider<MenuViewRepository> menuViewRepositoryProvider,
      Provider<EaterRepository> eaterRepositoryProvider,
      Provider<POSConfigManager> posConfigManagerProvider,
      Provider<ResourceConverter> resourceConverterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MenuViewModel_Factory(menuManagerProvider, menuViewRepositoryProvider, eaterRepositoryProvider, posConfigManagerProvider, resourceConverterProvider, dispatcherProvider);
  }

  /**
   * Allows building a view model directly from ready values, without providers, for example in
   * code that already holds all six dependencies.
   */
  public static MenuViewModel newInstance(MenuManager menuManager,
      MenuViewRepository menuViewRepository, EaterRepository eaterRepository,
      POSConfigManager posConfigManager, ResourceConverter resourceConverter,
      CoroutineDispatcher dispatcher) {
    return new MenuViewModel(menuManager, menuViewRepository, eaterRepository, posConfigManager, resourceConverter, dispatcher);
  }
}
