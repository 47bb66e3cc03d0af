/*
 * Fills the injectable fields of an already built multi-cashier view model. Here that is only the
 * authorization interactor, declared on its base authorization class. Each injectMembers call
 * fetches the interactor from the provider again and passes it to the base class's static
 * injector. This matches the step the multi-cashier factory's get() performs after construction.
 */
package io.dradazo.parrot_pos.ui.cashier.v2;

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
public final class MultiCashierViewModel_MembersInjector implements MembersInjector<MultiCashierViewModel> {
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public MultiCashierViewModel_MembersInjector(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  public static MembersInjector<MultiCashierViewModel> create(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new MultiCashierViewModel_MembersInjector(authorizationInteractorProvider);
  }

  @Override
  public void injectMembers(MultiCashierViewModel instance) {
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
  }
}
