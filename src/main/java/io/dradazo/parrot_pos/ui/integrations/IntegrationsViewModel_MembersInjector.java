/*
 * Sets the authorization interactor on an already built IntegrationsViewModel by delegating to the
 * base authorization view model's injector, the same step IntegrationsViewModel_Factory.get()
 * takes after construction. Each injectMembers call draws a new value from the provider, so
 * whether instances share one interactor depends on that provider's scope.
 */
package io.dradazo.parrot_pos.ui.integrations;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;

@QualifierMetadata
@DaggerGenerated
public final class IntegrationsViewModel_MembersInjector implements MembersInjector<IntegrationsViewModel> {
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public IntegrationsViewModel_MembersInjector(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  public static MembersInjector<IntegrationsViewModel> create(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new IntegrationsViewModel_MembersInjector(authorizationInteractorProvider);
  }

  @Override
  public void injectMembers(IntegrationsViewModel instance) {
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
  }
}
