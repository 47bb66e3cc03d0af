/*
 * Sets the AuthorizationInteractor on a PaymentViewModel that already exists, requesting it from
 * the stored provider on each injectMembers call and passing it to the base authorization view
 * model's injector. It performs the same post-construction step as PaymentViewModel_Factory.get(),
 * so objects created with newInstance can still receive that member.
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
public final class PaymentViewModel_MembersInjector implements MembersInjector<PaymentViewModel> {
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public PaymentViewModel_MembersInjector(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  public static MembersInjector<PaymentViewModel> create(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new PaymentViewModel_MembersInjector(authorizationInteractorProvider);
  }

  // Each call asks the provider again and leaves construction to the caller, so the instance
  // passed in must already be built.
  @Override
  public void injectMembers(PaymentViewModel instance) {
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
  }
}
