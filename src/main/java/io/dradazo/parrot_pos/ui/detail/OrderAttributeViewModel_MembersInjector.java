/*
 * Dagger members injector for OrderAttributeViewModel that only sets the authorization interactor
 * inherited from the base authorization view model. It stores one provider and, on each
 * injectMembers, resolves it and delegates to BaseAuthorizationViewModel_MembersInjector.
 */
package io.dradazo.parrot_pos.ui.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;

@QualifierMetadata
@DaggerGenerated
public final class OrderAttributeViewModel_MembersInjector implements MembersInjector<OrderAttributeViewModel> {
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public OrderAttributeViewModel_MembersInjector(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  public static MembersInjector<OrderAttributeViewModel> create(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new OrderAttributeViewModel_MembersInjector(authorizationInteractorProvider);
  }

  @Override
  public void injectMembers(OrderAttributeViewModel instance) {
    // This is the same call OrderAttributeViewModel_Factory.get makes after construction, so both
    // paths leave the member set the same way.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
  }
}
