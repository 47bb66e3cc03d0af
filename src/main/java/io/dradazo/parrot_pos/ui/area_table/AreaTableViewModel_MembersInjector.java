/*
 * Sets the authorization interactor on an already built AreaTableViewModel by delegating to the
 * base authorization view model's injector.
 */
package io.dradazo.parrot_pos.ui.area_table;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AreaTableViewModel_MembersInjector implements MembersInjector<AreaTableViewModel> {
  // The only dependency; it is resolved on each injectMembers call, not when the injector is
  // constructed.
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public AreaTableViewModel_MembersInjector(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  public static MembersInjector<AreaTableViewModel> create(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new AreaTableViewModel_MembersInjector(authorizationInteractorProvider);
  }

  // Pulls a fresh value from the provider on every call, and nothing is cached here, so injecting
  // twice may assign different values.
  @Override
  public void injectMembers(AreaTableViewModel instance) {
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
  }
}
