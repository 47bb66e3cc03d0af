/*
 * Performs field injection on a TipReportViewModel that already exists, setting only its
 * AuthorizationInteractor by delegating to BaseAuthorizationViewModel_MembersInjector. It is the
 * same step that TipReportViewModel_Factory.get() runs inline after construction, packaged for
 * instances built by other means.
 */
package io.dradazo.parrot_pos.ui.cashier.tip;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;

@QualifierMetadata
@DaggerGenerated
public final class TipReportViewModel_MembersInjector implements MembersInjector<TipReportViewModel> {
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public TipReportViewModel_MembersInjector(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  public static MembersInjector<TipReportViewModel> create(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new TipReportViewModel_MembersInjector(authorizationInteractorProvider);
  }

  @Override
  public void injectMembers(TipReportViewModel instance) {
    // The provider is read on each call, so injecting the same instance twice can replace its
    // interactor with a different object, depending on how the provider is scoped.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
  }
}
