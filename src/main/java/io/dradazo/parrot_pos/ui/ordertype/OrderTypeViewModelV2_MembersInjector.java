/*
 * Injects the AuthorizationInteractor member into an already built OrderTypeViewModelV2. It does
 * the same step that OrderTypeViewModelV2_Factory performs after construction, for callers that
 * create the instance some other way. The only state it holds is the interactor provider.
 */
package io.dradazo.parrot_pos.ui.ordertype;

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
public final class OrderTypeViewModelV2_MembersInjector implements MembersInjector<OrderTypeViewModelV2> {
  private final Provider<AuthorizationInteractor> authorizationInteractorProvider;

  public OrderTypeViewModelV2_MembersInjector(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    this.authorizationInteractorProvider = authorizationInteractorProvider;
  }

  @Override
  public void injectMembers(OrderTypeViewModelV2 instance) {
    // Asks the provider on every call and passes the value to the base-class injector, so
    // injecting the same instance twice replaces its interactor with whatever the provider returns
    // then.
    BaseAuthorizationViewModel_MembersInjector.injectAuthorizationInteractor(instance, authorizationInteractorProvider.get());
  }

  public static MembersInjector<OrderTypeViewModelV2> create(
      Provider<AuthorizationInteractor> authorizationInteractorProvider) {
    return new OrderTypeViewModelV2_MembersInjector(authorizationInteractorProvider);
  }
}
