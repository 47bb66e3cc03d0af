/*
 * Fills the injectable fields of an already built tip report history view model. Here that is only
 * the authorization interactor, declared on its base authorization class. Each injectMembers call
 * fetches the interactor from the provider again and passes it to the base class's static
 * injector. This is the same step the view model factory's get() performs after construction.
 */
package io.dradazo.parrot_pos.ui.cashier.tiphistory;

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
public final class TipReportHistoryViewModel_MembersInjector implements MembersInjector<TipReportHistoryViewModel> {
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public TipReportHistoryViewModel_MembersInjector(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  public static MembersInjector<TipReportHistoryViewModel> create(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new TipReportHistoryViewModel_MembersInjector(authorizationInteractorProvider);
  }

  @Override
  public void injectMembers(TipReportHistoryViewModel instance) {
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
  }
}
