/*
 * Sets the authorization interactor on an already built TransferViewModel, the same step that
 * TransferViewModel_Factory.get() performs after construction. It takes a new value from its
 * provider on every injectMembers call, so whether instances share one interactor depends on that
 * provider's scope.
 */
package io.dradazo.parrot_pos.ui.fullorder.transfer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel_MembersInjector;
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor;

@QualifierMetadata
@DaggerGenerated
public final class TransferViewModel_MembersInjector implements MembersInjector<TransferViewModel> {
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public TransferViewModel_MembersInjector(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  public static MembersInjector<TransferViewModel> create(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new TransferViewModel_MembersInjector(authorizationInteractorProvider);
  }

  @Override
  public void injectMembers(TransferViewModel instance) {
    // Delegates to the base authorization view model's injector, so the interactor is set through
    // the base type's member rather than anything declared on TransferViewModel.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
  }
}
