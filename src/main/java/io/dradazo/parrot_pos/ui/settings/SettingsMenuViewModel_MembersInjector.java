/*
 * Sets the AuthorizationInteractor on an existing SettingsMenuViewModel. It does not assign the
 * field itself; it delegates to BaseAuthorizationViewModel_MembersInjector, so the field is the
 * one declared for that base type. The provider is resolved on every injectMembers call.
 */
package io.dradazo.parrot_pos.ui.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsMenuViewModel_MembersInjector implements MembersInjector<SettingsMenuViewModel> {
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public SettingsMenuViewModel_MembersInjector(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  public static MembersInjector<SettingsMenuViewModel> create(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new SettingsMenuViewModel_MembersInjector(authorizationInteractorProvider);
  }

  @Override
  public void injectMembers(SettingsMenuViewModel instance) {
    // Delegates to the base type's injector, so any change to how that base field is set applies
    // here with no change in this class.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
  }
}
