/*
 * Sets the authorization interactor on an already constructed UserViewModel. The setter is
 * declared on the base authorization view model, and this class delegates to that base injector.
 * It applies only the field injection that the constructor does not cover.
 */
package io.dradazo.parrot_pos.ui.fingerprint.user;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserViewModel_MembersInjector implements MembersInjector<UserViewModel> {
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public UserViewModel_MembersInjector(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  public static MembersInjector<UserViewModel> create(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new UserViewModel_MembersInjector(authorizationInteractorProvider);
  }

  @Override
  public void injectMembers(UserViewModel instance) {
    // A fresh value is requested from the provider on each injection, so calling this twice may
    // replace the interactor with a different object, depending on its scope.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
  }
}
