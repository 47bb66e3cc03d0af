/*
 * Injects the AuthorizationInteractor into an already constructed PayTerminalsViewModel by passing
 * it to the base authorization view model's member injector. PayTerminalsViewModel adds no
 * injected members of its own, so injectMembers performs the same step that
 * PayTerminalsViewModel_Factory.get performs right after construction.
 */
package io.dradazo.parrot_pos.ui.settings.pay;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayTerminalsViewModel_MembersInjector implements MembersInjector<PayTerminalsViewModel> {
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public PayTerminalsViewModel_MembersInjector(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  public static MembersInjector<PayTerminalsViewModel> create(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new PayTerminalsViewModel_MembersInjector(authorizationInteractorProvider);
  }

  // Fetches the interactor from the provider on every call, so injecting the same instance twice
  // may store a different object each time, depending on the provider's binding.
  @Override
  public void injectMembers(PayTerminalsViewModel instance) {
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
  }
}
