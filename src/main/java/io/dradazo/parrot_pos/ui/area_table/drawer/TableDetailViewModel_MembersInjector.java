/*
 * Injects into an existing TableDetailViewModel its only member-injected dependency, the
 * AuthorizationInteractor. TableDetailViewModel_Factory.get also sets this dependency after
 * construction. Both paths call the same BaseAuthorizationViewModel_MembersInjector helper, so the
 * interactor is assigned identically either way.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;

@QualifierMetadata
@DaggerGenerated
public final class TableDetailViewModel_MembersInjector implements MembersInjector<TableDetailViewModel> {
  /**
   * Queried only when injectMembers runs, not at construction.
   */
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public TableDetailViewModel_MembersInjector(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  public static MembersInjector<TableDetailViewModel> create(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new TableDetailViewModel_MembersInjector(authorizationInteractorProvider);
  }

  @Override
  public void injectMembers(TableDetailViewModel instance) {
    // The provider is resolved on each call, so repeated injection requests a new value each time;
    // whether that value is shared depends on the binding's scope.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
  }
}
