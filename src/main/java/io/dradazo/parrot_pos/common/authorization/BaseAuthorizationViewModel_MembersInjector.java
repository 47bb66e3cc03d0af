/*
 * Sets the authorizationInteractor field on a BaseAuthorizationViewModel after the object already
 * exists, taking the value from an injected provider. injectMembers reads the provider once per
 * call and delegates to the static injectAuthorizationInteractor, which performs the plain field
 * assignment.
 */
package io.dradazo.parrot_pos.common.authorization;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;

@QualifierMetadata
@DaggerGenerated
public final class BaseAuthorizationViewModel_MembersInjector implements MembersInjector<BaseAuthorizationViewModel> {
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public BaseAuthorizationViewModel_MembersInjector(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  public static MembersInjector<BaseAuthorizationViewModel> create(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new BaseAuthorizationViewModel_MembersInjector(authorizationInteractorProvider);
  }

  @Override
  public void injectMembers(BaseAuthorizationViewModel instance) {
    // Calling this again on the same instance replaces the field with a fresh provider result.
    injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
  }

  @InjectedFieldSignature("io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel.authorizationInteractor")
  public static void injectAuthorizationInteractor(BaseAuthorizationViewModel instance,
      AuthorizationInteractor authorizationInteractor) {
    // Assigning the field directly needs it to be non-private and visible from this package.
    instance.authorizationInteractor = authorizationInteractor;
  }
}
