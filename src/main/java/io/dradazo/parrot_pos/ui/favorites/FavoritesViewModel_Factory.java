/*
 * Builds FavoritesViewModel instances from a MenuManager provider. create wraps the provider, and
 * each get asks it for a MenuManager and passes that to newInstance, which calls the view model
 * constructor.
 */
package io.dradazo.parrot_pos.ui.favorites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.dradazo.parrot_pos.managers.MenuManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<MenuManager> menuManagerProvider;

  public FavoritesViewModel_Factory(Provider<MenuManager> menuManagerProvider) {
    this.menuManagerProvider = menuManagerProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // The provider is asked on every call, so whether the manager is shared follows that
    // provider's scope.
    return newInstance(menuManagerProvider.get());
  }

  public static FavoritesViewModel_Factory create(Provider<MenuManager> menuManagerProvider) {
    return new FavoritesViewModel_Factory(menuManagerProvider);
  }

  public static FavoritesViewModel newInstance(MenuManager menuManager) {
    return new FavoritesViewModel(menuManager);
  }
}
