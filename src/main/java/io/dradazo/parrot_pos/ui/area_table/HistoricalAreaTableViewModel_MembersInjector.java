/*
 * Sets the AuthorizationInteractor on a HistoricalAreaTableViewModel that already exists, instead
 * of constructing one. injectMembers reads the stored provider and hands the value to the shared
 * BaseAuthorizationViewModel_MembersInjector helper, so the interactor is assigned the same way as
 * for the other view models shown that use that helper.
 */
package io.dradazo.parrot_pos.ui.area_table;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;

@QualifierMetadata
@DaggerGenerated
public final class HistoricalAreaTableViewModel_MembersInjector implements MembersInjector<HistoricalAreaTableViewModel> {
  /**
   * Read only inside injectMembers, so no interactor is obtained until an instance is actually
   * injected.
   */
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public HistoricalAreaTableViewModel_MembersInjector(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  public static MembersInjector<HistoricalAreaTableViewModel> create(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new HistoricalAreaTableViewModel_MembersInjector(authorizationInteractorProvider);
  }

  @Override
  public void injectMembers(HistoricalAreaTableViewModel instance) {
    // The provider is queried on every call, so injecting the same instance twice requests two
    // interactors from it.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
  }
}
