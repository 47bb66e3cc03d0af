/*
 * Member injector for MainPOSViewModel that sets only its authorization interactor and hands the
 * field write to BaseAuthorizationViewModel_MembersInjector. Each injectMembers call resolves a
 * value from the provider. It performs the same step that MainPOSViewModel_Factory.get() runs
 * after construction, so applying both to one instance sets the field twice.
 */
package io.dradazo.parrot_pos.ui.main_pos;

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
public final class MainPOSViewModel_MembersInjector implements MembersInjector<MainPOSViewModel> {
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public MainPOSViewModel_MembersInjector(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  public static MembersInjector<MainPOSViewModel> create(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new MainPOSViewModel_MembersInjector(authorizationInteractorProvider);
  }

  @Override
  public void injectMembers(MainPOSViewModel instance) {
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
  }
}
