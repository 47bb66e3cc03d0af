/*
 * Sets the AuthorizationInteractor on a PaymentViewModelV2 that already exists. On each
 * injectMembers call it asks the stored provider for an interactor and passes it to the base
 * authorization view model's injector. This is the same step PaymentViewModelV2_Factory.get()
 * performs after construction, so it fits objects made through newInstance or any other path that
 * skips that step.
 */
package io.dradazo.parrot_pos.ui.payment;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentViewModelV2_MembersInjector implements MembersInjector<PaymentViewModelV2> {
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public PaymentViewModelV2_MembersInjector(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  public static MembersInjector<PaymentViewModelV2> create(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new PaymentViewModelV2_MembersInjector(authorizationInteractorProvider);
  }

  // The provider is queried on every call, so injecting the same instance twice requests an
  // interactor twice, and the object is never constructed here.
  @Override
  public void injectMembers(PaymentViewModelV2 instance) {
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
  }
}
