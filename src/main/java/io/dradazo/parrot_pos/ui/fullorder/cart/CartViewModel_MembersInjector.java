/*
 * Sets the authorization interactor on an already built CartViewModel. injectMembers draws a value
 * from the stored provider and hands it to BaseAuthorizationViewModel_MembersInjector, the same
 * step CartViewModel_Factory.get performs after construction.
 */
package io.dradazo.parrot_pos.ui.fullorder.cart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;

@QualifierMetadata
@DaggerGenerated
public final class CartViewModel_MembersInjector implements MembersInjector<CartViewModel> {
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public CartViewModel_MembersInjector(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  public static MembersInjector<CartViewModel> create(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new CartViewModel_MembersInjector(authorizationInteractorProvider);
  }

  /**
   * Each call asks the provider again, so injecting the same view model twice can replace its
   * interactor, depending on the provider's binding.
   */
  @Override
  public void injectMembers(CartViewModel instance) {
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance,
        authorizationInteractorProvider.get());
  }
}
