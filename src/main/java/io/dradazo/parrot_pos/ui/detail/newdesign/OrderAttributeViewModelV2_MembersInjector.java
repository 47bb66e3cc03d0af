/*
 * Sets the authorization interactor on an already built OrderAttributeViewModelV2 by delegating to
 * BaseAuthorizationViewModel_MembersInjector. The static create method wraps a provider in a new
 * injector. Each injectMembers call asks that provider again, so repeated calls overwrite the
 * earlier interactor with whatever the provider now returns.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;

@QualifierMetadata
@DaggerGenerated
public final class OrderAttributeViewModelV2_MembersInjector implements MembersInjector<OrderAttributeViewModelV2> {
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public OrderAttributeViewModelV2_MembersInjector(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  public static MembersInjector<OrderAttributeViewModelV2> create(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new OrderAttributeViewModelV2_MembersInjector(authorizationInteractorProvider);
  }

  @Override
  public void injectMembers(OrderAttributeViewModelV2 instance) {
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
  }
}
